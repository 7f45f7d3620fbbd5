// Replacement for the app's shop server, which can't be had: the shop. Machines near a place and
// the default machine, foods per machine, activities (news) and joining them, carts per user or
// guest and machine, food comments and the user's evaluations, and the app info (version, banners).
package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.reply;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import shopserver.ShopServer.Req;
import shopserver.ShopServer.Route;
import shopserver.Store.Comment;
import shopserver.Store.Food;
import shopserver.Store.Machine;
import shopserver.Store.News;
import shopserver.Store.Stock;
import shopserver.Store.User;

final class ShopApi {
    static final int CART_MAX = 4; // boxes in one cart, as the app shows
    static final double NEARBY_KM = 20; // how far "nearby" machines may be
    private final Store s;

    ShopApi(Store s) { this.s = s; }

    void register(Map<String, Route> r) {
        r.put("/service/MachineList", this::machineList);
        r.put("/service/DefaultMachine", this::defaultMachine);
        r.put("/service/MachineHistory", this::machineHistory);
        r.put("/service/SearchMachine", this::searchMachine);
        r.put("/service/DeleteRecord", this::deleteRecord);
        r.put("/shop/ShowFoodList", this::foodList);
        r.put("/api/ShowFoodDetail", this::foodDetail);
        r.put("/shop/NewsList", this::newsList);
        r.put("/api/NewsDetail", this::newsDetail);
        r.put("/api/ApplyActive", this::applyActive);
        r.put("/service/ActiveJoinList", this::joinedList);
        r.put("/service/RemoveActive", this::removeActive);
        r.put("/shop/CartList", this::cartList);
        r.put("/shop/FoodIntoCart", this::intoCart);
        r.put("/shop/ChangeFoodNum", this::changeNum);
        r.put("/shop/ClearCart", this::clearCart);
        r.put("/api/CommentList", this::commentList);
        r.put("/api/MyComment", this::myComment);
        r.put("/service/AddComment", this::addComment);
        r.put("/api/DeleteComment", this::deleteComment);
        r.put("/mealshop/SysAppInfo", this::appInfo);
    }

    // ---- shared helpers ----

    /** Page is {"PageNo":n,"Size":m}; anything else gives the whole list. */
    static <T> List<T> page(List<T> all, String pageJson) {
        try {
            Map<?, ?> p = ShopServer.GSON.fromJson(pageJson, Map.class);
            int no = ((Number) p.get("PageNo")).intValue(), size = ((Number) p.get("Size")).intValue();
            int from = Math.max(0, (no - 1) * size);
            return from >= all.size() || size <= 0 ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
        } catch (RuntimeException e) {
            return all;
        }
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** One machine as the machine lists read it (MachineListBean). */
    static Map<String, Object> machineRow(Req r, Machine m, double km) {
        return obj("MachineId", m.MachineId, "Distance", String.format("%.3f", km), "Photo", r.url("/img/machine/" + m.MachineId + ".png"),
                "KeyWord", m.KeyWord, "Location", m.Location, "Status", m.Status, "Num", m.MacNum);
    }

    /** Cart owner: a user id for Type "1", the install UUID of a guest otherwise; null if unusable. */
    private String owner(Req r) {
        String id = r.get("UserId");
        if (id.isEmpty()) return null;
        return r.get("Type").equals("1") && s.user(id) == null ? null : id;
    }

    private static int count(Map<String, Integer> cart) {
        int n = 0;
        for (int v : cart.values()) n += v;
        return n;
    }

    private long[] span(News n) {
        long now = System.currentTimeMillis();
        return new long[] {Store.startOfDay(now, n.StartDays), Store.startOfDay(now, n.EndDays + 1) - 1};
    }

    private int seatsLeft(News n) { return Math.max(0, n.Seats - n.joins.size()); }

    // ---- machines ----

    private Object machineList(Req r) {
        double lon = Store.num(r.get("Lon")), lat = Store.num(r.get("Lat"));
        if (Double.isNaN(lon) || Double.isNaN(lat)) return fail("定位失败，请刷新界面");
        User u = s.user(r.get("UserId"));
        String kw = r.get("KeyWord"), def = u == null ? "" : u.defaultMachine;
        List<Machine> ms = new ArrayList<>();
        if (u != null) { u.lastLon = lon; u.lastLat = lat; }
        for (Machine m : s.Machines)
            if ((kw.isEmpty() || m.KeyWord.contains(kw) || m.Location.contains(kw)) && km(lat, lon, m.Lat, m.Lon) <= NEARBY_KM) ms.add(m);
        ms.sort(Comparator.comparing((Machine m) -> !m.MachineId.equals(def))
                .thenComparingDouble(m -> km(lat, lon, m.Lat, m.Lon)));
        List<Object> rows = new ArrayList<>();
        for (Machine m : ms) rows.add(machineRow(r, m, km(lat, lon, m.Lat, m.Lon)));
        return ok(rows.isEmpty() ? "附近没有售货机" : "获取成功", rows);
    }

    private Object defaultMachine(Req r) {
        User u = s.user(r.get("UserId"));
        if (u == null) return reply("2", "请先登录", "");
        if (s.machine(r.get("MachineId")) == null) return fail("售货机不存在");
        u.defaultMachine = r.get("MachineId");
        return ok("设置成功");
    }

    /** Machines the user ordered at, newest first, without the records the user deleted; from the last place the user was. */
    private List<Object> history(Req r, User u) {
        List<Object> rows = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Store.Order o : s.ordersOf(u.UserId)) {
            if (seen.contains(o.machineId) || u.deletedHistory.contains(o.machineId)) continue;
            seen.add(o.machineId);
            Machine m = s.machine(o.machineId);
            if (m != null) rows.add(machineRow(r, m, km(u.lastLat, u.lastLon, m.Lat, m.Lon)));
        }
        return rows;
    }

    private Object machineHistory(Req r) {
        double lon = Store.num(r.get("Lon")), lat = Store.num(r.get("Lat"));
        if (Double.isNaN(lon) || Double.isNaN(lat)) return fail("定位失败，请刷新界面");
        User u = s.user(r.get("UserId"));
        if (u == null) return ok("获取成功", new ArrayList<>()); // a guest has no history
        u.lastLon = lon;
        u.lastLat = lat;
        return ok("获取成功", history(r, u));
    }

    /** Machines whose name or address holds the keyword; a search knows no place, so no Distance. */
    private Object searchMachine(Req r) {
        String kw = r.get("KeyWord");
        List<Object> rows = new ArrayList<>();
        for (Machine m : s.Machines) {
            if (!m.KeyWord.contains(kw) && !m.Location.contains(kw)) continue;
            Map<String, Object> row = machineRow(r, m, 0);
            row.remove("Distance");
            rows.add(row);
        }
        return ok(rows.isEmpty() ? "没有找到售货机" : "获取成功", rows);
    }

    /** Deletes one history record; Data is the history left. */
    private Object deleteRecord(Req r) {
        User u = s.user(r.get("UserId"));
        if (u == null) return reply("2", "请先登录", "");
        if (s.machine(r.get("MachineId")) == null) return fail("售货机不存在");
        u.deletedHistory.add(r.get("MachineId"));
        return ok("删除成功", history(r, u));
    }

    // ---- foods ----

    private Object foodList(Req r) {
        Machine m = s.machine(r.get("MachineId"));
        if (m == null) return fail("售货机不存在");
        List<Object> rows = new ArrayList<>();
        for (Stock st : m.Foods) {
            Food f = s.food(st.FoodId);
            rows.add(obj("FoodId", f.FoodId, "Name", f.Name, "Price", st.Price, "VipPrice", st.Price, "GoodsNum", String.valueOf(st.Stock),
                    "GoodsNote", f.GoodsNote, "ListImg", r.url("/img/food/" + f.FoodId + ".png"), "MachineId", m.MachineId,
                    "TipsPosition", f.TipsPosition, "Color", f.Color, "IsZero", f.IsZero));
        }
        return ok("获取成功", rows);
    }

    private Object foodDetail(Req r) {
        Machine m = s.machine(r.get("MachineId"));
        Food f = s.food(r.get("FoodId"));
        Stock st = m == null || f == null ? null : Store.stock(m, f.FoodId);
        if (st == null) return fail("该售货机没有这份美饭");
        String page = "/page/food/" + f.FoodId + "/";
        return ok("获取成功", obj("FoodId", f.FoodId, "Name", f.Name, "GoodsNum", String.valueOf(st.Stock), "Price", st.Price,
                "OriginalPrice", f.OriginalPrice, "GoodsNote", f.GoodsNote, "MainFood", f.MainFood, "NextFood", f.NextFood,
                "Info", f.Info, "HeatTime", f.HeatTime, "IsSell", st.Stock <= 0 ? "1" : "0", "MachineId", m.MachineId,
                "DetailImg", r.url("/img/food/" + f.FoodId + "-detail.png"), "GoodsDesc", r.url(page + "main.html"),
                "NextDesc", r.url(page + "next.html"), "RawDesc", r.url(page + "raw.html")));
    }

    // ---- activities ----

    private Object newsList(Req r) {
        String type = r.get("Type");
        List<Object> rows = new ArrayList<>();
        for (News n : s.News)
            if (type.isEmpty() || type.equals(n.Type))
                rows.add(obj("NewsId", n.NewsId, "NewsTitle", n.NewsTitle, "ListImg", r.url("/img/news/" + n.NewsId + ".png"), "Color", n.Color));
        return ok("获取成功", page(rows, r.get("Page")));
    }

    private Map<String, Object> newsData(Req r, News n, String userId) {
        long now = System.currentTimeMillis();
        String state = now > span(n)[1] ? "3" : seatsLeft(n) == 0 ? "2" : "1";
        boolean joined = false;
        for (Store.Join j : n.joins) joined |= j.userId.equals(userId);
        return obj("NewsId", n.NewsId, "NewsTitle", n.NewsTitle, "NewsContent", r.url("/page/news/" + n.NewsId + ".html"),
                "Type", state, "Person", String.valueOf(seatsLeft(n)), "IsJoin", joined ? "1" : "0",
                "CreateTime", Store.time("yyyy-MM-dd HH:mm:ss", now - n.AgeDays * Store.DAY));
    }

    private Object newsDetail(Req r) {
        News n = s.news(r.get("NewsId"));
        return n == null ? fail("活动不存在") : ok("获取成功", newsData(r, n, r.get("UserId")));
    }

    private Object applyActive(Req r) {
        User u = s.user(r.get("UserId"));
        News n = s.news(r.get("NewsId"));
        if (u == null) return reply("2", "请先登录", "");
        if (n == null) return fail("活动不存在");
        if (System.currentTimeMillis() > span(n)[1]) return fail("报名已结束");
        for (Store.Join j : n.joins) if (j.userId.equals(u.UserId)) return fail("您已报名该活动");
        if (seatsLeft(n) == 0) return fail("报名人数已满");
        if (r.get("Name").isEmpty()) return fail("请填写姓名");
        if (!AccountApi.phoneOk(r.get("Phone"))) return fail("手机号码格式不正确");
        Store.Join j = new Store.Join();
        j.userId = u.UserId;
        j.name = r.get("Name");
        j.phone = r.get("Phone");
        j.time = System.currentTimeMillis();
        n.joins.add(j);
        return ok("报名成功", newsData(r, n, u.UserId));
    }

    private Object joinedList(Req r) {
        long now = System.currentTimeMillis();
        List<Object[]> joined = new ArrayList<>();
        for (News n : s.News)
            for (Store.Join j : n.joins)
                if (j.userId.equals(r.get("UserId")) && !j.removed) joined.add(new Object[] {n, j});
        joined.sort(Comparator.comparingLong(o -> -((Store.Join) o[1]).time));
        List<Object> rows = new ArrayList<>();
        for (Object[] o : joined) {
            News n = (News) o[0];
            long[] span = span(n);
            rows.add(obj("NewsId", n.NewsId, "NewsTitle", n.NewsTitle, "ListImg", r.url("/img/news/" + n.NewsId + ".png"), "Color", n.Color,
                    "ApplyTime", Store.time("yyyy-MM-dd HH:mm:ss.SSS", ((Store.Join) o[1]).time),
                    "Status", now > span[1] ? "3" : now < span[0] ? "1" : "2"));
        }
        return ok("获取成功", page(rows, r.get("Page")));
    }

    /** Type "1" removes all of the user's activities, "2" those whose ids are listed in Active. */
    private Object removeActive(Req r) {
        if (s.user(r.get("UserId")) == null) return reply("2", "用户不存在", "");
        List<String> ids = OrderApi.ids(r.get("Active"));
        int n = 0;
        for (News news : s.News)
            for (Store.Join j : news.joins)
                if (j.userId.equals(r.get("UserId")) && !j.removed && (r.get("Type").equals("1") || ids.contains(news.NewsId))) {
                    j.removed = true;
                    n++;
                }
        return n == 0 ? fail("没有可删除的活动") : ok("删除成功");
    }

    // ---- carts ----

    private Object cartList(Req r) {
        String owner = owner(r);
        Machine m = s.machine(r.get("MachineId"));
        if (owner == null) return reply("2", "用户不存在", "");
        if (m == null) return fail("售货机不存在");
        List<Object> rows = new ArrayList<>();
        double total = 0;
        for (Map.Entry<String, Integer> e : s.cart(owner, m.MachineId).entrySet()) {
            Food f = s.food(e.getKey());
            Stock st = Store.stock(m, f.FoodId);
            total += Store.num(st.Price) * e.getValue();
            rows.add(obj("FoodId", f.FoodId, "FoodName", f.Name, "FoodUrl", r.url("/img/food/" + f.FoodId + ".png"),
                    "IsZero", f.IsZero, "Num", String.valueOf(e.getValue()), "Price", st.Price));
        }
        return ok("获取成功", obj("FoodList", rows, "TotalPrice", Store.money(total)));
    }

    private Object intoCart(Req r) {
        String owner = owner(r);
        Machine m = s.machine(r.get("MachineId"));
        if (owner == null) return reply("2", "用户不存在", "");
        if (m == null) return fail("售货机不存在");
        Stock st = Store.stock(m, r.get("FoodId"));
        if (st == null) return fail("该售货机没有这份美饭");
        if ("1".equals(s.food(st.FoodId).IsZero)) return fail("零点美饭不能加入购物车");
        int add = r.get("Num").isEmpty() ? 1 : (int) Store.num(r.get("Num"));
        if (add < 1) return fail("数量不正确");
        if (st.Stock <= 0) return fail("该商品已售罄，无法加入购物车！！");
        Map<String, Integer> cart = s.cart(owner, m.MachineId);
        if (count(cart) + add > CART_MAX) return fail("购物车中的美饭已超过4份！！");
        int now = cart.getOrDefault(st.FoodId, 0) + add;
        if (now > st.Stock) return fail("库存不足，仅剩" + st.Stock + "份");
        cart.put(st.FoodId, now);
        return ok("已加入购物车");
    }

    /** ChangeNum "1" adds one box, "-1" takes one away (removing the food at 0), "0" removes it. */
    private Object changeNum(Req r) {
        String owner = owner(r);
        Machine m = s.machine(r.get("MachineId"));
        if (owner == null) return reply("2", "用户不存在", "");
        if (m == null) return fail("售货机不存在");
        Map<String, Integer> cart = s.cart(owner, m.MachineId);
        String food = r.get("FoodId");
        Integer num = cart.get(food);
        if (num == null) return fail("购物车中没有这份美饭");
        switch (r.get("ChangeNum")) {
            case "1":
                if (count(cart) >= CART_MAX) return fail("您购物车内的数量不可大于 4 盒，请修改购物车进行结算");
                if (num + 1 > Store.stock(m, food).Stock) return fail("库存不足");
                cart.put(food, num + 1);
                return ok("数量已增加");
            case "-1":
                if (num <= 1) cart.remove(food); else cart.put(food, num - 1);
                return ok(num <= 1 ? "已删除" : "数量已减少");
            case "0":
                cart.remove(food);
                return ok("已删除");
            default:
                return fail("ChangeNum 只能是 1、-1 或 0");
        }
    }

    private Object clearCart(Req r) {
        String owner = owner(r);
        Machine m = s.machine(r.get("MachineId"));
        if (owner == null) return reply("2", "用户不存在", "");
        if (m == null) return fail("售货机不存在");
        s.cart(owner, m.MachineId).clear();
        return ok("购物车已清空");
    }

    // ---- comments ----

    private Object commentList(Req r) {
        if (s.food(r.get("FoodId")) == null) return fail("美饭不存在");
        List<Comment> cs = new ArrayList<>();
        for (Comment c : s.Comments) if (c.FoodId.equals(r.get("FoodId")) && !c.deleted) cs.add(c);
        cs.sort(Comparator.comparingLong(c -> -c.time));
        List<Object> rows = new ArrayList<>();
        for (Comment c : cs) {
            User u = s.user(c.UserId); // a user's current name and photo
            rows.add(obj("CommentId", c.CommentId, "Content", c.Content, "CreateTime", Store.time("yyyy-MM-dd HH:mm", c.time),
                    "Flag", c.Flag, "Nickname", u != null ? u.Nickname : c.Nickname, "Photo", r.url(u != null ? u.Photo : c.Photo), "Score", c.Score));
        }
        return ok(rows.isEmpty() ? "暂无评论" : "获取成功", page(rows, r.get("Page")));
    }

    /** Type "1": foods of picked-up orders still to rate; "2": the user's evaluations. */
    private Object myComment(Req r) {
        User u = s.user(r.get("UserId"));
        if (u == null) return reply("2", "用户不存在", "");
        List<Object> rows = new ArrayList<>();
        if (r.get("Type").equals("1")) {
            for (Store.Order o : s.ordersOf(u.UserId))
                if (Store.state(o, System.currentTimeMillis()) == 3)
                    for (Store.Line l : o.lines)
                        if (s.commentOf(o.id, l.FoodId) == null)
                            rows.add(obj("CommentId", "", "Flag", "", "FoodId", l.FoodId, "FoodName", s.food(l.FoodId).Name,
                                    "OrderId", o.id, "OrderNo", o.no, "OrderTime", Store.time("yyyy/MM/dd HH:mm", o.taken), "Score", ""));
        } else {
            List<Comment> cs = new ArrayList<>();
            for (Comment c : s.Comments) if (c.UserId.equals(u.UserId) && !c.deleted) cs.add(c);
            cs.sort(Comparator.comparingLong(c -> -c.time));
            for (Comment c : cs) {
                Store.Order o = s.order(c.OrderId);
                rows.add(obj("CommentId", c.CommentId, "Flag", c.Flag, "FoodId", c.FoodId, "FoodName", s.food(c.FoodId).Name,
                        "OrderId", c.OrderId, "OrderNo", o == null ? "" : o.no,
                        "OrderTime", o == null ? "" : Store.time("yyyy/MM/dd HH:mm", o.taken), "Score", c.Score));
            }
        }
        List<Object> flags = new ArrayList<>();
        for (int i = 0; i < s.Flags.size(); i++) flags.add(obj("FlagId", String.valueOf(i + 1), "Flag", s.Flags.get(i)));
        return ok("获取成功", obj("FoodList", page(rows, r.get("Page")), "Flags", flags));
    }

    private Object addComment(Req r) {
        User u = s.user(r.get("UserId"));
        if (u == null) return reply("2", "用户不存在", "");
        Store.Order o = s.order(r.get("OrderId"));
        String food = r.get("FoodId");
        if (o == null || !o.userId.equals(u.UserId) || o.deleted) return fail("订单不存在");
        if (Store.state(o, System.currentTimeMillis()) != 3) return fail("取餐后才能评价");
        boolean inOrder = false;
        for (Store.Line l : o.lines) inOrder |= l.FoodId.equals(food);
        if (!inOrder) return fail("订单中没有这份美饭");
        if (s.commentOf(o.id, food) != null) return fail("这份美饭已经评价过了");
        double score = Store.num(r.get("Score"));
        if (!(score >= 1 && score <= 5)) return fail("请为美饭评分");
        Comment c = new Comment();
        c.CommentId = s.nextId("C");
        c.FoodId = food;
        c.OrderId = o.id;
        c.UserId = u.UserId;
        c.Nickname = u.Nickname;
        c.Photo = u.Photo;
        c.Content = r.get("Content");
        c.Flag = r.get("Flag");
        c.Score = String.valueOf((int) score);
        c.time = System.currentTimeMillis();
        s.Comments.add(c);
        return ok("评价成功");
    }

    /** DeleteType "2" deletes all of the user's evaluations, otherwise those listed in CommentIds. */
    private Object deleteComment(Req r) {
        if (s.user(r.get("UserId")) == null) return reply("2", "用户不存在", "");
        List<String> ids = OrderApi.ids(r.get("CommentIds"));
        int n = 0;
        for (Comment c : s.Comments)
            if (c.UserId.equals(r.get("UserId")) && !c.deleted && (r.get("DeleteType").equals("2") || ids.contains(c.CommentId))) {
                c.deleted = true;
                n++;
            }
        return n == 0 ? fail("没有可删除的评价") : ok("删除成功");
    }

    // ---- app info ----

    /** Version, forced update ("Expired" when AppVersion is below MinVersion), APK URL and newer banner pictures. */
    private Object appInfo(Req r) {
        double mine = Store.num(r.get("AppVersion"));
        Map<String, Object> data = obj("Version", s.App.Version, "Expired", mine < Store.num(s.App.MinVersion) ? "1" : "0",
                "AppUrl", r.url("/download/Fanmeimei.apk"));
        for (String k : new String[] {"PicA", "PicB", "PicC"}) {
            Store.PicSet set = s.App.Pics.get(k);
            List<Object> pics = new ArrayList<>();
            double have = Store.num(r.get(k));
            if (set != null && !(have >= Store.num(set.Avison)))
                for (String u : set.Urls) pics.add(obj("Avison", set.Avison, "PicUrl", r.url(u)));
            data.put(k, pics);
        }
        return ok("获取成功", data);
    }
}
