// Replacement for the app's shop server, which can't be had: accounts. Captcha, SMS codes (the
// replacement stands for the SMS gateway: codes are logged and kept for tests), phone check,
// register, password and SMS login, logout, password reset, profile, photo upload, third-party
// login and phone binding.
package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.reply;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Map;
import shopserver.ShopServer.Req;
import shopserver.ShopServer.Route;
import shopserver.Store.User;

final class AccountApi {
    static final long SMS_VALID = 10 * Store.MINUTE;
    private final Store s;

    AccountApi(Store s) { this.s = s; }

    void register(Map<String, Route> r) {
        for (String p : new String[] {"/service/", "/app/"}) {
            r.put(p + "RandImage", this::randImage);
            r.put(p + "PhoneCheck", this::phoneCheck);
            r.put(p + "FetchMsgCode", this::fetchMsgCode);
            r.put(p + "CheckPhoneMsg", this::checkPhoneMsg);
            r.put(p + "LoginOut", this::logout);
        }
        r.put("/service/UserLogin", this::login);
        r.put("/service/PhoneLogin", this::phoneLogin);
        r.put("/service/UserRegister", this::userRegister);
        r.put("/service/FindPassword", this::findPassword);
        r.put("/service/UserInfo", this::userInfo);
        r.put("/api/ChangeUserInfo", this::changeUserInfo);
        r.put("/service/ChangePhoto", this::changePhoto);
        r.put("/app/OtherLogin", this::otherLogin);
        r.put("/app/PhoneBind", this::phoneBind);
        r.put("/app/PhoneSetPwd", this::phoneSetPwd);
    }

    static boolean phoneOk(String phone) { return phone.matches("1[3-9]\\d{9}"); }

    private static Map<String, Object> badPhone() { return reply("2", "手机号码格式不正确", ""); }

    /** Checks an SMS code made for the phone within the last 10 minutes; a used code is dropped. */
    private boolean smsOk(String phone, String code, boolean use) {
        Store.Sms m = s.sms.get(phone);
        boolean ok = m != null && !code.isEmpty() && m.code.equals(code)
                && System.currentTimeMillis() - m.time < SMS_VALID;
        if (ok && use) s.sms.remove(phone);
        return ok;
    }

    /** Every login: the push ids, and the guest's carts, kept under the install UUID it sends, become the user's. */
    private void pushIds(User u, Req r) {
        u.yunUserId = r.get("YunUserId");
        u.yunChannelId = r.get("YunChannelId");
        u.loggedIn = true;
        String guest = r.get("UUID") + "|";
        if (!guest.equals("|"))
            for (String key : new ArrayList<>(s.carts.keySet()))
                if (key.startsWith(guest))
                    s.carts.remove(key).forEach((food, n) -> s.cart(u.UserId, key.substring(guest.length())).merge(food, n, Integer::sum));
    }

    private Object randImage(Req r) {
        String phone = r.get("Phone"), code = Store.digits(4);
        s.captchas.put(phone, code);
        String png = Base64.getEncoder().encodeToString(Media.captcha(code));
        return ok("获取成功", obj("Stream", png, "ValicatCode", code));
    }

    private Object phoneCheck(Req r) {
        String phone = r.get("Phone"); // "1": no account has this number (callers check the format themselves)
        if (s.userByPhone(phone) != null) return fail("该手机号已注册");
        return ok(phoneOk(phone) ? "该手机号未注册" : "手机号码格式不正确");
    }

    private Object fetchMsgCode(Req r) {
        String phone = r.get("Phone"), captcha = s.captchas.getOrDefault(phone, s.captchas.get("")); // "": fetched before the phone was typed
        if (!phoneOk(phone)) return badPhone();
        if (captcha == null || !captcha.equalsIgnoreCase(r.get("Code"))) return fail("请填写正确图形验证码！");
        Store.Sms m = new Store.Sms();
        m.code = Store.digits(6);
        m.time = System.currentTimeMillis();
        s.sms.put(phone, m);
        ShopServer.log("SMS to " + phone + ": verification code " + m.code);
        return ok("验证码已发送");
    }

    private Object checkPhoneMsg(Req r) {
        String phone = r.get("Phone"), code = r.get("SmsCode").isEmpty() ? r.get("SMSCode") : r.get("SmsCode");
        boolean ok = smsOk(phone, code, false);
        Map<String, Object> m = ok ? ok("验证成功") : fail("请填写正确的验证码");
        m.put("msg", m.get("Msg")); // the callers toast the lower-case key
        return m;
    }

    private Object login(Req r) {
        User u = s.userByPhone(r.get("Phone"));
        if (u == null) return reply("2", "该用户未注册", "");
        if (!u.Password.equals(r.get("PassWord"))) return fail("账号或密码错误");
        pushIds(u, r);
        return ok("登录成功", obj("UserId", u.UserId));
    }

    private Object phoneLogin(Req r) {
        String phone = r.get("Phone");
        User u = s.userByPhone(phone);
        if (u == null) return reply("2", "该手机号未注册", "");
        if (!smsOk(phone, r.get("SMSCode"), true)) return fail("请填写正确的验证码");
        pushIds(u, r);
        return ok("登录成功", obj("UserId", u.UserId));
    }

    private Object userRegister(Req r) {
        String phone = r.get("Phone"), pw = r.get("PassWord");
        if (!phoneOk(phone)) return badPhone();
        if (s.userByPhone(phone) != null) return reply("2001", "该用户已注册", "");
        if (pw.length() < 6) return fail("密码至少6位");
        if (!smsOk(phone, r.get("SMSCode"), true)) return fail("请填写正确的验证码");
        User u = s.newUser(phone, pw);
        pushIds(u, r);
        return ok("注册成功", obj("UserId", u.UserId));
    }

    private Object findPassword(Req r) {
        String phone = r.get("Phone"), pw = r.get("NewPassword");
        User u = s.userByPhone(phone);
        if (u == null) return reply("2", "该手机号未注册", "");
        if (pw.length() < 6) return fail("密码至少6位");
        if (!smsOk(phone, r.get("SMSCode"), true)) return fail("请填写正确的验证码");
        u.Password = pw;
        return ok("密码重置成功");
    }

    private Object logout(Req r) {
        User u = s.user(r.get("UserId"));
        if (u == null) return reply("2", "用户不存在", "");
        u.loggedIn = false;
        u.yunUserId = u.yunChannelId = "";
        return ok("退出成功");
    }

    private Object userInfo(Req r) {
        User u = s.user(r.get("UserId"));
        if (u == null) return reply("2", "用户不存在", "");
        long now = System.currentTimeMillis();
        int coupons = 0, orders = 0;
        double spent = 0;
        for (Store.UserCoupon c : s.userCoupons)
            if (c.userId.equals(u.UserId) && !c.used && !c.deleted && c.end >= now) coupons++;
        for (Store.Order o : s.orders) {
            if (!o.userId.equals(u.UserId)) continue;
            if (!o.deleted) orders++;
            if (o.status >= 2) spent += s.total(o);
        }
        return ok("获取成功", obj("UserId", u.UserId, "Nickname", u.Nickname, "Photo", r.url(u.Photo), "Sex", u.Sex,
                "Phone", u.Phone, "Birth", u.Birth, "Profession", u.Profession, "Job", u.Job, "Balance", "0.00",
                "Conpons", String.valueOf(coupons), "Consume", Store.money(spent), "Recharge", "0.00",
                "Orders", String.valueOf(orders)));
    }

    private Object changeUserInfo(Req r) {
        User u = s.user(r.get("UserId"));
        if (u == null) return reply("2", "用户不存在", "");
        String nick = r.get("Nickname"), sex = r.get("Sex"), birth = r.get("Birth"), phone = r.get("Phone");
        if (nick.isEmpty()) return fail("昵称不能为空");
        if (nick.length() > 20) return fail("字数已超出20字！");
        if (!sex.isEmpty() && !sex.matches("[012]")) return fail("性别不正确"); // 0 unknown, 1 男, 2 女
        if (!birth.isEmpty() && !birth.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) return fail("生日格式不正确");
        if (!phone.isEmpty() && !phone.equals(u.Phone)) return fail("手机号不能在此修改");
        u.Nickname = nick;
        u.Sex = sex;
        u.Birth = birth;
        u.Profession = r.get("Profession");
        u.Job = r.get("Job");
        return ok("个人信息修改成功");
    }

    /** Multipart upload: parts PhotoImage (the picture) and UserId; the picture is then served back. */
    private Object changePhoto(Req r) {
        Map<String, byte[]> parts = Media.multipart(r.contentType, r.body);
        byte[] id = parts.get("UserId"), img = parts.get("PhotoImage");
        User u = id == null ? null : s.user(new String(id, StandardCharsets.UTF_8).trim());
        if (u == null) return reply("2", "用户不存在", "");
        if (img == null || img.length == 0) return fail("没有收到头像图片");
        String path = "/photo/" + u.UserId + "-" + s.nextId("") + ".jpg";
        s.photos.put(path, img);
        u.Photo = path;
        return ok("修改头像成功", r.url(path));
    }

    private Object otherLogin(Req r) {
        String openId = r.get("OpenId"), type = r.get("Type");
        if (openId.isEmpty() || !(type.equals("1") || type.equals("2"))) return fail("第三方授权信息不完整");
        User u = s.userByOpenId(type, openId);
        if (u == null) return reply("2", "请绑定手机号", obj("UserId", "", "OpenId", openId, "Type", type));
        pushIds(u, r);
        return ok("登录成功", obj("UserId", u.UserId, "OpenId", openId, "Type", type));
    }

    /** 1 bound (phone registered), 2 phone new: set a password next, 3 wrong SMS code, 4 already bound. */
    private Object phoneBind(Req r) {
        String phone = r.get("Phone"), openId = r.get("OpenId"), type = r.get("Type");
        if (!phoneOk(phone)) return badPhone();
        if (openId.isEmpty()) return fail("第三方授权信息不完整");
        if (!smsOk(phone, r.get("SmsCode"), true)) return reply("3", "请填写正确的验证码", "");
        User owner = s.userByOpenId(type, openId), u = s.userByPhone(phone);
        if (owner != null && owner != u) return reply("4", "该第三方账号已绑定其他手机号", "");
        if (u == null) {
            s.pendingBinds.put(phone, new String[] {type, openId});
            return reply("2", "请设置登录密码", obj("UserId", ""));
        }
        String bound = u.OpenIds.get(type);
        if (bound != null && !bound.equals(openId)) return reply("4", "该手机号已绑定其他第三方账号", "");
        u.OpenIds.put(type, openId);
        pushIds(u, r);
        return ok("绑定成功", obj("UserId", u.UserId));
    }

    private Object phoneSetPwd(Req r) {
        String phone = r.get("Phone"), pw = r.get("Password");
        if (s.userByPhone(phone) != null) return reply("2001", "该用户已注册", "");
        String[] pending = s.pendingBinds.get(phone);
        if (pending == null || !pending[1].equals(r.get("OpenId"))) return fail("请先验证手机号");
        if (pw.length() < 6) return fail("密码至少6位");
        s.pendingBinds.remove(phone);
        User u = s.newUser(phone, pw);
        u.OpenIds.put(pending[0], pending[1]);
        pushIds(u, r);
        return ok("设置密码成功", obj("UserId", u.UserId));
    }
}
