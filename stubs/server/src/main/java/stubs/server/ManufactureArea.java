/*
 * The stand-in server for the app's REST backend, the factory zone (/api/user/… of the manufacture
 * mode): the selected factories (all, strength, high quality, brand factories, the newly joined and
 * certified ones), a factory's card and its visits and shares, following factories, the factory
 * search, joining as a manufacturer, and purchase requests: a buyer posts a demand ("demandOrders";
 * to one factory: of its part categories), each factory it reaches gets a lead ("negotiateOrders") it
 * takes, calls or sends its card to; the buyer tracks or stops the demand. Data:
 * seed/ManufactureArea.json ("factories", "recommendBrands", "joinSetups", "demandOrders",
 * "negotiateOrders"; and the zone's "banners" and "notices", which HomeArea serves), seed.json's
 * users, brands and products.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ManufactureArea implements Area {
    /** A demand stays open for takers this long. */
    static final long DEMAND_MILLIS = 7L * 24 * 3600 * 1000;

    @Override
    public void register(Router r) {
        String sel = "/api/user/common/factory/selection/";
        r.post(sel + "list", c -> c.page(factoryRows(c, factories(c.store(), null))));
        r.post(sel + "highQuality/list", c -> c.page(factoryRows(c, factories(c.store(), "highQuality"))));
        r.post(sel + "strength/list", c -> c.page(factoryRows(c, factories(c.store(), "strength"))));
        r.post(sel + "brand/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : factories(c.store(), "brand")) out.add(Json.pick(f, "id", "userId", "companyName", "companyLogo"));
            return out;
        });
        r.get("/api/user/common/plant/getNewToPlant", this::newest);
        r.get("/api/product/common/recommendbrand/list", this::recommendBrands);
        r.get("/api/user/app/factory/archives/card", c -> card(c, factory(c.store(), c.param("userId"))));
        r.get("/api/user/app/card/findDetails", this::visit);
        r.get("/api/user/app/card/addVisitCount", c -> {
            JsonObject f = c.store().find("factories", "id", c.param("cardId"));
            if (f == null) throw new Fail("名片不存在");
            f.addProperty("shareCount", Json.num(f, "shareCount", 0) + 1);
            return null;
        });
        r.get("/api/user/app/factory/follow/add", c -> follow(c, true));
        r.get("/api/user/app/factory/follow/cancel", c -> follow(c, false));
        r.get("/api/user/app/factory/follow/list", c -> {
            List<JsonObject> followed = new ArrayList<>();
            for (JsonObject row : c.store().where("factoryFollows", "userId", Json.str(c.user(), "id"))) {
                JsonObject f = c.store().find("factories", "userId", Json.str(row, "factoryUserId"));
                if (f != null) followed.add(f);
            }
            return factoryRows(c, followed);
        });
        r.post("/api/search/app/buyer/search/factorySearch", this::search);

        String apply = "/api/user/app/applyPlants/";
        r.get(apply + "getSetup", c -> c.store().find("joinSetups", "type", c.param("type")));
        r.get(apply + "checkCompanyName", c -> {
            String name = c.param("companyName");
            if (Json.blank(name)) throw new Fail("请输入公司名称");
            if (c.store().find("factories", "companyName", name) != null
                    || c.store().find("plantApplies", "companyName", name) != null) throw new Fail("该企业名称已入驻或已申请");
            return "";
        });
        r.post(apply + "save", this::join);

        String demand = "/api/user//buyer/demand/order/";
        r.get("/api/user/buyer/demand/order/getPhone", c -> Json.obj("phone", c.user().get("phone")));
        r.get("/api/user/buyer/demand/order/getCategoryInfo", this::factoryCategories);
        r.get(demand + "checkPhone", c -> c.param("phone").equals(Json.str(c.user(), "phone")) ? 0 : 1);
        r.get("/api/user/buyer/demand/order/sendSms", c -> {
            String phone = c.param("phone");
            UserArea.checkSign(c, phone);
            if (Json.blank(phone) || !phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
            c.store().sendSms(phone);
            c.msg("验证码已发送");
            return null;
        });
        r.post("/api/user/app/demand/order/add", this::postDemand);
        r.post("/api/user/app/demand/order/list", this::demands);
        r.get(demand + "detail", c -> demandDetail(c.store(), ownDemand(c)));
        r.get(demand + "termination", this::stopDemand);

        String lead = "/api/user/app/negotiate/order/";
        r.post(lead + "list", this::leads);
        r.post(lead + "count", c -> {
            List<JsonObject> mine = c.store().where("negotiateOrders", "sellerId", Json.str(c.user(), "id"));
            return Json.obj("waitTakingNum", mine.stream().filter(n -> status(c.store(), n) == 1).count(),
                    "waitNegotiationNum", mine.stream().filter(n -> status(c.store(), n) == 2).count());
        });
        r.get(lead + "detail", c -> leadDetail(c.store(), ownLead(c)));
        r.get(lead + "taking/order", this::take);
        r.get(lead + "getSmsContent", c -> {
            JsonObject n = ownLead(c);
            JsonObject f = factory(c.store(), Json.str(n, "sellerId"));
            return "您好，我是" + Json.str(f, "companyName") + "，已收到您的采购需求（"
                    + Json.str(demandOf(c.store(), n), "content") + "），联系电话" + Json.str(c.user(), "phone") + "。";
        });
        r.post(lead + "operation", this::operate);

    }

    // ---- factories ----

    /** The factories with the flag set (all when flag is null), newest first. */
    private static List<JsonObject> factories(Store s, String flag) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s.table("factories")) {
            if (flag == null || Json.num(f, flag, 0) == 1) out.add(f);
        }
        out.sort(Comparator.comparingLong((JsonObject f) -> Json.num(f, "createTime", 0)).reversed());
        return out;
    }

    static JsonObject factory(Store s, String userId) {
        JsonObject f = Json.blank(userId) ? null : s.find("factories", "userId", userId);
        if (f == null) throw new Fail("工厂不存在");
        return f;
    }

    /** FactoryData rows: the archive as lists show it, with whether the user follows it. */
    private static List<JsonObject> factoryRows(Call c, List<JsonObject> factories) {
        JsonObject user = c.userOrNull();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : factories) {
            JsonObject o = Json.pick(f, "id", "userId", "companyName", "firstPicture", "plantArea", "totalEmployees", "moq",
                    "qualityCertification", "systemCertification", "establishTime", "establishYear", "categoryNames",
                    "factoryFileList", "cityName", "factoryMemberLabelResult", "headImgurl");
            o.addProperty("isFollow", followed(c.store(), user, Json.str(f, "userId")) ? 1 : 0);
            o.addProperty("isOnline", c.store().online(Json.num(f, "userId", 0)) ? 1 : 0);
            rows.add(o);
        }
        return rows;
    }

    private static boolean followed(Store s, JsonObject user, String factoryUserId) {
        if (user == null) return false;
        for (JsonObject row : s.where("factoryFollows", "userId", Json.str(user, "id"))) {
            if (factoryUserId.equals(Json.str(row, "factoryUserId"))) return true;
        }
        return false;
    }

    /** FactoryDetail: the whole archive, the owner's contact and whether the user follows it. */
    private static JsonObject card(Call c, JsonObject f) {
        JsonObject o = f.deepCopy();
        JsonObject owner = c.store().find("users", "id", Json.str(f, "userId"));
        if (owner != null) o.add("userInfo", Json.pick(owner, "headImgurl", "realname", "phone"));
        o.addProperty("isFollow", followed(c.store(), c.userOrNull(), Json.str(f, "userId")) ? 1 : 0);
        return o;
    }

    /** MFLeasts: findType 2 the newest member factories, 1 the newest certified ones. */
    private Object newest(Call c) {
        boolean members = "2".equals(c.param("findType"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : factories(c.store(), null)) {
            boolean member = f.has("factoryMemberLabelResult") && !f.get("factoryMemberLabelResult").isJsonNull();
            if (members != member) continue;
            JsonObject o = Json.pick(f, "id", "userId", "companyName", "createTime");
            o.addProperty("typeEnum", members ? 2 : 1);
            if (member) o.add("factoryMember", Json.obj("levelDetail", f.get("factoryMemberLabelResult"), "createTime", f.get("createTime")));
            list.add(o);
        }
        return Json.obj("list", list);
    }

    /** SelectBrand: the brands recommended for the system and channel, with the brand (MBrand). */
    private Object recommendBrands(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : c.store().table("recommendBrands")) {
            if (!Json.blank(c.param("channelTypeEnum")) && !c.param("channelTypeEnum").equals(Json.str(rec, "channelTypeEnum"))) continue;
            JsonObject brand = c.store().find("brands", "id", Json.str(rec, "brandId"));
            if (brand == null) continue;
            JsonObject o = Json.pick(rec, "id", "systemTypes", "channelTypeEnum");
            o.add("brand", Json.obj("id", brand.get("id"), "name", brand.get("brandName"), "logo", brand.get("logo")));
            out.add(o);
        }
        return out;
    }

    /** A visit to a factory's card is counted; the reply names the card (the archive's id). */
    private Object visit(Call c) {
        JsonObject f = factory(c.store(), c.param("userId"));
        f.addProperty("visitCount", Json.num(f, "visitCount", 0) + 1);
        return Json.obj("cardVisitCount", Json.obj("cardId", f.get("id"), "visitCount", f.get("visitCount"),
                "accessSource", c.param("accessSource")));
    }

    private Object follow(Call c, boolean on) {
        JsonObject user = c.user();
        JsonObject f = factory(c.store(), c.param("userId"));
        String factoryUserId = Json.str(f, "userId");
        List<JsonObject> follows = c.store().table("factoryFollows");
        boolean had = follows.removeIf(row -> Json.str(user, "id").equals(Json.str(row, "userId"))
                && factoryUserId.equals(Json.str(row, "factoryUserId")));
        if (on) {
            c.store().insert("factoryFollows", Json.obj("userId", user.get("id"), "factoryUserId", f.get("userId"),
                    "createTime", System.currentTimeMillis()));
            c.msg("关注成功");
        } else {
            if (!had) throw new Fail("未关注该工厂");
            c.msg("已取消关注");
        }
        return null;
    }

    /** StoreCenterEntity{factoryList,total}: the factories whose name, categories or brands hold the words. */
    private Object search(Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : factories(c.store(), null)) {
            if (!holds(f, c.param("keyword"), "companyName", "categoryNames", "factoryBrands")) continue;
            if (!holds(f, c.param("categoryName"), "categoryNames")) continue;
            if (!holds(f, c.param("brandName"), "factoryBrands")) continue;
            found.add(f);
        }
        JsonObject page = c.page(factoryRows(c, found));
        return Json.obj("factoryList", page.get("list"), "total", found.size(), "totalCount", found.size());
    }

    private static boolean holds(JsonObject f, String words, String... fields) {
        if (Json.blank(words)) return true;
        for (String field : fields) {
            String v = Json.str(f, field);
            if (v != null && v.contains(words.trim())) return true;
        }
        return false;
    }

    /** JoinManufacture: the application to join as a manufacturer, kept for review. */
    private Object join(Call c) {
        JsonObject user = c.user();
        JsonObject b = c.body();
        if (Json.blank(Json.str(b, "companyName")) || Json.blank(Json.str(b, "contactName"))) throw new Fail("请填写公司名称和联系人");
        if (!String.valueOf(Json.str(b, "phones")).matches("1\\d{10}")) throw new Fail("请输入正确的联系电话");
        JsonObject row = Json.pick(b, "userType", "companyName", "contactName", "phones", "provinceCode", "provinceName",
                "cityCode", "cityName", "areaCode", "areaName", "addressDetail", "remark");
        row.add("userId", user.get("id"));
        row.addProperty("auditStatus", 0);
        row.addProperty("createTime", System.currentTimeMillis());
        c.store().insert("plantApplies", row);
        return null;
    }

    // ---- purchase requests (buyer) and leads (factory) ----

    /** A demand is over (3) once its closing date passed while still open (1, 2). */
    private static long demandStatus(JsonObject d) {
        long status = Json.num(d, "demandStatus", 1);
        if (status <= 2 && Json.num(d, "closingDate", Long.MAX_VALUE) < System.currentTimeMillis()) return 3;
        return status;
    }

    /** A lead follows its demand: stopped (4) or expired (5) with it. */
    private static long status(Store s, JsonObject n) {
        long d = demandStatus(demandOf(s, n));
        long status = Json.num(n, "negotiateStatus", 1);
        if (status <= 3 && d == 4) return 4;
        if (status <= 2 && d == 3) return 5;
        return status;
    }

    private static JsonObject demandOf(Store s, JsonObject n) {
        return s.find("demandOrders", "id", Json.str(n, "demandId"));
    }

    /** PurchaseCategory{id, name}: the part categories of the factory (userId) a demand of type 2 goes to. */
    private Object factoryCategories(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (String name : String.valueOf(Json.str(factory(c.store(), c.param("userId")), "categoryNames")).split(",")) {
            JsonObject category = c.store().find("categories", "name", name.trim());
            if (category != null) out.add(Json.pick(category, "id", "name"));
        }
        return out;
    }

    /** PurchasePostEntity: type 1 to the factories of a category, 2 to one factory, 3 about a product. */
    private Object postDemand(Call c) {
        JsonObject user = c.user();
        JsonObject b = c.body();
        if (Json.blank(Json.str(b, "content"))) throw new Fail("请填写产品需求");
        if (Json.blank(Json.str(b, "requirement"))) throw new Fail("请填写预计数量");
        String phone = Json.str(b, "phone");
        if (Json.blank(phone)) throw new Fail("请填写联系电话");
        if (!phone.equals(Json.str(user, "phone")) && !c.store().checkSms(phone, Json.str(b, "phoneCode"))) throw new Fail("验证码错误");
        if (Json.blank(Json.str(b, "provinceCode"))) throw new Fail("请选择所在地区");
        long type = Json.num(b, "type", 1);
        List<JsonObject> targets = new ArrayList<>();
        if (type == 2) {
            targets.add(factory(c.store(), Json.str(b, "sellerId")));
        } else if (type == 3) {
            JsonObject product = c.store().find("products", "id", Json.str(b, "factoryPoductId"));
            if (product == null) throw new Fail("商品不存在");
            JsonObject f = c.store().find("factories", "userId", Json.str(product, "sellerUserId"));
            if (f != null) targets.add(f);
        } else {
            if (Json.blank(Json.str(b, "categoryName"))) throw new Fail("请选择配件分类");
            for (JsonObject f : factories(c.store(), null)) {
                if (holds(f, Json.str(b, "categoryName"), "categoryNames")) targets.add(f);
            }
        }
        targets.removeIf(f -> Json.str(user, "id").equals(Json.str(f, "userId")));
        long now = System.currentTimeMillis();
        JsonObject d = Json.pick(b, "categoryId", "categoryName", "type", "content", "requirement", "unit", "targetPurchasePrice",
                "productPicture", "oem", "phone", "provinceCode", "provinceName", "cityCode", "cityName", "areaCode", "areaName",
                "factoryPoductId", "sellerId", "isAgreeOvert");
        d.addProperty("demandCode", "QG" + now);
        d.addProperty("demandStatus", 1);
        d.add("buyerId", user.get("id"));
        d.add("buyerName", user.get("realname"));
        d.addProperty("createTime", now);
        d.addProperty("closingDate", now + DEMAND_MILLIS);
        d.addProperty("matchNumber", targets.size());
        d.addProperty("channel", "APP");
        c.store().insert("demandOrders", d);
        for (JsonObject f : targets) {
            c.store().insert("negotiateOrders", Json.obj("demandId", d.get("id"), "demandCode", d.get("demandCode"),
                    "sellerId", f.get("userId"), "sellerName", f.get("companyName"), "negotiateStatus", 1, "createTime", now,
                    "isGetPhone", 0, "isSendCard", 0, "logList", new JsonArray()));
        }
        return d.get("id");
    }

    /** PurchaseEntity: the buyer's demands, newest first, of one status (demandStatus) or all. */
    private Object demands(Call c) {
        String want = c.param("demandStatus");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : c.store().where("demandOrders", "buyerId", Json.str(c.user(), "id"))) {
            if (!Json.blank(want) && !want.equals(String.valueOf(demandStatus(d)))) continue;
            list.add(demandDetail(c.store(), d));
        }
        list.sort(Comparator.comparingLong((JsonObject d) -> Json.num(d, "createTime", 0)).reversed());
        return c.page(list);
    }

    private static JsonObject ownDemand(Call c) {
        JsonObject d = c.store().find("demandOrders", "id", c.param("id"));
        if (d == null || !Json.str(d, "buyerId").equals(Json.str(c.user(), "id"))) throw new Fail("采购单不存在");
        return d;
    }

    /** PurchaseContent: the demand with the factories it reached (NegotiateOrder). */
    private static JsonObject demandDetail(Store s, JsonObject d) {
        JsonObject o = d.deepCopy();
        o.addProperty("demandStatus", demandStatus(d));
        JsonArray leads = new JsonArray();
        for (JsonObject n : s.where("negotiateOrders", "demandId", Json.str(d, "id"))) {
            JsonObject l = Json.pick(n, "id", "demandId", "createTime", "takingOrderTime", "sellerId", "sellerName", "logList");
            l.addProperty("negotiateStatus", status(s, n));
            leads.add(l);
        }
        o.add("negotiateOrderList", leads);
        return o;
    }

    private Object stopDemand(Call c) {
        JsonObject d = ownDemand(c);
        if (demandStatus(d) > 2) throw new Fail("该采购单已结束");
        d.addProperty("demandStatus", 4);
        c.msg("采购单已终止");
        return null;
    }

    /** PurchaseManufactureEntity: the factory's leads, newest first, of one status (negotiateStatus) or all. */
    private Object leads(Call c) {
        String want = c.param("negotiateStatus");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : c.store().where("negotiateOrders", "sellerId", Json.str(c.user(), "id"))) {
            if (!Json.blank(want) && !want.equals(String.valueOf(status(c.store(), n)))) continue;
            list.add(leadDetail(c.store(), n));
        }
        list.sort(Comparator.comparingLong((JsonObject n) -> Json.num(n, "createTime", 0)).reversed());
        return c.page(list);
    }

    private static JsonObject ownLead(Call c) {
        JsonObject n = c.store().find("negotiateOrders", "id", c.param("id"));
        if (n == null || !Json.str(n, "sellerId").equals(Json.str(c.user(), "id"))) throw new Fail("采购单不存在");
        return n;
    }

    /** PurchaseManufactureContent: the lead and its demand; the buyer's phone shows once the factory got it. */
    private static JsonObject leadDetail(Store s, JsonObject n) {
        JsonObject o = n.deepCopy();
        o.addProperty("negotiateStatus", status(s, n));
        JsonObject d = demandDetail(s, demandOf(s, n));
        d.remove("negotiateOrderList");
        String phone = Json.str(d, "phone");
        if (Json.num(n, "isGetPhone", 0) != 1 && phone != null && phone.length() == 11) {
            d.addProperty("phone", phone.substring(0, 3) + "****" + phone.substring(7));
        }
        o.add("demandOrderResult", d);
        return o;
    }

    /** A factory takes a lead that waits for a taker (1): the lead and its demand go to negotiating (2). */
    private Object take(Call c) {
        JsonObject n = ownLead(c);
        long status = status(c.store(), n);
        if (status == 4) throw new Fail("采购方已终止该采购单");
        if (status == 5) throw new Fail("该采购单已过期");
        if (status != 1) throw new Fail("该采购单已接单");
        long now = System.currentTimeMillis();
        n.addProperty("negotiateStatus", 2);
        n.addProperty("takingOrderTime", now);
        log(n, "接单", now);
        JsonObject d = demandOf(c.store(), n);
        if (Json.num(d, "demandStatus", 1) == 1) d.addProperty("demandStatus", 2);
        c.msg("接单成功");
        return null;
    }

    /** {id, isGetPhone | isSendCard}: the factory gets the buyer's phone or sends its card; the lead is negotiated (3). */
    private Object operate(Call c) {
        JsonObject n = ownLead(c);
        long status = status(c.store(), n);
        if (status == 1) throw new Fail("请先接单");
        if (status >= 4) throw new Fail("该采购单已结束");
        JsonObject b = c.body();
        long now = System.currentTimeMillis();
        if (b.has("isGetPhone") && b.get("isGetPhone").getAsBoolean()) {
            n.addProperty("isGetPhone", 1);
            log(n, "获取了采购方电话", now);
        }
        if (b.has("isSendCard") && b.get("isSendCard").getAsBoolean()) {
            n.addProperty("isSendCard", 1);
            log(n, "向采购方发送了名片短信", now);
        }
        n.addProperty("negotiateStatus", 3);
        return 1;
    }

    private static void log(JsonObject n, String desc, long time) {
        if (!n.has("logList") || !n.get("logList").isJsonArray()) n.add("logList", new JsonArray());
        n.getAsJsonArray("logList").add(Json.obj("desc", desc, "createTime", time));
    }
}
