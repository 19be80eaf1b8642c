/*
 * The stand-in server for the app's REST backend, the buyer's coupons (/api/activity-coupon/… of the
 * coupon package, and the orders a coupon was used on): the coupons stores publish (table "coupons":
 * sellerUserId, couponName, couponType 1 store / 2 goods / 3 brand, couponSpecies, reducePrice,
 * minPrice, startTime, endTime, publishNum, receiveLimit, brandNames) and the ones buyers hold (table
 * "couponPackages": userId, couponId, status 0 usable / 2 used / 3 partly used, receiveTime,
 * orderCodes). A held coupon past its end time counts as expired (1).
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CouponArea implements Area {
    @Override
    public void register(Router r) {
        String pkg = "/api/activity-coupon/app/coupon/package/";
        r.get(pkg + "count/number", this::count);
        r.post(pkg + "list", this::packages);
        r.get(pkg + "use/validate", this::validate);
        r.get(pkg + "manualGet", this::receive);
        r.get("/api/activity-coupon/app/coupon/store/list", this::storeCoupons);
        r.get("/api/order/app/buyer/coupon/order", this::orders);
    }

    /** 0 usable, 1 expired, 2 used, 3 partly used. */
    static long status(JsonObject pkg, JsonObject coupon) {
        long status = Json.num(pkg, "status", 0);
        if (status != 2 && Json.num(coupon, "endTime", Long.MAX_VALUE) < System.currentTimeMillis()) return 1;
        return status;
    }

    /** The buyer's usable coupons (their packages). */
    static List<JsonObject> usable(Store s, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : s.where("couponPackages", "userId", MineArea.id(user))) {
            if (status(p, s.find("coupons", "id", Json.str(p, "couponId"))) == 0) list.add(p);
        }
        return list;
    }

    /** CouponCountEntity: the usable coupons by kind. */
    private Object count(Call c) {
        long[] n = new long[4];
        List<JsonObject> usable = usable(c.store(), c.user());
        for (JsonObject p : usable) n[(int) Json.num(c.store().find("coupons", "id", Json.str(p, "couponId")), "couponType", 1)]++;
        return Json.obj("allSum", usable.size(), "shopSum", n[1], "goodsSum", n[2], "goodsBrandSum", n[3]);
    }

    /** CouponContent of a held coupon. */
    private static JsonObject content(Store s, JsonObject p, JsonObject coupon) {
        JsonObject store = s.find("stores", "sellerUserId", Json.str(coupon, "sellerUserId"));
        long status = status(p, coupon);
        long end = Json.num(coupon, "endTime", 0);
        JsonObject o = Json.pick(coupon, "couponType", "couponSpecies", "reducePrice", "minPrice", "startTime", "endTime",
                "receiveLimit", "brandNames");
        o.add("couponId", coupon.get("id"));
        o.add("couponPackageId", p.get("id"));
        o.add("packageId", p.get("id"));
        o.addProperty("conditionsDescribe", conditions(coupon));
        o.add("shopName", store == null ? null : store.get("storeName"));
        o.addProperty("useScopeText", scope(coupon, store));
        o.add("shopId", coupon.get("sellerUserId"));
        o.addProperty("myCouponStatus", status);
        o.addProperty("useOrOverdueTime", status == 2 || status == 3 ? Json.num(p, "useTime", end) : end);
        o.addProperty("surplusDay", Math.max(0, (end - System.currentTimeMillis()) / (24 * 3600_000L)));
        o.addProperty("timeMode", 1);
        return o;
    }

    /** Where a coupon may be used: its store's goods, some of them, or its brands'. */
    static String scope(JsonObject coupon, JsonObject store) {
        String shop = store == null ? "" : Json.str(store, "storeName");
        switch ((int) Json.num(coupon, "couponType", 1)) {
            case 2: return "限" + shop + "指定商品使用";
            case 3: return "限" + shop + "的" + Json.str(coupon, "brandNames") + "品牌商品使用";
            default: return "限" + shop + "全店商品使用";
        }
    }

    static String conditions(JsonObject coupon) {
        double min = MineArea.num(coupon, "minPrice");
        String reduce = String.valueOf(MineArea.num(coupon, "reducePrice")).replaceAll("\\.0$", "");
        return min <= 0 ? "无门槛减" + reduce : "满" + String.valueOf(min).replaceAll("\\.0$", "") + "减" + reduce;
    }

    /** ReqCoupon{myCouponStatus (none: usable), couponType, shopName}: one page of the buyer's coupons (CouponEntity), one row a coupon with how many of it the buyer holds (havedNum). */
    private Object packages(Call c) {
        Store s = c.store();
        JsonObject req = c.body();
        long want = Json.num(req, "myCouponStatus", 0);
        String type = Json.str(req, "couponType");
        String shop = Json.str(req, "shopName");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject p : s.where("couponPackages", "userId", MineArea.id(c.user()))) {
            JsonObject coupon = s.find("coupons", "id", Json.str(p, "couponId"));
            if (coupon == null) continue;
            long status = status(p, coupon);
            if (status != want && !(want == 2 && status == 3)) continue;
            if (type != null && !type.equals(Json.str(coupon, "couponType"))) continue;
            JsonObject o = rows.computeIfAbsent(Json.str(coupon, "id") + "/" + status, k -> content(s, p, coupon));
            o.addProperty("havedNum", Json.num(o, "havedNum", 0) + 1);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : rows.values()) {
            if (shop == null || String.valueOf(Json.str(o, "shopName")).contains(shop)) list.add(o);
        }
        list.sort(Comparator.comparingLong(o -> Json.num(o, "endTime", 0)));
        return c.page(list);
    }

    private static JsonObject held(Call c, String packageId) {
        JsonObject p = Json.blank(packageId) ? null : c.store().find("couponPackages", "id", packageId);
        if (p == null || !MineArea.id(c.user()).equals(Json.str(p, "userId"))) throw new Fail("优惠券不存在");
        return p;
    }

    /** couponPackageId: may the coupon be used now (before the app opens the goods it applies to). */
    private Object validate(Call c) {
        JsonObject p = held(c, c.param("couponPackageId"));
        JsonObject coupon = c.store().find("coupons", "id", Json.str(p, "couponId"));
        long status = status(p, coupon);
        if (status == 1) throw new Fail("优惠券已过期");
        if (status == 2) throw new Fail("优惠券已使用");
        if (Json.num(coupon, "startTime", 0) > System.currentTimeMillis()) throw new Fail("优惠券未到使用时间");
        return null;
    }

    /** packageId: the orders the coupon was used on (CouponOrderEntity). */
    private Object orders(Call c) {
        JsonObject p = held(c, c.param("packageId"));
        List<JsonObject> list = new ArrayList<>();
        if (p.has("orderCodes")) {
            p.getAsJsonArray("orderCodes").forEach(code -> {
                JsonObject o = c.store().find("orders", "code", code.getAsString());
                list.add(Json.obj("orderId", o == null ? null : o.get("id"), "code", code.getAsString(),
                        "status", o == null ? null : o.get("status"), "transactionType", o == null ? null : o.get("transactionType")));
            });
        }
        return list;
    }

    private static long received(Store s, JsonObject user, JsonObject coupon) {
        return s.where("couponPackages", "couponId", Json.str(coupon, "id")).stream()
                .filter(p -> MineArea.id(user).equals(Json.str(p, "userId"))).count();
    }

    /** couponType, sellerUserId, pageSize: the store's coupons on offer now, with what the buyer already took (StoreCouponEntity). */
    private Object storeCoupons(Call c) {
        Store s = c.store();
        JsonObject user = c.userOrNull();
        String type = c.param("couponType");
        long now = System.currentTimeMillis();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject coupon : s.where("coupons", "sellerUserId", c.param("sellerUserId"))) {
            if (Json.num(coupon, "endTime", Long.MAX_VALUE) < now) continue;
            if (type != null && !type.equals(Json.str(coupon, "couponType"))) continue;
            JsonObject o = Json.pick(coupon, "id", "couponName", "couponType", "couponSpecies", "startTime", "endTime",
                    "reducePrice", "minPrice", "publishNum", "receiveLimit", "brandNames");
            long taken = s.where("couponPackages", "couponId", Json.str(coupon, "id")).size();
            o.addProperty("couponTypeName", new String[]{"", "店铺券", "商品券", "品牌券"}[(int) Json.num(coupon, "couponType", 1)]);
            o.addProperty("conditionsDescribe", conditions(coupon));
            o.addProperty("receiveNum", taken);
            o.addProperty("sendNum", taken);
            o.addProperty("userReceiveNum", user == null ? 0 : received(s, user, coupon));
            // 2: still to be had; 1: all taken.
            o.addProperty("status", taken >= Json.num(coupon, "publishNum", Long.MAX_VALUE) ? 1 : 2);
            o.addProperty("timeMode", 1);
            list.add(o);
        }
        long size = c.paramLong("pageSize", list.size());
        return list.subList(0, (int) Math.min(size, list.size()));
    }

    /** couponId: the buyer takes a coupon, within its per-buyer limit and what is left of it. */
    private Object receive(Call c) {
        Store s = c.store();
        JsonObject user = c.user();
        JsonObject coupon = s.find("coupons", "id", c.param("couponId"));
        if (coupon == null || Json.num(coupon, "endTime", Long.MAX_VALUE) < System.currentTimeMillis()) throw new Fail("优惠券已失效");
        if (s.where("couponPackages", "couponId", Json.str(coupon, "id")).size() >= Json.num(coupon, "publishNum", Long.MAX_VALUE)) {
            throw new Fail("优惠券已被领完");
        }
        if (received(s, user, coupon) >= Json.num(coupon, "receiveLimit", 1)) throw new Fail("已达领取上限");
        s.insert("couponPackages", Json.obj("userId", user.get("id"), "couponId", coupon.get("id"), "status", 0,
                "receiveTime", System.currentTimeMillis()));
        c.msg("领取成功");
        return null;
    }
}
