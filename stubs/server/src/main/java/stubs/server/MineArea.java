/*
 * The stand-in server for the app's REST backend, the buyer's "Mine" area (/api/user/… of the Mine tab
 * and its settings, the rebates of /api/activity-rebate/…, the group-buys shared of /api/spellgroup/…
 * and the favourite shops of /api/product/app/buyer/shopcollection/…): the account centre (counts of
 * the orders, coupons, cards and balances the other tables hold), daily sign-in and points, the
 * 智配金 balance and its flows (tables "zpAmounts", "zpAmountDetails"), the company, sub-accounts
 * (users with the main account as parentId), the seller application, and the settings (avatar,
 * nickname, bound phone, payment password, notification preferences, main car brands, WeChat,
 * about/terms, account deletion). Rebates: "rebateAmounts" (one per seller and grant) with their flows
 * "rebateDetails". Table "signs" keeps the days a user signed in.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MineArea implements Area {
    /** Points a daily sign-in earns. */
    static final long SIGN_POINTS = 5;

    @Override
    public void register(Router r) {
        r.get("/api/user/app/user/myinfo", this::myInfo);
        r.get("/api/user/app/sign/mysign", this::sign);
        r.post("/api/user/app/zp/amount/detail/list", this::zpAmountList);
        r.get("/api/user/app/zp/amount/getZpAmountInfo", c -> {
            JsonObject zp = zpAmount(c.store(), c.user());
            return Json.obj("zpAmountUserRate", 1.0, "myZpAmount", zp.get("usableAmount"));
        });
        r.get("/api/user/app/company/get", this::company);
        r.get("/api/user/app/company/updateName", c -> updateCompany(c, "name", c.param("name")));
        r.get("/api/user/app/company/updatePhone", c -> updateCompany(c, "phone", c.param("phone")));
        r.post("/api/user/app/purchasingcontact/add", this::addPurchaseContact);

        String staff = "/api/user/app/staff/";
        r.get(staff + "role/list", c -> c.store().table("staffRoles"));
        r.get(staff + "list", this::staffList);
        r.get(staff + "get", c -> staffDetail(staffOf(c)));
        r.get(staff + "del", c -> {
            c.store().table("users").remove(staffOf(c));
            return null;
        });
        r.post(staff + "add", this::addStaff);
        r.post(staff + "update", this::updateStaff);

        r.get("/api/user/app/apply/toseller/init", this::sellerInit);
        r.post("/api/user/app/apply/toseller", this::toSeller);
        r.get("/api/user/common/address/tllist", this::bankCities);
        r.get("/api/user/common/bank/letter/list", this::bankLetters);

        String setting = "/api/user/app/setting/";
        r.get(setting + "about", c -> c.store().find("about", "id", 1));
        r.get(setting + "service/terms", c -> c.store().find("terms", "id", 1));
        r.get(setting + "message/config/get", c -> messageConfig(c.store(), c.user()));
        r.post(setting + "message/config/update", this::updateMessageConfig);
        r.get(setting + "nickname/update", this::nickname);
        r.post(setting + "headImg/update", this::headImg);
        r.post(setting + "mainCarModel/update", this::mainCars);
        r.get(setting + "phone/phonecode/step1/generateWithSign", c -> {
            JsonObject user = c.user();
            UserArea.checkSign(c, c.param("phone"));
            if (!Json.str(user, "phone").equals(c.param("phone"))) throw new Fail("请输入当前绑定的手机号");
            return sms(c, c.param("phone"));
        });
        r.get(setting + "phone/phonecode/step1/valid", this::validOldPhone);
        r.get(setting + "phone/phonecode/step2/generateWithSign", c -> {
            c.user();
            UserArea.checkSign(c, c.param("phone"));
            if (c.store().find("users", "phone", c.param("phone")) != null) throw new Fail("该手机号已被注册");
            return sms(c, c.param("phone"));
        });
        r.post(setting + "phone/update", this::updatePhone);
        r.get(setting + "ppwd/phonecode/generateWithSign", c -> {
            JsonObject user = c.user();
            UserArea.checkSign(c, c.param("phone"));
            if (!Json.str(user, "phone").equals(c.param("phone"))) throw new Fail("请输入当前绑定的手机号");
            return sms(c, c.param("phone"));
        });
        r.post(setting + "ppwd/update", this::updatePayPassword);
        r.get("/api/user/app/cancelled", this::cancelAccount);
        r.post("/api/user/common/wx/wxUserCheckLogin", this::bindWeixin);

        String rebate = "/api/activity-rebate/app/rebate/amount/";
        r.post(rebate + "statistics/summary", this::rebateSummary);
        r.post(rebate + "statistics", this::rebateStatistics);
        r.post(rebate + "buyer/overview", this::rebateOverview);
        r.post(rebate + "detail/list", this::rebateDetails);

        r.get("/api/spellgroup/app/bpellgroup/info/get/my/share/list", this::myShares);
        r.post("/api/spellgroup/app/bpellgroup/info/get/share/info", this::shareInfo);

        r.post("/api/product/app/buyer/shopcollection/list", this::collections);
        r.get("/api/product/app/buyer/shopcollection/delete", c -> {
            JsonObject row = c.store().find("shopCollections", "id", c.param("id"));
            if (row == null || !Json.str(row, "userId").equals(Json.str(c.user(), "id"))) throw new Fail("收藏不存在");
            c.store().table("shopCollections").remove(row);
            c.msg("已取消收藏");
            return null;
        });
    }

    static String id(JsonObject user) {
        return Json.str(user, "id");
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static double num(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    // ---- the account centre ----

    /** MineEntity: the user, the order counts of the order area, the wallet figures. */
    private Object myInfo(Call c) {
        Store s = c.store();
        JsonObject user = c.user();
        JsonObject o = Json.pick(user, "userType", "isSeller", "realname", "nickname", "phone", "headImgurl", "approveStatus",
                "sellerAuditStatus", "isTemporary", "memberLevel", "appLabel", "isNoticeWeixin");
        o.addProperty("companyName", UserArea.companyName(user));
        o.addProperty("isMain", Json.str(user, "parentId") == null ? 1 : 0);
        o.add("userLevel", user.get("memberLevel"));
        o.addProperty("integralCount", Json.num(user, "integral", 0));
        o.addProperty("nowIntegralCount", String.valueOf(Json.num(user, "integral", 0)));
        o.addProperty("isChecked", signedToday(s, user) ? 1 : 0);
        JsonObject company = user.has("company") && user.get("company").isJsonObject() ? user.getAsJsonObject("company") : null;
        o.addProperty("carBrandIds", Json.str(company, "carBrandIds"));
        o.addProperty("carBrandNames", Json.str(company, "carBrandNames"));
        o.addProperty("hasOfferPermi", Json.num(user, "hasOfferPermi", 1));
        long[] n = new long[8];
        for (JsonObject order : s.where("orders", "buyerUserId", id(user))) n[(int) Json.num(order, "status", 0)]++;
        o.addProperty("waitSureOrderCount", n[1]);
        o.addProperty("waitPayOrderCount", n[2]);
        o.addProperty("waitSendOrderCount", n[3]);
        o.addProperty("waitTakeOrderCount", n[4]);
        o.addProperty("orderCount", s.where("orders", "buyerUserId", id(user)).size());
        List<JsonObject> coupons = CouponArea.usable(s, user);
        o.addProperty("couponCount", coupons.size());
        long soon = System.currentTimeMillis() + 3 * 24 * 3600_000L;
        o.addProperty("isCouponSoonExpire", coupons.stream().anyMatch(p -> Json.num(p, "endTime", Long.MAX_VALUE) < soon) ? 1 : 0);
        o.addProperty("bankCardCount", s.where("qBankCards", "userId", id(user)).size());
        o.addProperty("usableZpAmount", num(zpAmount(s, user), "usableAmount"));
        double rebate = 0;
        for (JsonObject a : s.where("rebateAmounts", "buyerUserId", id(user))) rebate += num(a, "usableAmount");
        o.addProperty("rebateAmount", round(rebate));
        JsonObject ap = s.find("accountPeriods", "userId", id(user));
        o.addProperty("isOverdue", ap == null ? 0 : Json.num(ap, "overdue", 0));
        o.addProperty("notRepaymentAmount", ap == null ? "" : String.valueOf(round(num(ap, "used"))));
        return o;
    }

    private static boolean signedToday(Store s, JsonObject user) {
        for (JsonObject sign : s.where("signs", "userId", id(user))) {
            if (LocalDate.now().toString().equals(Json.str(sign, "day"))) return true;
        }
        return false;
    }

    /** Today's sign-in: SIGN_POINTS points once a day; the points now held. */
    private Object sign(Call c) {
        JsonObject user = c.user();
        if (signedToday(c.store(), user)) throw new Fail("今天已签到");
        c.store().insert("signs", Json.obj("userId", user.get("id"), "day", LocalDate.now().toString()));
        user.addProperty("integral", Json.num(user, "integral", 0) + SIGN_POINTS);
        c.msg("签到成功");
        return Json.num(user, "integral", 0);
    }

    // ---- 智配金 ----

    /** The user's balance row (created empty on first use). */
    static JsonObject zpAmount(Store s, JsonObject user) {
        JsonObject zp = s.find("zpAmounts", "userId", id(user));
        if (zp == null) {
            zp = s.insert("zpAmounts", Json.obj("userId", user.get("id"), "amount", 0.0, "usableAmount", 0.0,
                    "usedAmount", 0.0, "occupyAmount", 0.0));
        }
        return zp;
    }

    /** ReqAmount{isAdd (1 in, 2 out), type, remark (search)}: the balances and one page of the flows, newest first. */
    private Object zpAmountList(Call c) {
        JsonObject user = c.user();
        JsonObject req = c.body();
        String isAdd = Json.str(req, "isAdd");
        String type = Json.str(req, "type");
        String remark = Json.str(req, "remark");
        List<JsonObject> flows = new ArrayList<>();
        double in = 0;
        double out = 0;
        for (JsonObject d : c.store().where("zpAmountDetails", "userId", id(user))) {
            if (Json.num(d, "isAdd", 1) == 1) in += num(d, "changeAmount");
            else out += num(d, "changeAmount");
            if (isAdd != null && !isAdd.equals(Json.str(d, "isAdd"))) continue;
            if (type != null && !type.equals(Json.str(d, "type"))) continue;
            if (remark != null && !String.valueOf(Json.str(d, "remark")).contains(remark)) continue;
            JsonObject row = d.deepCopy();
            row.addProperty("isAddStr", Json.num(d, "isAdd", 1) == 1 ? "收入" : "支出");
            row.addProperty("typeStr", ZP_TYPES[(int) Math.min(4, Math.max(0, Json.num(d, "type", 3)))]);
            flows.add(row);
        }
        flows.sort(Comparator.comparingLong((JsonObject d) -> Json.num(d, "createTime", 0)).reversed());
        JsonObject o = Json.pick(zpAmount(c.store(), user), "amount", "usableAmount", "usedAmount", "occupyAmount");
        o.addProperty("income", round(in));
        o.addProperty("expenditure", round(out));
        o.add("pageResult", c.page(flows));
        return o;
    }

    private static final String[] ZP_TYPES = {"", "订单操作", "余额提现", "系统操作", "API调发票"};

    // ---- company ----

    private static JsonObject company(JsonObject user) {
        if (!user.has("company") || !user.get("company").isJsonObject()) throw new Fail("您还不是企业用户");
        return user.getAsJsonObject("company");
    }

    /** The main account's company (a sub-account sees its main account's). */
    private static JsonObject mainUser(Store s, JsonObject user) {
        String parent = Json.str(user, "parentId");
        JsonObject main = parent == null ? null : s.find("users", "id", parent);
        return main == null ? user : main;
    }

    /** CompanyInfoEntity{address, phone (采购联系电话), companyName, name (采购联系人), licenseCode}. */
    private Object company(Call c) {
        JsonObject main = mainUser(c.store(), c.user());
        JsonObject company = company(main);
        JsonObject o = Json.pick(company, "companyName", "licenseCode");
        o.addProperty("address", String.join("", String.valueOf(Json.str(company, "provinceName")),
                String.valueOf(Json.str(company, "cityName")), String.valueOf(Json.str(company, "areaName")),
                String.valueOf(Json.str(company, "addressDetail"))));
        o.addProperty("name", company.has("purchaseName") ? Json.str(company, "purchaseName") : Json.str(main, "realname"));
        o.addProperty("phone", company.has("purchasePhone") ? Json.str(company, "purchasePhone") : Json.str(main, "phone"));
        return o;
    }

    /** The main account changes its purchase contact (name) or phone. */
    private Object updateCompany(Call c, String what, String value) {
        JsonObject user = c.user();
        if (Json.str(user, "parentId") != null) throw new Fail("仅主账号可修改企业信息");
        JsonObject company = company(user);
        if (Json.blank(value)) throw new Fail("name".equals(what) ? "采购联系人不能为空" : "联系电话不能为空");
        if ("phone".equals(what) && !value.matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) throw new Fail("请输入正确的联系电话");
        company.addProperty("name".equals(what) ? "purchaseName" : "purchasePhone", value);
        c.msg("修改成功");
        return null;
    }

    /** ReqContact{userName, phone}: the main account gives its company the purchase contact (asked for on 提交订单). */
    private Object addPurchaseContact(Call c) {
        JsonObject user = c.user();
        if (Json.str(user, "parentId") != null) throw new Fail("仅主账号可修改企业信息");
        JsonObject company = company(user);
        String name = c.param("userName"), phone = c.param("phone");
        if (Json.blank(name)) throw new Fail("采购联系人不能为空");
        if (Json.blank(phone)) throw new Fail("联系电话不能为空");
        company.addProperty("purchaseName", name);
        company.addProperty("purchasePhone", phone);
        return null;
    }

    // ---- sub-accounts ----

    /** The main account's sub-accounts (the app's edit and delete are for them). */
    private Object staffList(Call c) {
        JsonObject user = c.user();
        List<JsonObject> list = new ArrayList<>();
        JsonObject main = mainUser(c.store(), user);
        for (JsonObject u : c.store().where("users", "parentId", id(main))) {
            JsonObject o = Json.pick(u, "realname", "phone");
            o.add("userId", u.get("id"));
            o.addProperty("isFreeze", Json.num(u, "isFreeze", 0));
            o.addProperty("isMain", false);
            list.add(o);
        }
        return c.page(list);
    }

    /** A sub-account of the caller's main account, by userId. */
    private static JsonObject staffOf(Call c) {
        JsonObject user = c.user();
        if (Json.str(user, "parentId") != null) throw new Fail("仅主账号可管理子账号");
        JsonObject staff = c.store().find("users", "id", c.param("userId"));
        if (staff == null || !id(user).equals(Json.str(staff, "parentId"))) throw new Fail("子账号不存在");
        return staff;
    }

    private static final String[] NOTICES = {"isNoticeEnquiry", "isNoticeOrder", "isNoticeOrderAfterSale", "isNoticeFinancial",
            "isNoticeSellerPreferential"};

    private static Object staffDetail(JsonObject staff) {
        JsonObject o = Json.pick(staff, "realname", "phone", "roleId", "roleName", "areas");
        o.add("userId", staff.get("id"));
        o.addProperty("isFreeze", Json.num(staff, "isFreeze", 0));
        o.addProperty("isNationalPermi", Json.num(staff, "isNationalPermi", 0));
        for (String n : NOTICES) o.addProperty(n, Json.num(staff, n, 0));
        return o;
    }

    /** ReqUpdateStaff{realname, phone, password, freeze, noticeEnquiry…}: the fields the request carries (kept as isFreeze, isNotice…). */
    private static void applyStaff(JsonObject staff, JsonObject req) {
        for (String n : new String[]{"realname", "phone", "roleId", "areas"}) {
            if (req.has(n) && !req.get(n).isJsonNull()) staff.add(n, req.get(n));
        }
        for (String n : new String[]{"freeze", "nationalPermi", "noticeEnquiry", "noticeOrder", "noticeOrderAfterSale",
                "noticeFinancial", "noticeSellerPreferential"}) {
            if (req.has(n) && !req.get(n).isJsonNull()) staff.add("is" + Character.toUpperCase(n.charAt(0)) + n.substring(1), req.get(n));
        }
        if (!Json.blank(Json.str(req, "password"))) staff.addProperty("password", Json.str(req, "password"));
    }

    private static void checkStaff(Call c, JsonObject req, JsonObject self) {
        String phone = Json.str(req, "phone");
        if (Json.blank(Json.str(req, "realname"))) throw new Fail("请输入用户姓名");
        if (Json.blank(phone) || !phone.matches("1\\d{10}")) throw new Fail("请输入正确手机号");
        JsonObject other = c.store().find("users", "phone", phone);
        if (other != null && other != self) throw new Fail("该手机号已被注册");
        String pwd = Json.str(req, "password");
        if (pwd != null && !pwd.matches("[0-9a-zA-Z_]{6,18}")) throw new Fail("请输入正确密码");
    }

    private Object addStaff(Call c) {
        JsonObject user = c.user();
        if (Json.str(user, "parentId") != null) throw new Fail("仅主账号可管理子账号");
        JsonObject req = c.body();
        checkStaff(c, req, null);
        if (Json.blank(Json.str(req, "password"))) throw new Fail("请输入密码");
        JsonObject staff = Json.pick(user, "userType", "selectUserType", "isSelectedIdentity", "isSeller", "approveStatus",
                "canToSeller", "company");
        staff.add("parentId", user.get("id"));
        staff.addProperty("mainAccount", 0);
        staff.addProperty("integral", 0);
        applyStaff(staff, req);
        c.store().insert("users", staff);
        c.msg("新增子账号成功");
        return null;
    }

    private Object updateStaff(Call c) {
        JsonObject user = c.user();
        JsonObject req = c.body();
        JsonObject staff = c.store().find("users", "id", Json.str(req, "userId"));
        if (staff == null || !id(user).equals(Json.str(staff, "parentId"))) throw new Fail("子账号不存在");
        checkStaff(c, req, staff);
        applyStaff(staff, req);
        c.msg("修改子账号成功");
        return null;
    }

    // ---- becoming a seller ----

    /** SellStateEntity: the form's choices and, after an application, what was sent and its review. */
    private Object sellerInit(Call c) {
        Store s = c.store();
        JsonObject user = c.user();
        JsonObject o = new JsonObject();
        JsonArray logos = new JsonArray();
        s.table("logoTemplates").forEach(l -> logos.add(Json.pick(l, "imgurl")));
        o.add("logoTemplateList", logos);
        o.add("accountTypes", Json.tree(List.of(Json.obj("code", 1, "value", "个人"), Json.obj("code", 2, "value", "公司"))));
        o.add("invoiceType", Json.tree(List.of(Json.obj("code", 2, "value", "仅支持不开票业务"), Json.obj("code", 3, "value", "支持开票和不开票业务"))));
        o.add("supportInvoiceType", Json.tree(List.of(Json.obj("code", 1, "value", "仅支持增值税普票"),
                Json.obj("code", 2, "value", "仅支持增值税专票"), Json.obj("code", 3, "value", "支持增值税普票和增值税专票"))));
        JsonObject app = s.find("sellerApplies", "userId", id(user));
        if (app != null) {
            o.add("store", Json.pick(app, "storeName", "logoImgurl"));
            o.add("bank", Json.pick(app, "bankCode", "bankName", "fullName", "account", "realname", "lineNumber", "provinceName",
                    "cityName", "typeEnum"));
            o.add("invoice", Json.pick(app, "invoiceType", "supportInvoiceType", "taxRate"));
            o.add("auditStatusEnum", app.get("auditStatus"));
            o.add("checkRemark", app.get("checkRemark"));
            o.addProperty("isModify", Json.num(app, "auditStatus", 1) == 3 ? "1" : "0");
        }
        return o;
    }

    /** ReqToSellerEntity: a dealer (userType 3) applies for a store; it waits for review (sellerAuditStatus 1). */
    private Object toSeller(Call c) {
        JsonObject user = c.user();
        JsonObject req = c.body();
        if (Json.num(user, "userType", 0) != 3 || Json.num(user, "approveStatus", 0) != 4) throw new Fail("仅认证经销商可申请成为卖家");
        if (Json.num(user, "sellerAuditStatus", 0) == 1) throw new Fail("您的申请正在审核中");
        if (Json.num(user, "sellerAuditStatus", 0) == 2) throw new Fail("您已是卖家");
        String[][] required = {{"storeName", "请输入店铺名称"}, {"logoImgurl", "请选择店铺logo"}, {"account", "请输入银行账号"},
                {"realname", "请输入开户名"}, {"bankCode", "请选择开户银行"}, {"typeEnum", "请选择账户类型"}, {"invoiceType", "请选择开票类型"}};
        for (String[] f : required) if (Json.blank(Json.str(req, f[0]))) throw new Fail(f[1]);
        JsonObject app = c.store().find("sellerApplies", "userId", id(user));
        if (app == null) app = c.store().insert("sellerApplies", Json.obj("userId", user.get("id")));
        for (String k : req.keySet()) app.add(k, req.get(k));
        JsonObject bank = c.store().find("banks", "code", Json.str(req, "bankCode"));
        app.addProperty("bankName", Json.str(bank, "name"));
        app.addProperty("auditStatus", 1);
        app.add("checkRemark", null);
        user.addProperty("sellerAuditStatus", 1);
        c.msg("提交成功，请等待审核");
        return null;
    }

    /** The provinces where banks have branches, or (bankprovince) that province's cities, from the province tree. */
    private Object bankCities(Call c) {
        String province = c.param("bankprovince");
        List<String> cities = new ArrayList<>();
        for (JsonObject p : c.store().table("provinces")) {
            if (Json.blank(province)) {
                cities.add(Json.str(p, "name"));
                continue;
            }
            if (!String.valueOf(Json.str(p, "name")).equals(province)) continue;
            p.getAsJsonArray("children").forEach(city -> cities.add(Json.str(city.getAsJsonObject(), "name")));
        }
        return cities;
    }

    /** List<BankLetterEntity>: the banks grouped by initial. */
    private Object bankLetters(Call c) {
        List<JsonObject> groups = new ArrayList<>();
        List<JsonObject> banks = new ArrayList<>(c.store().table("banks"));
        banks.sort(Comparator.comparing(b -> String.valueOf(Json.str(b, "letter"))));
        for (JsonObject b : banks) {
            String letter = Json.str(b, "letter");
            JsonObject group = groups.isEmpty() ? null : groups.get(groups.size() - 1);
            if (group == null || !letter.equals(Json.str(group, "letter"))) {
                group = Json.obj("letter", letter, "content", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("content").add(Json.pick(b, "code", "id", "letter", "name"));
        }
        return groups;
    }

    // ---- settings ----

    private static Object sms(Call c, String phone) {
        if (Json.blank(phone) || !phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        c.store().sendSms(phone);
        c.msg("验证码已发送");
        return null;
    }

    /** MessageEntity: the user's notification switches (all on until changed). */
    private static JsonObject messageConfig(Store s, JsonObject user) {
        JsonObject config = s.find("messageConfigs", "userId", id(user));
        if (config == null) {
            config = Json.obj("userId", user.get("id"));
            for (String n : MESSAGE_SWITCHES) config.addProperty(n, 1);
            s.insert("messageConfigs", config);
        }
        return config;
    }

    private static final String[] MESSAGE_SWITCHES = {"isNoticeEnquiry", "isNoticeSellerPreferential", "isNoticeOrder",
            "isNoticeOrderAfterSale", "isNoticeFinancial", "isNoticeBatchOrderOnNotMeet", "isNoticeDemandOrder"};

    private Object updateMessageConfig(Call c) {
        JsonObject config = messageConfig(c.store(), c.user());
        JsonObject req = c.body();
        // The request names the switches noticeOrder, …; they are kept (and read back) as isNoticeOrder, ….
        for (String n : MESSAGE_SWITCHES) {
            String k = n.startsWith("isNotice") && !req.has(n) ? "notice" + n.substring("isNotice".length()) : n;
            if (req.has(k)) config.addProperty(n, Json.num(req, k, 0) == 1 ? 1 : 0);
        }
        return null;
    }

    private Object nickname(Call c) {
        String name = c.param("nickname");
        if (Json.blank(name)) throw new Fail("昵称不能为空");
        if (name.length() > 15) throw new Fail("昵称不能超过15个字符");
        c.user().addProperty("nickname", name);
        c.msg("修改成功");
        return null;
    }

    /** ReqUpdateImg{headImgurl}: a path the upload returned. */
    private Object headImg(Call c) {
        String url = Json.str(c.body(), "headImgurl");
        if (Json.blank(url)) throw new Fail("请选择头像");
        c.user().addProperty("headImgurl", url);
        c.msg("修改成功");
        return null;
    }

    /** {carBrandIds}: the company's main car brands ("ALL": every brand), names from the car brand table (UpdateCarEntity). */
    private Object mainCars(Call c) {
        JsonObject user = mainUser(c.store(), c.user());
        String ids = Json.str(c.body(), "carBrandIds");
        if (Json.blank(ids)) throw new Fail("请选择主营车型");
        List<String> names = new ArrayList<>();
        if (ids.equals("ALL")) names.add("全部汽车品牌");
        else for (String id : ids.split(",")) {
            JsonObject brand = c.store().find("carBrands", "id", id.trim());
            if (brand == null) throw new Fail("车型不存在");
            names.add(Json.str(brand, "brandName"));
        }
        JsonObject company = user.has("company") && user.get("company").isJsonObject() ? user.getAsJsonObject("company") : new JsonObject();
        user.add("company", company);
        company.addProperty("carBrandIds", ids);
        company.addProperty("carBrandNames", String.join("、", names));
        JsonObject o = Json.obj("id", user.get("id"), "userId", user.get("id"), "parentId", user.get("parentId"), "updated", 1);
        o.addProperty("carBrandIds", ids);
        o.addProperty("carBrandNames", String.join("、", names));
        return o;
    }

    /** Step 1 of changing the bound phone: the code sent to the current phone. */
    private Object validOldPhone(Call c) {
        JsonObject user = c.user();
        String phone = c.param("phone");
        if (!Json.str(user, "phone").equals(phone)) throw new Fail("请输入当前绑定的手机号");
        if (!c.store().checkSms(phone, c.param("phoneCode"))) throw new Fail("验证码错误或已过期");
        user.addProperty("phoneChangeAllowed", true);
        return null;
    }

    /** ReqUpdatePhoneEntity{phone, phoneCode}: after step 1, the new phone with its code becomes the login. */
    private Object updatePhone(Call c) {
        JsonObject user = c.user();
        JsonObject req = c.body();
        String phone = Json.str(req, "phone");
        if (!user.has("phoneChangeAllowed")) throw new Fail("请先验证原手机号");
        if (Json.blank(phone) || !phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        if (c.store().find("users", "phone", phone) != null) throw new Fail("该手机号已被注册");
        if (!c.store().checkSms(phone, Json.str(req, "phoneCode"))) throw new Fail("验证码错误或已过期");
        user.remove("phoneChangeAllowed");
        user.addProperty("phone", phone);
        c.msg("修改成功");
        return null;
    }

    /** ReqUpdatePayEntity{password, phone, phoneCode}: the payment password (six digits) the account-period pay checks. */
    private Object updatePayPassword(Call c) {
        JsonObject user = c.user();
        JsonObject req = c.body();
        String pwd = Json.str(req, "password");
        if (!Json.str(user, "phone").equals(Json.str(req, "phone"))) throw new Fail("请输入当前绑定的手机号");
        if (Json.blank(pwd) || !pwd.matches("\\d{6}")) throw new Fail("支付密码须为6位数字");
        if (!c.store().checkSms(Json.str(req, "phone"), Json.str(req, "phoneCode"))) throw new Fail("验证码错误或已过期");
        JsonObject row = c.store().find("payPasswords", "userId", id(user));
        if (row == null) row = c.store().insert("payPasswords", Json.obj("userId", user.get("id")));
        row.addProperty("payPwd", pwd);
        c.msg("设置成功");
        return null;
    }

    /** Deletes the account: a main account with sub-accounts or unfinished orders is refused. */
    private Object cancelAccount(Call c) {
        JsonObject user = c.user();
        if (!c.store().where("users", "parentId", id(user)).isEmpty()) throw new Fail("请先删除子账号");
        for (JsonObject o : c.store().where("orders", "buyerUserId", id(user))) {
            if (Json.num(o, "status", 0) >= 1 && Json.num(o, "status", 0) <= 4) throw new Fail("您有未完成的订单，暂不能注销");
        }
        c.store().logout(c.header("Authorization"));
        c.store().table("users").remove(user);
        c.msg("注销成功");
        return null;
    }

    /** code of a WeChat login: the WeChat stand-in never yields one here, so only a given code binds (WXEntity). */
    private Object bindWeixin(Call c) {
        JsonObject user = c.user();
        String code = c.param("code");
        if (Json.blank(code)) throw new Fail("微信授权失败");
        user.addProperty("isBindWeixin", 1);
        user.addProperty("openId", "wx-" + code);
        return Json.obj("type", 2, "openId", "wx-" + code); // 2: bound (the app reads 1 as not bound)
    }

    // ---- rebates ----

    private static List<JsonObject> rebates(Store s, JsonObject user, String sellerId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : s.where("rebateAmounts", "buyerUserId", id(user))) {
            if (sellerId == null || sellerId.equals(Json.str(a, "sellerUserId"))) list.add(a);
        }
        return list;
    }

    private static final String[] SUMS = {"rebateAmount", "usedAmount", "overdueAmount", "usableAmount"};

    private static JsonObject sums(List<JsonObject> rows) {
        JsonObject o = new JsonObject();
        for (String k : SUMS) {
            double v = 0;
            for (JsonObject r : rows) v += num(r, k);
            o.addProperty(k, round(v));
        }
        return o;
    }

    /** One row per seller the buyer holds rebates of, optionally by shop name. */
    private static List<JsonObject> perSeller(Store s, JsonObject user, String shopName) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : rebates(s, user, null)) {
            String seller = Json.str(a, "sellerUserId");
            if (list.stream().anyMatch(r -> seller.equals(Json.str(r, "sellerId")))) continue;
            JsonObject store = s.find("stores", "sellerUserId", seller);
            if (shopName != null && !String.valueOf(Json.str(store, "storeName")).contains(shopName)) continue;
            List<JsonObject> mine = rebates(s, user, seller);
            JsonObject row = sums(mine);
            JsonObject sellerUser = s.find("users", "id", seller);
            row.addProperty("sellerId", Long.parseLong(seller));
            row.addProperty("sellerName", UserArea.companyName(sellerUser));
            row.addProperty("shopName", Json.str(store, "storeName"));
            row.add("sellerUserType", sellerUser == null ? null : sellerUser.get("userType"));
            row.addProperty("sellerUserTypeStr", Json.num(sellerUser, "userType", 0) == 2 ? "品牌商" : "经销商");
            row.addProperty("customerSum", mine.size());
            row.addProperty("rebateTime", mine.stream().mapToLong(r -> Json.num(r, "rebateTime", 0)).max().orElse(0));
            list.add(row);
        }
        return list;
    }

    /** SummaryEntity: the totals and the sellers. */
    private Object rebateSummary(Call c) {
        JsonObject user = c.user();
        JsonObject o = sums(rebates(c.store(), user, null));
        o.add("list", Json.tree(perSeller(c.store(), user, null)));
        return o;
    }

    /** ReqStatistics{shopName}: one page of the sellers (StatisticsEntity). */
    private Object rebateStatistics(Call c) {
        return c.page(perSeller(c.store(), c.user(), Json.str(c.body(), "shopName")));
    }

    /** ReqOverview{sellerId}: the totals of one seller and a page of its grants (OverviewEntity). */
    private Object rebateOverview(Call c) {
        List<JsonObject> rows = rebates(c.store(), c.user(), Json.str(c.body(), "sellerId"));
        JsonObject o = sums(rows);
        rows.sort(Comparator.comparingLong((JsonObject r) -> Json.num(r, "rebateTime", 0)).reversed());
        o.add("pageResult", c.page(rows));
        return o;
    }

    /** ReqRebateList{rebateAmountId, isAdd}: one grant with a page of its flows (RebateListEntity). */
    private Object rebateDetails(Call c) {
        JsonObject req = c.body();
        JsonObject grant = c.store().find("rebateAmounts", "id", Json.str(req, "rebateAmountId"));
        if (grant == null || !id(c.user()).equals(Json.str(grant, "buyerUserId"))) throw new Fail("返利不存在");
        String isAdd = Json.str(req, "isAdd");
        List<JsonObject> flows = new ArrayList<>();
        double in = 0;
        double out = 0;
        for (JsonObject d : c.store().where("rebateDetails", "rebateAmountId", Json.str(grant, "id"))) {
            if (Json.num(d, "isAdd", 1) == 1) in += num(d, "changeAmount");
            else out += num(d, "changeAmount");
            if (isAdd != null && !"0".equals(isAdd) && !isAdd.equals(Json.str(d, "isAdd"))) continue;
            JsonObject row = d.deepCopy();
            row.addProperty("isAddStr", Json.num(d, "isAdd", 1) == 1 ? "收入" : "支出");
            flows.add(row);
        }
        flows.sort(Comparator.comparingLong((JsonObject d) -> Json.num(d, "createTime", 0)).reversed());
        JsonObject o = Json.pick(grant, "overdueAmount", "occupyAmount", "rebateAmount", "usableAmount", "usedAmount",
                "overdueDate", "rebateAmountState");
        o.addProperty("income", round(in));
        o.addProperty("expenditure", round(out));
        o.add("pageResult", c.page(flows));
        return o;
    }

    // ---- group-buys shared ----

    /** The buyer's group-buys still open (AssembleShareListEntity), with the time left. */
    private Object myShares(Call c) {
        List<JsonObject> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonObject g : c.store().where("groupShares", "userId", id(c.user()))) {
            if (Json.num(g, "endTime", 0) <= now || Json.num(g, "sucNum", 0) >= Json.num(g, "peopleTotal", 0)) continue;
            list.add(shareRow(g, now));
        }
        return list;
    }

    private static JsonObject shareRow(JsonObject g, long now) {
        JsonObject o = g.deepCopy();
        o.addProperty("surplusTime", Math.max(0, Json.num(g, "endTime", 0) - now));
        o.addProperty("needPeopleSum", Json.num(g, "peopleTotal", 0) - Json.num(g, "sucNum", 0));
        return o;
    }

    /** ReqShareInfo{bpellgroupInfoId}: what the share popup shows, with the link and the customer service (ShareInfoEntity). */
    private Object shareInfo(Call c) {
        JsonObject g = c.store().find("groupShares", "id", Json.str(c.body(), "bpellgroupInfoId"));
        if (g == null) throw new Fail("拼团不存在");
        JsonObject o = shareRow(g, System.currentTimeMillis());
        o.addProperty("assembleUrl", "https://h5.app.example/h5/spell-group-share?id=" + Json.str(g, "id"));
        o.addProperty("customerServiceId", Json.str(g, "sellerUserId"));
        o.addProperty("assembleOrderNo", Json.str(g, "bpellgroupCode"));
        o.addProperty("isJoin", id(c.user()).equals(Json.str(g, "userId")) ? 1 : 0);
        return o;
    }

    // ---- favourite shops ----

    /** One page of the shops the buyer follows (CollectionContent). */
    private Object collections(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : c.store().where("shopCollections", "userId", id(c.user()))) {
            JsonObject store = c.store().find("stores", "sellerUserId", Json.str(row, "sellerUserId"));
            if (store == null) continue;
            JsonObject o = Json.obj("id", row.get("id"), "sellerUserId", row.get("sellerUserId"),
                    "shopName", store.get("storeName"), "shopLogo", store.get("storeLogo"), "storeType", store.get("storeType"),
                    "address", String.valueOf(Json.str(store, "provinceName")) + Json.str(store, "cityName"));
            JsonObject seller = c.store().find("users", "id", Json.str(row, "sellerUserId"));
            JsonElement company = seller == null ? null : seller.get("company");
            String brands = company != null && company.isJsonObject() ? Json.str(company.getAsJsonObject(), "carBrandNames") : null;
            o.add("carBrandList", Json.tree(brands == null ? List.of() : List.of(brands.split("、"))));
            list.add(o);
        }
        return c.page(list);
    }
}
