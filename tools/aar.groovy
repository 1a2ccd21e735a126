// Runs in phase initialize (gmavenplus). 1) Copies src/main/java to target/main-src, less the files listed in the
// pom property compile.leftOut. 2) Puts each AAR's classes.jar on the class path, fixes its res for aapt 1, and sets
// aar.resArgs / aar.packages for the aapt call. 3) Rewrites support-library references in the listed jars to AndroidX.
import org.apache.maven.artifact.handler.DefaultArtifactHandler; import java.util.zip.*
import org.objectweb.asm.*; import org.objectweb.asm.commons.*; import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory; import javax.xml.transform.dom.DOMSource; import javax.xml.transform.stream.StreamResult
def unzip = { File zip, File dir ->
  new ZipFile(zip).withCloseable { z -> z.entries().each { e ->
    def f = new File(dir, e.name)
    if (e.isDirectory()) f.mkdirs() else { f.parentFile.mkdirs(); z.getInputStream(e).withCloseable { f.bytes = it.bytes } }
  } }
}
// aapt 1 rejects three aapt2-era forms in AAR values: <id name=x/>, an <attr> repeated inside one
// <declare-styleable>, and format= on an android: attr there. Rewrite them.
def fixValues = { File res ->
  if (!res.isDirectory()) return
  res.eachDirMatch(~/values.*/) { d -> d.eachFileMatch(~/.*\.xml/) { f ->
    def doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f)
    boolean changed = false
    for (def n = doc.documentElement.firstChild; n != null; n = n.nextSibling) {
      if (n.nodeType != 1) continue
      if (n.tagName == 'id') { n = doc.renameNode(n, null, 'item'); n.setAttribute('type', 'id'); changed = true }
      else if (n.tagName == 'declare-styleable') {
        def seen = [] as Set, kids = []
        for (def c = n.firstChild; c != null; c = c.nextSibling) if (c.nodeType == 1 && c.tagName == 'attr') kids << c
        kids.each { c ->
          if (!seen.add(c.getAttribute('name'))) { n.removeChild(c); changed = true }
          else if (c.getAttribute('name').startsWith('android:') && c.hasAttribute('format')) { c.removeAttribute('format'); changed = true }
        }
      }
    }
    if (changed) TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(f))
  } }
}
// "Jetifier": rewrite support-library refs (and equal string constants) to AndroidX in listed jars.
def MAP = ['android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
           'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
           'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
           'android/support/annotation/': 'androidx/annotation/']
def mapName = { String n -> def e = MAP.find { k, v -> k.endsWith('/') ? n?.startsWith(k) : n == k }
                            e ? e.value + n.substring(e.key.length()) : n }
def remapper = new Remapper() {
  String map(String n) { mapName(n) }
  Object mapValue(Object v) { v instanceof String && v.startsWith('android.support.') ? mapName(v.replace('.', '/')).replace('/', '.') : super.mapValue(v) }
}
def jetify = { File jar, File out ->
  new ZipFile(jar).withCloseable { z -> new ZipOutputStream(new FileOutputStream(out)).withCloseable { o -> z.entries().each { e ->
    byte[] b = z.getInputStream(e).withCloseable { it.bytes }
    if (e.name.endsWith('.class')) { def w = new ClassWriter(0); new ClassReader(b).accept(new ClassRemapper(w, remapper), 0); b = w.toByteArray() }
    o.putNextEntry(new ZipEntry(e.name)); o.write(b); o.closeEntry()
  } } }
  return out
}
def leftOut = (project.properties['compile.leftOut'] ?: '').split(/\s+/).findAll { it } as Set
def srcIn = new File(project.basedir, 'src/main/java'), srcOut = new File(project.build.directory, 'main-src')
srcOut.deleteDir()
srcIn.eachFileRecurse(groovy.io.FileType.FILES) { f ->
  def rel = srcIn.toPath().relativize(f.toPath()).toString().replace('\\', '/')
  if (!(rel in leftOut)) { def t = new File(srcOut, rel); t.parentFile.mkdirs(); t.bytes = f.bytes }
}
def toJetify = project.properties['jetify.artifacts'].split(',')*.trim()
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'; jarHandler.language = 'java'; jarHandler.addedToClasspath = true
def resDirs = [], pkgs = [] as LinkedHashSet
project.artifacts.each { a ->
  def ga = "${a.groupId}:${a.artifactId}".toString()
  File dir = new File(project.build.directory, "aars/${a.groupId}-${a.artifactId}-${a.version}")
  if (a.type == 'aar') {
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
      dir.deleteDir(); unzip(a.file, dir); fixValues(new File(dir, 'res')); stamp.text = a.file.path
    }
    a.file = new File(dir, 'classes.jar')          // the AAR's code now stands on the class path
    a.artifactHandler = jarHandler
    if (a.scope != 'test') {
      def res = new File(dir, 'res')
      if (res.isDirectory() && res.list()) resDirs << res
      def m = new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/
      if (m.find()) pkgs << m.group(1)
    }
  }
  if (ga in toJetify) { dir.mkdirs(); a.file = jetify(a.file, new File(dir, 'jetified.jar')); log.info("jetified ${ga}") }
}
// aapt 1 wants each @id/x declared before use (aapt2 does not): declare every @+id once, in an overlay.
def ids = [] as TreeSet
([new File(project.basedir, 'src/main/res')] + resDirs).each { r -> r.eachDir { d ->
  if (!d.name.startsWith('values')) d.eachFileMatch(~/.*\.xml/) { f -> (f.text =~ /@\+id\/(\w+)/).each { ids << it[1] } }
} }
def idsDir = new File(project.build.directory, 'aapt1-ids/res/values'); idsDir.mkdirs()
new File(idsDir, 'ids.xml').text = '<resources>\n' + ids.collect { "<item type=\"id\" name=\"$it\"/>\n" }.join() + '</resources>\n'
resDirs << idsDir.parentFile
new File(project.properties['r.dir']).mkdirs()
project.properties['aar.resArgs'] = resDirs.collect { "-S ${it}" }.join(' ')
project.properties['aar.packages'] = pkgs.join(':')
log.info("AAR packages for R: ${pkgs.size()}")
