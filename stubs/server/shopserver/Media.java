// Replacement for the app's shop server, which can't be had: what it serves besides JSON. Pictures
// (PNG drawn here, no files), the captcha picture, pickup-code pictures, uploaded photos, web
// pages (about.html, guize.html, food descriptions, activity pages), the APK download; and the
// multipart parser for the photo upload.
package shopserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import shopserver.ShopServer.Raw;
import shopserver.ShopServer.Route;

final class Media {
    private static final String PNG = "image/png", HTML = "text/html; charset=utf-8";
    private static byte[] apk;
    private final Store s;

    Media(Store s) { this.s = s; }

    /** The GET routes, by path prefix; null when none fits. */
    Route route(String path) {
        if (path.startsWith("/img/")) return r -> new Raw(200, PNG, picture(path, 240, 180));
        if (path.startsWith("/qr/")) return r -> new Raw(200, PNG, pickupCode(path));
        if (path.startsWith("/photo/")) return r -> {
            byte[] b = s.photos.get(path);
            return b == null ? new Raw(404, PNG, picture("missing", 8, 8)) : new Raw(200, b.length > 3 && b[1] == 'P' ? PNG : "image/jpeg", b);
        };
        if (path.equals("/app/about.html") || path.equals("/app/guize.html")) return r -> {
            Store.Page p = s.Pages.get(path.substring(5, path.length() - 5));
            return html(p.Title, p.Body);
        };
        Matcher m = Pattern.compile("/page/food/(\\w+)/(main|next|raw)\\.html").matcher(path);
        if (m.matches()) return r -> {
            Store.Food f = s.food(m.group(1));
            if (f == null) return new Raw(404, HTML, "<h1>404</h1>".getBytes(StandardCharsets.UTF_8));
            return switch (m.group(2)) {
                case "main" -> html(f.Name + " · 主菜", List.of(f.MainFood, f.GoodsDesc));
                case "next" -> html(f.Name + " · 配菜", List.of(f.NextFood, f.NextDesc));
                default -> html(f.Name + " · 原料", List.of(f.RawDesc, "加热时间：" + f.HeatTime + " 秒"));
            };
        };
        Matcher n = Pattern.compile("/page/news/(\\w+)\\.html").matcher(path);
        if (n.matches()) return r -> {
            Store.News news = s.news(n.group(1));
            return news == null ? new Raw(404, HTML, "<h1>404</h1>".getBytes(StandardCharsets.UTF_8)) : html(news.NewsTitle, news.Content);
        };
        if (path.endsWith(".apk")) return r -> new Raw(200, "application/vnd.android.package-archive", apk());
        return null;
    }

    private static Raw html(String title, List<String> paragraphs) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>").append(esc(title)).append("</title></head><body><h2>")
                .append(esc(title)).append("</h2>");
        for (String p : paragraphs) if (p != null && !p.isEmpty()) b.append("<p>").append(esc(p)).append("</p>");
        return new Raw(200, HTML, b.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String t) { return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    // ---- pictures ----

    /** A picture whose colours follow its name: a tinted background with diagonal stripes. */
    static byte[] picture(String name, int w, int h) {
        Random rnd = new Random(name.hashCode());
        int base = 0x808080 | rnd.nextInt(0x1000000), stripe = base ^ 0x303030;
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) px[y * w + x] = ((x + y) / 12) % 2 == 0 ? base : stripe;
        return png(w, h, px);
    }

    /** A QR-like square picture of a pickup code: finder marks and modules from the code's bits. */
    static byte[] pickupCode(String path) {
        int n = 25, scale = 8, w = n * scale;
        Random rnd = new Random(path.hashCode());
        boolean[] on = new boolean[n * n];
        for (int i = 0; i < on.length; i++) on[i] = rnd.nextBoolean();
        for (int[] c : new int[][] {{0, 0}, {n - 7, 0}, {0, n - 7}})
            for (int y = 0; y < 7; y++) for (int x = 0; x < 7; x++) {
                int d = Math.max(Math.abs(x - 3), Math.abs(y - 3));
                on[(c[1] + y) * n + c[0] + x] = d != 2;
            }
        int[] px = new int[w * w];
        for (int y = 0; y < w; y++) for (int x = 0; x < w; x++) px[y * w + x] = on[(y / scale) * n + x / scale] ? 0 : 0xFFFFFF;
        return png(w, w, px);
    }

    private static final String[] DIGITS = {
        "01110100011001110101110011000101110", "00100011000010000100001000010001110", "01110100010000100010001000100011111",
        "11111000100010000010000011000101110", "00010001100101010010111110001000010", "11111100001111000001000011000101110",
        "00110010001000011110100011000101110", "11111000010001000100010000100001000", "01110100011000101110100011000101110",
        "01110100011000101111000010001001100"};

    /** The captcha picture: the code's digits (5x7 glyphs, scaled) on a noisy background. */
    static byte[] captcha(String code) {
        int w = 100, h = 40, scale = 4;
        Random rnd = new Random();
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) px[i] = rnd.nextInt(8) == 0 ? 0xB0B0B0 : 0xF2F2F2;
        for (int d = 0; d < code.length(); d++) {
            String g = DIGITS[code.charAt(d) - '0'];
            int ox = 8 + d * 23 + rnd.nextInt(3), oy = 4 + rnd.nextInt(6), color = rnd.nextInt(0x70) << 16 | rnd.nextInt(0x70) << 8 | rnd.nextInt(0x70);
            for (int gy = 0; gy < 7; gy++) for (int gx = 0; gx < 5; gx++)
                if (g.charAt(gy * 5 + gx) == '1')
                    for (int y = 0; y < scale; y++) for (int x = 0; x < scale; x++) px[(oy + gy * scale + y) * w + ox + gx * scale + x] = color;
        }
        return png(w, h, px);
    }

    /** Encodes 0xRRGGBB pixels as an 8-bit RGB PNG. */
    static byte[] png(int w, int h, int[] rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + 3 * w];
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int p = rgb[y * w + x];
                        row[1 + 3 * x] = (byte) (p >> 16);
                        row[2 + 3 * x] = (byte) (p >> 8);
                        row[3 + 3 * x] = (byte) p;
                    }
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            new DataOutputStream(ihdr).writeInt(w);
            new DataOutputStream(ihdr).writeInt(h);
            ihdr.write(new byte[] {8, 2, 0, 0, 0});
            chunk(d, "IHDR", ihdr.toByteArray());
            chunk(d, "IDAT", raw.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    /** A stand-in APK (a zip of about 256 KB, so that download progress shows). */
    private static synchronized byte[] apk() throws IOException {
        if (apk == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(out)) {
                z.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                z.write("<manifest package=\"com.fenlalia.fanmeimei\"/>".getBytes(StandardCharsets.UTF_8));
                z.putNextEntry(new ZipEntry("assets/payload.bin"));
                byte[] payload = new byte[256 * 1024];
                new Random(42).nextBytes(payload);
                z.write(payload);
            }
            apk = out.toByteArray();
        }
        return apk;
    }

    // ---- multipart/form-data ----

    /** Parts of a multipart body by name. */
    static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) return parts;
        byte[] delim = ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1), sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        byte[] b = new byte[body.length + 2];
        b[0] = '\r';
        b[1] = '\n';
        System.arraycopy(body, 0, b, 2, body.length);
        for (int pos = indexOf(b, delim, 0); pos >= 0; ) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            int headEnd = indexOf(b, sep, start), next = headEnd < 0 ? -1 : indexOf(b, delim, headEnd + 4);
            if (next < 0) break;
            Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(new String(b, start, headEnd - start, StandardCharsets.UTF_8));
            if (n.find()) parts.put(n.group(1), Arrays.copyOfRange(b, headEnd + 4, next));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
