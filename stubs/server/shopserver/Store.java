// Replacement for the app's shop server, which can't be had: the in-memory state of the
// replacement (users, machines, foods, carts, orders, coupons, comments, activities...), seeded
// at start from stubs/server/shop-data.json. Every reply of the replacement is computed from it.
package shopserver;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** All state; callers synchronize on the Store instance. Field names follow the data file. */
final class Store {
    static final long MINUTE = 60_000L, DAY = 86_400_000L;
    static final SecureRandom RANDOM = new SecureRandom();

    // ---- seeded and live state ----
    App App = new App();
    Map<String, Page> Pages = new HashMap<>();
    List<String> Flags = new ArrayList<>();
    List<Food> Foods = new ArrayList<>();
    List<Machine> Machines = new ArrayList<>();
    List<News> News = new ArrayList<>();
    List<CouponKind> Coupons = new ArrayList<>();
    List<String> NewUserCoupons = new ArrayList<>();
    List<CouponCode> CouponCodes = new ArrayList<>();
    List<User> Users = new ArrayList<>();
    List<Comment> Comments = new ArrayList<>();

    final transient List<Order> orders = new ArrayList<>();
    final transient List<UserCoupon> userCoupons = new ArrayList<>();
    final transient Map<String, Map<String, Integer>> carts = new HashMap<>(); // owner|machine -> food -> num
    final transient Map<String, String> captchas = new HashMap<>();            // phone -> answer
    final transient Map<String, Sms> sms = new HashMap<>();                    // phone -> last SMS code
    final transient Map<String, String[]> pendingBinds = new HashMap<>();      // phone -> {type, openId}
    final transient Map<String, byte[]> photos = new HashMap<>();              // path -> uploaded bytes
    final transient List<Map<String, String>> invoices = new ArrayList<>();
    final transient List<Map<String, String>> feedback = new ArrayList<>();
    final transient List<Map<String, String>> machineApplications = new ArrayList<>();
    final transient List<Map<String, String>> prepays = new ArrayList<>();
    private transient int counter = 1000;

    // ---- model ----
    static final class App { String Version = "1.0", MinVersion = "1.0"; Map<String, PicSet> Pics = new HashMap<>(); }
    static final class PicSet { String Avison = "1"; List<String> Urls = new ArrayList<>(); }
    static final class Page { String Title = ""; List<String> Body = new ArrayList<>(); }
    static final class Food {
        String FoodId, Name, MainFood = "", NextFood = "", Info = "", OriginalPrice = "", Color = "255,150,0",
                TipsPosition = "1", IsZero = "0", HeatTime = "", GoodsNote = "", GoodsDesc = "", NextDesc = "", RawDesc = "";
    }
    static final class Stock { String FoodId, Price; int Stock; }
    static final class Machine {
        String MachineId, KeyWord, Location, Status = "1", MacNum = "1";
        double Lon, Lat;
        List<Stock> Foods = new ArrayList<>();
    }
    static final class Join { String userId, name, phone; long time; boolean removed; }
    static final class News {
        String NewsId, Type = "1", NewsTitle, Color = "255,120,80";
        int Seats, StartDays, EndDays, AgeDays;
        List<String> Content = new ArrayList<>(), JoinedBy = new ArrayList<>(); // JoinedBy: seed only
        transient List<Join> joins = new ArrayList<>();
    }
    static final class CouponKind { String Id, Name, Price, Content = "", Type = "1"; int StartDays, EndDays; }
    static final class CouponCode { String Code, CouponId; boolean Used; }
    static final class UserCoupon { String id, kindId, userId, code; long start, end; boolean used, deleted; }
    static final class SeedCoupon { String CouponId; int StartDays, EndDays; }
    static final class Line { String FoodId; int Num; String Price, FoodCode = ""; Comment Rated; } // Rated: seed only
    static final class SeedOrder { String MachineId, Status = "1", PayType = "1"; int AgeMinutes; List<Line> Lines = new ArrayList<>(); }
    static final class Order {
        String id, no, userId, machineId, payType = "1", couponsPrice = "0.00";
        int status; // 1 unpaid, 2 paid (to pick up; overdue after the pickup deadline), 3 picked up
        long created, paid, taken;
        boolean deleted;
        List<Line> lines = new ArrayList<>();
    }
    static final class User {
        String UserId, Phone, Password, Nickname = "", Sex = "", Birth = "", Profession = "", Job = "", Photo = "";
        Map<String, String> OpenIds = new HashMap<>(); // third-party type ("1" WeChat, "2" Weibo) -> OpenId
        List<SeedCoupon> Coupons = new ArrayList<>();
        List<SeedOrder> Orders = new ArrayList<>();
        transient String defaultMachine = "", yunUserId = "", yunChannelId = "";
        transient double lastLon = Double.NaN, lastLat = Double.NaN; // where the user last listed machines
        transient List<String> deletedHistory = new ArrayList<>();   // machines taken off the history
        transient boolean loggedIn, newUserCouponsTaken;
    }
    static final class Comment {
        String CommentId, FoodId, Nickname, Photo = "", Content = "", Flag = "", Score = "5", UserId = "", OrderId = "";
        int AgeDays;
        transient long time;
        transient boolean deleted;
    }
    static final class Sms { String code; long time; }

    // ---- loading ----
    static Store load(Path file) throws IOException {
        Store s;
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            s = new Gson().fromJson(r, Store.class);
        }
        long now = System.currentTimeMillis();
        for (News n : s.News)
            for (String id : n.JoinedBy) {
                Join j = new Join();
                User u = s.user(id);
                j.userId = id;
                j.name = u.Nickname;
                j.phone = u.Phone;
                j.time = now - DAY;
                n.joins.add(j);
            }
        for (Comment c : s.Comments) {
            c.time = now - c.AgeDays * DAY - 3600_000L;
            if (c.CommentId == null) c.CommentId = s.nextId("C");
        }
        for (User u : s.Users) {
            for (SeedCoupon sc : u.Coupons) s.giveCoupon(u.UserId, sc.CouponId, sc.StartDays, sc.EndDays, "");
            for (SeedOrder so : u.Orders) {
                Order o = s.newOrder(u.UserId, so.MachineId, so.Lines, so.PayType, now - so.AgeMinutes * MINUTE);
                int st = Integer.parseInt(so.Status);
                if (st >= 2) s.pay(o, o.created + 2 * MINUTE);
                if (st == 3) { o.status = 3; o.taken = o.paid + 30 * MINUTE; }
                for (int i = 0; i < so.Lines.size(); i++) {
                    Comment c = so.Lines.get(i).Rated;
                    if (c == null) continue;
                    c.CommentId = s.nextId("C");
                    c.FoodId = o.lines.get(i).FoodId;
                    c.OrderId = o.id;
                    c.UserId = u.UserId;
                    c.Nickname = u.Nickname;
                    c.Photo = u.Photo;
                    c.time = o.taken + 3600_000L;
                    s.Comments.add(c);
                }
            }
            u.Coupons = null;
            u.Orders = null;
        }
        return s;
    }

    // ---- helpers ----
    String nextId(String prefix) { return prefix + (++counter); }

    static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    static String time(String pattern, long t) { return new SimpleDateFormat(pattern).format(new Date(t)); }

    static String money(double v) { return String.format("%.2f", v); }

    static double num(String s) {
        try { return Double.parseDouble(s.trim()); } catch (RuntimeException e) { return Double.NaN; }
    }

    static long startOfDay(long t, int plusDays) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, plusDays);
        return c.getTimeInMillis();
    }

    User user(String id) {
        for (User u : Users) if (u.UserId.equals(id)) return u;
        return null;
    }

    User userByPhone(String phone) {
        for (User u : Users) if (u.Phone.equals(phone)) return u;
        return null;
    }

    User userByOpenId(String type, String openId) {
        for (User u : Users) if (openId.equals(u.OpenIds.get(type))) return u;
        return null;
    }

    User newUser(String phone, String password) {
        User u = new User();
        u.UserId = String.valueOf(10000 + Users.size() + 1);
        while (user(u.UserId) != null) u.UserId = String.valueOf(Integer.parseInt(u.UserId) + 1);
        u.Phone = phone;
        u.Password = password;
        u.Nickname = "美美" + phone.substring(Math.max(0, phone.length() - 4));
        Users.add(u);
        return u;
    }

    Machine machine(String id) {
        for (Machine m : Machines) if (m.MachineId.equals(id)) return m;
        return null;
    }

    Food food(String id) {
        for (Food f : Foods) if (f.FoodId.equals(id)) return f;
        return null;
    }

    static Stock stock(Machine m, String foodId) {
        for (Stock s : m.Foods) if (s.FoodId.equals(foodId)) return s;
        return null;
    }

    News news(String id) {
        for (News n : News) if (n.NewsId.equals(id)) return n;
        return null;
    }

    CouponKind couponKind(String id) {
        for (CouponKind k : Coupons) if (k.Id.equals(id)) return k;
        return null;
    }

    UserCoupon giveCoupon(String userId, String kindId, int startDays, int endDays, String code) {
        long now = System.currentTimeMillis();
        UserCoupon c = new UserCoupon();
        c.id = nextId("UC");
        c.kindId = kindId;
        c.userId = userId;
        c.code = code.isEmpty() ? "Q" + digits(8) : code;
        c.start = startOfDay(now, startDays);
        c.end = startOfDay(now, endDays + 1) - 1; // valid through the whole last day
        userCoupons.add(c);
        return c;
    }

    Order order(String id) {
        for (Order o : orders) if (o.id.equals(id) || o.no.equals(id)) return o;
        return null;
    }

    /** Makes an unpaid order; each line's price is the machine's current price. */
    Order newOrder(String userId, String machineId, List<Line> lines, String payType, long created) {
        Order o = new Order();
        o.id = nextId("O");
        o.no = "FMM" + time("yyyyMMdd", created) + digits(4);
        o.userId = userId;
        o.machineId = machineId;
        o.payType = payType;
        o.created = created;
        o.status = 1;
        Machine m = machine(machineId);
        for (Line l : lines) {
            Line c = new Line();
            c.FoodId = l.FoodId;
            c.Num = l.Num;
            Stock st = m == null ? null : stock(m, l.FoodId);
            c.Price = l.Price != null ? l.Price : st != null ? st.Price : "0.00";
            o.lines.add(c);
        }
        orders.add(o);
        return o;
    }

    /** Marks an order paid and gives each of its lines a pickup code. */
    void pay(Order o, long when) {
        o.status = 2;
        o.paid = when;
        for (Line l : o.lines) l.FoodCode = digits(6);
    }

    /** Paid orders may be picked up until 00:59 of the day after payment (as the app counts down). */
    static long pickupDeadline(Order o) { return startOfDay(o.paid, 1) + 59 * MINUTE; }

    /** 1 unpaid, 2 to pick up, 3 picked up, 4 overdue. */
    static int state(Order o, long now) {
        return o.status == 2 && now > pickupDeadline(o) ? 4 : o.status;
    }

    double total(Order o) {
        double t = 0;
        for (Line l : o.lines) t += num(l.Price) * l.Num;
        return Math.max(0, t - num(o.couponsPrice));
    }

    List<Order> ordersOf(String userId) {
        List<Order> r = new ArrayList<>();
        for (Order o : orders) if (o.userId.equals(userId) && !o.deleted) r.add(o);
        r.sort((a, b) -> Long.compare(b.created, a.created)); // newest first
        return r;
    }

    Map<String, Integer> cart(String owner, String machineId) {
        return carts.computeIfAbsent(owner + "|" + machineId, k -> new LinkedHashMap<>());
    }

    Comment commentOf(String orderId, String foodId) {
        for (Comment c : Comments) if (orderId.equals(c.OrderId) && foodId.equals(c.FoodId)) return c;
        return null;
    }
}
