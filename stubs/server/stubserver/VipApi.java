// Part of the app server's stand-in (see AppServer): the VIP module's calls. It holds the VIP products, banners and
// list groups of vip_products.tsv, vip_banners.tsv and vip_groups.tsv, and the users it creates at sign-in (by
// phone, each with a token), with the nickname and avatar each saves, the refunds each applies for and the pictures
// uploaded for them. It is also a billing stand-in: membership is its state, every user's level stays 0
// (unpaid) and nothing grants a level; a purchase answers with a page saying the payment was not made.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Deflater;

import static stubserver.AppServer.str;

public final class VipApi {
    private final List<String[]> products, banners, groups;
    /** Phone to the last code issued for it; token to the user's phone. */
    private final Map<String, String> codes = new ConcurrentHashMap<>(), users = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> clicks = new ConcurrentHashMap<>();
    /** Phone to the real name and ID number it verified. */
    private final Map<String, String[]> realNames = new ConcurrentHashMap<>();
    /** Phone to the nickname and the avatar address its user saved. */
    private final Map<String, String> nickNames = new ConcurrentHashMap<>(), headImgs = new ConcurrentHashMap<>();
    private final AtomicInteger screenshots = new AtomicInteger(), openVipClicks = new AtomicInteger();
    private final SecureRandom random = new SecureRandom();
    /** One refund application: its number, time, and the URLs of its screenshots and ID pictures. */
    private record Refund(String no, String time, List<String> screenshots, List<String> ids) {
    }

    /** The uploaded refund pictures (by number, as "name.ext" and bytes); each user's refunds, by phone. */
    private final List<Object[]> pictures = new CopyOnWriteArrayList<>();
    private final Map<String, List<Refund>> refunds = new ConcurrentHashMap<>();
    private final AtomicInteger refundCount = new AtomicInteger();

    VipApi(Path dir) throws IOException {
        products = rows(dir.resolve("vip_products.tsv"));
        banners = rows(dir.resolve("vip_banners.tsv"));
        groups = rows(dir.resolve("vip_groups.tsv"));
    }

    private static List<String[]> rows(Path file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split("\t"));
            }
        }
        return rows;
    }

    /** The products of a list that are not hidden (status 0). */
    AppServer.Answer productsByList(AppServer.Request request) {
        String listId = request.query.getOrDefault("listId", "");
        StringBuilder json = new StringBuilder("[");
        for (String[] p : products) {
            if (!"0".equals(p[3]) && Arrays.asList(p[4].split(",")).contains(listId)) {
                json.append(json.length() > 1 ? "," : "").append(productJson(request, p));
            }
        }
        return AppServer.Answer.ok(json.append(']').toString());
    }

    private String productJson(AppServer.Request request, String[] p) {
        return "{\"productId\":" + str(p[0]) + ",\"productName\":" + str(p[1]) + ",\"isVip\":" + p[2]
                + ",\"status\":" + p[3] + ",\"minimumLoanAmount\":" + p[5] + ",\"maximumLoanAmount\":" + p[6]
                + ",\"minimumAmountUnit\":" + p[7] + ",\"maximumAmountUnit\":" + p[7]
                + ",\"minimumInterestRate\":" + p[8] + ",\"interestRateUnit\":" + p[9]
                + ",\"minimumLoanTerm\":" + p[10] + ",\"maximumLoanTerm\":" + p[11] + ",\"termUnit\":" + p[12]
                + ",\"loanSuccessRate\":" + p[13] + ",\"loanTime\":" + p[14] + ",\"loanTimeUnit\":" + p[15]
                + ",\"loanNumber\":" + p[16] + ",\"listLabels\":" + str(p[17])
                + ",\"productDescription\":" + str(p[18]) + ",\"isDownload\":0,\"isJsInclude\":0,\"clickFlag\":0"
                + ",\"logoPicture\":" + str(image(request, p[2].equals("1") ? "FFB300" : "3D5AFE")) + "}";
    }

    /** The groups' lists. */
    AppServer.Answer listsByGroup(AppServer.Request request) {
        String groupId = request.query.getOrDefault("groupId", "");
        StringBuilder json = new StringBuilder("[");
        for (String[] g : groups) {
            if (g[0].equals(groupId)) {
                json.append(json.length() > 1 ? "," : "").append("{\"name\":").append(str(g[1]))
                        .append(",\"listId\":").append(str(g[2])).append(",\"image\":")
                        .append(str(image(request, g[3]))).append('}');
            }
        }
        return AppServer.Answer.ok(json.append(']').toString());
    }

    /** Counts a product tap; answers the product's page. */
    AppServer.Answer report(AppServer.Request request) {
        String[] product = product(request.query.get("productId"));
        if (product == null) {
            return AppServer.Answer.error("产品不存在");
        }
        if (!"1".equals(product[3])) {
            return AppServer.Answer.error("该产品已经抢光啦");
        }
        clicks.computeIfAbsent(product[0], k -> new AtomicInteger()).incrementAndGet();
        return AppServer.Answer.ok(str("http://" + request.host + "/vip/page/" + product[0]));
    }

    /** How many taps the server counted for a VIP product. */
    public int clicksOf(String productId) {
        AtomicInteger count = clicks.get(productId);
        return count == null ? 0 : count.get();
    }

    AppServer.Answer page(AppServer.Request request) {
        String id = request.path.substring("/vip/page/".length());
        String[] product = product(id);
        String title = product != null ? product[1] : "guide".equals(id) ? "借款攻略" : "pay".equals(id) ? "支付未完成" : null;
        if (title == null) {
            return new AppServer.Answer(404, "text/html", "<html><body>no such page</body></html>");
        }
        return new AppServer.Answer(200, "text/html", "<html><head><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + (product != null ? product[18] : "guide".equals(id) ? "按时还款，保持良好信用。"
                : "未开通支付，会员未开通。") + "</p></body></html>");
    }

    AppServer.Answer banners(AppServer.Request request) {
        StringBuilder json = new StringBuilder("[");
        for (String[] b : banners) {
            boolean product = "1".equals(b[1]);
            json.append(json.length() > 1 ? "," : "").append("{\"type\":").append(b[1])
                    .append(",\"productId\":").append(product ? str(b[2]) : "null")
                    .append(",\"routeLink\":").append(product ? "null" : str("http://" + request.host + b[2]))
                    .append(",\"bannerDesc\":").append(str(b[3]))
                    .append(",\"bannerLogo\":").append(str(image(request, b[4]))).append('}');
        }
        return AppServer.Answer.ok(json.append(']').toString());
    }

    AppServer.Answer bannerProduct(AppServer.Request request) {
        String[] p = product(request.query.get("productId"));
        if (p == null) {
            return AppServer.Answer.error("产品不存在");
        }
        return AppServer.Answer.ok("{\"productId\":" + str(p[0]) + ",\"productName\":" + str(p[1]) + ",\"isVip\":"
                + p[2] + ",\"channelDefaultLink\":" + str("http://" + request.host + "/vip/page/" + p[0]) + "}");
    }

    private String[] product(String id) {
        for (String[] p : products) {
            if (p[0].equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** Issues a code for an 11-digit phone and prints it (there is no SMS to send it by). */
    AppServer.Answer sendCode(AppServer.Request request) {
        String phone = request.query.getOrDefault("mobileNo", "");
        if (!phone.matches("1\\d{10}")) {
            return AppServer.Answer.error("请输入正确的手机号码！");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("AppServer: VIP sign-in code for " + phone + " is " + code);
        return AppServer.Answer.ok("{\"needYzm\":1}");
    }

    /** The last code issued for a phone, or null. */
    public String codeOf(String phone) {
        return codes.get(phone);
    }

    /** Trades the phone's code for a token; the user is created then. */
    AppServer.Answer login(AppServer.Request request) {
        String phone = request.query.getOrDefault("mobileNo", "");
        String code = request.query.getOrDefault("yzm", "");
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            return AppServer.Answer.error("验证码错误");
        }
        codes.remove(phone);
        String token = UUID.randomUUID().toString();
        users.put(token, phone);
        return AppServer.Answer.ok("{\"needYzm\":0,\"token\":" + str(token) + "}");
    }

    /** The signed-in user (by the token header); level 0: nothing here makes a member. */
    AppServer.Answer user(AppServer.Request request) {
        String phone = request.token == null ? null : users.get(request.token);
        if (phone == null) {
            return AppServer.Answer.error("请先登录");
        }
        String[] verified = realNames.getOrDefault(phone, new String[2]);
        return AppServer.Answer.ok("{\"userLevel\":0,\"vipDisplay\":1,\"overTime\":0,\"mobileNo\":" + str(phone)
                + ",\"nickName\":" + str(nickNames.getOrDefault(phone, phone.substring(0, 3) + "****" + phone.substring(7)))
                + ",\"headImg\":" + str(headImgs.get(phone)) + ",\"realName\":" + str(verified[0])
                + ",\"idCard\":" + str(verified[1]) + "}");
    }

    /** Keeps the signed-in user's new nickname or avatar address, which the user info then carries. */
    AppServer.Answer updateUserInfo(AppServer.Request request) {
        String phone = phone(request), nickName = request.query.get("nickName"), headImg = request.query.get("headImg");
        if (phone == null) {
            return AppServer.Answer.error("请先登录");
        }
        if (nickName == null && headImg == null || nickName != null && nickName.trim().isEmpty()) {
            return AppServer.Answer.error("请输入昵称");
        }
        if (nickName != null) {
            nickNames.put(phone, nickName.trim());
        }
        if (headImg != null) {
            headImgs.put(phone, headImg);
        }
        return AppServer.Answer.ok("null");
    }

    /** Records the signed-in user's real name and ID number, which the user info then carries. */
    AppServer.Answer realNameAuth(AppServer.Request request) {
        String phone = request.token == null ? null : users.get(request.token);
        String name = request.query.getOrDefault("realName", ""), id = request.query.getOrDefault("idCard", "");
        if (phone == null) {
            return AppServer.Answer.error("请先登录");
        }
        if (name.isEmpty() || !id.matches("\\d{17}[\\dXx]")) {
            return AppServer.Answer.error("姓名或身份证号码有误");
        }
        realNames.put(phone, new String[] {name, id});
        return AppServer.Answer.ok("null");
    }

    /** The real name and ID number recorded for a phone, or null. */
    public String[] realNameOf(String phone) {
        return realNames.get(phone);
    }

    /** The user's level and the VIP switch; no upgrade is offered. */
    AppServer.Answer upgrade(AppServer.Request request) {
        return AppServer.Answer.ok("{\"userLevel\":0,\"vipDisplay\":1,\"appUpgrade\":null}");
    }

    AppServer.Answer config(AppServer.Request request) {
        return AppServer.Answer.ok("{\"monthCardPrice\":99,\"seasonCardPrice\":199,\"inactiveAmount\":\"50000\","
                + "\"activeAmount\":\"200000\",\"vipDialog\":1}");
    }

    /** The default prices; a purchase needs the real-name check first (defaultNeedAuthFlag 1). */
    AppServer.Answer defaultConfig(AppServer.Request request) {
        return AppServer.Answer.ok("{\"defaultMonthCardPrice\":99,\"defaultSeasonCardPrice\":199,"
                + "\"defaultNeedAuthFlag\":1,\"defaultVipDialog\":1}");
    }

    AppServer.Answer openVipClick(AppServer.Request request) {
        return AppServer.Answer.ok(String.valueOf(openVipClicks.incrementAndGet()));
    }

    /** A signed-in user's purchase: the stand-in takes no payment, so it answers its pay page, which says so; the level stays 0. */
    AppServer.Answer buy(AppServer.Request request) {
        if (request.token == null || !users.containsKey(request.token)) {
            return AppServer.Answer.error("请先登录");
        }
        return AppServer.Answer.ok(str("http://" + request.host + "/vip/page/pay"));
    }

    private String phone(AppServer.Request request) {
        return request.token == null ? null : users.get(request.token);
    }

    /** Keeps the file part of a signed-in user's multipart upload; answers its URL (in a list). */
    synchronized AppServer.Answer uploadRefundImg(AppServer.Request request) {
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        int name = body.indexOf("filename=\"");
        int start = body.indexOf("\r\n\r\n", name) + 4;
        int end = body.indexOf("\r\n" + body.substring(0, Math.max(body.indexOf("\r\n"), 0)), start);
        if (phone(request) == null) {
            return AppServer.Answer.error("请先登录");
        }
        if (name < 0 || end < 0 || end == start) {
            return AppServer.Answer.error("没有收到图片");
        }
        String file = body.substring(name + 10, body.indexOf('"', name + 10));
        pictures.add(new Object[] {pictures.size() + file.substring(file.contains(".") ? file.lastIndexOf('.') : file.length()),
                Arrays.copyOfRange(request.body, start, end)});
        return AppServer.Answer.ok("[" + str(pictureUrl(request, pictures.size() - 1)) + "]");
    }

    private String pictureUrl(AppServer.Request request, int number) {
        return "http://" + request.host + "/vip/refundImg/" + pictures.get(number)[0];
    }

    AppServer.Answer refundImg(AppServer.Request request) {
        String name = request.path.substring("/vip/refundImg/".length());
        for (Object[] picture : pictures) {
            if (picture[0].equals(name)) {
                String type = URLConnection.guessContentTypeFromName(name);
                return new AppServer.Answer(200, type == null ? "application/octet-stream" : type, (byte[]) picture[1]);
            }
        }
        return new AppServer.Answer(404, "text/plain", "no picture");
    }

    /** The strings of a JSON body's array. */
    private static List<String> strings(String json, String key) {
        List<String> list = new ArrayList<>();
        Matcher array = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[([^\\]]*)]").matcher(json);
        for (Matcher item = Pattern.compile("\"([^\"]*)\"").matcher(array.find() ? array.group(1) : ""); item.find(); ) {
            list.add(item.group(1));
        }
        return list;
    }

    /** Records a signed-in user's refund: at least 5 screenshots and 2 ID pictures, each one uploaded here. */
    AppServer.Answer refund(AppServer.Request request) {
        String phone = phone(request), json = new String(request.body, StandardCharsets.UTF_8);
        List<String> screenshots = strings(json, "refundImgList"), ids = strings(json, "idImgList");
        if (phone == null) {
            return AppServer.Answer.error("请先登录");
        }
        if (screenshots.size() < 5 || ids.size() < 2) {
            return AppServer.Answer.error(screenshots.size() < 5 ? "请至少上传5张未下款截图" : "请上传完整的身份证照片");
        }
        List<String> uploaded = new ArrayList<>();
        for (int i = 0; i < pictures.size(); i++) {
            uploaded.add(pictureUrl(request, i));
        }
        if (!uploaded.containsAll(screenshots) || !uploaded.containsAll(ids)) {
            return AppServer.Answer.error("图片未上传");
        }
        Date now = new Date();
        Refund refund = new Refund("TF" + new SimpleDateFormat("yyyyMMdd").format(now) + (1000 + refundCount.incrementAndGet()),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now), screenshots, ids);
        refunds.computeIfAbsent(phone, k -> new CopyOnWriteArrayList<>()).add(0, refund);
        return AppServer.Answer.ok(str(refund.no()));
    }

    /** A refund as JSON; the amount is what the user paid for membership, in fen: nothing, as no payment is taken. */
    private static String refundJson(Refund refund, boolean pictures) {
        return "{\"refundNo\":" + str(refund.no()) + ",\"refundStatus\":0,\"orderAmount\":0,\"orderTime\":null"
                + ",\"createTime\":" + str(refund.time()) + (pictures ? ",\"refundImgList\":" + strings(refund.screenshots())
                + ",\"idImgList\":" + strings(refund.ids()) : "") + "}";
    }

    private static String strings(List<String> list) {
        StringBuilder json = new StringBuilder("[");
        for (String s : list) {
            json.append(json.length() > 1 ? "," : "").append(str(s));
        }
        return json.append(']').toString();
    }

    /** The signed-in user's refunds, newest first. */
    AppServer.Answer refunds(AppServer.Request request) {
        String phone = phone(request);
        if (phone == null) {
            return AppServer.Answer.error("请先登录");
        }
        StringBuilder json = new StringBuilder("[");
        for (Refund refund : refunds.getOrDefault(phone, List.of())) {
            json.append(json.length() > 1 ? "," : "").append(refundJson(refund, false));
        }
        return AppServer.Answer.ok(json.append(']').toString());
    }

    /** One of the signed-in user's refunds (query refundNo), with its pictures. */
    AppServer.Answer refundDetail(AppServer.Request request) {
        String no = request.query.getOrDefault("refundNo", "");
        for (Refund refund : refunds.getOrDefault(String.valueOf(phone(request)), List.of())) {
            if (refund.no().equals(no)) {
                return AppServer.Answer.ok(refundJson(refund, true));
            }
        }
        return AppServer.Answer.error("退费记录不存在");
    }

    AppServer.Answer screenshot(AppServer.Request request) {
        return AppServer.Answer.ok(String.valueOf(screenshots.incrementAndGet()));
    }

    /** How many screenshots were reported. */
    public int screenshots() {
        return screenshots.get();
    }

    private static String image(AppServer.Request request, String rgb) {
        return "http://" + request.host + "/vip/image/" + rgb + ".png";
    }

    /** A 64x64 PNG of one colour (the art of the banners, logos and entries). */
    AppServer.Answer imagePng(AppServer.Request request) {
        String rgb = request.path.substring("/vip/image/".length()).replace(".png", "");
        if (!rgb.matches("[0-9A-Fa-f]{6}")) {
            return new AppServer.Answer(404, "text/plain", "no image");
        }
        int size = 64;
        byte[] row = new byte[1 + size * 3];
        for (int x = 0; x < size; x++) {
            for (int c = 0; c < 3; c++) {
                row[1 + x * 3 + c] = (byte) Integer.parseInt(rgb.substring(c * 2, c * 2 + 2), 16);
            }
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(row, 0, row.length);
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[65536];
        byte[] idat = Arrays.copyOf(buffer, deflater.deflate(buffer));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[] {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", idat);
        chunk(png, "IEND", new byte[0]);
        return new AppServer.Answer(200, "image/png", png.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream out, String kind, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(kind.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeBytes(new byte[] {(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8),
                (byte) data.length});
        out.writeBytes(kind.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(data);
        long value = crc.getValue();
        out.writeBytes(new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value});
    }
}
