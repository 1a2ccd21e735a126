/*
 * Html.fromHtml calls handleTag for every tag it does not know, and only the configured name,
 * compared without case, is handled. An opening tag pushes the current text length together with
 * its color and size strings. The matching close pops that entry and spans the text from the saved
 * offset to the current end. Because the entries form a stack, nested tags each pair with their
 * own close.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/** Renders the tag (e.g. lxFont) of Html.fromHtml with its color='#RRGGBB' and size='px' attributes. */
public class LxFontTagHandler implements Html.TagHandler {
    private final String tag;
    /**
     * Each entry holds the start offset as an Integer, then the color string or null, then the
     * size string or null.
     */
    private final Deque<Object[]> open = new ArrayDeque<>();

    public LxFontTagHandler(String tag) {
        this.tag = tag;
    }

    @Override
    public void handleTag(boolean opening, String name, Editable output, XMLReader reader) {
        if (!tag.equalsIgnoreCase(name)) {
            return;
        }
        if (opening) {
            Attributes attributes = attributes(reader);
            open.push(new Object[] {output.length(), attributes == null ? null : attributes.getValue("color"),
                    attributes == null ? null : attributes.getValue("size")});
        } else if (!open.isEmpty()) {
            Object[] start = open.pop();
            int from = (Integer) start[0];
            if (start[1] != null) {
                output.setSpan(new ForegroundColorSpan(Color.parseColor((String) start[1])), from, output.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (start[2] != null) {
                // The size is in pixels after trimming; for example size=' 14 ' gives a 14px span.
                output.setSpan(new AbsoluteSizeSpan(Integer.parseInt(((String) start[2]).trim())), from,
                        output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** The attributes of the element being opened; the tag handler is not given them, so they are read from the parser. */
    private static Attributes attributes(XMLReader reader) {
        try {
            // theNewElement and theAtts are read reflectively from the parser. Any failure yields
            // null, so the tag still pairs but gets no spans.
            Field element = reader.getClass().getDeclaredField("theNewElement");
            element.setAccessible(true);
            Object current = element.get(reader);
            Field atts = current.getClass().getDeclaredField("theAtts");
            atts.setAccessible(true);
            return (Attributes) atts.get(current);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
