// Replacement for the app's shop server, which can't be had. It answers, on 127.0.0.1, every path
// the app's code names (routed by path only, whatever the host), from an in-memory state seeded
// from stubs/server/shop-data.json. Run alone:
//   mvn -q test-compile exec:java -Dexec.mainClass=shopserver.ShopServer [-Dexec.args=PORT]
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShopServer {
    /** The registered user the data file seeds (with orders in every state, coupons and comments). */
    public static final String USER_ID = "10001", USER_PHONE = "13800138000", USER_PASSWORD = "123456";
    /** WeChat ("1") OpenId already bound to the seeded user, for /app/OtherLogin. */
    public static final String USER_WECHAT_OPENID = "wx-open-10001";
    /** The seeded machine with the most foods, and one of its foods. */
    public static final String MACHINE_ID = "M001", FOOD_ID = "F01";
    /** Where the seed data is read from (relative to the working directory, i.e. the project root). */
    public static final String DATA_FILE = System.getProperty("shopserver.data", "stubs/server/shop-data.json");

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One handler per path. */
    interface Route { Object handle(Req r) throws Exception; }

    /** A non-JSON reply. */
    record Raw(int status, String type, byte[] bytes) {}

    /** One request: its path, its parameters (query and form body merged) and raw body. */
    static final class Req {
        final String method, path, host, contentType;
        final Map<String, String> params = new HashMap<>();
        final byte[] body;

        Req(HttpExchange ex, byte[] body, String fallbackHost) {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h == null || h.isEmpty() ? fallbackHost : h;
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            contentType = ct == null ? "" : ct;
            this.body = body;
            parseForm(ex.getRequestURI().getRawQuery());
            if (contentType.startsWith("application/x-www-form-urlencoded") || (contentType.isEmpty() && method.equals("POST")))
                parseForm(new String(body, StandardCharsets.UTF_8));
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
                params.put(decode(k), decode(v));
            }
        }

        private static String decode(String s) {
            try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (RuntimeException e) { return s; }
        }

        /** The parameter, trimmed; "" when absent. */
        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        /** An absolute URL on this server for a path, built from the request's Host. */
        String url(String p) {
            return p == null || p.isEmpty() || p.startsWith("http") ? (p == null ? "" : p) : "http://" + host + p;
        }
    }

    static Map<String, Object> reply(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Code", code);
        m.put("Msg", msg);
        m.put("Data", data == null ? "" : data);
        return m;
    }

    static Map<String, Object> ok(String msg, Object data) { return reply("1", msg, data); }

    static Map<String, Object> ok(String msg) { return reply("1", msg, ""); }

    static Map<String, Object> fail(String msg) { return reply("0", msg, ""); }

    /** Builds an ordered JSON object from key, value pairs. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    static void log(String line) { System.out.println("[shopserver] " + line); }

    // ---- the server ----
    final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new HashMap<>();
    private final Media media;

    private ShopServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "shopserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        new AccountApi(store).register(routes);
        new ShopApi(store).register(routes);
        new OrderApi(store).register(routes);
        media = new Media(store);
        // Paths that later issues add (machine list, search and history for MachineListActivity,
        // version check) are registered here the same way.
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port), seeded from {@link #DATA_FILE}. */
    public static ShopServer start(int port) {
        try {
            Path data = Paths.get(DATA_FILE);
            if (!Files.exists(data)) throw new IOException("seed data not found: " + data.toAbsolutePath());
            ShopServer s = new ShopServer(port, Store.load(data));
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("shop server did not start: " + e.getMessage(), e);
        }
    }

    /** E.g. "http://127.0.0.1:34567". */
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- test hooks (they stand for the SMS gateway and the payment provider) ----

    /** The last SMS code made for a phone (by /service/FetchMsgCode or /app/FetchMsgCode), or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            Store.Sms s = store.sms.get(phone);
            return s == null ? null : s.code;
        }
    }

    /** The answer of the last captcha drawn for a phone ("" before one was typed), or null. */
    public String captcha(String phone) {
        synchronized (store) {
            return store.captchas.get(phone);
        }
    }

    /** Marks an unpaid order (by OrderId or OrderNo) paid, as the payment provider's notice would. */
    public void markOrderPaid(String orderId) {
        synchronized (store) {
            Store.Order o = store.order(orderId);
            if (o == null) throw new IllegalArgumentException("no order " + orderId);
            if (o.status != 1) throw new IllegalStateException("order " + orderId + " is not unpaid");
            store.pay(o, System.currentTimeMillis());
            log("order " + o.id + " (" + o.no + ") marked paid");
        }
    }

    /** Lets minutes pass for every order, as if each had been made (paid, picked up) that much earlier. */
    public void passTime(int minutes) {
        synchronized (store) {
            for (Store.Order o : store.orders) {
                o.created -= minutes * Store.MINUTE;
                if (o.paid > 0) o.paid -= minutes * Store.MINUTE;
                if (o.taken > 0) o.taken -= minutes * Store.MINUTE;
            }
        }
    }

    /** Makes version the app version the version checks report, as publishing a release would. */
    public void publishVersion(String version) {
        synchronized (store) {
            store.App.Version = version;
        }
    }

    /** The push ids (YunUserId, YunChannelId) the user's last login or registration sent, for the push service. */
    public String[] pushIds(String userId) {
        synchronized (store) {
            Store.User u = store.user(userId);
            return new String[] {u.yunUserId, u.yunChannelId};
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Req r = new Req(ex, body, "127.0.0.1:" + port());
            Object out;
            try {
                Route route = routes.get(r.path);
                if (route == null) route = media.route(r.path);
                if (route == null) out = new Raw(404, "application/json; charset=utf-8",
                        GSON.toJson(reply("404", "no such path: " + r.path, "")).getBytes(StandardCharsets.UTF_8));
                else synchronized (store) { out = route.handle(r); }
            } catch (Exception e) {
                e.printStackTrace();
                out = new Raw(500, "application/json; charset=utf-8",
                        GSON.toJson(reply("500", String.valueOf(e), "")).getBytes(StandardCharsets.UTF_8));
            }
            Raw raw = out instanceof Raw ? (Raw) out
                    : new Raw(200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().set("Content-Type", raw.type());
            boolean head = r.method.equals("HEAD");
            ex.sendResponseHeaders(raw.status(), head ? -1 : raw.bytes().length == 0 ? -1 : raw.bytes().length);
            if (!head && raw.bytes().length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(raw.bytes()); }
        } finally {
            ex.close();
        }
    }

    /** Runs the server alone on the port given as the first argument (default 8080) until killed. */
    public static void main(String[] args) throws InterruptedException {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        log("listening on " + s.baseUrl() + "; seeded user " + USER_PHONE + " / " + USER_PASSWORD + " (UserId " + USER_ID + ")");
        Thread.currentThread().join();
    }
}
