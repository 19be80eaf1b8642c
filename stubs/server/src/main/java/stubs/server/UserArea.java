/*
 * The stand-in server for the app's REST backend, area "user" (/api/user/…): start-screen ad, the
 * province/city/area tree, SMS codes, login (password or SMS code), register, password reset, login
 * info, logout, the company application (submit, state, temporary trial), protocols, system
 * configs, version check, CRM token, location; the part categories a company application picks from
 * (/api/product/common/category/…).
 */
package stubs.server;

import com.google.gson.JsonArray;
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
        r.get("/api/user/app/register/phonecode/generateWithSign", c -> {
            checkSign(c, c.param("phone"));
            if (c.store().find("users", "phone", c.param("phone")) != null) throw new Fail("该手机号已注册");
            sendCode(c, c.param("phone"));
            return null; // read as Void
        });
        r.post("/api/user/app/register", this::register);
        r.get("/api/user/app/forgetpwd/phonecode/generateWithSign", c -> {
            checkSign(c, c.param("phone"));
            if (c.store().find("users", "phone", c.param("phone")) == null) throw new Fail("该手机号未注册");
            sendCode(c, c.param("phone"));
            return null; // read as Void
        });
        r.post("/api/user/app/forgetpwd", this::forgetPwd);
        r.get("/api/user/app/login/info", this::info);
        r.post("/api/user/app/login/info", this::info);
        r.get("/api/user/app/logout", this::logout);
        r.post("/api/user/app/logout", this::logout);
        r.get("/api/user/app/apply/tocompany/init", this::companyInit);
        r.post("/api/user/app/apply/tocompany", this::toCompany);
        r.post("/api/user/app/company/temporary/experience", this::experience);
        r.get("/api/user/common/protocol/detail", c -> protocol(c, c.paramLong("type", 0)));
        r.get("/api/user/manage/sysConfig/get", this::sysConfig);
        r.post("/api/user/app/app/versions/get", this::version);
        r.get("/api/user/app/syncCrm", this::syncCrm);
        r.get("/api/user/app/location", this::location);
        r.get("/api/product/common/category/findByDpathAndNameAndParentIdOrderLetter", this::categoriesByLetter);
        r.get("/api/product/common/category/findallbydpath", c -> categoryTree(c, 0, c.param("categoryName")));
    }

    /** The categories of level dpath (2: under a top category), as {letter: [{id, name, letter}]}, letters in order. */
    private Object categoriesByLetter(Call c) {
        long dpath = c.paramLong("dpath", 2);
        java.util.TreeMap<String, JsonArray> byLetter = new java.util.TreeMap<>();
        for (JsonObject cat : c.store().table("categories")) {
            if (level(c.store(), cat) != dpath) continue;
            String letter = Json.blank(Json.str(cat, "letter")) ? "#" : Json.str(cat, "letter");
            byLetter.computeIfAbsent(letter, k -> new JsonArray()).add(Json.obj("id", cat.get("id"), "name", cat.get("name"), "letter", letter));
        }
        JsonObject out = new JsonObject();
        byLetter.forEach(out::add);
        return out;
    }

    /** A category's level: 1 for a top category (parentId 0), 2 under it, and so on. */
    private static long level(Store store, JsonObject cat) {
        long level = 1;
        for (JsonObject p = cat; Json.num(p, "parentId", 0) != 0 && level < 10; level++) {
            p = store.find("categories", "id", Json.str(p, "parentId"));
            if (p == null) break;
        }
        return level;
    }

    /**
     * CategoryGrade{id, name, childCount, children}: the category tree under parentId; with a name, only the
     * branches that lead to a third-level category whose name holds it.
     */
    private JsonArray categoryTree(Call c, long parentId, String name) {
        JsonArray out = new JsonArray();
        for (JsonObject cat : c.store().where("categories", "parentId", parentId)) {
            JsonArray children = categoryTree(c, Json.num(cat, "id", 0), name);
            boolean leaf = level(c.store(), cat) >= 3;
            if (!Json.blank(name) && (leaf ? !Json.str(cat, "name").contains(name) : children.size() == 0)) continue;
            JsonObject o = Json.obj("id", cat.get("id"), "name", cat.get("name"), "childCount", children.size());
            if (!leaf) o.add("children", children);
            out.add(o);
        }
        return out;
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
        return null;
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

    private static final String PASSWORD = "[0-9a-zA-Z_]{6,18}";

    /** ReqRegisterEntity{phone, phoneCode, password, inviterPhone}: a new buyer that has not chosen an identity yet, named by its phone. */
    private Object register(Call c) {
        JsonObject body = c.body();
        String phone = Json.str(body, "phone");
        String password = Json.str(body, "password");
        String inviter = Json.str(body, "inviterPhone");
        if (Json.blank(phone) || !phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        if (c.store().find("users", "phone", phone) != null) throw new Fail("该手机号已注册");
        if (password == null || !password.matches(PASSWORD)) throw new Fail("密码为6-18位字母、数字或下划线");
        if (!Json.blank(inviter) && c.store().find("users", "phone", inviter) == null) throw new Fail("邀请人不存在");
        if (!c.store().checkSms(phone, Json.str(body, "phoneCode"))) throw new Fail("验证码错误或已过期");
        JsonObject user = c.store().insert("users", Json.obj("phone", phone, "nickname", phone, "password", password, "userType", 5, "selectUserType", null, "isSelectedIdentity", 0, "mainAccount", 1, "parentId", null,
                "isSeller", 0, "isBindWeixin", 0, "approveStatus", 1, "canToSeller", 0, "integral", 0,
                "isTemporary", 0, "isHaveArchives", 0, "memberLevel", null, "appLabel", null, "inviterPhone", inviter));
        c.msg("注册成功");
        return Json.obj("userId", user.get("id"));
    }

    /** ForgetPwdEntity{phone, phoneCode, password}: sets a new password once the SMS code is right. */
    private Object forgetPwd(Call c) {
        JsonObject body = c.body();
        String phone = Json.str(body, "phone");
        String password = Json.str(body, "password");
        JsonObject user = c.store().find("users", "phone", phone);
        if (user == null) throw new Fail("该手机号未注册");
        if (password == null || !password.matches(PASSWORD)) throw new Fail("密码为6-18位字母、数字或下划线");
        if (!c.store().checkSms(phone, Json.str(body, "phoneCode"))) throw new Fail("验证码错误或已过期");
        user.addProperty("password", password);
        c.msg("密码设置成功");
        return null;
    }

    /**
     * ReqToCompanyEntity: the user's application to be certified as a dealer (3), repair shop (4) or
     * manufacturer (6); it waits for review (auditStatusEnum 1, approveStatus 2). A rejected one
     * (auditStatusEnum 3) may be sent again; one under review or passed may not.
     */
    private Object toCompany(Call c) {
        JsonObject user = c.user();
        JsonObject body = c.body();
        long type = Json.num(body, "typeEnum", 0);
        long audit = Json.num(user, "auditStatusEnum", 0);
        if (audit == 1) throw new Fail("认证资料审核中，请勿重复提交");
        if (audit == 2) throw new Fail("已通过企业认证");
        if (type != 3 && type != 4 && type != 6) throw new Fail("请选择企业类型");
        for (String required : new String[] {"companyName", "legalPersonName", "licenseCode", "areaCode", "addressDetail", "licenseImgurl", "doorHeadImgurl"}) {
            if (Json.blank(Json.str(body, required))) throw new Fail("请完善企业信息");
        }
        JsonObject company = Json.pick(body, "typeEnum", "companyName", "legalPersonName", "legalPersonCard", "licenseCode",
                "licenseImgurl", "doorHeadImgurl", "provinceCode", "provinceName", "cityCode", "cityName", "areaCode", "areaName",
                "addressDetail", "carBrandIds", "categoryIds", "categoryNames", "serviceProjectIds", "serviceProjectNames",
                "specialIds", "specialNames");
        company.addProperty("carBrandNames", names(c.store(), "carBrands", "brandName", Json.str(body, "carBrandIds"), "、"));
        if (Json.blank(Json.str(company, "categoryNames"))) {
            company.addProperty("categoryNames", names(c.store(), "categories", "name", Json.str(body, "categoryIds"), ","));
        }
        user.add("company", company);
        user.addProperty("auditStatusEnum", 1);
        user.add("checkRemark", null);
        user.addProperty("approveStatus", 2);
        c.msg("提交成功，请耐心等待审核");
        return null;
    }

    /** The names of the rows whose ids are listed ("1,2"), joined by sep; "ALL" (every car brand) is "全部汽车品牌". */
    private static String names(Store store, String table, String field, String ids, String sep) {
        if (Json.blank(ids)) return null;
        if (ids.equals("ALL")) return "全部汽车品牌";
        StringBuilder sb = new StringBuilder();
        for (String id : ids.split(",")) {
            JsonObject row = store.find(table, "id", id.trim());
            if (row == null) continue;
            if (sb.length() > 0) sb.append(sep);
            sb.append(Json.str(row, field));
        }
        return sb.toString();
    }

    /** ReqToTemp{userType 3|4, companyName, legalPersonName}: 30 days as a dealer or repair shop without certification. */
    private Object experience(Call c) {
        JsonObject user = c.user();
        JsonObject body = c.body();
        long type = Json.num(body, "userType", 0);
        if (type != 3 && type != 4) throw new Fail("请选择企业类型");
        if (Json.blank(Json.str(body, "companyName")) || Json.blank(Json.str(body, "legalPersonName"))) throw new Fail("请完善企业信息");
        if (Json.num(user, "approveStatus", 1) != 1 || Json.num(user, "isTemporary", 0) == 1) throw new Fail("当前账号不能申请临时体验");
        user.addProperty("isTemporary", 1);
        user.addProperty("expiredTime", System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        user.addProperty("userType", type);
        user.add("temporaryCompany", Json.pick(body, "companyName", "legalPersonName"));
        c.msg("申请成功");
        return null;
    }

    /** ProtocolEntity{title, content} of a protocol type (1 register, 3 dealer, 4 repair shop, 5 manufacturer). */
    private Object protocol(Call c, long type) {
        JsonObject p = c.store().find("protocols", "type", type);
        if (p == null) throw new Fail("协议不存在");
        return Json.pick(p, "title", "content");
    }

    /** SystemConfig{configName, configCode, configType, list}: a system setting by its code. */
    private Object sysConfig(Call c) {
        JsonObject config = c.store().find("sysConfigs", "configCode", c.param("code"));
        if (config == null) throw new Fail("配置不存在");
        return config;
    }

    /** InfoEntity: the account, its company's place and its approval flags. */
    private Object info(Call c) {
        JsonObject user = c.user();
        JsonObject o = Json.pick(user, "id", "parentId", "phone", "headImgurl", "userType", "isSeller", "approveStatus",
                "canToSeller", "integral", "isTemporary", "expiredTime", "isHaveArchives", "memberLevel", "appLabel");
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
