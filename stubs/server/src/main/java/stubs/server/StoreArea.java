/*
 * The stand-in server for the app's REST backend: the store centre's part of the search API
 * (/api/search/app/buyer/search/… for one store): the store's profile and which tabs it shows, its
 * products searched and filtered (keyword, category, quality, brand, car, in stock, the goods a coupon
 * covers or a full-give activity offers), the car brands its products fit, its recommended and
 * group-buy products, the search suggestions inside it, and a timed promotion's or a marketing
 * group-buy's products. Data: ProductArea's model (products, stores, promotions, assembles),
 * ActivityArea's coupons and fullGives, seed.json's carBrands.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class StoreArea implements Area {
    @Override
    public void register(Router r) {
        String s = "/api/search/app/buyer/search/";
        r.get(s + "findstorecenterinformation", this::info);
        r.post(s + "v3/storeproductsearch", c -> search(c, products(c.store(), c.param("sellerUserId"))));
        r.post("/api/search/app/search/active/fullgive", this::fullGive);
        r.post(s + "v3/storecarbrandsearch", this::carBrands);
        r.get(s + "findstorerecommendlist", this::recommend);
        r.get(s + "findstoreassemblelist", this::assembles);
        r.post(s + "v3/storeAuxiliarySearch", this::suggest);
        r.get(s + "findtimendpromotionbyid", this::timedPromotion);
        r.get(s + "findMarketAssemble", this::marketAssemble);
    }

    static JsonObject store(Store s, String sellerUserId) {
        JsonObject store = sellerUserId == null ? null : s.find("stores", "sellerUserId", sellerUserId);
        if (store == null) throw new Fail("店铺不存在");
        return store;
    }

    /** A store's products, or every product when no store is named (a coupon or activity across stores). */
    static List<JsonObject> products(Store s, String sellerUserId) {
        if (Json.blank(sellerUserId) || "-1".equals(sellerUserId)) return new ArrayList<>(s.table("products"));
        return s.where("products", "sellerUserId", sellerUserId);
    }

    /**
     * The trading system of these goods (a store's: the app keeps it to tell where its cart adds go): the
     * transactionTypeEnum they share (an agent-purchase store sells type-1 goods only), else 0, the app's mall.
     */
    static long transactionType(List<JsonObject> goods) {
        if (goods.isEmpty()) return 0;
        long type = ProductArea.transactionType(goods.get(0));
        for (JsonObject p : goods) {
            if (ProductArea.transactionType(p) != type) return 0;
        }
        return type;
    }

    /** StoreCenterInfoEntity: the store, whether the buyer follows it, the tabs it has goods for and its trading system. */
    private Object info(Call c) {
        Store s = c.store();
        JsonObject store = store(s, c.param("sellerUserId"));
        JsonObject user = c.userOrNull();
        List<JsonObject> goods = products(s, Json.str(store, "sellerUserId"));
        Set<String> brands = new LinkedHashSet<>();
        boolean promotions = false, assembles = false;
        for (JsonObject p : goods) {
            brands.add(Json.str(p, "brandName"));
            promotions |= ProductArea.promotion(s, p) != null;
            assembles |= ProductArea.assemble(s, p) != null;
        }
        JsonObject o = Json.pick(store, "sellerUserId", "deliveryTime", "intro", "storeType", "baoYouAmount");
        o.add("shopName", store.get("storeName"));
        o.add("shopLogo", store.get("storeLogo"));
        o.add("appBannerImgurls", store.get("bannerImage"));
        o.add("brandList", Json.tree(new ArrayList<>(brands)));
        o.addProperty("isCollection", user != null && ProductArea.collection(s, user, Json.str(store, "sellerUserId")) != null ? 1 : 0);
        o.addProperty("isHomePage", 1);
        o.addProperty("isRecommend", goods.isEmpty() ? 0 : 1);
        o.addProperty("isProduct", goods.isEmpty() ? 0 : 1);
        o.addProperty("isPromotion", promotions ? 1 : 0);
        o.addProperty("isAssemble", assembles ? 1 : 0);
        o.addProperty("transactionTypeEnum", transactionType(goods));
        o.add("contacts", Json.tree(List.of(Json.obj("name", store.get("storeName"), "telephone", store.get("phone")))));
        return o;
    }

    /** ProductEsResult of a product as the store's lists show it. */
    static JsonObject row(Store s, JsonObject p) {
        JsonObject o = Json.pick(p, "id", "name", "image", "brandName", "brandSn", "oems", "carNames", "isTax", "originalPrice");
        JsonObject store = ProductArea.storeOf(s, p);
        o.addProperty("price", ProductArea.price(s, p));
        o.add("storeName", store == null ? null : store.get("storeName"));
        o.add("storeType", store == null ? null : store.get("storeType"));
        o.addProperty("positionsId", ProductArea.positionId(p));
        o.addProperty("positionsName", ProductArea.positionName(s, p));
        o.add("positionsList", Json.tree(List.of(Json.obj("id", ProductArea.positionId(p), "name", ProductArea.positionName(s, p)))));
        o.addProperty("isStock", Json.num(p, "stock", 0) > 0 ? 1 : 0);
        o.addProperty("isArrival", 0);
        o.addProperty("num", 1);
        JsonObject pr = ProductArea.promotion(s, p);
        if (ProductArea.running(pr)) {
            o.add("activeId", pr.get("id"));
            o.addProperty("originalPrice", ProductArea.num(p, "price"));
        }
        JsonObject a = ProductArea.assemble(s, p);
        if (a != null) o.add("assembleId", a.get("id"));
        return o;
    }

    static boolean has(JsonObject p, String field, String want) {
        return Json.blank(want) || want.equals(Json.str(p, field));
    }

    static boolean fits(JsonObject p, String car) {
        if (Json.blank(car)) return true;
        JsonElement cars = p.get("carNames");
        if (cars == null || !cars.isJsonArray()) return false;
        for (JsonElement n : cars.getAsJsonArray()) if (n.getAsString().startsWith(car)) return true;
        return false;
    }

    static boolean matches(JsonObject p, String keyword) {
        if (Json.blank(keyword)) return true;
        String k = keyword.toLowerCase(Locale.ROOT);
        for (String f : new String[]{"name", "oems", "brandSn", "brandName", "categoryName"}) {
            String v = Json.str(p, f);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(k)) return true;
        }
        return false;
    }

    /**
     * ReqStoreCenter: the goods among these that match its filters (keyword, categoryName, qualityName,
     * brandName, carName, productDataEnum 4 = in stock only, couponId = the goods the coupon covers), one
     * page of them with the filters' choices and the goods' trading system (StoreCenterEntity).
     */
    private Object search(Call c, List<JsonObject> goods) {
        Store s = c.store();
        JsonObject req = c.body();
        String couponId = Json.str(req, "couponId");
        JsonObject coupon = Json.blank(couponId) || "-1".equals(couponId) ? null : ActivityArea.coupon(s, couponId);
        List<JsonObject> base = new ArrayList<>();
        for (JsonObject p : goods) {
            if (coupon != null && !ActivityArea.covers(coupon, p)) continue;
            if (!matches(p, Json.str(req, "keyword"))) continue;
            base.add(p);
        }
        Set<String> categories = new LinkedHashSet<>(), qualities = new LinkedHashSet<>(), brands = new LinkedHashSet<>(), cars = new LinkedHashSet<>();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : base) {
            categories.add(Json.str(p, "categoryName"));
            qualities.add(Json.str(p, "qualityName"));
            brands.add(Json.str(p, "brandName"));
            JsonElement n = p.get("carNames");
            if (n != null && n.isJsonArray()) n.getAsJsonArray().forEach(e -> cars.add(e.getAsString()));
            if (!SearchArea.inCategory(s, p, Json.str(req, "categoryName")) || !has(p, "qualityName", Json.str(req, "qualityName"))
                    || !has(p, "brandName", Json.str(req, "brandName")) || !fits(p, Json.str(req, "carName"))) continue;
            if (Json.num(req, "productDataEnum", 1) == 4 && Json.num(p, "stock", 0) <= 0) continue;
            found.add(row(s, p));
        }
        JsonObject page = c.page(found);
        JsonObject o = new JsonObject();
        o.add("sellerUserId", req.get("sellerUserId"));
        o.addProperty("transactionTypeEnum", transactionType(goods));
        o.add("productEsResult", page.get("list"));
        o.add("total", page.get("total"));
        o.add("categoryNameList", names(categories, "categoryName"));
        o.add("qualityNameList", names(qualities, "qualityName"));
        o.add("brandNameList", names(brands, "brandName"));
        o.add("carNameList", names(cars, "carName"));
        return o;
    }

    static JsonArray names(Set<String> values, String field) {
        JsonArray a = new JsonArray();
        for (String v : values) if (v != null) a.add(Json.obj(field, v));
        return a;
    }

    /** ReqStoreCenter{giftId, …}: the goods of a full-give activity, searched like a store's. */
    private Object fullGive(Call c) {
        JsonObject give = ActivityArea.fullGive(c.store(), Json.str(c.body(), "giftId"));
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject p : products(c.store(), Json.str(give, "userId"))) if (ActivityArea.inFullGive(give, p)) goods.add(p);
        return search(c, goods);
    }

    /** ReqStoreCenter{sellerUserId}: the car brands the store's goods fit, by initial (StoreCarBrandEntity). */
    private Object carBrands(Call c) {
        Store s = c.store();
        Map<String, JsonArray> byInitial = new TreeMap<>();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject p : products(s, Json.str(c.body(), "sellerUserId"))) {
            JsonElement n = p.get("carNames");
            if (n == null || !n.isJsonArray()) continue;
            for (JsonElement car : n.getAsJsonArray()) {
                String brand = car.getAsString().split(" ")[0];
                if (!seen.add(brand)) continue;
                JsonObject known = s.find("carBrands", "brandName", brand);
                String initial = known == null ? "#" : Json.str(known, "firstSpell");
                JsonObject b = Json.obj("brandName", brand, "firstSpell", initial,
                        "id", known == null ? null : known.get("id"), "brandId", known == null ? null : known.get("id"),
                        "logo", known == null ? null : known.get("logo"));
                byInitial.computeIfAbsent(initial, k -> new JsonArray()).add(b);
            }
        }
        List<JsonObject> list = new ArrayList<>();
        byInitial.forEach((initial, brands) -> list.add(Json.obj("headChar", initial, "brandNameList", brands)));
        return list;
    }

    /** sellerUserId, pageSize: the store's hot goods (most stock sold first: none recorded, so by price) (StoreRecommendEntity). */
    private Object recommend(Call c) {
        Store s = c.store();
        List<JsonObject> goods = products(s, Json.str(store(s, c.param("sellerUserId")), "sellerUserId"));
        goods.sort((a, b) -> Double.compare(ProductArea.num(b, "price"), ProductArea.num(a, "price")));
        int size = (int) Math.min(goods.size(), c.paramLong("pageSize", 6));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : goods.subList(0, size)) rows.add(row(s, p));
        return List.of(Json.obj("code", "hot", "name", "热销商品", "productMap", Json.obj("total", rows.size(), "productEsResult", rows)));
    }

    /** sellerUserId, pageSize: the store's group-buy goods (StoreAssembleEntity). */
    private Object assembles(Call c) {
        Store s = c.store();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : products(s, c.param("sellerUserId"))) {
            JsonObject a = ProductArea.assemble(s, p);
            if (a == null) continue;
            JsonObject o = row(s, p);
            o.addProperty("userMinNum", Json.num(a, "userMinNum", 2));
            o.addProperty("userMaxNum", Json.num(a, "userMaxNum", 5));
            o.addProperty("productMinNum", Json.num(a, "productMinNum", Json.num(a, "minNum", 2)));
            rows.add(o);
        }
        List<JsonObject> page = rows.subList(0, (int) Math.min(rows.size(), c.paramLong("pageSize", 6)));
        return Json.obj("total", rows.size(), "productEsResult", page);
    }

    /** {keyword, sellerUserId}: names, brands and categories of the store's goods that contain the keyword (SearchAliasEntity). */
    private Object suggest(Call c) {
        String keyword = Json.str(c.body(), "keyword");
        List<JsonObject> list = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        if (Json.blank(keyword)) return list;
        for (JsonObject p : products(c.store(), Json.str(c.body(), "sellerUserId"))) {
            if (matches(p, keyword) && seen.add(Json.str(p, "name"))) {
                list.add(Json.obj("id", p.get("id"), "name", p.get("name"), "brandName", p.get("brandName"), "categoryName", p.get("categoryName")));
            }
        }
        return list;
    }

    /** timendPromotionId, keyword: a flash sale with its store and goods (TimendPromotionEntity). */
    private Object timedPromotion(Call c) {
        Store s = c.store();
        JsonObject pr = s.find("promotions", "id", c.param("timendPromotionId"));
        if (pr == null) throw new Fail("该促销活动已结束");
        JsonObject p = ProductArea.product(s, Json.str(pr, "productId"));
        JsonObject store = ProductArea.storeOf(s, p);
        boolean run = ProductArea.running(pr);
        List<JsonObject> rows = new ArrayList<>();
        if (matches(p, c.param("keyword"))) {
            JsonObject o = row(s, p);
            o.add("promitionDetailResult", Json.obj("activeId", pr.get("id"), "promotionPrice", pr.get("promotionPrice"),
                    "limit", pr.get("limit")));
            rows.add(o);
        }
        JsonObject page = c.page(rows);
        JsonObject o = Json.obj("sellerUserId", p.get("sellerUserId"), "storeName", store == null ? null : store.get("storeName"),
                "logoImgurl", store == null ? null : store.get("storeLogo"), "storeType", store == null ? null : store.get("storeType"),
                "activityName", "限时促销", "activeStatus", run ? 3 : 2);
        o.add("pageResult", page);
        return o;
    }

    /** assembleId: a marketing group-buy's goods with their store (AssembleActivitEntity). */
    private Object marketAssemble(Call c) {
        Store s = c.store();
        JsonObject a = s.find("assembles", "id", c.param("assembleId"));
        if (a == null) throw new Fail("该拼团活动已结束");
        JsonObject p = ProductArea.product(s, Json.str(a, "productId"));
        JsonObject store = ProductArea.storeOf(s, p);
        JsonObject o = row(s, p);
        o.add("price", a.get("price"));
        o.addProperty("originalPrice", ProductArea.num(p, "price"));
        long end = ProductArea.assembleEnd(a);
        return Json.obj("list", List.of(o), "total", 1, "storeInfo", Json.obj("storeName", store == null ? null : store.get("storeName"),
                "storeLogo", store == null ? null : store.get("storeLogo"), "storeType", store == null ? null : store.get("storeType"),
                "sellerId", p.get("sellerUserId"), "isEnd", 0, "endTime", end, "countDownTime", end - System.currentTimeMillis()));
    }
}
