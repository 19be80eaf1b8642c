/*
 * The stand-in server for the app's REST backend, area "user" (/api/user/…): start-screen ad, the
 * province/city/area tree, SMS codes, login (password or SMS code), login info, logout, the company
 * application state, version check, CRM token, location.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

final class UserArea implements Area {
    @Override
    public void register(Router r) {
        r.get("/api/user/common/screen/index/get", this::ad);
        r.get("/api/user/common/address/listall", c -> c.store().table("provinces"));
        r.get("/api/user/app/login/phonecode/generate", c -> sendCode(c, c.param("phone")));
        r.get("/api/user/app/login/phonecode/generateWithSign", c -> {
            checkSign(c, c.param("phone"));
            return sendCode(c, c.param("phone"));
        });
        r.post("/api/user/app/login", this::login);
        r.get("/api/user/app/login/info", this::info);
        r.post("/api/user/app/login/info", this::info);
        r.get("/api/user/app/logout", this::logout);
        r.post("/api/user/app/logout", this::logout);
        r.get("/api/user/app/apply/tocompany/init", this::companyInit);
        r.post("/api/user/app/app/versions/get", this::version);
        r.get("/api/user/app/syncCrm", this::syncCrm);
        r.get("/api/user/app/location", this::location);
    }

    /** The start-screen ad on show now (status 1, within startTime..endTime); null data = no ad. */
    private Object ad(Call c) {
        long now = System.currentTimeMillis();
        for (JsonObject ad : c.store().table("ads")) {
            if (Json.num(ad, "status", 1) == 1 && Json.num(ad, "startTime", 0) <= now
                    && now <= Json.num(ad, "endTime", Long.MAX_VALUE)) {
                return Json.pick(ad, "image", "routeType", "routeValue");
            }
        }
        c.msg("暂无广告");
        return null;
    }

    private Object sendCode(Call c, String phone) {
        if (Json.blank(phone) || !phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        JsonObject user = c.store().find("users", "phone", phone);
        if (user != null) checkNotFrozen(user);
        c.store().sendSms(phone);
        c.msg("验证码已发送");
        return new JsonObject();
    }

    /** The signed SMS calls: sign = MD5("appId=…nonce=…phone=…secret=…timestamp=…"), upper-case hex. */
    static void checkSign(Call c, String phone) {
        JsonObject app = c.store().find("smsApps", "appId", c.header("appId"));
        if (app == null) throw new Fail("appId无效");
        String plain = "appId=" + c.header("appId") + "nonce=" + c.header("nonce") + "phone=" + phone
                + "secret=" + Json.str(app, "secret") + "timestamp=" + c.header("timestamp");
        if (!md5(plain).equalsIgnoreCase(String.valueOf(c.header("sign")))) throw new Fail("签名错误");
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** ReqLoginEntity{phone, password | phoneCode, pushId}: the password is sent and kept as typed. */
    private Object login(Call c) {
        JsonObject body = c.body();
        String phone = Json.str(body, "phone");
        String password = Json.str(body, "password");
        String code = Json.str(body, "phoneCode");
        if (Json.blank(phone)) throw new Fail("手机号不能为空");
        JsonObject user = c.store().find("users", "phone", phone);
        if (user == null) throw new Fail("该手机号未注册");
        if (!Json.blank(password)) {
            if (!password.equals(Json.str(user, "password"))) throw new Fail("密码错误");
        } else if (!Json.blank(code)) {
            if (!c.store().checkSms(phone, code)) throw new Fail("验证码错误或已过期");
        } else {
            throw new Fail("密码不能为空");
        }
        checkNotFrozen(user);
        if (body.has("pushId")) user.add("pushId", body.get("pushId"));
        c.msg("登录成功");
        return loginReply(c.store(), user, c.store().login(user));
    }

    /** A frozen account (freezeRemark set) fails with 201033, which the app shows as the freeze remark. */
    static void checkNotFrozen(JsonObject user) {
        String remark = Json.str(user, "freezeRemark");
        if (remark != null) throw new Fail(201033, "账号已被冻结", Json.obj("freezeRemark", remark));
    }

    /** The UserEntity the app stores after login/register; imToken is "<userId>@rong" for the IM stand-in. */
    static JsonObject loginReply(Store store, JsonObject user, JsonObject token) {
        long id = Json.num(user, "id", 0);
        JsonObject o = Json.pick(user, "userType", "phone", "realname", "nickname", "mainAccount", "isSeller",
                "isSelectedIdentity", "selectUserType", "parentId", "isBindWeixin", "headImgurl", "appLabel", "memberLevel");
        o.add("token", token);
        o.addProperty("userId", id);
        o.addProperty("imToken", id + "@rong");
        o.addProperty("storeName", Json.str(storeOf(store, user), "storeName"));
        o.addProperty("businessName", companyName(user));
        return o;
    }

    /** The user's store, or the main account's for a sub-account; null for a buyer. */
    static JsonObject storeOf(Store store, JsonObject user) {
        JsonObject own = store.find("stores", "sellerUserId", Json.str(user, "id"));
        String parent = Json.str(user, "parentId");
        return own != null || parent == null ? own : store.find("stores", "sellerUserId", parent);
    }

    static String companyName(JsonObject user) {
        JsonElement company = user.get("company");
        return company != null && company.isJsonObject() ? Json.str(company.getAsJsonObject(), "companyName") : null;
    }

    /** InfoEntity: the account, its company's place and its approval flags. */
    private Object info(Call c) {
        JsonObject user = c.user();
        JsonObject o = Json.pick(user, "id", "parentId", "phone", "headImgurl", "userType", "isSeller", "approveStatus",
                "canToSeller", "integral", "isTemporary", "isHaveArchives", "memberLevel", "appLabel");
        o.addProperty("account", Json.str(user, "phone"));
        o.addProperty("hasPassword", Json.blank(Json.str(user, "password")) ? 0 : 1);
        if (user.has("company") && user.get("company").isJsonObject()) {
            Json.pick(user.getAsJsonObject("company"), "companyName", "legalPersonName", "provinceCode", "provinceName",
                    "cityCode", "cityName", "areaCode", "areaName").entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        }
        JsonObject store = storeOf(c.store(), user);
        if (store != null) o.add("storeAuditStatus", store.get("auditStatus"));
        return o;
    }

    private Object logout(Call c) {
        c.user();
        c.store().logout(c.header("Authorization"));
        c.msg("已退出登录");
        return null;
    }

    /** CompanyEntity: the user's application to become a company; empty (no application) for a guest. */
    private Object companyInit(Call c) {
        JsonObject user = c.userOrNull();
        if (user == null || !user.has("company")) return new JsonObject();
        JsonObject o = Json.pick(user, "auditStatusEnum", "checkRemark", "company");
        o.addProperty("isModify", Json.num(user, "auditStatusEnum", 0) == 3 ? 1 : 0);
        return o;
    }

    /** ReqVersion{appType, phoneType, versionNumber}: the notice or update published for that version, if any. */
    private Object version(Call c) {
        JsonObject body = c.body();
        for (JsonObject v : c.store().table("versions")) {
            if (Json.num(v, "appType", 1) == Json.num(body, "appType", 1)
                    && String.valueOf(Json.str(v, "phoneType")).equals(Json.str(body, "phoneType"))
                    && String.valueOf(Json.str(v, "versionNumber")).equals(Json.str(body, "versionNumber"))) {
                return Json.pick(v, "renewalType", "content", "versionNumber");
            }
        }
        c.msg("已是最新版本");
        return null;
    }

    /** CRMEntity: a fresh token for the CRM web pages, kept on the user. */
    private Object syncCrm(Call c) {
        JsonObject user = c.user();
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("crmToken", token);
        return Json.obj("token", token);
    }

    /** LocationEntity: the seeded area nearest to lng/lat, with its city and province. */
    private Object location(Call c) {
        String lng = c.param("lng");
        String lat = c.param("lat");
        if (Json.blank(lng) || Json.blank(lat)) throw new Fail("缺少经纬度");
        double x = Double.parseDouble(lng);
        double y = Double.parseDouble(lat);
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonObject province : c.store().table("provinces")) {
            for (JsonElement city : province.getAsJsonArray("children")) {
                for (JsonElement area : city.getAsJsonObject().getAsJsonArray("children")) {
                    JsonObject a = area.getAsJsonObject();
                    if (!a.has("lng")) continue;
                    double d = Math.pow(a.get("lng").getAsDouble() - x, 2) + Math.pow(a.get("lat").getAsDouble() - y, 2);
                    if (d < bestDistance) {
                        bestDistance = d;
                        best = Json.obj("provinceCode", province.get("code"), "provinceName", province.get("name"),
                                "cityCode", city.getAsJsonObject().get("code"), "cityName", city.getAsJsonObject().get("name"),
                                "areaCode", a.get("code"), "areaName", a.get("name"));
                    }
                }
            }
        }
        if (best == null) throw new Fail("无法定位");
        return best;
    }
}
