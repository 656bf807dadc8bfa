// Stand-in for the app's server: the accounts part (users and their sessions, SMS codes, gold and
// diamond balances with their logs, sign-in, the newcomer reward, the auto-bet plan, the receiving
// address, uploads, push registration and chat tokens), all kept in memory.
package standin.server;

import com.braroto.tomatoguess.http.Urls;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

import static standin.server.StandInServer.map;
import static standin.server.StandInServer.ok;

class Accounts {

    static final int GOLD = 1001;
    static final int DIAMOND = 1002;
    private static final long CODE_LIFE = 5 * 60 * 1000L;

    static class User {
        int userId;
        String mobile = "";
        String password = "";
        String nickName = "";
        String avatar = "";
        String remark = "";
        int sex = 1;
        int reNick;
        int gold;
        int diamond;
        int roomCards;
        int points;
        final Map<String, String> thirdIds = new HashMap<>();
        String lastSignDay = "";
        int signDays;
        boolean guideGot;
        int autoState;
        int confState;
        int guessType = 1;
        int guessGold = 100;
        final Map<Integer, Integer> autoGames = new HashMap<>();
        Map<String, Object> addr;
        String pushId = "";
        final List<Map<String, Object>> goldLog = new ArrayList<>();
        final List<Map<String, Object>> diamondLog = new ArrayList<>();
        final Map<Integer, Integer> giftsLeft = new HashMap<>();
    }

    private static class Code {
        String code;
        long at;
        boolean used;
    }

    private final StandInServer s;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new Random();

    Accounts(StandInServer s) {
        this.s = s;
    }

    void routes() {
        s.on(path(Urls.SEND_MSG_CODE), this::sendCode);
        s.on(path(Urls.REGISTER), this::register);
        s.on(path(Urls.LOGIN_PWD), this::loginPwd);
        s.on(path(Urls.LOGIN_MSG_CODE), this::loginCode);
        s.on(path(Urls.THIRD_LOGIN), this::thirdLogin);
        s.on(path(Urls.LOGOUT), this::logout);
        s.on(path(Urls.UPDATE_PASSWORD), this::retrievePassword);
        s.on(path(Urls.CHECK_ACCOUNT), this::checkAccount);
        s.on(path(Urls.USER_BINDMOBILE), this::bindMobile);
        s.on(path(Urls.USER_BINDINFO), r -> map("mobile", r.login().mobile,
                "bindWeChat", r.login().thirdIds.containsKey("wx") ? 1 : 0, "bindQQ", r.login().thirdIds.containsKey("qq") ? 1 : 0));
        s.on(path(Urls.USER_BINDTHIRD), this::bindThird);
        s.on(path(Urls.UPDATE_USER_INFO), this::updateInfo);
        s.on(path(Urls.USER_CENTER), r -> center(r.login()));
        s.on(path(Urls.GET_RECEIVING_ADDR), r -> r.login().addr);
        s.on(path(Urls.MODIFY_RECEIVING_ADDR), this::saveAddress);
        s.on(path(Urls.CREDIT_LOG), r -> StandInServer.page(
                r.i("currency", GOLD) == DIAMOND ? r.login().diamondLog : r.login().goldLog, r.i("page", 1), 20));
        s.on(path(Urls.SIGN_RECORDS), r -> signRecords(r.login()));
        s.on(path(Urls.SIGN_DOSIGN), this::sign);
        s.on(path(Urls.GUIDE_CHECK), r -> r.user != null && r.user.guideGot
                ? new StandInServer.Reply(2, "新手奖励已领取", null) : ok("可领取新手奖励", null));
        s.on(path(Urls.GUIDE_GOT), this::guideGot);
        s.on(path(Urls.AUTO_JOIN_DETAIL), r -> autoPlan(r.login()));
        s.on(path(Urls.AUTO_JOIN_STATE), this::autoSwitch);
        s.on(path(Urls.AUTO_JOIN_SAVE), this::autoSave);
        s.on(path(Urls.GMAE_STATE), r -> {
            if (r.login().confState == 1) {
                throw new Fail("请先停止自动竞猜");
            }
            r.user.autoGames.put(r.i("gameId", 0), r.i("state", 1) == 1 ? 1 : 0);
            return ok("设置成功", null);
        });
        s.on(path(Urls.MEMBER_JPUSH), r -> {
            r.login().pushId = r.s("registrationId");
            return null;
        });
        // The chat token carries the chat user id before its ':' (the app's user id, or the guest's device).
        s.on(path(Urls.RONGCLOUD_TOKEN), r -> {
            // RongCloud's own server API issues tokens as opaque strings for a registered user id.
            // This one is built locally from the id with no call to RongCloud, so the id can be
            // read straight back out of it.
            String id = r.user != null ? "" + r.user.userId : "guest-" + r.s("udid");
            return id + ":rc-" + id;
        });
        s.on("/tools/fileUpload.do", this::upload);
    }

    static String path(String url) {
        return url.replaceFirst("^https?://[^/]+", "").replaceFirst("\\?.*$", "");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    User byToken(String token) {
        return sessions.get(token);
    }

    User byId(int userId) {
        for (User u : users) {
            if (u.userId == userId) {
                return u;
            }
        }
        return null;
    }

    List<User> all() {
        return users;
    }

    private User byMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    String lastCode(String phone) {
        Code c = codes.get(phone);
        return c == null ? null : c.code;
    }

    String pushId(String phone) {
        User u = byMobile(phone);
        return u == null ? null : u.pushId;
    }

    private static String mobile(Req r) {
        String m = r.need("mobile", "请输入手机号");
        if (!m.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        return m;
    }

    /** Refuses a wrong, used or stale code; a good one is used up. */
    private void useCode(String mobile, String code) {
        Code c = codes.get(mobile);
        if (c == null || !c.code.equals(code)) {
            throw new Fail("验证码错误");
        }
        if (c.used || System.currentTimeMillis() - c.at > CODE_LIFE) {
            throw new Fail("验证码已失效，请重新获取");
        }
        c.used = true;
    }

    private Object sendCode(Req r) {
        String mobile = mobile(r);
        int type = r.i("checkType", 0);
        if (type == 1 && byMobile(mobile) != null) {
            throw new Fail("该手机号已注册");
        }
        if (type == 2 && byMobile(mobile) == null) {
            throw new Fail("该手机号未注册");
        }
        Code c = new Code();
        c.code = String.valueOf(100000 + random.nextInt(900000));
        c.at = System.currentTimeMillis();
        codes.put(mobile, c);
        // The code only goes to standard output and into the in-memory map read by lastCode, so no
        // text message reaches the phone, as it would through a real SMS service; anyone testing
        // the app has to read the code from the console.
        System.out.println("SMS to " + mobile + ": " + c.code);
        return ok("验证码已发送", null);
    }

    private User create(String nickName, String avatar) {
        User u = new User();
        u.userId = 10001 + users.size();
        u.nickName = nickName.isEmpty() ? "番茄" + u.userId : nickName;
        u.avatar = avatar;
        u.roomCards = s.content.get("roomCards").getAsInt();
        users.add(u);
        credit(u, GOLD, s.content.get("newUserGold").getAsInt(), "新用户注册赠送");
        return u;
    }

    /** A new session for the user, answered as the UserData bean. */
    private Object session(User u, String msg) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u);
        return ok(msg, map("userId", u.userId, "userName", u.mobile.isEmpty() ? u.nickName : u.mobile, "token", token,
                "nickName", u.nickName, "avatar", u.avatar, "mobile", u.mobile, "sex", "" + u.sex, "reNick", u.reNick));
    }

    private Object register(Req r) {
        String mobile = mobile(r);
        String password = r.need("password", "请输入密码");
        if (byMobile(mobile) != null) {
            throw new Fail("该手机号已注册");
        }
        useCode(mobile, r.need("vcode", "请输入验证码"));
        User u = create("", "");
        u.mobile = mobile;
        u.password = password;
        return session(u, "注册成功");
    }

    private Object loginPwd(Req r) {
        String account = r.s("mobile").isEmpty() ? r.s("userName") : r.s("mobile");
        User u = byMobile(account);
        if (u == null || account.isEmpty()) {
            throw new Fail("账号不存在");
        }
        if (u.password.isEmpty() || !u.password.equals(r.s("password"))) {
            throw new Fail("密码错误");
        }
        return session(u, "登录成功");
    }

    private Object loginCode(Req r) {
        String mobile = mobile(r);
        useCode(mobile, r.need("vcode", "请输入验证码"));
        User u = byMobile(mobile);
        if (u == null) {
            u = create("", "");
            u.mobile = mobile;
        }
        return session(u, "登录成功");
    }

    private static String thirdKey(String type) {
        return type.equals("24") || type.equalsIgnoreCase("WEIXIN") ? "wx" : "qq";
    }

    private User byThird(String key, String id) {
        for (User u : users) {
            if (id.equals(u.thirdIds.get(key))) {
                return u;
            }
        }
        return null;
    }

    private Object thirdLogin(Req r) {
        String key = thirdKey(r.s("thirdType"));
        String id = r.need("thirdId", "授权失败");
        User u = byThird(key, id);
        if (u == null) {
            u = create(r.s("nickName"), r.s("avatar"));
            u.reNick = r.s("nickName").isEmpty() ? 0 : 1;
            u.thirdIds.put(key, id);
        }
        return session(u, "登录成功");
    }

    private Object logout(Req r) {
        sessions.remove(r.token);
        return ok("已退出登录", null);
    }

    private Object retrievePassword(Req r) {
        String mobile = mobile(r);
        String password = r.need("password", "请输入新密码");
        User u = byMobile(mobile);
        if (u == null) {
            throw new Fail("该手机号未注册");
        }
        useCode(mobile, r.need("vcode", "请输入验证码"));
        u.password = password;
        return ok("密码修改成功", null);
    }

    private Object checkAccount(Req r) {
        User u = r.login();
        if (!u.mobile.equals(r.s("mobile")) || u.password.isEmpty() || !u.password.equals(r.s("password"))) {
            throw new Fail("账号或密码错误");
        }
        return ok("验证成功", null);
    }

    private Object bindMobile(Req r) {
        User u = r.login();
        String mobile = mobile(r);
        User other = byMobile(mobile);
        if (other != null && other != u) {
            throw new Fail("该手机号已绑定其他账号");
        }
        useCode(mobile, r.need("vcode", "请输入验证码"));
        u.mobile = mobile;
        return ok("绑定成功", null);
    }

    private Object bindThird(Req r) {
        User u = r.login();
        String key = thirdKey(r.s("thirdType"));
        String id = r.need("thirdId", "授权失败");
        User other = byThird(key, id);
        if (other != null && other != u) {
            throw new Fail("该账号已绑定其他用户");
        }
        u.thirdIds.put(key, id);
        return ok("绑定成功", null);
    }

    private Object updateInfo(Req r) {
        User u = r.login();
        if (!r.s("nickName").isEmpty()) {
            u.nickName = r.s("nickName");
            u.reNick = 1;
        }
        if (!r.s("avatar").isEmpty()) {
            u.avatar = r.s("avatar");
        }
        u.sex = r.i("sex", u.sex);
        if (r.p.containsKey("remark")) {
            u.remark = r.s("remark");
        }
        return ok("保存成功", null);
    }

    private Object center(User u) {
        int level = 1;
        int next = 0;
        for (JsonElement e : s.content.getAsJsonArray("levels")) {
            int points = e.getAsJsonObject().get("points").getAsInt();
            if (u.points >= points) {
                level = e.getAsJsonObject().get("levelId").getAsInt();
            } else if (next == 0) {
                next = points;
            }
        }
        return map("userId", u.userId, "nickName", u.nickName, "avatar", u.avatar, "remark", u.remark, "sex", u.sex,
                "vipLevel", 0, "gold", u.gold, "diamond", u.diamond,
                "levelInfo", map("levelId", level, "currentPoints", u.points, "nextPoints", next == 0 ? u.points : next));
    }

    private Object saveAddress(Req r) {
        User u = r.login();
        String contact = r.need("contact", "请填写收货人");
        String mobile = r.need("mobile", "请填写联系电话");
        String address = r.need("address", "请填写详细地址");
        u.addr = map("addrId", u.userId, "contact", contact, "mobile", mobile, "area", r.s("area"), "address", address);
        return ok("保存成功", null);
    }

    /** Changes a balance and logs it; a debit larger than the balance is refused with code -1. */
    void credit(User u, int currency, int amount, String remark) {
        int balance = currency == DIAMOND ? u.diamond : u.gold;
        if (balance + amount < 0) {
            throw new Fail(-1, currency == DIAMOND ? "钻石不足" : "金币不足", null);
        }
        if (currency == DIAMOND) {
            u.diamond += amount;
        } else {
            u.gold += amount;
        }
        (currency == DIAMOND ? u.diamondLog : u.goldLog).add(0, map("remark", remark, "credit", amount, "createTime", now()));
    }

    private static String today(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    /** Days signed in a row, counting today only when signed. */
    private int streak(User u) {
        return u.lastSignDay.equals(today(0)) || u.lastSignDay.equals(today(-1)) ? u.signDays : 0;
    }

    private Object signRecords(User u) {
        int done = streak(u) % 7;
        boolean signedToday = u.lastSignDay.equals(today(0));
        if (signedToday && done == 0) {
            done = 7;
        }
        List<Object> days = new ArrayList<>();
        int day = 1;
        for (JsonElement e : s.content.getAsJsonArray("sign")) {
            days.add(map("dayId", day, "vipLevel", 0, "normalCredit", e.getAsJsonArray().get(0).getAsInt(),
                    "vipCredit", e.getAsJsonArray().get(1).getAsInt(), "signed", day <= done));
            day++;
        }
        return map("todaySigned", signedToday ? 1 : 0, "singRecords", days);
    }

    private Object sign(Req r) {
        User u = r.login();
        if (u.lastSignDay.equals(today(0))) {
            throw new Fail("今天已签到");
        }
        u.signDays = streak(u) + 1;
        u.lastSignDay = today(0);
        int gold = s.content.getAsJsonArray("sign").get((u.signDays - 1) % 7).getAsJsonArray().get(0).getAsInt();
        credit(u, GOLD, gold, "每日签到");
        return ok("签到成功，获得" + gold + "金币", gold);
    }

    private Object guideGot(Req r) {
        User u = r.login();
        if (u.guideGot) {
            throw new Fail("新手奖励已领取");
        }
        u.guideGot = true;
        int gold = s.content.get("guideGold").getAsInt();
        credit(u, GOLD, gold, "新手奖励");
        return ok("领取成功，获得" + gold + "金币", null);
    }

    private Object autoPlan(User u) {
        List<Object> games = new ArrayList<>();
        for (JsonElement e : s.content.getAsJsonArray("games")) {
            JsonObject g = e.getAsJsonObject();
            games.add(map("gameId", g.get("gameId"), "gameName", g.get("gameName"), "gameIcon", g.get("gameIcon"),
                    "state", u.autoGames.getOrDefault(g.get("gameId").getAsInt(), 1)));
        }
        return map("state", u.autoState, "confState", u.confState, "goldState", u.gold >= u.guessGold ? 1 : 0,
                "guessType", u.guessType, "guessGold", u.guessGold, "gold", u.gold, "count", 0, "games", games);
    }

    private Object autoSwitch(Req r) {
        User u = r.login();
        u.autoState = 1 - u.autoState;
        return ok(u.autoState == 1 ? "自动竞猜已打开" : "自动竞猜已关闭", null);
    }

    private Object autoSave(Req r) {
        User u = r.login();
        if (u.confState == 1) {
            u.confState = 0;
            return ok("已停止自动竞猜", autoPlan(u));
        }
        int gold = r.i("guessGold", 0);
        if (gold < 10 || gold > 100000) {
            throw new Fail("每场投注金币需在10到100000之间");
        }
        u.guessType = r.i("guessType", u.guessType);
        u.guessGold = gold;
        u.confState = 1;
        return ok("已开始自动竞猜", autoPlan(u));
    }

    private Object upload(Req r) {
        byte[] file = r.files.get("file");
        if (file == null) {
            throw new Fail("请选择要上传的文件");
        }
        String path = "/files/" + (uploads.size() + 1) + ".jpg";
        uploads.put(path, file);
        return ok("上传成功", s.url() + path);
    }
}
