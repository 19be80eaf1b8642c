/*
 * The stand-in server for the app's REST backend, area "search" (/api/search/…, and the store search
 * and search-box suggestions of /api/product/app/buyer/refrenceuser, …/brand and …/inquiry): product
 * search with its filters, facets, sorting and paging; the region and car-brand facets; the search box's
 * suggestions (brands and categories); the flash sales, group-buys, new-customer offers, the
 * self-operated zone's lists and the home's product blocks; batch search by part names; store
 * search, and the searches inside one store (products, car brands, suggestions, profile,
 * recommendations, group-buys, a flash sale). Products come from the shared "products" table with
 * their store; flash sales ("promotions"), group-buys ("assembles"), new-customer offers
 * ("newExclusives"), the self-operated zones ("proprietaries") and search banners are this area's
 * and HomeArea's seed tables.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

final class SearchArea implements Area {
    /** The quality the dismantled-car parts page asks for (ReqCarPart / CarPartViewModel). */
    static final long DISMANTLED_QUALITY_ID = 5204916702216192L;
    private static final String[] STORE_TYPES = {"", "厂家", "品牌商", "经销商", "修理厂"};

    @Override
    public void register(Router r) {
        String s = "/api/search/app/buyer/search/";
        r.post(s + "appsearchv2", this::appsearch);
        r.post(s + "appsearch", this::appsearch);
        r.post(s + "city", this::city);
        r.post(s + "carbrand", this::carbrand);
        r.post("/api/search/app/search/active/banner", this::banner);
        r.get(s + "getLimitQualityProductList", this::carParts);
        r.post("/api/search/app/advantage/product/searchproduct", this::advantage);
        r.post(s + "searchproduct", this::productCenter);
        r.post(s + "v1/batchsearch", this::batchSearch);
        r.get(s + "multiObjects", this::multiObjects);
        r.get(s + "hometimendpromotion", c -> promotions(c, 1, null).stream().limit(4).map(p -> promotion(c.store(), p)).toList());
        r.get(s + "findtimendpromotionlist", this::promotionList);
        r.get(s + "findtimendpromotionlistscreening", this::promotionScreening);
        r.get(s + "findTimendAssembleCount", c -> Json.obj("assembleCount", assembles(c, null).size(),
                "timendCount", promotions(c, 1, null).size()));
        r.get(s + "findassemblehomepage", this::assembleHome);
        r.post(s + "findassemblelist", this::assembleList);
        r.post(s + "assemblecarbrand", c -> carBrandGroups(c.store(), assembled(c), "brandNameList", "brandName"));
        r.get(s + "getNewExclusiveProductListPage", this::newExclusive);
        r.get(s + "proprietaryHotProduct", c -> zoneProducts(c).stream().limit(4).map(p -> esV2(c.store(), p)).toList());
        r.get(s + "findProprietaryProductList", c -> page(c, zoneProducts(c), p -> esV2(c.store(), p)));
        r.get(s + "findProprietaryProductListHome", this::zoneHome);
        r.post("/api/product/app/buyer/refrenceuser/shopsearch", this::shopSearch);
        r.get("/api/product/app/buyer/brand/findAliasOrCategory", this::suggest);
        r.get("/api/product/app/buyer/inquiry/findalias", this::suggest);
    }

    // ----- the catalogue -----

    static JsonObject storeOf(Store s, JsonObject product) {
        return s.find("stores", "id", Json.str(product, "storeId"));
    }

    static List<String> strings(JsonObject o, String name) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(name);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> { if (!x.isJsonNull()) out.add(x.getAsString()); });
        return out;
    }

    static boolean has(String s) {
        return !Json.blank(s);
    }

    /** The self-operated zone the seller runs, or null. */
    static JsonObject zoneOfSeller(Store s, String sellerUserId) {
        return s.find("proprietaries", "mainUserId", sellerUserId);
    }

    /** A product as the app's ProductEsResult* entities read it (isProprietary as 0/1). */
    static JsonObject es(Store s, JsonObject p) {
        JsonObject store = storeOf(s, p);
        JsonObject o = Json.pick(p, "id", "sellerUserId", "name", "image", "brandName", "brandSn", "oems", "price",
                "originalPrice", "isTax", "carNames", "minBuyerNumber");
        o.add("userId", p.get("sellerUserId"));
        o.add("realPrice", p.get("price"));
        List<String> cars = strings(p, "carNames");
        o.addProperty("oneCarName", cars.isEmpty() ? null : cars.get(0));
        JsonArray quality = new JsonArray();
        if (has(Json.str(p, "qualityName"))) quality.add(Json.str(p, "qualityName"));
        o.add("qualityNameList", quality);
        o.add("replaceOemsList", Json.tree(strings(p, "replaceOems")));
        o.addProperty("isStock", Json.num(p, "stock", 0) > 0 ? 1 : 0);
        o.addProperty("isArrival", 0);
        o.addProperty("positionsId", Json.num(p, "positionsId", Json.num(p, "storeId", 0)));
        o.addProperty("productTypeEnum", 1);
        if (store != null) {
            o.add("storeName", store.get("storeName"));
            o.add("storeLogo", store.get("storeLogo"));
            o.add("storeType", store.get("storeType"));
            o.add("baoYouAmount", store.get("baoYouAmount"));
            o.addProperty("positionsName", Json.str(store, "cityName") + "仓");
        }
        o.addProperty("isProprietary", zoneOfSeller(s, Json.str(p, "sellerUserId")) != null ? 1 : 0);
        return o;
    }

    /** ProductEsResultV2 / ProductEsV2Result: the same, with the warehouse list. */
    static JsonObject esV2(Store s, JsonObject p) {
        JsonObject o = es(s, p);
        o.add("positionsList", Json.tree(List.of(Json.obj("id", o.get("positionsId"), "name", o.get("positionsName"),
                "isStock", o.get("isStock"), "inventoryNum", Json.num(p, "stock", 0), "isArrival", 0))));
        return o;
    }

    /** The entities whose isProprietary is a Boolean (ProductEsV2Result, AssembleProduct). */
    static JsonObject withBooleanZone(JsonObject o) {
        o.addProperty("isProprietary", Json.num(o, "isProprietary", 0) == 1);
        return o;
    }

    /** Every word must be found in the product's text: its names, car models and numbers. */
    static boolean matches(JsonObject p, String keyword, Integer searchType) {
        if (!has(keyword)) return true;
        String names = String.join(" ", Json.str(p, "name"), Json.str(p, "brandName"), Json.str(p, "categoryName"),
                String.join(" ", strings(p, "carNames")));
        String numbers = String.join(" ", Json.str(p, "brandSn"), Json.str(p, "oems"), String.join(" ", strings(p, "replaceOems")));
        String text = (searchType != null && searchType == 1 ? names : searchType != null && searchType == 2 ? numbers
                : names + " " + numbers).toLowerCase(Locale.ROOT);
        for (String word : keyword.trim().toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!text.contains(word)) return false;
        }
        return true;
    }

    /** The product's category is the named one or lies under it (the categories' parentId tree). */
    static boolean inCategory(Store s, JsonObject p, String name) {
        if (!has(name) || name.equals(Json.str(p, "categoryName"))) return true;
        for (JsonObject c = s.find("categories", "id", Json.str(p, "categoryId")); c != null; c = s.find("categories", "id", Json.str(c, "parentId"))) {
            if (name.equals(Json.str(c, "name"))) return true;
        }
        return false;
    }

    /** A region code matches the store's province, city or area. */
    static boolean inRegion(JsonObject store, String code) {
        if (!has(code) || "-1".equals(code)) return true;
        return store != null && (code.equals(Json.str(store, "provinceCode")) || code.equals(Json.str(store, "cityCode"))
                || code.equals(Json.str(store, "areaCode")));
    }

    static boolean fitsCar(JsonObject p, String carName) {
        if (!has(carName)) return true;
        for (String car : strings(p, "carNames")) {
            if (car.contains(carName) || carName.contains(car)) return true;
        }
        return false;
    }

    /** productDataEnum: 1 all, 2 in stock, 3 with a price, 4 in stock and with a price. */
    static boolean dataEnum(JsonObject p, long productDataEnum) {
        boolean stock = Json.num(p, "stock", 0) > 0;
        boolean price = Json.num(p, "price", 0) > 0;
        return productDataEnum == 2 ? stock : productDataEnum == 3 ? price : productDataEnum != 4 || stock && price;
    }

    /** The units sold of a product (productSales rows), 0 when none. */
    static long sales(Store s, JsonObject p) {
        return Json.num(s.find("productSales", "productId", Json.str(p, "id")), "sales", 0);
    }

    /** sortType: 2 sales, 3 price up, 4 price down, else the catalogue order. */
    static void sort(Store s, List<JsonObject> list, long sortType) {
        Comparator<JsonObject> price = Comparator.comparingDouble(p -> p.has("price") && !p.get("price").isJsonNull() ? p.get("price").getAsDouble() : 0);
        if (sortType == 2) list.sort(Comparator.comparingLong((JsonObject p) -> sales(s, p)).reversed());
        else if (sortType == 3) list.sort(price);
        else if (sortType == 4) list.sort(price.reversed());
    }

    static Integer intParam(Call c, String name) {
        String v = c.param(name);
        return Json.blank(v) ? null : (int) Double.parseDouble(v);
    }

    /** One page of shaped rows as {list,currentPage,pageSize,total,pages}. */
    static JsonObject page(Call c, List<JsonObject> rows, java.util.function.Function<JsonObject, JsonObject> shape) {
        JsonObject page = c.page(rows);
        JsonArray list = new JsonArray();
        page.getAsJsonArray("list").forEach(e -> list.add(shape.apply(e.getAsJsonObject())));
        page.add("list", list);
        return page;
    }

    /** The rows of one page (currentPage/pageSize, or page/size), unshaped. */
    static List<JsonObject> pageRows(Call c, List<JsonObject> rows, String pageName, String sizeName) {
        long current = Math.max(1, c.paramLong(pageName, 1));
        long size = c.paramLong(sizeName, 20);
        if (size <= 0) size = 20;
        int from = (int) Math.min(rows.size(), (current - 1) * size);
        return rows.subList(from, (int) Math.min(rows.size(), from + size));
    }

    // ----- product search -----

    /**
     * ReqSearchProduct: keyword (searchType 1 names, 2 part numbers), the filters brandName,
     * categoryName/categoryNameList, qualityName/qualityId, carNameList, oemBrand/seriesName,
     * mySeriesId, code (region), storeType, proprietary, erp, landingPageType (1 original-factory, 2
     * dismantled), productDataEnum; sortType; paging.
     */
    private List<JsonObject> searchRows(Call c, boolean attributeFilters) {
        Store s = c.store();
        JsonObject b = c.body();
        String keyword = Json.str(b, "keyword");
        Integer searchType = intParam(c, "searchType");
        List<String> categories = strings(b, "categoryNameList");
        List<String> cars = strings(b, "carNameList");
        String series = Json.str(b, "mySeriesId");
        long landing = Json.num(b, "landingPageType", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.table("products")) {
            JsonObject store = storeOf(s, p);
            if (!matches(p, keyword, searchType)) continue;
            if (has(series) && !strings(p, "carSeriesIds").contains(series)) continue;
            if (!inRegion(store, Json.str(b, "code"))) continue;
            if (landing == 1 && !"原厂件".equals(Json.str(p, "qualityName"))) continue;
            if (landing == 2 && Json.num(p, "qualityId", 0) != DISMANTLED_QUALITY_ID) continue;
            if (has(Json.str(b, "qualityId")) && !Json.str(b, "qualityId").equals(Json.str(p, "qualityId"))) continue;
            if (has(Json.str(b, "oemBrand")) && !fitsCar(p, Json.str(b, "oemBrand"))) continue;
            if (has(Json.str(b, "seriesName")) && !fitsCar(p, Json.str(b, "seriesName"))) continue;
            if (!cars.isEmpty() && cars.stream().noneMatch(car -> fitsCar(p, car))) continue;
            if ("true".equals(Json.str(b, "proprietary")) && zoneOfSeller(s, Json.str(p, "sellerUserId")) == null) continue;
            if (Json.num(b, "erp", 0) == 1 && Json.num(store, "isErp", 0) != 1) continue;
            if (attributeFilters) {
                if (has(Json.str(b, "brandName")) && !Json.str(b, "brandName").equals(Json.str(p, "brandName"))) continue;
                if (!inCategory(s, p, Json.str(b, "categoryName"))) continue;
                if (!categories.isEmpty() && categories.stream().noneMatch(n -> inCategory(s, p, n))) continue;
                if (has(Json.str(b, "qualityName")) && !Json.str(b, "qualityName").equals(Json.str(p, "qualityName"))) continue;
                if (has(Json.str(b, "storeType")) && !Json.str(b, "storeType").equals(Json.str(store, "storeType"))) continue;
                if (!dataEnum(p, Json.num(b, "productDataEnum", 4))) continue;
                if (Json.num(b, "isStockAndPrice", 0) == 1 && !dataEnum(p, 4)) continue;
            }
            out.add(p);
        }
        sort(s, out, Json.num(b, "sortType", 1));
        return out;
    }

    /** SearchProductEntity(Mul): one page of products and the facets of the whole result. */
    private Object appsearch(Call c) {
        Store s = c.store();
        List<JsonObject> all = searchRows(c, false);
        List<JsonObject> rows = searchRows(c, true);
        Set<String> qualities = new LinkedHashSet<>();
        Set<String> brands = new LinkedHashSet<>();
        Set<String> categories = new LinkedHashSet<>();
        Set<Integer> storeTypes = new LinkedHashSet<>();
        for (JsonObject p : all) {
            if (has(Json.str(p, "qualityName"))) qualities.add(Json.str(p, "qualityName"));
            if (has(Json.str(p, "brandName"))) brands.add(Json.str(p, "brandName"));
            if (has(Json.str(p, "categoryName"))) categories.add(Json.str(p, "categoryName"));
            JsonObject store = storeOf(s, p);
            if (store != null) storeTypes.add((int) Json.num(store, "storeType", 0));
        }
        List<JsonObject> products = pageRows(c, rows, "currentPage", "pageSize").stream().map(p -> es(s, p)).toList();
        return Json.obj("productEsResult", products, "total", rows.size(),
                "qualityNameList", qualities.stream().map(q -> Json.obj("qualityName", q)).toList(),
                "brandNameList", brands.stream().map(n -> Json.obj("brandNameCn", n)).toList(),
                "categoryNameList", categories.stream().map(n -> Json.obj("categoryName", n)).toList(),
                "categoryNameResultList", categoryGroups(s, categories),
                "storeTypeList", storeTypes.stream().sorted().map(t -> Json.obj("code", t,
                        "value", t > 0 && t < STORE_TYPES.length ? STORE_TYPES[t] : "其他")).toList());
    }

    /** CategoryNameList: the category names grouped by their first letter (the categories' firstSpell, else "#"). */
    static List<JsonObject> categoryGroups(Store s, Set<String> names) {
        Map<String, List<JsonObject>> groups = new TreeMap<>();
        for (String n : names) {
            String letter = Json.str(s.find("categories", "name", n), "firstSpell");
            groups.computeIfAbsent(letter == null ? "#" : letter, k -> new ArrayList<>()).add(Json.obj("categoryName", n));
        }
        List<JsonObject> out = new ArrayList<>();
        groups.forEach((letter, list) -> out.add(Json.obj("headChar", letter, "categoryNameList", list)));
        return out;
    }

    /**
     * SearchAliasEntity suggestions for the search box (productInfo, the typed text; findalias too: the
     * advantage, car-brand and self zone searches): the part brands
     * and the categories whose name holds it; a pick searches with that brand or category as filter.
     */
    private Object suggest(Call c) {
        String key = c.param("productInfo");
        List<JsonObject> out = new ArrayList<>();
        if (!has(key)) return out;
        String k = key.trim().toLowerCase(Locale.ROOT);
        for (JsonObject b : c.store().table("brands")) {
            if (Json.str(b, "brandName").toLowerCase(Locale.ROOT).contains(k)) out.add(Json.obj("name", b.get("brandName"), "brandName", b.get("brandName")));
        }
        for (JsonObject cat : c.store().table("categories")) {
            if (Json.str(cat, "name").toLowerCase(Locale.ROOT).contains(k)) out.add(Json.obj("name", cat.get("name"), "categoryName", cat.get("name")));
        }
        return out;
    }

    /** The provinces and cities of the stores that have products of the search, each with its cities. */
    private Object city(Call c) {
        Store s = c.store();
        Map<String, JsonObject> provinces = new LinkedHashMap<>();
        for (JsonObject p : searchRows(c, true)) {
            JsonObject store = storeOf(s, p);
            if (store == null) continue;
            JsonObject province = provinces.computeIfAbsent(Json.str(store, "provinceCode"), code -> Json.obj(
                    "provinceCode", code, "provinceName", Json.str(store, "provinceName"), "cityList", new JsonArray()));
            JsonArray cities = province.getAsJsonArray("cityList");
            String cityCode = Json.str(store, "cityCode");
            boolean known = false;
            for (JsonElement e : cities) known |= cityCode.equals(Json.str(e.getAsJsonObject(), "cityCode"));
            if (!known) cities.add(Json.obj("cityCode", cityCode, "cityName", Json.str(store, "cityName")));
        }
        return new ArrayList<>(provinces.values());
    }

    /** The car brands the products fit ("大众 朗逸" → 大众), grouped by first letter. */
    static List<JsonObject> carBrandGroups(Store s, List<JsonObject> products, String listName, String itemName) {
        Map<String, Set<String>> groups = new TreeMap<>();
        for (JsonObject p : products) {
            for (String car : strings(p, "carNames")) {
                String brand = car.split("\\s+")[0];
                JsonObject carBrand = s.find("carBrands", "brandName", brand);
                String letter = carBrand == null ? "#" : Json.str(carBrand, "firstSpell");
                groups.computeIfAbsent(letter, k -> new LinkedHashSet<>()).add(brand);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        groups.forEach((letter, brands) -> out.add(Json.obj("headChar", letter,
                listName, brands.stream().map(n -> Json.obj(itemName, n)).toList())));
        return out;
    }

    private Object carbrand(Call c) {
        return carBrandGroups(c.store(), searchRows(c, false), "brandNameList", "brandName");
    }

    /** The search page's active banners (searchBanners: image, title, jumpType, url), in sort order. */
    private Object banner(Call c) {
        List<JsonObject> out = new ArrayList<>(c.store().table("searchBanners"));
        out.sort(Comparator.comparingLong(b -> Json.num(b, "sort", 0)));
        return out;
    }

    /** CarPartEntity: dismantled-car parts (or another quality) with category and car-brand facets. */
    private Object carParts(Call c) {
        Store s = c.store();
        long quality = c.paramLong("qualityId", DISMANTLED_QUALITY_ID);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : s.table("products")) {
            if (Json.num(p, "qualityId", 0) != quality) continue;
            if (!matches(p, c.param("keyword"), null)) continue;
            all.add(p);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : all) {
            if (has(c.param("categoryName")) && !c.param("categoryName").equals(Json.str(p, "categoryName"))) continue;
            if (has(c.param("oemBrand")) && !fitsCar(p, c.param("oemBrand"))) continue;
            rows.add(p);
        }
        Set<String> categories = new LinkedHashSet<>();
        all.forEach(p -> categories.add(Json.str(p, "categoryName")));
        return Json.obj("total", rows.size(), "totalCount", rows.size(),
                "productEsResult", pageRows(c, rows, "currentPage", "pageSize").stream().map(p -> withBooleanZone(esV2(s, p))).toList(),
                "categoryNameList", categories.stream().map(n -> Json.obj("categoryName", n)).toList(),
                "carBrandNameList", carBrandGroups(s, all, "brandNameList", "brandName"));
    }

    /**
     * AdvantageEntity: big-brand deals (type 1: the big brands' products, type 2: domestic hot
     * products), with category, brand and car facets; ReqAdvantage pages with page/size.
     */
    private Object advantage(Call c) {
        Store s = c.store();
        JsonObject b = c.body();
        List<String> bigBrands = strings(s.find("advantageTypes", "type", Json.num(b, "type", 1)), "brandNames");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : s.table("products")) {
            if (!bigBrands.contains(Json.str(p, "brandName"))) continue;
            if (!matches(p, Json.str(b, "keyword"), null)) continue;
            all.add(p);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : all) {
            if (has(Json.str(b, "categoryName")) && !Json.str(b, "categoryName").equals(Json.str(p, "categoryName"))) continue;
            if (has(Json.str(b, "brandName")) && !Json.str(b, "brandName").equals(Json.str(p, "brandName"))) continue;
            if (has(Json.str(b, "carName")) && !fitsCar(p, Json.str(b, "carName"))) continue;
            rows.add(p);
        }
        Set<String> categories = new LinkedHashSet<>();
        Set<String> brands = new LinkedHashSet<>();
        all.forEach(p -> { categories.add(Json.str(p, "categoryName")); brands.add(Json.str(p, "brandName")); });
        Set<String> cars = new LinkedHashSet<>();
        carBrandGroups(s, all, "carBrand", "brandName").forEach(g -> g.getAsJsonArray("carBrand")
                .forEach(e -> cars.add(Json.str(e.getAsJsonObject(), "brandName"))));
        return Json.obj("total", rows.size(), "totalCount", rows.size(),
                "productEsResult", pageRows(c, rows, "page", "size").stream().map(p -> withBooleanZone(esV2(s, p))).toList(),
                "categoryNameList", categories.stream().map(n -> Json.obj("categoryName", n)).toList(),
                "brandNameList", brands.stream().map(n -> Json.obj("brandName", n)).toList(),
                "carBrandList", cars.stream().map(n -> Json.obj("carBrand", n)).toList());
    }

    /**
     * The product centre (ReqProductCenter: keyword, categoryId list, carBrandNames): the part brands
     * whose products match, by first letter, each with its categories and car brands.
     */
    private Object productCenter(Call c) {
        Store s = c.store();
        JsonObject b = c.body();
        List<String> categoryIds = strings(b, "categoryId");
        List<String> cars = strings(b, "carBrandNames");
        Map<String, JsonObject> brands = new TreeMap<>();
        for (JsonObject p : s.table("products")) {
            if (!matches(p, Json.str(b, "keyword"), null)) continue;
            JsonObject category = s.find("categories", "id", Json.str(p, "categoryId"));
            if (!categoryIds.isEmpty() && !categoryIds.contains(Json.str(p, "categoryId"))
                    && (category == null || !categoryIds.contains(Json.str(category, "parentId")))) continue;
            if (!cars.isEmpty() && cars.stream().noneMatch(car -> fitsCar(p, car))) continue;
            JsonObject brand = s.find("brands", "id", Json.str(p, "brandId"));
            String letter = brand == null ? "#" : Json.str(brand, "firstSpell");
            JsonObject row = brands.computeIfAbsent(letter + Json.str(p, "brandName"), k -> Json.obj("brandName", Json.str(p, "brandName"),
                    "brandLogo", Json.str(brand, "logo"), "letter", letter, "categoryNames", new JsonArray(), "carBrandNames", new JsonArray()));
            addOnce(row.getAsJsonArray("categoryNames"), Json.str(p, "categoryName"));
            strings(p, "carNames").forEach(car -> addOnce(row.getAsJsonArray("carBrandNames"), car.split("\\s+")[0]));
        }
        Map<String, List<JsonObject>> byLetter = new TreeMap<>();
        brands.values().forEach(row -> byLetter.computeIfAbsent(Json.str(row, "letter"), k -> new ArrayList<>()).add(row));
        List<JsonObject> out = new ArrayList<>();
        byLetter.forEach((letter, rows) -> out.add(Json.obj("initials", letter, "list", rows)));
        return out;
    }

    private static void addOnce(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return;
        array.add(value);
    }

    /**
     * Batch search (ReqBatchSearch: demandList of part names, vinCode/carModelName, qualityName,
     * storeName): per part name the matching products (fitting the car when one is given); the names
     * with none are the unmet demands.
     */
    private Object batchSearch(Call c) {
        Store s = c.store();
        JsonObject b = c.body();
        String car = Json.str(b, "carModelName");
        List<JsonObject> demands = new ArrayList<>();
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> unmet = new ArrayList<>();
        Map<String, Integer> stores = new LinkedHashMap<>();
        Map<String, Integer> qualities = new LinkedHashMap<>();
        for (String demand : strings(b, "demandList")) {
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject p : s.table("products")) {
                if (!matches(p, demand, null)) continue;
                if (has(car) && !strings(p, "carNames").isEmpty() && !fitsCar(p, car.split("\\s+")[0])) continue;
                if (has(Json.str(b, "qualityName")) && !Json.str(b, "qualityName").equals(Json.str(p, "qualityName"))) continue;
                JsonObject store = storeOf(s, p);
                if (has(Json.str(b, "storeName")) && !Json.str(b, "storeName").equals(Json.str(store, "storeName"))) continue;
                products.add(p);
                if (store != null) stores.merge(Json.str(store, "storeName"), 1, Integer::sum);
                qualities.merge(Json.str(p, "qualityName"), 1, Integer::sum);
            }
            demands.add(Json.obj("name", demand, "count", products.size()));
            if (products.isEmpty()) unmet.add(Json.obj("name", demand));
            else found.add(Json.obj("demand", demand, "productEsResultList",
                    products.stream().map(p -> withBooleanZone(esV2(s, p))).toList()));
        }
        List<JsonObject> storeList = new ArrayList<>();
        stores.forEach((name, n) -> storeList.add(Json.obj("name", name, "count", n)));
        List<JsonObject> qualityList = new ArrayList<>();
        qualities.keySet().forEach(q -> qualityList.add(Json.obj("name", q)));
        return Json.obj("demandList", demands, "storeList", storeList, "qualityNameList", qualityList,
                "demandProductList", found, "unmetDemandList", unmet);
    }

    /** The home's four product blocks: hot (baopin), dismantled (chaiche), original (yuanchang), bargains (jianhuo). */
    private Object multiObjects(Call c) {
        Store s = c.store();
        List<JsonObject> baopin = new ArrayList<>(s.table("products"));
        sort(s, baopin, 2);
        List<JsonObject> jianhuo = new ArrayList<>(s.table("products"));
        jianhuo.sort(Comparator.comparingDouble(p -> Json.num(p, "price", 0) - Json.num(p, "originalPrice", 0)));
        List<JsonObject> chaiche = new ArrayList<>();
        List<JsonObject> yuanchang = new ArrayList<>();
        for (JsonObject p : s.table("products")) {
            if (Json.num(p, "qualityId", 0) == DISMANTLED_QUALITY_ID) chaiche.add(p);
            if ("原厂件".equals(Json.str(p, "qualityName"))) yuanchang.add(p);
        }
        java.util.function.Function<List<JsonObject>, List<JsonObject>> three =
                l -> l.stream().limit(3).map(p -> withBooleanZone(esV2(s, p))).toList();
        return Json.obj("baopin", three.apply(baopin), "chaiche", three.apply(chaiche),
                "yuanchang", three.apply(yuanchang), "jianhuo", three.apply(jianhuo));
    }

    // ----- flash sales -----

    /**
     * The flash sales on show: timendPromotionType 1 live now, 2 starting later. A promotion's start
     * and end are hours from now in the seed (startHours, endHours), so it stays live or upcoming.
     */
    static List<JsonObject> promotions(Call c, int type, Long proprietaryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pr : c.store().table("promotions")) {
            boolean live = Json.num(pr, "startHours", 0) <= 0 && Json.num(pr, "endHours", 0) > 0;
            boolean later = Json.num(pr, "startHours", 0) > 0;
            if (type == 1 ? !live : !later) continue;
            if (proprietaryId != null && Json.num(pr, "proprietaryId", -1) != proprietaryId) continue;
            out.add(pr);
        }
        return out;
    }

    /** HomeTimePromotionEntity: the product with its promotion (PromitionDetailResult) and warehouses. */
    static JsonObject promotion(Store s, JsonObject pr) {
        JsonObject p = s.find("products", "id", Json.str(pr, "productId"));
        JsonObject o = esV2(s, p);
        long now = System.currentTimeMillis();
        long start = now + Json.num(pr, "startHours", 0) * 3600_000L;
        long end = now + Json.num(pr, "endHours", 0) * 3600_000L;
        o.add("positionsList", Json.tree(List.of(Json.obj("id", o.get("positionsId"), "name", o.get("positionsName"),
                "inventoryNum", Json.num(p, "stock", 0)))));
        o.add("servicelList", new JsonArray());
        o.add("promitionDetailResult", Json.obj("id", pr.get("id"), "promotionPrice", pr.get("promotionPrice"),
                "startTime", start, "endTime", end, "limit", pr.get("limit"), "soldNum", Json.num(pr, "sold", 0),
                "activeStatus", Json.num(pr, "startHours", 0) <= 0 ? 1 : 0, "isStock", o.get("isStock")));
        o.addProperty("activeId", Json.num(pr, "id", 0));
        o.addProperty("promotionStartTime", start);
        o.addProperty("promotionEndTime", end);
        return o;
    }

    /**
     * TimendPromotionEntity: one page of the flash sales of one kind, filtered by region (province
     * or city of the store), car brand and keyword; sortType 2 price up, 3 price down.
     */
    private Object promotionList(Call c) {
        Store s = c.store();
        int type = c.paramLong("timendPromotionType", 1) == 2 ? 2 : 1;
        String proprietary = c.param("proprietaryId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject pr : promotions(c, type, has(proprietary) ? Long.valueOf(proprietary) : null)) {
            JsonObject p = s.find("products", "id", Json.str(pr, "productId"));
            JsonObject store = storeOf(s, p);
            if (!inRegion(store, c.param("cityCode")) || !inRegion(store, c.param("provinceCode"))) continue;
            if (has(c.param("carBrandName")) && !fitsCar(p, c.param("carBrandName"))) continue;
            if (!matches(p, c.param("keyword"), intParam(c, "searchType"))) continue;
            rows.add(pr);
        }
        long sortType = c.paramLong("sortType", 1);
        if (sortType == 2 || sortType == 3) {
            rows.sort(Comparator.comparingDouble(pr -> pr.get("promotionPrice").getAsDouble()));
            if (sortType == 3) java.util.Collections.reverse(rows);
        }
        JsonObject page = page(c, rows, pr -> promotion(s, pr));
        page.add("extra", Json.obj("currentTime", System.currentTimeMillis()));
        return page;
    }

    /** The flash-sale filters: screeningType 1 the regions (PromotionEntity tree), 2 the car brands (BrandEntity). */
    private Object promotionScreening(Call c) {
        Store s = c.store();
        int type = c.paramLong("timendPromotionType", 1) == 2 ? 2 : 1;
        List<JsonObject> products = new ArrayList<>();
        promotions(c, type, null).forEach(pr -> products.add(s.find("products", "id", Json.str(pr, "productId"))));
        if (c.paramLong("screeningType", 1) == 2) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : carBrandGroups(s, products, "carBrand", "brandName")) {
                JsonArray list = new JsonArray();
                g.getAsJsonArray("carBrand").forEach(e -> {
                    JsonObject cb = s.find("carBrands", "brandName", Json.str(e.getAsJsonObject(), "brandName"));
                    list.add(Json.obj("id", cb == null ? null : cb.get("id"), "brandName", Json.str(e.getAsJsonObject(), "brandName"),
                            "logo", cb == null ? null : cb.get("logo")));
                });
                out.add(Json.obj("firstSpell", Json.str(g, "headChar"), "carBrand", list));
            }
            return out;
        }
        Map<String, JsonObject> provinces = new LinkedHashMap<>();
        for (JsonObject p : products) {
            JsonObject store = storeOf(s, p);
            if (store == null) continue;
            JsonObject province = provinces.computeIfAbsent(Json.str(store, "provinceCode"), code -> Json.obj("code", Long.valueOf(code),
                    "parentCode", 0, "name", Json.str(store, "provinceName"), "child", new JsonArray()));
            JsonArray cities = province.getAsJsonArray("child");
            boolean known = false;
            for (JsonElement e : cities) known |= Json.str(store, "cityCode").equals(Json.str(e.getAsJsonObject(), "code"));
            if (!known) cities.add(Json.obj("code", store.get("cityCode"), "parentCode", store.get("provinceCode"), "name", store.get("cityName")));
        }
        return new ArrayList<>(provinces.values());
    }

    // ----- group-buys -----

    /** The group-buys ("assembles": productId, price, minNum), optionally of one self-operated zone. */
    static List<JsonObject> assembles(Call c, Long proprietaryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : c.store().table("assembles")) {
            if (proprietaryId == null || Json.num(a, "proprietaryId", -1) == proprietaryId) out.add(a);
        }
        return out;
    }

    private List<JsonObject> assembled(Call c) {
        List<JsonObject> out = new ArrayList<>();
        assembles(c, null).forEach(a -> out.add(c.store().find("products", "id", Json.str(a, "productId"))));
        return out;
    }

    /** AssembleProduct: the product at its group-buy price. */
    static JsonObject assembleProduct(Store s, JsonObject a) {
        JsonObject o = withBooleanZone(esV2(s, s.find("products", "id", Json.str(a, "productId"))));
        o.add("price", a.get("price"));
        o.add("assembleId", a.get("id"));
        o.add("activeId", a.get("id"));
        o.addProperty("productMinNum", Json.num(a, "minNum", 2));
        o.addProperty("userMinNum", Json.num(a, "userMinNum", 2));
        o.addProperty("userMaxNum", Json.num(a, "userMaxNum", 2));
        o.addProperty("leastNum", Json.num(a, "minNum", 2));
        o.add("servicelList", new JsonArray());
        return o;
    }

    private Object assembleHome(Call c) {
        Store s = c.store();
        List<JsonObject> list = assembles(c, null).stream().limit(4).map(a -> {
            JsonObject o = Json.pick(assembleProduct(s, a), "id", "name", "price", "originalPrice", "oneCarName", "isTax",
                    "image", "brandName", "brandSn", "oems");
            return o;
        }).toList();
        List<String> heads = new ArrayList<>();
        for (JsonObject u : s.table("users")) if (heads.size() < 3 && has(Json.str(u, "headImgurl"))) heads.add(Json.str(u, "headImgurl"));
        return Json.obj("headPortraitList", heads, "produtList", list);
    }

    /** AssembleListEntity (ReqAssemble: categoryName, carBrandNames, keyword, sortType, paging). */
    private Object assembleList(Call c) {
        Store s = c.store();
        JsonObject b = c.body();
        String proprietary = Json.str(b, "proprietaryId");
        List<String> cars = strings(b, "carBrandNames");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject a : assembles(c, has(proprietary) ? Long.valueOf(proprietary) : null)) {
            JsonObject p = s.find("products", "id", Json.str(a, "productId"));
            if (matches(p, Json.str(b, "keyword"), intParam(c, "searchType"))) all.add(a);
        }
        List<JsonObject> rows = new ArrayList<>();
        Set<String> categories = new LinkedHashSet<>();
        for (JsonObject a : all) {
            JsonObject p = s.find("products", "id", Json.str(a, "productId"));
            categories.add(Json.str(p, "categoryName"));
            if (has(Json.str(b, "categoryName")) && !Json.str(b, "categoryName").equals(Json.str(p, "categoryName"))) continue;
            if (!cars.isEmpty() && cars.stream().noneMatch(car -> fitsCar(p, car))) continue;
            rows.add(a);
        }
        if (Json.num(b, "sortType", 1) == 2) rows.sort(Comparator.comparingDouble(a -> a.get("price").getAsDouble()));
        List<JsonObject> products = new ArrayList<>();
        all.forEach(a -> products.add(s.find("products", "id", Json.str(a, "productId"))));
        return Json.obj("total", rows.size(),
                "productEsResult", pageRows(c, rows, "currentPage", "pageSize").stream().map(a -> assembleProduct(s, a)).toList(),
                "categoryNameList", categories.stream().map(n -> Json.obj("categoryName", n)).toList(),
                "brandNameList", carBrandGroups(s, products, "brandNameList", "brandName"));
    }

    // ----- new-customer offers and the self-operated zone -----

    /** NewProductPageEntityEntity: the new-customer offers ("newExclusives": productId, price, maxNum). */
    private Object newExclusive(Call c) {
        Store s = c.store();
        return page(c, new ArrayList<>(s.table("newExclusives")), n -> {
            JsonObject o = esV2(s, s.find("products", "id", Json.str(n, "productId")));
            o.add("newExclusivePrice", n.get("price"));
            o.add("newExclusiveMaxNum", n.get("maxNum"));
            return o;
        });
    }

    /** The products of a self-operated zone: its main seller's and its child sellers'. */
    static List<JsonObject> zoneProducts(Call c) {
        JsonObject zone = c.store().find("proprietaries", "id", c.param("proprietaryId"));
        if (zone == null) throw new Fail("自营专区不存在");
        Set<String> sellers = new LinkedHashSet<>(strings(zone, "childUserIds"));
        sellers.add(Json.str(zone, "mainUserId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : c.store().table("products")) {
            if (!sellers.contains(Json.str(p, "sellerUserId"))) continue;
            JsonObject store = storeOf(c.store(), p);
            if (!inRegion(store, c.param("provinceCode")) || !inRegion(store, c.param("cityCode"))) continue;
            out.add(p);
        }
        return out;
    }

    /**
     * ProprietaryProductListHomeEntity: the zone's flash sales and group-buys, new products (newest
     * ids first), hot styles and best sellers (most sold first).
     */
    private Object zoneHome(Call c) {
        Store s = c.store();
        List<JsonObject> products = zoneProducts(c);
        long zone = c.paramLong("proprietaryId", -1);
        List<JsonObject> newest = new ArrayList<>(products);
        newest.sort(Comparator.comparingLong((JsonObject p) -> Json.num(p, "id", 0)).reversed());
        List<JsonObject> selling = new ArrayList<>(products);
        sort(c.store(), selling, 2);
        return Json.obj(
                "timendPromotionProduct", promotions(c, 1, zone).stream().map(pr -> promotion(s, pr)).toList(),
                "assembleProduct", assembles(c, zone).stream().map(a -> {
                    JsonObject o = esV2(s, s.find("products", "id", Json.str(a, "productId")));
                    o.add("price", a.get("price"));
                    return o;
                }).toList(),
                "newProduct", newest.stream().limit(4).map(p -> esV2(s, p)).toList(),
                "hotstyleProduct", selling.stream().limit(4).map(p -> esV2(s, p)).toList(),
                "sellingProduct", selling.stream().limit(8).map(p -> esV2(s, p)).toList());
    }

    // ----- stores -----

    /**
     * SearchShopEntity (ReqSearchShop: storeName, addressName, paging): the stores whose name holds
     * the words; with none found, the other stores as recommendations.
     */
    private Object shopSearch(Call c) {
        Store s = c.store();
        String name = c.param("storeName");
        String address = c.param("addressName");
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject store : s.table("stores")) {
            if (Json.num(store, "auditStatus", 2) != 2) continue;
            boolean hit = !has(name) || Json.str(store, "storeName").contains(name.trim());
            if (has(address)) hit &= String.join("", Json.str(store, "provinceName"), Json.str(store, "cityName")).contains(address);
            (hit ? found : others).add(store);
        }
        java.util.function.Function<JsonObject, JsonObject> shape = store -> {
            JsonObject o = Json.pick(store, "id", "storeName", "provinceName", "cityName", "areaName", "storeType");
            o.add("id", store.get("sellerUserId"));
            o.add("logoImgurl", store.get("storeLogo"));
            Set<String> cars = new LinkedHashSet<>();
            for (JsonObject p : s.where("products", "storeId", Json.str(store, "id"))) {
                strings(p, "carNames").forEach(car -> cars.add(car.split("\\s+")[0]));
            }
            o.add("shopCarBeanList", Json.tree(new ArrayList<>(cars)));
            return o;
        };
        return Json.obj("resultList", page(c, found, shape),
                "recommendList", found.isEmpty() ? others.stream().map(shape).toList() : List.of(),
                "content", found.isEmpty() ? "没有找到相关店铺，为您推荐以下店铺" : null);
    }

    // ----- one store -----

    private static JsonObject sellerStore(Store s, String sellerUserId) {
        JsonObject store = s.find("stores", "sellerUserId", sellerUserId);
        if (store == null) throw new Fail("店铺不存在");
        return store;
    }

    /**
     * ReqStoreCenter: the products of one store (sellerUserId) or self-operated zone (proprietaryId),
     * with the keyword (searchType 1 names, 2 part numbers), category, quality, brand, car and
     * productDataEnum filters; shopSearchType 2 sales, 3 price up, 4 price down.
     */
    private List<JsonObject> storeRows(Call c, boolean attributeFilters) {
        Store s = c.store();
        JsonObject b = c.body();
        Set<String> sellers = new LinkedHashSet<>();
        JsonObject zone = s.find("proprietaries", "id", Json.str(b, "proprietaryId"));
        if (zone != null) {
            sellers.addAll(strings(zone, "childUserIds"));
            sellers.add(Json.str(zone, "mainUserId"));
        } else {
            sellers.add(Json.str(sellerStore(s, Json.str(b, "sellerUserId")), "sellerUserId"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.table("products")) {
            if (!sellers.contains(Json.str(p, "sellerUserId"))) continue;
            if (!matches(p, Json.str(b, "keyword"), intParam(c, "searchType"))) continue;
            if (has(Json.str(b, "carName")) && !fitsCar(p, Json.str(b, "carName"))) continue;
            if (has(Json.str(b, "seriesName")) && !fitsCar(p, Json.str(b, "seriesName"))) continue;
            if (attributeFilters) {
                if (has(Json.str(b, "categoryName")) && !Json.str(b, "categoryName").equals(Json.str(p, "categoryName"))) continue;
                if (has(Json.str(b, "qualityName")) && !Json.str(b, "qualityName").equals(Json.str(p, "qualityName"))) continue;
                if (has(Json.str(b, "brandName")) && !Json.str(b, "brandName").equals(Json.str(p, "brandName"))) continue;
                if (!dataEnum(p, Json.num(b, "productDataEnum", 1))) continue;
            }
            out.add(p);
        }
        sort(s, out, Json.num(b, "shopSearchType", 1));
        return out;
    }

    /** StoreCenterEntity: the store, a page of its products and the facets of its matching products. */
    private Object storeProducts(Call c) {
        Store s = c.store();
        List<JsonObject> all = storeRows(c, false);
        List<JsonObject> rows = storeRows(c, true);
        Set<String> categories = new LinkedHashSet<>();
        Set<String> qualities = new LinkedHashSet<>();
        Set<String> brands = new LinkedHashSet<>();
        Set<String> cars = new LinkedHashSet<>();
        for (JsonObject p : all) {
            categories.add(Json.str(p, "categoryName"));
            qualities.add(Json.str(p, "qualityName"));
            brands.add(Json.str(p, "brandName"));
            strings(p, "carNames").forEach(car -> cars.add(car.split("\\s+")[0]));
        }
        JsonObject o = new JsonObject();
        String seller = Json.str(c.body(), "sellerUserId");
        if (has(seller)) o = storeHead(sellerStore(s, seller));
        o.addProperty("total", rows.size());
        o.add("productEsResult", Json.tree(pageRows(c, rows, "currentPage", "pageSize").stream().map(p -> es(s, p)).toList()));
        o.add("categoryNameList", Json.tree(categories.stream().map(n -> Json.obj("categoryName", n)).toList()));
        o.add("qualityNameList", Json.tree(qualities.stream().map(n -> Json.obj("qualityName", n)).toList()));
        o.add("brandNameList", Json.tree(brands.stream().map(n -> Json.obj("brandNameCn", n, "brandName", n)).toList()));
        o.add("brandList", Json.tree(new ArrayList<>(brands)));
        o.add("carNameList", Json.tree(cars.stream().map(n -> Json.obj("carName", n)).toList()));
        return o;
    }

    /** The store's head: id (its seller), name, logo, delivery time, type, banner, free-shipping amount. */
    private static JsonObject storeHead(JsonObject store) {
        return Json.obj("sellerUserId", store.get("sellerUserId"), "shopName", store.get("storeName"),
                "shopLogo", store.get("storeLogo"), "deliveryTime", store.get("deliveryTime"), "storeType", store.get("storeType"),
                "appBannerImgurls", store.get("appBannerImgurls"), "baoYouAmount", store.get("baoYouAmount"), "isCollection", 0);
    }

    /** StoreCenterInfoEntity: the store's profile and the part brands it sells by first letter. */
    private Object storeInfo(Call c) {
        Store s = c.store();
        JsonObject store = sellerStore(s, c.param("sellerUserId"));
        JsonObject o = storeHead(store);
        o.add("intro", store.get("intro"));
        Map<String, Set<String>> byLetter = new TreeMap<>();
        for (JsonObject p : s.where("products", "sellerUserId", Json.str(store, "sellerUserId"))) {
            JsonObject brand = s.find("brands", "id", Json.str(p, "brandId"));
            byLetter.computeIfAbsent(brand == null ? "#" : Json.str(brand, "firstSpell"), k -> new LinkedHashSet<>()).add(Json.str(p, "brandName"));
        }
        List<JsonObject> hash = new ArrayList<>();
        List<String> brands = new ArrayList<>();
        byLetter.forEach((letter, names) -> {
            brands.addAll(names);
            hash.add(Json.obj("headChar", letter, "brandNameList", names.stream().map(n -> Json.obj("brandName", n)).toList()));
        });
        o.add("brandList", Json.tree(brands));
        o.add("brandHashList", Json.tree(hash));
        o.add("customerServiceList", Json.tree(List.of(Json.obj("userId", store.get("sellerUserId"), "customerName", store.get("storeName"), "isOnline", 1))));
        o.add("contacts", Json.tree(List.of(Json.obj("name", store.get("storeName"), "phone", store.get("phone")))));
        for (String flag : new String[]{"isHomePage", "isPromotion", "isAssemble", "isRecommend", "isProduct"}) o.addProperty(flag, 1);
        return o;
    }

    /** StoreRecommendEntity: the store's best sellers and its newest products, pageSize of each. */
    private Object storeRecommend(Call c) {
        Store s = c.store();
        JsonObject store = sellerStore(s, c.param("sellerUserId"));
        int size = (int) c.paramLong("pageSize", 6);
        List<JsonObject> hot = new ArrayList<>(s.where("products", "sellerUserId", Json.str(store, "sellerUserId")));
        sort(s, hot, 2);
        List<JsonObject> fresh = new ArrayList<>(hot);
        fresh.sort(Comparator.comparingLong((JsonObject p) -> Json.num(p, "id", 0)).reversed());
        return List.of(
                Json.obj("code", "hot", "name", "热销商品", "productMap", Json.obj("total", hot.size(),
                        "productEsResult", hot.stream().limit(size).map(p -> es(s, p)).toList())),
                Json.obj("code", "recommend", "name", "推荐商品", "productMap", Json.obj("total", fresh.size(),
                        "productEsResult", fresh.stream().limit(size).map(p -> es(s, p)).toList())));
    }

    /** StoreAssembleEntity: the store's group-buys at their group price. */
    private Object storeAssembles(Call c) {
        Store s = c.store();
        String seller = Json.str(sellerStore(s, c.param("sellerUserId")), "sellerUserId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : assembles(c, null)) {
            if (seller.equals(Json.str(s.find("products", "id", Json.str(a, "productId")), "sellerUserId"))) rows.add(a);
        }
        return Json.obj("total", rows.size(), "productEsResult",
                rows.stream().limit(c.paramLong("pageSize", 20)).map(a -> {
                    JsonObject o = es(s, s.find("products", "id", Json.str(a, "productId")));
                    o.add("price", a.get("price"));
                    o.add("assembleId", a.get("id"));
                    return o;
                }).toList());
    }

    /** TimendPromotionEntity of one flash sale (its product, if it matches the keyword). */
    private Object promotionById(Call c) {
        Store s = c.store();
        JsonObject pr = s.find("promotions", "id", c.param("timendPromotionId"));
        if (pr == null) throw new Fail("促销活动不存在");
        List<JsonObject> rows = new ArrayList<>();
        if (matches(s.find("products", "id", Json.str(pr, "productId")), c.param("keyword"), null)) rows.add(pr);
        JsonObject page = page(c, rows, x -> promotion(s, x));
        page.add("extra", Json.obj("currentTime", System.currentTimeMillis()));
        return page;
    }

    /**
     * SearchAliasEntity suggestions for a store's search box (ReqStoreCenter.keyword): the names,
     * brands and categories of the store's products that contain the keyword.
     */
    private Object storeAlias(Call c) {
        String keyword = Json.str(c.body(), "keyword");
        if (!has(keyword)) return List.of();
        Set<String> seen = new LinkedHashSet<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : storeRows(c, false)) {
            if (seen.add(Json.str(p, "name"))) {
                out.add(Json.obj("id", p.get("id"), "name", p.get("name"), "brandName", p.get("brandName"),
                        "categoryName", p.get("categoryName")));
            }
        }
        return out;
    }
}
