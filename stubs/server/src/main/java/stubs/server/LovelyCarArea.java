/*
 * The stand-in server for the app's REST backend, area "lovelycar": a car owner's garage
 * (/api/product/app/buyer/userCar/…), choosing the car-owner identity (/api/user/buyer/apply/selectUserType)
 * and the car-owner mall: its zones and categories (/api/product/buyer/owner/prefecture/…) and the
 * products that fit the owner's car (/api/search/buyer/owner/prefecture/searchproduct). Data:
 * seed/LovelyCarArea.json, seed.json's products, stores and carSeries, seed/EpcArea.json's cars.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class LovelyCarArea implements Area {
    private static final int CAR_OWNER = 5;
    /** goodsMatchType of a zone whose products must fit the owner's car. */
    private static final int FITS_CAR = 1;

    @Override
    public void register(Router r) {
        r.get("/api/product/app/buyer/userCar/list", c -> cars(c));
        r.post("/api/product/app/buyer/userCar/add", this::add);
        r.get("/api/product/app/buyer/userCar/setDefault", this::setDefault);
        r.delete("/api/product/app/buyer/userCar/delete", this::delete);
        r.get("/api/user/buyer/apply/selectUserType", this::selectUserType);
        r.get("/api/product/buyer/owner/prefecture/parts/getConfigAndCategoryInfo", c -> c.store().table("ownerPrefectures"));
        r.post("/api/search/buyer/owner/prefecture/searchproduct", this::search);
    }

    /** The user's cars (Garage), the default one first. */
    private static List<JsonObject> cars(Call c) {
        List<JsonObject> mine = c.store().where("userCars", "userId", Json.str(c.user(), "id"));
        mine.sort(Comparator.comparingLong((JsonObject g) -> Json.num(g, "isDefault", 0)).reversed()
                .thenComparingLong(g -> Json.num(g, "id", 0)));
        return mine;
    }

    private static JsonObject mine(Call c) {
        JsonObject car = c.store().find("userCars", "id", c.param("id"));
        if (car == null || !Json.str(car, "userId").equals(Json.str(c.user(), "id"))) throw new Fail("爱车不存在");
        return car;
    }

    /** AddGarage{tid, carInfo, oemBrand, seriesName, seriesId, timerModelName, brandId}: the first car is the default. */
    private Object add(Call c) {
        JsonObject q = c.body();
        JsonObject model = EpcArea.car(c.store(), Json.num(q, "tid", -1));
        if (model == null) throw new Fail("请选择车型");
        List<JsonObject> mine = cars(c);
        for (JsonObject g : mine) {
            if (Json.num(g, "tid", -1) == Json.num(model, "tid", 0)) throw new Fail("该车型已在车库中");
        }
        JsonObject g = Json.obj("userId", Json.str(c.user(), "id"), "tid", model.get("tid"),
                "carInfo", Json.blank(Json.str(q, "carInfo")) ? Json.str(model, "oemBrand") + " " + Json.str(model, "seriesName")
                        + " " + Json.str(model, "timerModelName") : Json.str(q, "carInfo"),
                "carBrandLogo", model.get("carBrandLogo"), "oemBrand", model.get("oemBrand"), "carBrandId", model.get("brandId"),
                "brandId", model.get("brandId"), "seriesName", model.get("seriesName"), "seriesId", model.get("seriesId"),
                "timerModelName", model.get("timerModelName"), "isDefault", mine.isEmpty() ? 1 : 0,
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        c.store().insert("userCars", g);
        c.msg("添加成功");
        return null;
    }

    private Object setDefault(Call c) {
        JsonObject car = mine(c);
        for (JsonObject g : cars(c)) g.addProperty("isDefault", g == car ? 1 : 0);
        c.msg("设置成功");
        return null;
    }

    /** Deletes a car; when it was the default, the oldest remaining car becomes the default. */
    private Object delete(Call c) {
        JsonObject car = mine(c);
        c.store().table("userCars").remove(car);
        List<JsonObject> rest = cars(c);
        if (Json.num(car, "isDefault", 0) == 1 && !rest.isEmpty()) {
            rest.stream().min(Comparator.comparingLong(g -> Json.num(g, "id", 0))).get().addProperty("isDefault", 1);
        }
        c.msg("删除成功");
        return null;
    }

    /** The user takes the car-owner identity. */
    private Object selectUserType(Call c) {
        JsonObject user = c.user();
        user.addProperty("selectUserType", CAR_OWNER);
        user.addProperty("isSelectedIdentity", 1);
        return null;
    }

    /** ShopMallPostEntity{page, size, goodsMatchType, categoryId, carSeriesId, carBrandId, …}: ShopMallPageEntity. */
    private Object search(Call c) {
        JsonObject q = c.body();
        long page = Math.max(1, Json.num(q, "page", 1)), size = Json.num(q, "size", 20);
        if (size <= 0) size = 20;
        boolean fitsCar = Json.num(q, "goodsMatchType", FITS_CAR) == FITS_CAR;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : c.store().table("products")) {
            if (!Json.blank(Json.str(q, "categoryId")) && !Json.str(q, "categoryId").equals(Json.str(p, "categoryId"))) continue;
            List<String> series = new ArrayList<>();
            p.getAsJsonArray("carSeriesIds").forEach(x -> series.add(x.getAsString()));
            if (fitsCar && !Json.blank(Json.str(q, "carSeriesId")) && !series.contains(Json.str(q, "carSeriesId"))) continue;
            if (fitsCar && !Json.blank(Json.str(q, "carBrandId")) && series.stream().noneMatch(id ->
                    Json.str(q, "carBrandId").equals(Json.str(c.store().find("carSeries", "id", id), "carBrandId")))) continue;
            found.add(result(c.store(), p));
        }
        int total = found.size();
        int from = (int) Math.min(total, (page - 1) * size), to = (int) Math.min(total, from + size);
        return Json.obj("list", found.subList(from, to), "currentPage", page, "pageSize", size, "total", total,
                "pages", (total + size - 1) / size, "extra", "");
    }

    /** ProductEsV2Result of a product at the price the cart charges; its store is the stock position it is sold from (positionsList: that warehouse). */
    private static JsonObject result(Store s, JsonObject p) {
        JsonObject store = s.find("stores", "id", Json.str(p, "storeId"));
        JsonObject o = Json.pick(p, "id", "name", "image", "brandName", "brandSn", "oems", "carNames", "originalPrice", "isTax");
        o.addProperty("price", ProductArea.price(s, p));
        o.add("userId", p.get("sellerUserId"));
        o.add("storeLogo", store.get("storeLogo"));
        o.add("storeName", store.get("storeName"));
        o.add("storeType", store.get("storeType"));
        o.add("baoYouAmount", store.get("baoYouAmount"));
        o.add("positionsId", p.has("positionsId") ? p.get("positionsId") : store.get("id"));
        o.add("positionsName", store.get("cityName"));
        JsonElement names = p.get("carNames");
        o.add("oneCarName", names != null && names.isJsonArray() && names.getAsJsonArray().size() > 0 ? names.getAsJsonArray().get(0) : null);
        o.addProperty("isStock", Json.num(p, "stock", 0) > 0 ? 1 : 0);
        o.add("positionsList", Json.tree(List.of(Json.obj("id", ProductArea.positionId(p), "name", ProductArea.positionName(s, p),
                "isStock", o.get("isStock"), "inventoryNum", Json.num(p, "stock", 0), "isArrival", 0))));
        o.addProperty("leastNum", 1);
        return o;
    }
}
