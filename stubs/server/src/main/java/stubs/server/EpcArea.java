/*
 * The stand-in server for the app's REST backend, area "epc": the parts catalogue by VIN
 * (/api/product/app/buyer/epc/…), the parts basket (/api/product/app/buyer/partsbasket/…), the car
 * brand → series → model catalogue (/api/product/common/carbrand/…) and the monthly EPC query quota
 * (/api/user/app/vas/userinfo/getusablequantity, /api/user/app/wxshare/succ). Data: seed/EpcArea.json
 * and seed.json's carBrands.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Serves the parts-catalogue routes from Store tables. A catalogue VIN lookup (typeEnum 2) first
 * checks the month's quota: monthlyFree (10 without a quota row) plus share bonuses, less the
 * queries used. That count lives in a per-user, per-month epcUsage row, which usage creates the
 * first time it is needed, and one use is added only when some car matches the VIN. The diagram,
 * assembly and part routes go through epcCar, which fails unless the tid's car has isSupportEpc 1,
 * and part lookups keep only parts whose tids list holds that tid. Each user has one basket per
 * tid; a new detail id is one above the highest across all baskets, and removing the last detail
 * drops the basket.
 */
final class EpcArea implements Area {
    /** serverType of the EPC VIN query in the value-added services. */
    private static final int EPC_SERVICE = 5;
    /** typeEnum of a VIN query made for the parts catalogue (1 = for an inquiry only). */
    private static final int EPC_QUERY = 2;
    private static final int DEFAULT_MONTHLY_FREE = 10;
    private static final int SHARE_BONUS = 5;

    @Override
    public void register(Router r) {
        r.get("/api/product/app/buyer/epc/search/vin", this::vin);
        r.get("/api/user/app/vas/userinfo/getusablequantity", c -> usable(c, c.user()));
        r.get("/api/user/app/wxshare/succ", this::shareSucc);
        r.get("/api/product/common/carbrand/findallcarbrandorder", this::brands);
        r.get("/api/product/common/carbrand/findseriesnameorder", this::series);
        r.get("/api/product/common/carbrand/findcarbybrandidandseriesname", this::carNames);

        r.get("/api/product/app/buyer/epc/partstype/list", c -> c.store().table("epcPartsTypes"));
        r.post("/api/product/app/buyer/epc/partstype/regionpartslist", this::regionParts);
        r.get("/api/product/app/buyer/epc/partstype/partslistbyids", this::partsByIds);
        r.get("/api/product/app/buyer/epc/search/findbyassembly", this::assemblies);
        r.get("/api/product/app/buyer/epc/search/findsubassemblyimage", this::images);
        r.get("/api/product/app/buyer/epc/search/findpartsinfobypicnum", c ->
                parts(c, p -> c.param("picNum").equals(Json.str(p, "picNum"))));
        r.get("/api/product/app/buyer/epc/search/getepcimagebypicpath", c -> "/file/" + c.param("picPath") + ".png");
        r.get("/api/product/app/buyer/epc/search/getpartsinfobylikename", c -> {
            String key = c.param("keyWord").trim().toUpperCase();
            return parts(c, p -> Json.str(p, "kpsName").contains(key) || Json.str(p, "kpsCode").toUpperCase().contains(key));
        });

        r.post("/api/product/app/buyer/partsbasket/add", this::basketAdd);
        r.get("/api/product/app/buyer/partsbasket/delete", this::basketDelete);
        r.get("/api/product/app/buyer/partsbasket/deleteall", c -> {
            c.store().table("partsBaskets").removeAll(baskets(c));
            return null;
        });
        r.get("/api/product/app/buyer/partsbasket/findall", c -> c.page(baskets(c)));
        r.get("/api/product/app/buyer/partsbasket/count", c -> basketCount(c));
        r.get("/api/product/app/buyer/partsbasket/findbyid", this::basketById);
    }

    // ---- cars and VINs

    /** A VIN: 17 letters and digits, without I, O and Q. */
    static boolean validVin(String vin) {
        return vin != null && vin.matches("[A-HJ-NPR-Z0-9]{17}");
    }

    static JsonObject car(Store s, long tid) {
        return s.find("epcCars", "tid", tid);
    }

    /** The EpcEntity/CarInfo fields of a catalogue car. */
    static JsonObject carInfo(JsonObject car) {
        JsonObject o = car.deepCopy();
        o.remove("vins");
        return o;
    }

    /** The cars of a VIN (EpcEntity list). A catalogue query (typeEnum 2) uses one of the month's queries. */
    private Object vin(Call c) {
        String vin = String.valueOf(c.param("vin")).trim().toUpperCase();
        if (!validVin(vin)) throw new Fail("VIN码格式不正确");
        boolean epc = c.paramLong("typeEnum", 1) == EPC_QUERY;
        JsonObject user = epc ? c.user() : null;
        if (epc && usable(c, user) <= 0) throw new Fail("本月EPC查询次数已用完");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject car : c.store().table("epcCars")) {
            for (JsonElement v : car.getAsJsonArray("vins")) {
                if (v.getAsString().equals(vin)) found.add(carInfo(car));
            }
        }
        if (found.isEmpty()) throw new Fail("未查询到该VIN码对应的车型");
        if (epc) {
            JsonObject used = usage(c.store(), user);
            used.addProperty("used", Json.num(used, "used", 0) + 1);
        }
        return found;
    }

    /** This month's usage row of the user (made on first use). */
    private static JsonObject usage(Store s, JsonObject user) {
        String month = YearMonth.now().toString();
        for (JsonObject row : s.where("epcUsage", "userId", Json.str(user, "id"))) {
            if (month.equals(Json.str(row, "month"))) return row;
        }
        return s.insert("epcUsage", Json.obj("userId", user.get("id"), "month", month, "used", 0, "bonus", 0));
    }

    /** The EPC queries left this month: the user's free queries plus share bonuses, less those used. */
    private static long usable(Call c, JsonObject user) {
        if (c.param("serverType") != null && c.paramLong("serverType", EPC_SERVICE) != EPC_SERVICE) return 0;
        JsonObject quota = c.store().find("epcQuotas", "userId", Json.str(user, "id"));
        long free = quota == null ? DEFAULT_MONTHLY_FREE : Json.num(quota, "monthlyFree", 0);
        JsonObject used = usage(c.store(), user);
        return Math.max(0, free + Json.num(used, "bonus", 0) - Json.num(used, "used", 0));
    }

    /** A share of the EPC invitation succeeded: it earns more queries this month. */
    private Object shareSucc(Call c) {
        JsonObject used = usage(c.store(), c.user());
        used.addProperty("bonus", Json.num(used, "bonus", 0) + SHARE_BONUS);
        return usable(c, c.user());
    }

    /** BrandEntity list: car brands by first letter; isSupportEpc=1 keeps brands with an EPC car. */
    private Object brands(Call c) {
        boolean epcOnly = c.paramLong("isSupportEpc", 0) == 1;
        Map<String, JsonArray> byLetter = new java.util.TreeMap<>();
        for (JsonObject b : c.store().table("carBrands")) {
            if (epcOnly && c.store().where("epcCars", "brandId", Json.str(b, "id")).stream()
                    .noneMatch(car -> Json.num(car, "isSupportEpc", 0) == 1)) continue;
            byLetter.computeIfAbsent(Json.str(b, "firstSpell"), k -> new JsonArray())
                    .add(Json.pick(b, "id", "brandId", "brandName", "firstSpell", "logo"));
        }
        List<JsonObject> out = new ArrayList<>();
        byLetter.forEach((letter, list) -> out.add(Json.obj("firstSpell", letter, "carBrand", list)));
        return out;
    }

    /** CarSeriesEntity list: the brand's series by first letter. */
    private Object series(Call c) {
        Map<String, JsonArray> byLetter = new java.util.TreeMap<>();
        for (JsonObject s : c.store().where("carSeries", "carBrandId", c.param("carBrandId"))) {
            byLetter.computeIfAbsent(Json.str(s, "seriesNameLetter"), k -> new JsonArray())
                    .add(Json.pick(s, "seriesName", "seriesNameLetter", "brandName"));
        }
        List<JsonObject> out = new ArrayList<>();
        byLetter.forEach((letter, list) -> out.add(Json.obj("seriesNameLetter", letter, "carSeriesNameInfos", list)));
        return out;
    }

    /** CarNameEntity list: the models of a brand's series, newest model year first. */
    private Object carNames(Call c) {
        Map<String, JsonArray> byYear = new java.util.TreeMap<>(Comparator.reverseOrder());
        for (JsonObject car : c.store().where("epcCars", "brandId", c.param("carBrandId"))) {
            if (!String.valueOf(c.param("seriesName")).equals(Json.str(car, "seriesName"))) continue;
            byYear.computeIfAbsent(Json.str(car, "modelYear"), k -> new JsonArray()).add(carInfo(car));
        }
        List<JsonObject> out = new ArrayList<>();
        byYear.forEach((year, list) -> out.add(Json.obj("modelYear", year, "carInfos", list)));
        return out;
    }

    // ---- the catalogue

    /** The catalogue car of the request's tid; a car without EPC data fails. */
    private static JsonObject epcCar(Call c) {
        JsonObject car = car(c.store(), c.paramLong("tid", -1));
        if (car == null || Json.num(car, "isSupportEpc", 0) != 1) throw new Fail("该车型数据处理中，敬请期待~");
        return car;
    }

    static boolean fits(JsonObject part, long tid) {
        for (JsonElement t : part.getAsJsonArray("tids")) {
            if (t.getAsLong() == tid) return true;
        }
        return false;
    }

    /** RegionPartsEntity: the parts of the type (and category) inside the rectangle drawn on the car picture. */
    private Object regionParts(Call c) {
        epcCar(c);
        JsonObject q = c.body();
        float lx = Math.min(f(q, "leftX"), f(q, "rightX")), rx = Math.max(f(q, "leftX"), f(q, "rightX"));
        float ty = Math.min(f(q, "leftY"), f(q, "rightY")), by = Math.max(f(q, "leftY"), f(q, "rightY"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : c.store().where("epcRegionParts", "partsTypeId", Json.str(q, "partsTypeId"))) {
            String category = Json.str(q, "partsCategory");
            if (category != null && !category.equals(Json.str(p, "partsCategory"))) continue;
            JsonArray box = p.getAsJsonArray("box");
            if (box.get(0).getAsFloat() <= rx && lx <= box.get(2).getAsFloat()
                    && box.get(1).getAsFloat() <= by && ty <= box.get(3).getAsFloat()) {
                found.add(Json.pick(p, "id", "partsName", "zhengshiPartsId"));
            }
        }
        return c.page(found);
    }

    private static float f(JsonObject o, String name) {
        String s = Json.str(o, name);
        return s == null ? 0 : Float.parseFloat(s);
    }

    private Object partsByIds(Call c) {
        List<String> ids = c.params("timerIds");
        return parts(c, p -> ids.contains(Json.str(p, "timerId")));
    }

    /** PartInfoEntity list: the catalogue parts of the tid that match, each marked when it is in the basket. */
    private static List<JsonObject> parts(Call c, java.util.function.Predicate<JsonObject> match) {
        long tid = Json.num(epcCar(c), "tid", 0);
        JsonObject basket = basketOf(c.store(), c.user(), tid);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : c.store().table("epcParts")) {
            if (fits(p, tid) && match.test(p)) out.add(partInfo(c.store(), p, basket));
        }
        return out;
    }

    static JsonObject partInfo(Store s, JsonObject p, JsonObject basket) {
        JsonObject image = s.find("epcImages", "picNum", Json.str(p, "picNum"));
        JsonObject o = Json.pick(p, "id", "kpsCode", "kpsName", "picNum", "picSequence", "perUseNum", "price");
        o.add("picPath", image.get("picPath"));
        o.add("picName", image.get("picName"));
        Double min = null;
        int count = 0;
        for (JsonObject product : s.table("products")) {
            if (!List.of(String.valueOf(Json.str(product, "oems")).split(",")).contains(Json.str(p, "kpsCode"))) continue;
            count++;
            double price = product.get("price").getAsDouble();
            min = min == null ? price : Math.min(min, price);
        }
        o.addProperty("minPrice", min);
        o.addProperty("productNum", count);
        o.addProperty("selected", basket != null && detail(basket, Json.str(p, "kpsCode")) != null);
        return o;
    }

    /** AssmeblysEntity: the assemblies and sub-assemblies that hold parts of the tid. */
    private Object assemblies(Call c) {
        long tid = Json.num(epcCar(c), "tid", 0);
        JsonArray list = new JsonArray();
        for (JsonObject a : c.store().table("epcAssemblies")) {
            JsonArray subs = new JsonArray();
            for (JsonElement sub : a.getAsJsonArray("subAssmeblys")) {
                if (!subImages(c.store(), Json.str(sub.getAsJsonObject(), "subAssmeblyId"), tid).isEmpty()) subs.add(sub);
            }
            if (subs.size() == 0) continue;
            JsonObject o = Json.pick(a, "assmeblyId", "assmeblyName");
            o.add("subAssmeblys", subs);
            list.add(o);
        }
        return Json.obj("type", 1, "assmeblysList", list);
    }

    /** SubassemblyImageEntity list: the diagrams of a sub-assembly (by id, else by name) with parts of the tid. */
    private Object images(Call c) {
        long tid = Json.num(epcCar(c), "tid", 0);
        String subId = c.param("subAssemblyId");
        if (Json.blank(subId)) {
            for (JsonObject a : c.store().table("epcAssemblies")) {
                for (JsonElement sub : a.getAsJsonArray("subAssmeblys")) {
                    if (Json.str(sub.getAsJsonObject(), "subAssmeblyName").equals(c.param("subAssembly"))) {
                        subId = Json.str(sub.getAsJsonObject(), "subAssmeblyId");
                    }
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject image : subImages(c.store(), subId, tid)) {
            JsonObject o = Json.pick(image, "picNum", "picName", "picPath");
            o.addProperty("imageUrl", "/file/" + Json.str(image, "picPath") + ".png");
            out.add(o);
        }
        return out;
    }

    private static List<JsonObject> subImages(Store s, String subAssemblyId, long tid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject image : s.where("epcImages", "subAssemblyId", subAssemblyId)) {
            if (s.where("epcParts", "picNum", Json.str(image, "picNum")).stream().anyMatch(p -> fits(p, tid))) out.add(image);
        }
        return out;
    }

    // ---- the parts basket: one basket per user and car (tid), holding parts by kpsCode

    private static List<JsonObject> baskets(Call c) {
        List<JsonObject> mine = c.store().where("partsBaskets", "userId", Json.str(c.user(), "id"));
        mine.sort(Comparator.comparingLong((JsonObject b) -> Json.num(b, "updateTime", 0)).reversed());
        return mine;
    }

    private static JsonObject basketOf(Store s, JsonObject user, long tid) {
        for (JsonObject b : s.where("partsBaskets", "userId", Json.str(user, "id"))) {
            if (Json.num(b, "tid", -1) == tid) return b;
        }
        return null;
    }

    private static JsonObject detail(JsonObject basket, String kpsCode) {
        for (JsonElement d : basket.getAsJsonArray("detailList")) {
            if (String.valueOf(kpsCode).equals(Json.str(d.getAsJsonObject(), "kpsCode"))) return d.getAsJsonObject();
        }
        return null;
    }

    private static int basketCount(Call c) {
        int n = 0;
        for (JsonObject b : baskets(c)) n += b.getAsJsonArray("detailList").size();
        return n;
    }

    /** ReqAdd{tid, vin, kpsName, kpsCode, perUseNum, price, picPath, picNum, picSequence, type}: the parts in the basket after. */
    private Object basketAdd(Call c) {
        JsonObject q = c.body();
        JsonObject car = car(c.store(), Json.num(q, "tid", -1));
        if (car == null) throw new Fail("车型不存在");
        if (Json.blank(Json.str(q, "kpsCode"))) throw new Fail("配件编码不能为空");
        JsonObject user = c.user();
        JsonObject basket = basketOf(c.store(), user, Json.num(car, "tid", 0));
        if (basket == null) {
            JsonObject brand = c.store().find("carBrands", "id", Json.str(car, "brandId"));
            basket = c.store().insert("partsBaskets", Json.obj("userId", user.get("id"), "vin", Json.str(q, "vin"),
                    "tid", car.get("tid"), "brandId", car.get("brandId"), "oemBrand", car.get("oemBrand"),
                    "seriesName", car.get("seriesName"), "timerModelName", car.get("timerModelName"),
                    "brandInfo", brand == null ? null : Json.pick(brand, "id", "brandId", "brandName", "firstSpell", "logo", "isSupportEpc"),
                    "detailList", new JsonArray()));
        }
        if (detail(basket, Json.str(q, "kpsCode")) != null) throw new Fail("该配件已在配件篮中");
        JsonArray details = basket.getAsJsonArray("detailList");
        long id = 1;
        for (JsonObject b : c.store().table("partsBaskets")) {
            for (JsonElement d : b.getAsJsonArray("detailList")) id = Math.max(id, Json.num(d.getAsJsonObject(), "id", 0) + 1);
        }
        JsonObject d = Json.pick(q, "kpsName", "kpsCode", "perUseNum", "price", "picPath", "picNum", "picSequence", "type");
        d.addProperty("id", id);
        d.add("partsBasketId", basket.get("id"));
        d.add("oem", q.get("kpsCode"));
        details.add(d);
        basket.addProperty("updateTime", System.nanoTime());
        c.msg("已加入配件篮");
        return basketCount(c);
    }

    /** Removes a part (kpsCode) of the car, or the car's whole basket when no kpsCode is given. */
    private Object basketDelete(Call c) {
        JsonObject basket = basketOf(c.store(), c.user(), c.paramLong("tid", -1));
        if (basket == null) throw new Fail("配件篮中没有该车型");
        String kpsCode = c.param("kpsCode");
        if (Json.blank(kpsCode)) {
            c.store().table("partsBaskets").remove(basket);
        } else {
            JsonObject d = detail(basket, kpsCode);
            if (d == null) throw new Fail("配件篮中没有该配件");
            basket.getAsJsonArray("detailList").remove(d);
            if (basket.getAsJsonArray("detailList").size() == 0) c.store().table("partsBaskets").remove(basket);
        }
        c.msg("删除成功");
        return basketCount(c);
    }

    /** PartBasketEntity of one of the user's baskets (to inquire for its parts). */
    private Object basketById(Call c) {
        JsonObject basket = c.store().find("partsBaskets", "id", c.param("id"));
        if (basket == null || !Json.str(basket, "userId").equals(Json.str(c.user(), "id"))) throw new Fail("配件篮不存在");
        return basket;
    }

    /** For the inquiry area: the reference price of a part code on the car, or null. */
    static Double price(Store s, long tid, String kpsCode) {
        for (JsonObject p : s.where("epcParts", "kpsCode", kpsCode)) {
            if (fits(p, tid)) return Double.valueOf(Json.str(p, "price"));
        }
        return null;
    }
}
