/*
 * The stand-in server for the app's REST backend, area "home": what the home pages show besides
 * product search — the badge counts, recommended products, "my car series" (list, add, delete,
 * reorder) and the series picker, the search hint words and hot keywords, the hot cities and the
 * letter-grouped city list, the product centre's categories, the self-operated zone's info, the
 * OEM look-up (4S reference prices, fitting cars, replacement OEMs and the buyers' additions and
 * error reports), the QR-code login of the PC site and the buyer's list-or-grid choice for
 * search results (user config), the banners of each page (the buyer and seller homes, the
 * self-operated zone), the home notices, the self-operated zone's coupons and landing pages. Data:
 * seed/HomeArea.json and seed.json's products, stores, car brands and series, categories and
 * provinces.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class HomeArea implements Area {
    /** ScanLoginEntity's states: 1 shown on the PC, 2 scanned, 3 confirmed, 4 cancelled. */
    private static final int SCANNED = 2;
    private static final int CONFIRMED = 3;
    private static final int CANCELLED = 4;

    @Override
    public void register(Router r) {
        r.get("/api/product/app/buyer/home/count", this::count);
        r.get("/api/product/app/buyer/recommendsellerproduct/list", this::recommend);
        r.get("/api/product/app/buyer/mycarseries/get", this::myCarSeries);
        r.get("/api/product/app/buyer/mycarseries/add", this::addSeries);
        r.get("/api/product/app/buyer/mycarseries/delete", this::deleteSeries);
        r.post("/api/product/app/buyer/mycarseries/sort", this::sortSeries);
        r.get("/api/product/common/carbrand/getmycarseries", this::seriesPicker);
        r.get("/api/user/app/recommendword/find", this::recommendWord);
        r.get("/api/user/app/hot/search/keyword/effective/list", this::hotKeywords);
        r.get("/api/user/app/hot/city/list", c -> sorted(c.store().table("hotCities")));
        r.get("/api/user/common/address/letter/citylist", this::cityList);
        r.get("/api/user/app/recommend/category/getlistbyposition", this::categories);
        r.get("/api/user/buyer/proprietary/info", this::zoneInfo);
        r.get("/api/user/manage/proprietary/get", this::zone);
        r.get("/api/product/common/proprietaryLandingPage/findAll", this::landingFloors);
        r.get("/api/product/app/buyer/partnumber/findpartnumber", this::partNumber);
        r.post("/api/product/app/buyer/partnumber/findcarlist", this::carList);
        r.get("/api/product/app/buyer/partnumber/findreplaceoemslist", this::replaceOems);
        r.post("/api/product/app/buyer/partnumber/addbuyerreplaceoems", this::addReplaceOems);
        r.get("/api/user/app/scanLogin/login", this::scanLogin);
        r.get("/api/user/app/userConfig/get", this::userConfig);
        r.get("/api/user/app/userConfig/storeBtn/defaultListSwitch/update", this::updateListSwitch);
        r.get("/api/user/app/notice/find", this::notice);
        r.post("/api/order/app/buyer/banner/app/homePageBanner", this::banners);
        r.get("/api/activity-coupon/app/coupon/proprietary/list", this::zoneCoupons);
    }

    /** NoticeEntity: the newest notice of that system (systemType) in force now; none: null. */
    private Object notice(Call c) {
        long now = System.currentTimeMillis();
        JsonObject found = null;
        for (JsonObject n : c.store().where("notices", "systemType", c.param("systemType"))) {
            boolean live = Json.num(n, "startTime", 0) <= now && now < Json.num(n, "endTime", Long.MAX_VALUE);
            if (live && (found == null || Json.num(n, "createTime", 0) > Json.num(found, "createTime", 0))) found = n;
        }
        return found;
    }

    /** UserConfigEntity: the result layout the buyer chose last (1 list, 2 grid; 2 until chosen). */
    private Object userConfig(Call c) {
        String user = c.param("userId");
        JsonObject row = c.store().find("userConfigs", "userId", user);
        if (row != null) return row;
        return Json.obj("id", null, "userId", Long.parseLong(user), "defaultStoreBtnListSwitch", 2);
    }

    private Object updateListSwitch(Call c) {
        String user = c.param("userId");
        JsonObject row = c.store().find("userConfigs", "userId", user);
        if (row == null) {
            row = c.store().insert("userConfigs", Json.obj("userId", Long.parseLong(user)));
        }
        row.addProperty("defaultStoreBtnListSwitch", Integer.parseInt(c.param("switchBtn")));
        return null;
    }

    private static List<JsonObject> sorted(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingLong(row -> Json.num(row, "sort", 0)));
        return out;
    }

    /** CountEntity: the user's parts-basket entries and inquiries that have quotes to look at. */
    private Object count(Call c) {
        Store s = c.store();
        JsonObject me = c.userOrNull();
        if (me == null) return Json.obj("epcPartsCount", 0, "inquiryTograbasingleCount", 0);
        String user = Json.str(me, "id");
        int quoted = 0;
        for (JsonObject inquiry : s.where("inquiries", "userId", user)) {
            if (!s.where("inquiryQuotes", "inquiryBuyerId", Json.str(inquiry, "id")).isEmpty()) quoted++;
        }
        return Json.obj("epcPartsCount", s.where("partsBaskets", "userId", user).size(), "inquiryTograbasingleCount", quoted);
    }

    /**
     * RecommendProduct rows, a plain list paged by currentPage/pageSize: the products of the stores in
     * the buyer's province first (provinceCode 0: no preference), most sold first.
     */
    private Object recommend(Call c) {
        Store s = c.store();
        String province = c.param("provinceCode");
        List<JsonObject> rows = new ArrayList<>(s.table("products"));
        SearchArea.sort(s, rows, 2);
        rows.sort(Comparator.comparingInt(p -> province != null && province.equals(Json.str(SearchArea.storeOf(s, p), "provinceCode")) ? 0 : 1));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : SearchArea.pageRows(c, rows, "currentPage", "pageSize")) {
            JsonObject o = SearchArea.es(s, p);
            o.add("sellerProductName", p.get("name"));
            o.add("oem", p.get("oems"));
            o.add("serviceTags", new JsonArray());
            out.add(o);
        }
        return out;
    }

    // ----- my car series -----

    /** CarSeriesDtos: a series with its brand, and whether it is among the user's. */
    private static JsonObject series(Store s, JsonObject series, boolean mine) {
        JsonObject brand = s.find("carBrands", "id", Json.str(series, "carBrandId"));
        return Json.obj("id", series.get("id"), "displayName", Json.str(series, "brandName") + " " + Json.str(series, "seriesName"),
                "displayImage", brand == null ? null : brand.get("logo"), "sort", Json.num(series, "sort", 0), "isHaveAdd", mine ? 1 : 0);
    }

    /** The user's series in their order (myCarSeries rows: userId, seriesId, sort). */
    private static List<JsonObject> mine(Store s, String user) {
        List<JsonObject> rows = new ArrayList<>(s.where("myCarSeries", "userId", user));
        rows.sort(Comparator.comparingLong(row -> Json.num(row, "sort", 0)));
        return rows;
    }

    /** Two groups, "mine" (the user's series in order; none for a guest) and "all" (every series). */
    private Object myCarSeries(Call c) {
        Store s = c.store();
        JsonObject user = c.userOrNull();
        List<JsonObject> mine = user == null ? List.of() : mine(s, Json.str(user, "id"));
        Set<String> ids = new LinkedHashSet<>();
        List<JsonObject> mineDtos = new ArrayList<>();
        for (JsonObject row : mine) {
            JsonObject series = s.find("carSeries", "id", Json.str(row, "seriesId"));
            if (series == null) continue;
            ids.add(Json.str(series, "id"));
            JsonObject dto = series(s, series, true);
            dto.addProperty("sort", Json.num(row, "sort", 0));
            mineDtos.add(dto);
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject series : s.table("carSeries")) all.add(series(s, series, ids.contains(Json.str(series, "id"))));
        return List.of(Json.obj("name", "mine", "carSeriesDtos", mineDtos), Json.obj("name", "all", "carSeriesDtos", all));
    }

    private Object addSeries(Call c) {
        Store s = c.store();
        String user = Json.str(c.user(), "id");
        JsonObject series = s.find("carSeries", "id", c.param("id"));
        if (series == null) throw new Fail("车系不存在");
        List<JsonObject> mine = mine(s, user);
        for (JsonObject row : mine) {
            if (Json.str(row, "seriesId").equals(Json.str(series, "id"))) throw new Fail("该车系已添加");
        }
        long last = mine.isEmpty() ? 0 : Json.num(mine.get(mine.size() - 1), "sort", 0);
        s.insert("myCarSeries", Json.obj("userId", Long.valueOf(user), "seriesId", series.get("id"), "sort", last + 1));
        c.msg("添加成功");
        return null;
    }

    private static JsonObject myRow(Call c) {
        String user = Json.str(c.user(), "id");
        for (JsonObject row : mine(c.store(), user)) {
            if (Json.str(row, "seriesId").equals(c.param("id"))) return row;
        }
        throw new Fail("未添加该车系");
    }

    private Object deleteSeries(Call c) {
        c.store().table("myCarSeries").remove(myRow(c));
        c.msg("删除成功");
        return null;
    }

    /** ReqSort{id, offsetValue}: moves the series offsetValue places (negative: up) and renumbers. */
    private Object sortSeries(Call c) {
        JsonObject row = myRow(c);
        List<JsonObject> mine = mine(c.store(), Json.str(c.user(), "id"));
        int from = mine.indexOf(row);
        int to = (int) Math.max(0, Math.min(mine.size() - 1, from + c.paramLong("offsetValue", 0)));
        mine.remove(from);
        mine.add(to, row);
        for (int i = 0; i < mine.size(); i++) mine.get(i).addProperty("sort", i + 1);
        return null;
    }

    /**
     * MyCarSeriesAllEntity: the car brands to pick from (the brand of mySeriesId, or all) and the
     * series of brandName (or of that brand) by first letter, seriesName narrowing them.
     */
    private Object seriesPicker(Call c) {
        Store s = c.store();
        JsonObject own = s.find("carSeries", "id", c.param("mySeriesId"));
        List<JsonObject> brands = new ArrayList<>();
        for (JsonObject b : s.table("carBrands")) {
            if (own == null || Json.str(own, "carBrandId").equals(Json.str(b, "id"))) {
                brands.add(Json.pick(b, "id", "brandId", "brandName", "firstSpell", "logo"));
            }
        }
        String brandName = c.param("brandName");
        if (SearchArea.has(brandName) || own != null) {
            String brand = SearchArea.has(brandName) ? brandName : Json.str(own, "brandName");
            Map<String, JsonArray> byLetter = new TreeMap<>();
            for (JsonObject series : s.where("carSeries", "brandName", brand)) {
                if (SearchArea.has(c.param("seriesName")) && !Json.str(series, "seriesName").contains(c.param("seriesName"))) continue;
                byLetter.computeIfAbsent(Json.str(series, "seriesNameLetter"), k -> new JsonArray())
                        .add(Json.pick(series, "seriesName", "seriesNameLetter", "brandName"));
            }
            List<JsonObject> list = new ArrayList<>();
            byLetter.forEach((letter, rows) -> list.add(Json.obj("headChar", letter, "brandNameList", rows)));
            return Json.obj("carBrands", brands, "list", list);
        }
        return Json.obj("carBrands", brands, "list", List.of());
    }

    // ----- words, cities, settings -----

    /** RecommandWordEntity of a trading system: inWord the search box's hint, outWord the suggested words. */
    private Object recommendWord(Call c) {
        JsonObject row = c.store().find("recommendWords", "tradSystem", c.paramLong("tradSystem", 1));
        if (row == null) return Json.obj("inWord", List.of(), "outWord", List.of());
        return Json.pick(row, "inWord", "outWord");
    }

    /** The hot keywords in effect now, of the search page (isInbox 0) or the search box (1). */
    private Object hotKeywords(Call c) {
        long now = System.currentTimeMillis();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : sorted(c.store().table("hotKeywords"))) {
            if (Json.num(k, "isInbox", 0) != c.paramLong("isInbox", 0)) continue;
            if (Json.num(k, "startTime", 0) <= now && now <= Json.num(k, "endTime", Long.MAX_VALUE)) out.add(k);
        }
        return out;
    }

    /** AddressLetterEntity: every city of the province tree, by the first letter of its spelling. */
    private Object cityList(Call c) {
        Map<String, JsonArray> byLetter = new TreeMap<>();
        for (JsonObject province : c.store().table("provinces")) {
            for (JsonElement e : province.getAsJsonArray("children")) {
                JsonObject city = e.getAsJsonObject();
                String letter = Json.str(city, "nameSpell").substring(0, 1).toUpperCase();
                JsonObject row = Json.pick(city, "cityCode", "code", "name", "nameSpell", "parentCode");
                row.addProperty("letter", letter);
                byLetter.computeIfAbsent(letter, k -> new JsonArray()).add(row);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        byLetter.forEach((letter, cities) -> out.add(Json.obj("letter", letter, "content", cities)));
        return out;
    }

    /** CategoryListEntity: the top-level categories recommended on one page (position 1: the product centre). */
    private Object categories(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cat : c.store().where("categories", "parentId", 0)) {
            out.add(Json.obj("categoryId", cat.get("id"), "categoryName", cat.get("name"), "dpath", 1));
        }
        return out;
    }

    private static JsonObject zoneRow(Call c, String param) {
        JsonObject zone = c.store().find("proprietaries", "id", c.param(param));
        if (zone == null) throw new Fail("自营专区不存在");
        return zone;
    }

    /** ProprietaryInfoEntity. */
    private Object zoneInfo(Call c) {
        JsonObject zone = zoneRow(c, "proprietaryId");
        JsonObject o = Json.pick(zone, "tag", "mainUserId", "createTime", "baoYouAmount", "childUserIds");
        o.add("proprietaryId", zone.get("id"));
        return o;
    }

    /** StoreSelfCarArrive: the zone's landing-page floors (车系直达…) in sort order, each with its pages (pageResults). */
    private Object landingFloors(Call c) {
        List<JsonObject> floors = new ArrayList<>();
        for (JsonObject f : sorted(c.store().where("landingFloors", "proprietaryId", c.param("proprietaryId")))) {
            JsonObject o = Json.pick(f, "id", "proprietaryId", "name");
            o.add("pageResults", Json.tree(c.store().where("landingPages", "floorId", Json.str(f, "id"))));
            floors.add(o);
        }
        return c.page(floors);
    }

    /** ProprietaryEntity, with the main seller's store. */
    private Object zone(Call c) {
        JsonObject zone = zoneRow(c, "id");
        JsonObject o = Json.pick(zone, "id", "tag", "mainUserId", "createTime", "baoYouAmount");
        JsonObject store = c.store().find("stores", "sellerUserId", Json.str(zone, "mainUserId"));
        o.add("mainUser", Json.obj("id", zone.get("mainUserId"), "storeName", Json.str(store, "storeName")));
        o.add("childUserList", new JsonArray());
        return o;
    }

    /**
     * ReqBannerEntity{transactionType, channel, locationEnum, proprietaryId}: the banners in force at
     * that place (showTheLocation) of that channel, for that transaction type (none set: every type)
     * and zone (none set: no zone), in sort order.
     */
    private Object banners(Call c) {
        long now = System.currentTimeMillis();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : sorted(c.store().where("banners", "showTheLocation", c.param("locationEnum")))) {
            String type = Json.str(b, "transactionType");
            if (type != null && !type.equals(c.param("transactionType"))) continue;
            if (!String.valueOf(Json.str(b, "proprietaryId")).equals(String.valueOf(c.param("proprietaryId")))) continue;
            if (!b.getAsJsonArray("channelList").contains(new JsonPrimitive(c.param("channel")))) continue;
            if (Json.num(b, "startTime", 0) <= now && now < Json.num(b, "endTime", Long.MAX_VALUE)) out.add(b);
        }
        return out;
    }

    /**
     * StoreSelfCouponEntity: a page of the coupons in force that the zone's seller publishes (the
     * zone named by mainUserId: its main seller, or the zone's id, which the coupon centre sends), of
     * couponType if given, with how many the buyer took and still holds unused.
     */
    private Object zoneCoupons(Call c) {
        Store s = c.store();
        JsonObject zone = s.find("proprietaries", "mainUserId", c.param("mainUserId"));
        if (zone == null) zone = zoneRow(c, "mainUserId");
        JsonObject user = c.userOrNull();
        JsonObject store = s.find("stores", "sellerUserId", Json.str(zone, "mainUserId"));
        String type = c.param("couponType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject coupon : s.where("coupons", "sellerUserId", Json.str(zone, "mainUserId"))) {
            if (Json.num(coupon, "endTime", Long.MAX_VALUE) < System.currentTimeMillis()) continue;
            if (type != null && !type.equals(Json.str(coupon, "couponType"))) continue;
            JsonObject o = Json.pick(coupon, "id", "couponType", "couponSpecies", "reducePrice", "minPrice", "publishNum",
                    "receiveLimit", "startTime", "endTime");
            List<JsonObject> taken = s.where("couponPackages", "couponId", Json.str(coupon, "id"));
            long mine = 0, unused = 0;
            for (JsonObject p : taken) {
                if (user == null || !Json.str(user, "id").equals(Json.str(p, "userId"))) continue;
                mine++;
                if (CouponArea.status(p, coupon) == 0) unused++;
            }
            o.addProperty("proprietary", 1);
            o.add("sellerId", coupon.get("sellerUserId"));
            o.addProperty("receiveNum", taken.size());
            o.addProperty("userTotalReceiveNum", mine);
            o.addProperty("userAvailableNum", unused);
            o.add("storeName", store == null ? null : store.get("storeName"));
            o.addProperty("timeMode", 1);
            o.addProperty("useScopeText", CouponArea.conditions(coupon));
            list.add(o);
        }
        return c.page(list);
    }

    // ----- OEM look-up -----

    private static boolean onSale(Store s, String oems) {
        for (JsonObject p : s.table("products")) {
            if (SearchArea.has(oems) && oems.equalsIgnoreCase(Json.str(p, "oems"))) return true;
        }
        return false;
    }

    /** FindPartNumberEntity: the part's name, whether it is on sale and the 4S reference prices per car brand. */
    private Object partNumber(Call c) {
        Store s = c.store();
        String oems = c.param("oems");
        if (!SearchArea.has(oems)) throw new Fail("请输入OEM号");
        List<JsonObject> prices = new ArrayList<>();
        String name = null;
        for (JsonObject row : s.table("partNumbers")) {
            if (!oems.trim().equalsIgnoreCase(Json.str(row, "oems"))) continue;
            name = Json.str(row, "productName");
            prices.add(Json.pick(row, "manufacturer", "carBrandName", "carBrandId", "fourSPrice"));
        }
        return Json.obj("productName", name, "isSale", onSale(s, oems.trim()) ? 1 : 0, "resultList", prices);
    }

    /**
     * FindCarListEntity (ReqFindCarList: oems, oemBrand, seriesName, modelYear): the cars the OEM fits
     * and the brands, series and years to narrow them by.
     */
    private Object carList(Call c) {
        JsonObject b = c.body();
        String oems = Json.str(b, "oems");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject car : c.store().table("partNumberCars")) {
            if (SearchArea.has(oems) && oems.equalsIgnoreCase(Json.str(car, "oems"))) all.add(car);
        }
        Set<String> brands = new LinkedHashSet<>();
        Set<String> series = new LinkedHashSet<>();
        Set<Long> years = new java.util.TreeSet<>();
        List<JsonObject> cars = new ArrayList<>();
        for (JsonObject car : all) {
            brands.add(Json.str(car, "brandName"));
            if (SearchArea.has(Json.str(b, "oemBrand")) && !Json.str(b, "oemBrand").equals(Json.str(car, "brandName"))) continue;
            series.add(Json.str(car, "seriesName"));
            if (SearchArea.has(Json.str(b, "seriesName")) && !Json.str(b, "seriesName").equals(Json.str(car, "seriesName"))) continue;
            years.add(Json.num(car, "modelYear", 0));
            if (Json.num(b, "modelYear", 0) != 0 && Json.num(b, "modelYear", 0) != Json.num(car, "modelYear", 0)) continue;
            cars.add(Json.pick(car, "carName", "modelYear"));
        }
        cars.sort(Comparator.comparingLong(car -> Json.num(car, "modelYear", 0)));
        return Json.obj("carList", cars,
                "brandNameAppList", brands.stream().map(n -> Json.obj("brandName", n)).toList(),
                "seriesNameList", series.stream().map(n -> Json.obj("seriesName", n)).toList(),
                "modelYearList", years.stream().map(y -> Json.obj("modelYear", y)).toList());
    }

    /**
     * FindReplaceOemsEntity: the OEMs that replace oems — the catalogue's (replaceOems rows) and the
     * ones buyers added — each with whether it is on sale.
     */
    private Object replaceOems(Call c) {
        Store s = c.store();
        String oems = c.param("oems");
        Set<String> found = new LinkedHashSet<>();
        for (JsonObject row : s.table("replaceOems")) {
            if (SearchArea.has(oems) && oems.equalsIgnoreCase(Json.str(row, "oems"))) found.add(Json.str(row, "replaceOems"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (String replace : found) {
            out.add(Json.obj("replaceOems", replace, "isSale", onSale(s, replace) ? 1 : 0, "productName", c.param("productName")));
        }
        return Json.obj("productName", c.param("productName"), "replaceOemsList", out);
    }

    /**
     * ReqAddBuyerReplaceOems: type 1 adds replaceOems as a replacement of oems (listed from then on),
     * type 2 reports replaceOems as wrong (with a remark); both are kept as the buyer's reports.
     */
    private Object addReplaceOems(Call c) {
        Store s = c.store();
        JsonObject b = c.body();
        String oems = Json.str(b, "oems");
        String replace = Json.str(b, "replaceOems");
        long type = Json.num(b, "type", 0);
        if (!SearchArea.has(oems)) throw new Fail("OEM号不能为空");
        if (!SearchArea.has(replace)) throw new Fail(type == 1 ? "请输入替换OEM号" : "请选择要纠错的替换OEM");
        if (type != 1 && type != 2) throw new Fail("类型错误");
        if (type == 2 && !SearchArea.has(Json.str(b, "remark"))) throw new Fail("请描述错误原因");
        JsonObject report = Json.pick(b, "oems", "productName", "replaceOems", "type", "remark");
        report.add("userId", c.user().get("id"));
        s.insert("replaceOemReports", report);
        if (type == 1) {
            for (JsonObject row : s.table("replaceOems")) {
                if (oems.equalsIgnoreCase(Json.str(row, "oems")) && replace.equalsIgnoreCase(Json.str(row, "replaceOems"))) {
                    throw new Fail("该替换OEM已存在");
                }
            }
            s.insert("replaceOems", Json.obj("oems", oems.trim(), "replaceOems", replace.trim()));
        }
        c.msg("提交成功");
        return null;
    }

    /** The PC site's QR login: the user scans (2), then confirms (3) or cancels (4) the pending login of token. */
    private Object scanLogin(Call c) {
        JsonObject user = c.user();
        JsonObject login = c.store().find("scanLogins", "token", c.param("token"));
        if (login == null) throw new Fail("二维码已失效，请刷新后重试");
        long status = c.paramLong("loginStatus", 0);
        long now = Json.num(login, "status", 1);
        if (now == CONFIRMED || now == CANCELLED) throw new Fail("二维码已失效，请刷新后重试");
        if (status != SCANNED && status != CONFIRMED && status != CANCELLED) throw new Fail("状态错误");
        if (status != SCANNED && now != SCANNED) throw new Fail("请先扫码");
        login.addProperty("status", status);
        login.add("userId", user.get("id"));
        return Json.obj("title", status == CONFIRMED ? "登录成功" : status == CANCELLED ? "已取消登录" : "请在手机上确认登录");
    }
}
