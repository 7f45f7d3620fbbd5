// Replacement for the app's shop server, which can't be had: orders (checkout, counts, lists by state,
// detail with pickup codes, delete), coupons, invoices, feedback, machine applications, and
// WeChat's unifiedorder as a billing stand-in (it makes a prepay_id and never reports a payment:
// an order becomes paid only through ShopServer.markOrderPaid).
package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.reply;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import shopserver.ShopServer.Raw;
import shopserver.ShopServer.Req;
import shopserver.ShopServer.Route;
import shopserver.Store.Line;
import shopserver.Store.Machine;
import shopserver.Store.Order;
import shopserver.Store.User;
import shopserver.Store.UserCoupon;

final class OrderApi {
    private final Store s;

    OrderApi(Store s) { this.s = s; }

    void register(Map<String, Route> r) {
        r.put("/app/CountOrder", this::countOrder);
        r.put("/api/LookOrder", this::lookOrder);
        r.put("/app/LookOrder", this::lookOrder);
        r.put("/app/NotTakeOrder", this::notTaken);
        r.put("/api/OrderDetail", this::orderDetail);
        r.put("/service/LookOrder", this::foodOrders);
        r.put("/app/DeleteOrder", this::deleteOrder);
        r.put("/shop/CreateOrder", this::createOrder);
        r.put("/app/CouponsList", this::couponList);
        r.put("/app/DeleteCoupons", this::deleteCoupon);
        r.put("/app/ExchangeCoup", this::exchange);
        r.put("/api/RegisterCoupons", this::newUserCoupons);
        r.put("/app/CountBillLimit", this::billLimit);
        r.put("/app/ApplyBill", this::applyBill);
        r.put("/service/FeedBackSubmit", this::feedback);
        r.put("/app/MachineApply", this::machineApply);
        r.put("/pay/unifiedorder", this::unifiedOrder);
    }

    /** Ids from a list's text ("[a, b]"), JSON ("[\"a\",\"b\"]") or "a,b". */
    static List<String> ids(String text) {
        List<String> ids = new ArrayList<>();
        Matcher m = Pattern.compile("[A-Za-z0-9_\\-]+").matcher(text);
        while (m.find()) ids.add(m.group());
        return ids;
    }

    private List<Order> inState(String userId, int state) {
        long now = System.currentTimeMillis();
        List<Order> r = new ArrayList<>();
        for (Order o : s.ordersOf(userId)) if (Store.state(o, now) == state) r.add(o);
        return r;
    }

    // ---- orders ----

    private List<Object> lines(Req r, Order o) {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < o.lines.size(); i++) {
            Line l = o.lines.get(i);
            rows.add(obj("No", o.no + "-" + (i + 1), "FoodId", l.FoodId, "FoodName", s.food(l.FoodId).Name, "Num", String.valueOf(l.Num),
                    "Price", l.Price, "ListImg", r.url("/img/food/" + l.FoodId + ".png"), "FoodCode", l.FoodCode,
                    "CodeUrl", l.FoodCode.isEmpty() ? "" : r.url("/qr/" + l.FoodCode + ".png")));
        }
        return rows;
    }

    /** An order as the order lists read it (OrderDetailBean / OrderDetailBean2). */
    private Map<String, Object> orderRow(Req r, Order o) {
        Machine m = s.machine(o.machineId);
        int n = 0;
        for (Line l : o.lines) n += l.Num;
        String first = s.food(o.lines.get(0).FoodId).Name;
        return obj("OrderId", o.id, "OrderNo", o.no, "OrderName", o.lines.size() > 1 ? first + "等" + n + "份" : first,
                "CreateTime", Store.time("yyyy/MM/dd HH:mm:ss", o.created),
                "OrderTime", Store.time("yyyy/MM/dd HH:mm", o.status >= 2 ? o.paid : o.created),
                "Status", String.valueOf(Store.state(o, System.currentTimeMillis())), "PayType", o.payType,
                "TotalNum", String.valueOf(n), "TotalPrice", Store.money(s.total(o)), "CouponsPrice", o.couponsPrice,
                "MachineId", o.machineId, "Location", m.Location, "KeyWord", m.KeyWord, "MachineNum", m.MacNum, "MacNum", m.MacNum,
                "FoodName", first, "FoodCode", o.lines.get(0).FoodCode, "FoodCodeUrl", "", "FoodList", lines(r, o));
    }

    private Object countOrder(Req r) {
        if (s.user(r.get("UserId")) == null) return reply("2", "用户不存在", "");
        Map<String, Object> counts = new LinkedHashMap<>();
        for (int st = 1; st <= 4; st++) counts.put(String.valueOf(st), String.valueOf(inState(r.get("UserId"), st).size()));
        return ok("获取成功", List.of(counts));
    }

    /** Type "1" unpaid, "2" picked up, "3" overdue. */
    private Object lookOrder(Req r) {
        if (s.user(r.get("UserId")) == null) return reply("2", "用户不存在", "");
        int state = switch (r.get("Type")) { case "1" -> 1; case "2" -> 3; case "3" -> 4; default -> -1; };
        if (state < 0) return fail("Type 只能是 1、2 或 3");
        List<Object> rows = new ArrayList<>();
        for (Order o : inState(r.get("UserId"), state)) rows.add(orderRow(r, o));
        return ok("获取成功", ShopApi.page(rows, r.get("Page")));
    }

    private Object notTaken(Req r) {
        if (s.user(r.get("UserId")) == null) return reply("2", "用户不存在", "");
        List<Object> rows = new ArrayList<>();
        for (Order o : inState(r.get("UserId"), 2)) rows.add(orderRow(r, o));
        return ok("获取成功", ShopApi.page(rows, r.get("Page")));
    }

    private Object orderDetail(Req r) {
        Order o = s.order(r.get("OrderId"));
        if (o == null || o.deleted || !o.userId.equals(r.get("UserId"))) return fail("订单不存在");
        if (o.status == 1) return fail("订单未支付");
        return ok("获取成功", orderRow(r, o));
    }

    /** One row per food of the picked-up orders; Status (and Comment) "1" once the food is rated. */
    private Object foodOrders(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Order o : inState(r.get("UserId"), 3))
            for (Line l : o.lines) {
                String rated = s.commentOf(o.id, l.FoodId) == null ? "0" : "1";
                rows.add(obj("OrderId", o.id, "FoodId", l.FoodId, "FoodName", s.food(l.FoodId).Name, "FoodCode", l.FoodCode,
                        "Comment", rated, "Status", rated, "CreateTime", Store.time("yyyy/MM/dd HH:mm:ss", o.created)));
            }
        return ok("获取成功", ShopApi.page(rows, r.get("Page")));
    }

    /** Deletes the listed picked-up or overdue orders of the user. */
    private Object deleteOrder(Req r) {
        if (s.user(r.get("UserId")) == null) return reply("2", "用户不存在", "");
        long now = System.currentTimeMillis();
        int n = 0;
        for (String id : ids(r.get("OrderId"))) {
            Order o = s.order(id);
            if (o != null && o.userId.equals(r.get("UserId")) && !o.deleted && Store.state(o, now) >= 3) {
                o.deleted = true;
                n++;
            }
        }
        return n == 0 ? fail("没有可删除的订单") : ok("删除成功");
    }

    /**
     * Checkout: FoodList is the app's JSON list of {FoodId, Num}, PayType "1" WeChat or "2" Alipay,
     * Coupons one of the user's usable coupons (its Price comes off the total); OrderSource "1"
     * (the cart) empties the user's cart at that machine. The order starts unpaid.
     */
    private Object createOrder(Req r) {
        User u = s.user(r.get("UserId"));
        if (u == null) return reply("2", "用户不存在", "");
        Machine m = s.machine(r.get("MachineId"));
        if (m == null) return fail("售货机不存在");
        List<Line> lines = new ArrayList<>();
        try {
            for (Map<?, ?> f : ShopServer.GSON.fromJson(r.get("FoodList"), Map[].class)) {
                Line l = new Line();
                l.FoodId = String.valueOf(f.get("FoodId"));
                l.Num = (int) Store.num(String.valueOf(f.get("Num")));
                lines.add(l);
            }
        } catch (RuntimeException e) {
            return fail("美饭列表格式不正确");
        }
        if (lines.isEmpty()) return fail("请选择美饭");
        int n = 0;
        for (Line l : lines) {
            Store.Stock st = Store.stock(m, l.FoodId);
            if (st == null) return fail("该售货机没有这份美饭");
            if (l.Num < 1) return fail("数量不正确");
            if (st.Stock <= 0) return fail(s.food(l.FoodId).Name + "已售罄");
            if (l.Num > st.Stock) return fail(s.food(l.FoodId).Name + "库存不足，仅剩" + st.Stock + "份");
            n += l.Num;
        }
        if (n > ShopApi.CART_MAX) return fail("一次最多购买" + ShopApi.CART_MAX + "份美饭");
        if (!r.get("PayType").equals("1") && !r.get("PayType").equals("2")) return fail("请选择支付方式");
        long now = System.currentTimeMillis();
        UserCoupon coupon = null;
        for (UserCoupon c : s.userCoupons)
            if (c.id.equals(r.get("Coupons")) && c.userId.equals(u.UserId) && !c.deleted && !c.used && c.start <= now && now <= c.end) coupon = c;
        if (!r.get("Coupons").isEmpty() && coupon == null) return fail("优惠券不可用");
        Order o = s.newOrder(u.UserId, m.MachineId, lines, r.get("PayType"), now);
        if (coupon != null) {
            coupon.used = true;
            o.couponsPrice = Store.money(Store.num(s.couponKind(coupon.kindId).Price));
        }
        if (r.get("OrderSource").equals("1")) s.cart(u.UserId, m.MachineId).clear();
        return ok("下单成功", obj("OrderId", o.id, "OrderName", orderRow(r, o).get("OrderName"), "OrderNo", o.no,
                "TotalPrice", Store.money(s.total(o))));
    }

    // ---- coupons ----

    private Map<String, Object> couponRow(UserCoupon c) {
        Store.CouponKind k = s.couponKind(c.kindId);
        long now = System.currentTimeMillis();
        return obj("CouponsId", c.id, "Code", c.code, "Name", k.Name, "Price", k.Price, "Content", k.Content,
                "StartTime", Store.time("yyyy.MM.dd", c.start), "EndTime", Store.time("yyyy.MM.dd", c.end),
                "Status", c.used ? "3" : c.end < now ? "2" : "1", "Type", k.Type, "isNear", c.end - now < 3 * Store.DAY ? "1" : "0");
    }

    /** UseStatus "1": usable coupons; "2": expired ones. */
    private Object couponList(Req r) {
        User u = s.user(r.get("UserId"));
        if (u == null) return reply("2", "用户不存在", "");
        boolean expired = r.get("UseStatus").equals("2");
        long now = System.currentTimeMillis();
        List<Object> rows = new ArrayList<>();
        for (UserCoupon c : s.userCoupons)
            if (c.userId.equals(u.UserId) && !c.deleted && !c.used && (c.end < now) == expired) rows.add(couponRow(c));
        return ok("获取成功", rows);
    }

    private Object deleteCoupon(Req r) {
        for (UserCoupon c : s.userCoupons)
            if (c.id.equals(r.get("CouponsId")) && c.userId.equals(r.get("UserId")) && !c.deleted) {
                c.deleted = true;
                return ok("删除成功");
            }
        return fail("优惠券不存在");
    }

    private Object exchange(Req r) {
        User u = s.user(r.get("UserId"));
        if (u == null) return reply("2", "请先登录", "");
        String code = r.get("Code");
        if (code.isEmpty()) return fail("优惠券代码不能为空！");
        for (Store.CouponCode cc : s.CouponCodes)
            if (cc.Code.equalsIgnoreCase(code)) {
                if (cc.Used) return fail("该优惠券代码已被使用");
                cc.Used = true;
                Store.CouponKind k = s.couponKind(cc.CouponId);
                return ok("兑换成功", couponRow(s.giveCoupon(u.UserId, k.Id, k.StartDays, k.EndDays, cc.Code)));
            }
        return fail("优惠券代码无效");
    }

    private Object newUserCoupons(Req r) {
        User u = s.user(r.get("UserId"));
        if (u == null) return reply("2", "用户不存在", "");
        if (!r.get("CouponsFlag").equals("1")) return fail("CouponsFlag 只能是 1");
        if (u.newUserCouponsTaken) return fail("您已领取过新用户优惠券");
        u.newUserCouponsTaken = true;
        List<Object> given = new ArrayList<>();
        for (String id : s.NewUserCoupons) {
            Store.CouponKind k = s.couponKind(id);
            given.add(couponRow(s.giveCoupon(u.UserId, id, k.StartDays, k.EndDays, "")));
        }
        return ok("领取优惠券成功！", given);
    }

    // ---- invoices, feedback, machine applications ----

    /** What the user may still invoice: all paid orders' totals less what invoices already took. */
    private double quota(String userId) {
        double q = 0;
        for (Order o : s.orders) if (o.userId.equals(userId) && o.status >= 2) q += s.total(o); // deleted ones too
        for (Map<String, String> i : s.invoices) if (i.get("UserId").equals(userId)) q -= Store.num(i.get("Price"));
        return Math.max(0, q);
    }

    private Object billLimit(Req r) {
        if (s.user(r.get("UserId")) == null) return reply("2", "用户不存在", "");
        return ok("获取成功", List.of(obj("Max", Store.money(quota(r.get("UserId"))))));
    }

    private Object applyBill(Req r) {
        if (s.user(r.get("UserId")) == null) return reply("2", "用户不存在", "");
        double price = Store.num(r.get("Price"));
        if (!(price > 0)) return fail("请填写正确的开票金额");
        if (price > quota(r.get("UserId")) + 1e-9) return fail("开票金额超出可开票额度");
        for (String k : new String[] {"Company", "Address", "Name"}) if (r.get(k).isEmpty()) return fail("请填写完整的发票信息");
        if (!AccountApi.phoneOk(r.get("Phone"))) return fail("手机号码格式不正确");
        s.invoices.add(Map.of("UserId", r.get("UserId"), "Price", Store.money(price), "Company", r.get("Company"),
                "Address", r.get("Address"), "Name", r.get("Name"), "Phone", r.get("Phone")));
        return ok("发票申请已提交");
    }

    private Object feedback(Req r) {
        if (r.get("Content").isEmpty()) return fail("请填写反馈内容");
        s.feedback.add(Map.of("UserId", r.get("UserId"), "Content", r.get("Content"), "Phone", r.get("Phone"), "Email", r.get("Email")));
        return ok("感谢您的反馈");
    }

    private Object machineApply(Req r) {
        if (r.get("Person").isEmpty() || r.get("Location").isEmpty() || r.get("Company").isEmpty()) return fail("请填写完整的申请信息");
        if (!AccountApi.phoneOk(r.get("Phone"))) return fail("手机号码格式不正确");
        Map<String, String> a = new LinkedHashMap<>();
        for (String k : new String[] {"Person", "Phone", "Location", "Company", "CompanyNum", "Industry", "Content"}) a.put(k, r.get(k));
        s.machineApplications.add(a);
        return ok("申请已提交，我们会尽快与您联系");
    }

    // ---- WeChat unifiedorder (billing stand-in) ----

    private Object unifiedOrder(Req r) {
        Map<String, String> in = new LinkedHashMap<>();
        Matcher m = Pattern.compile("<(\\w+)>\\s*(?:<!\\[CDATA\\[(.*?)]]>|([^<]*))\\s*</\\1>", Pattern.DOTALL)
                .matcher(new String(r.body, StandardCharsets.UTF_8));
        while (m.find()) in.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3).trim());
        Map<String, String> out = new LinkedHashMap<>();
        out.put("return_code", "SUCCESS");
        out.put("return_msg", "OK");
        // appid and mch_id are echoed back as given, or empty when they are absent, and nothing
        // looks them up. WeChat Pay, by contrast, rejects an unknown app or merchant id.
        for (String k : new String[] {"appid", "mch_id"}) out.put(k, in.getOrDefault(k, ""));
        // nonce_str and sign are plain random digits in this stub. WeChat Pay computes the
        // response sign from the returned fields and the merchant key, so a sign check made with
        // that key will not match this one.
        out.put("nonce_str", Store.digits(16));
        out.put("sign", Store.digits(32));
        String missing = null;
        // Only these four fields are required here, and the request's own sign is never verified.
        // WeChat Pay also requires appid, mch_id, nonce_str, sign, notify_url and
        // spbill_create_ip, and it rejects a request whose sign does not verify.
        for (String k : new String[] {"out_trade_no", "total_fee", "body", "trade_type"}) if (in.getOrDefault(k, "").isEmpty()) missing = k;
        // When none of the four fields is missing, total_fee must be digits only. Nothing else is
        // checked: not its size, not zero, not whether it matches the order's total. WeChat Pay
        // rejects an amount below one fen.
        if (missing != null || !in.get("total_fee").matches("\\d+")) {
            out.put("result_code", "FAIL");
            out.put("err_code", "PARAM_ERROR");
            out.put("err_code_des", missing != null ? "缺少参数" + missing : "total_fee 格式不正确");
        } else {
            out.put("result_code", "SUCCESS");
            out.put("trade_type", in.get("trade_type"));
            out.put("prepay_id", "wx" + Store.time("yyyyMMddHHmmss", System.currentTimeMillis()) + Store.digits(16));
            Map<String, String> rec = new LinkedHashMap<>(in);
            rec.put("prepay_id", out.get("prepay_id"));
            s.prepays.add(rec);
        }
        StringBuilder x = new StringBuilder("<xml>");
        out.forEach((k, v) -> x.append('<').append(k).append("><![CDATA[").append(v).append("]]></").append(k).append('>'));
        return new Raw(200, "text/xml; charset=utf-8", x.append("</xml>").toString().getBytes(StandardCharsets.UTF_8));
    }
}
