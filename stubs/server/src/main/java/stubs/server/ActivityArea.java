/*
 * The stand-in server for the app's REST backend, the activity areas a product and a store show
 * (/api/activity-coupon/… for a product, /api/activity-fullgive/…, /api/activity-storediscount/…):
 * the coupons that apply to a product (or all of a store's) and how many of each kind there are, a
 * coupon's detail, a store's full-give activity and what a basket of its goods earns, a store's
 * first-order discounts.
 *
 * Data: "coupons" (shared with the user area's CouponArea, which claims and lists them): id,
 * sellerUserId, couponName, couponType (1 store, 2 goods: productIds, 3 brand: brandNames),
 * couponSpecies, reducePrice, minPrice, startTime, endTime, publishNum, receiveLimit; "couponPackages"
 * (userId, couponId: the coupons buyers hold). "fullGives": id, userId (the store), name, startTime,
 * endTime, discountCondition (1 pieces, 2 yuan), discountType (1 discount, 2 gift), isStandByOverlay,
 * productIds (none: every product of the store), threshoulds [{threshould, discount, giftType
 * (1 goods, 2 pieces), giftNum, gifts}]. "storeDiscounts": sellerId, type (1 first order, 2 first
 * order of the month), minPrice, reducePrice.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ActivityArea implements Area {
    @Override
    public void register(Router r) {
        r.get("/api/activity-coupon/app/coupon/product/list", this::productCoupons);
        r.get("/api/activity-coupon/buyer/coupon/product/numberGroup", this::numberGroup);
        r.get("/api/activity-coupon/buyer/coupon/detail", this::couponDetail);
        r.get("/api/activity-fullgive/app/fullgive/detail", c -> fullGiveDetail(c.store(), fullGive(c.store(), c.param("id"))));
        r.post("/api/activity-fullgive/buyer/fullgive/getDiscountInfo", this::discountInfo);
        r.get("/api/activity-storediscount/app/buyer/storeCoupon/getListBySellerId", this::storeDiscounts);
    }

    static JsonObject coupon(Store s, String id) {
        JsonObject coupon = s.find("coupons", "id", id);
        if (coupon == null) throw new Fail("优惠券不存在");
        return coupon;
    }

    static boolean live(JsonObject coupon) {
        return Json.num(coupon, "endTime", Long.MAX_VALUE) > System.currentTimeMillis();
    }

    static boolean listed(JsonObject o, String field, String value) {
        JsonElement e = o.get(field);
        if (e == null || !e.isJsonArray()) return false;
        for (JsonElement v : e.getAsJsonArray()) if (v.getAsString().equals(value)) return true;
        return false;
    }

    /** Whether the coupon applies to the product: its store's, its goods', its brand's. */
    static boolean covers(JsonObject coupon, JsonObject product) {
        if (!Json.str(coupon, "sellerUserId").equals(Json.str(product, "sellerUserId"))) return false;
        switch ((int) Json.num(coupon, "couponType", 1)) {
            case 2:
                return listed(coupon, "productIds", Json.str(product, "id"));
            case 3:
                String brands = Json.str(coupon, "brandNames");
                return brands != null && List.of(brands.split(",")).contains(Json.str(product, "brandName"));
            default:
                return true;
        }
    }

    static String conditions(JsonObject coupon) {
        String reduce = String.valueOf(ProductArea.num(coupon, "reducePrice")).replaceAll("\\.0$", "");
        double min = ProductArea.num(coupon, "minPrice");
        return min <= 0 ? "无门槛减" + reduce : "满" + String.valueOf(min).replaceAll("\\.0$", "") + "减" + reduce;
    }

    /** StoreCouponEntity of a coupon, with how many of it the buyer holds. */
    static JsonObject couponRow(Store s, JsonObject coupon, JsonObject user) {
        JsonObject o = Json.pick(coupon, "id", "couponName", "couponType", "couponSpecies", "reducePrice", "minPrice",
                "startTime", "endTime", "publishNum", "receiveLimit", "brandNames");
        o.addProperty("couponTypeName", new String[]{"", "店铺券", "商品券", "品牌券"}[(int) Json.num(coupon, "couponType", 1)]);
        o.addProperty("conditionsDescribe", conditions(coupon));
        o.addProperty("timeMode", 1);
        long held = 0, taken = 0;
        for (JsonObject p : s.where("couponPackages", "couponId", Json.str(coupon, "id"))) {
            taken++;
            if (user != null && Json.str(p, "userId").equals(Json.str(user, "id"))) held++;
        }
        o.addProperty("receiveNum", taken);
        o.addProperty("userReceiveNum", held);
        // The app's coupon lists claim a coupon of status 2; 1 is one there is none left of.
        o.addProperty("status", taken < Json.num(coupon, "publishNum", Long.MAX_VALUE) ? 2 : 1);
        return o;
    }

    /**
     * couponType (none: all), productId: the live coupons that apply to the product; productId -1 (the
     * sheet of a store's page): the live coupons of the store sellerUserId.
     */
    private Object productCoupons(Call c) {
        Store s = c.store();
        boolean wholeStore = "-1".equals(c.param("productId"));
        JsonObject product = wholeStore ? null : ProductArea.product(s, c.param("productId"));
        String type = c.param("couponType");
        JsonObject user = c.userOrNull();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject coupon : s.table("coupons")) {
            if (!live(coupon) || !(wholeStore ? Json.str(coupon, "sellerUserId").equals(c.param("sellerUserId")) : covers(coupon, product))) continue;
            if (!Json.blank(type) && !type.equals(Json.str(coupon, "couponType"))) continue;
            list.add(couponRow(s, coupon, user));
        }
        return list.subList(0, (int) Math.min(list.size(), c.paramLong("pageSize", list.size())));
    }

    /** productId: how many store, goods and brand coupons apply, and the store's full-give (CouponGroupEntity). */
    private Object numberGroup(Call c) {
        Store s = c.store();
        JsonObject product = ProductArea.product(s, c.param("productId"));
        int[] n = new int[4];
        for (JsonObject coupon : s.table("coupons")) {
            if (live(coupon) && covers(coupon, product)) n[(int) Json.num(coupon, "couponType", 1)]++;
        }
        JsonObject store = ProductArea.storeOf(s, product);
        JsonObject give = productFullGive(s, product);
        return Json.obj("storeCount", n[1], "productCount", n[2], "brandCount", n[3], "shopId", product.get("sellerUserId"),
                "sellerId", product.get("sellerUserId"), "shopName", store == null ? null : store.get("storeName"),
                "fullGiveInfo", give == null ? null : fullGiveInfo(give));
    }

    /** couponId: the coupon (CouponDetailEntity), with its store and the buyer's share. */
    private Object couponDetail(Call c) {
        Store s = c.store();
        JsonObject coupon = coupon(s, c.param("couponId"));
        JsonObject o = couponRow(s, coupon, c.userOrNull());
        JsonObject store = s.find("stores", "sellerUserId", Json.str(coupon, "sellerUserId"));
        o.add("sellerId", coupon.get("sellerUserId"));
        o.add("sellerCompanyName", store == null ? null : store.get("storeName"));
        o.addProperty("useScopeText", Json.str(o, "couponTypeName") + "：" + (store == null ? "" : Json.str(store, "storeName")));
        o.addProperty("userAvailableNum", Json.num(o, "userReceiveNum", 0));
        return o;
    }

    // ---- full-give ----

    static JsonObject fullGive(Store s, String id) {
        JsonObject give = Json.blank(id) ? null : s.find("fullGives", "id", id);
        if (give == null) throw new Fail("满赠活动不存在");
        return give;
    }

    static boolean inFullGive(JsonObject give, JsonObject product) {
        if (!Json.str(give, "userId").equals(Json.str(product, "sellerUserId"))) return false;
        return !give.has("productIds") || listed(give, "productIds", Json.str(product, "id"));
    }

    static JsonObject productFullGive(Store s, JsonObject product) {
        for (JsonObject give : s.table("fullGives")) {
            if (Json.num(give, "endTime", Long.MAX_VALUE) > System.currentTimeMillis() && inFullGive(give, product)) return give;
        }
        return null;
    }

    /** FullGiveInfoContent of an activity. */
    static JsonObject fullGiveInfo(JsonObject give) {
        JsonObject o = Json.pick(give, "id", "userId", "startTime", "endTime", "discountCondition", "discountType", "isStandByOverlay", "threshoulds");
        o.addProperty("productScope", give.has("productIds") ? 2 : 1);
        return o;
    }

    /** FullgiveDetailEntity. */
    static JsonObject fullGiveDetail(Store s, JsonObject give) {
        JsonObject o = fullGiveInfo(give);
        JsonObject store = s.find("stores", "sellerUserId", Json.str(give, "userId"));
        o.add("name", give.get("name"));
        o.add("storeName", store == null ? null : store.get("storeName"));
        o.add("companyName", store == null ? null : store.get("storeName"));
        o.addProperty("discountConditionText", Json.num(give, "discountCondition", 1) == 1 ? "按件数" : "按金额");
        o.addProperty("discountTypeText", Json.num(give, "discountType", 1) == 1 ? "满折" : "满赠");
        o.addProperty("status", Json.num(give, "endTime", Long.MAX_VALUE) > System.currentTimeMillis() ? 1 : 2);
        return o;
    }

    /**
     * ReqDiscountInfo{fullgiveId, forms [{sellerProductNum, sellerProductPrice}]}: whether the basket
     * reaches a threshold (isSatisfy), what it earns (content) and the discount in yuan.
     */
    private Object discountInfo(Call c) {
        JsonObject give = fullGive(c.store(), Json.str(c.body(), "fullgiveId"));
        double pieces = 0, amount = 0;
        JsonElement forms = c.body().get("forms");
        if (forms != null && forms.isJsonArray()) {
            for (JsonElement f : forms.getAsJsonArray()) {
                JsonObject form = f.getAsJsonObject();
                double n = ProductArea.num(form, "sellerProductNum");
                pieces += n;
                amount += n * ProductArea.num(form, "sellerProductPrice");
            }
        }
        boolean byPieces = Json.num(give, "discountCondition", 1) == 1;
        double reached = byPieces ? pieces : amount;
        JsonObject best = null;
        JsonArray tiers = give.has("threshoulds") ? give.getAsJsonArray("threshoulds") : new JsonArray();
        for (JsonElement t : tiers) {
            JsonObject tier = t.getAsJsonObject();
            if (reached >= ProductArea.num(tier, "threshould") && (best == null || ProductArea.num(tier, "threshould") > ProductArea.num(best, "threshould"))) best = tier;
        }
        String unit = byPieces ? "件" : "元";
        if (best == null) {
            double first = tiers.isEmpty() ? 0 : ProductArea.num(tiers.get(0).getAsJsonObject(), "threshould");
            return Json.obj("isSatisfy", 0, "content", "还差" + fmt(first - reached) + unit + "可享受满赠优惠", "discountAmount", 0);
        }
        if (Json.num(give, "discountType", 1) == 1) {
            double discount = ProductArea.num(best, "discount");
            double off = Math.round(amount * (1 - discount / 10) * 100) / 100.0;
            return Json.obj("isSatisfy", 1, "content", "已满" + fmt(ProductArea.num(best, "threshould")) + unit + "享" + fmt(discount) + "折", "discountAmount", off);
        }
        return Json.obj("isSatisfy", 1, "content", "已满" + fmt(ProductArea.num(best, "threshould")) + unit + "送" + Json.num(best, "giftNum", 1) + "件", "discountAmount", 0);
    }

    static String fmt(double v) {
        return String.valueOf(v).replaceAll("\\.0$", "");
    }

    /** sellerId: the store's first-order and first-order-of-the-month discounts (TimeStoreCouponEntity). */
    private Object storeDiscounts(Call c) {
        JsonObject first = null, month = null;
        for (JsonObject d : c.store().where("storeDiscounts", "sellerId", c.param("sellerId"))) {
            JsonObject o = d.deepCopy();
            o.addProperty("conditionsDescribe", conditions(d));
            o.addProperty("useScopeText2", "全店商品可用");
            if (Json.num(d, "type", 1) == 1) first = o;
            else month = o;
        }
        return Json.obj("thefirstTimeStoreCoupon", first, "monthTimeStoreCoupon", month);
    }
}
