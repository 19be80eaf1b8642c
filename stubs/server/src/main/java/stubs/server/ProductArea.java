/*
 * The stand-in server for the app's REST backend, area "product" (/api/product/app/buyer/…): a
 * product's detail, its stock per warehouse, arrival and promotion reminders, the buyer's cart, the
 * marketing messages' products and following a store.
 *
 * Data model (other areas read it too):
 * - "products" (seed.json): id, sellerUserId, storeId, name, image, brandName, brandSn, oems, categoryName,
 *   carNames, price, originalPrice, stock, isTax, qualityName, packingSpec, detail; optional images (paths),
 *   positionsId, replaceOems, aftersaleExplain, minBuyerNumber (a factory's least order of it), transactionTypeEnum
 *   (the trading system it is sold in: 0, the default, the app's mall; 1 agent purchase, the PC mall's 代理采购 system,
 *   which keeps its cart and whose orders wait for the seller's confirmation). A product sits
 *   in one warehouse: id positionsId (else its storeId), named after its store's city ("杭州市仓"), holding
 *   "stock" pieces; or, with "positions" [{id, cityName, stock}], in those warehouses ("stock" their sum).
 * - "stores" (seed.json): sellerUserId, storeName, storeLogo, storeType, cityName, baoYouAmount, …; optional
 *   invoiceType (the order form's: 1 sells with an invoice only, 2 without, 3 either, the default), serviceTags
 *   [{id, months}] (the store's service promises: a "serviceTags" row each, months the warranty's length).
 * - "serviceTags" (seed.json, the platform's service promises): id, name, image, description.
 * - "promotions" (flash sales, shared with the search area): id, productId, promotionPrice, startHours,
 *   endHours (from the seed's load), limit, sold. A product's promotion is upcoming (activeStatus 2),
 *   running (3), else the product has none (1).
 * - "assembles" (group-buys, shared with the search and spellgroup areas): id, productId, price, minNum;
 *   optional userMinNum, userMaxNum, productMinNum, endHours.
 * - "cart": id, userId, cartType (2 = the buyer's cart; 1 = the agent-purchase cart, where a product of transactionTypeEnum 1
 *   goes: the app neither counts nor lists it), sellerProductId, positionsId (its warehouse), num, activeId, createTime.
 * - "arrivalReminders": userId, sellerProductId, positionsId; "promotionReminders": userId, sellerProductId, activeId.
 * - "shopCollections": id, userId, sellerUserId (the user area lists and deletes them).
 * - "marketMsgs": id, sellerUserId, title, content, optional imgurls; either productIds (a discount message:
 *   the products it offers) or relationId (a flash-sale message: the "promotions" row it announces).
 * - "rebateGroups" (a seller's rebate rule, RebateContentEntity): id, sellerUserId, rebateName, rebateType (1 the
 *   whole store, 2 the brands of its detailList's brandIds), accountingType, status (1 in force), isRebate, detailList
 *   [{id, rebateGroupId, brandIds, sort, brandList, percentList [{startMoney, endMoney, rebatePercent, isExtra, …}]}].
 * - "recommendOrders" (orders a seller recommends to a buyer in chat): id, recommendOrderNo, sellerUserId,
 *   buyerUserId, status (0 open, 1 ordered, 2 closed), products [{sellerProductId, num}].
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ProductArea implements Area {
    static final int CART = 2;
    /** cartType of the agent-purchase system's cart (PC mall), which takes the products of transactionTypeEnum 1. */
    static final int AGENT_CART = 1;
    /** transactionTypeEnum of a product sold in the agent-purchase system. */
    static final int AGENT_PURCHASE = 1;
    /** Reply code of a quantity above the stock; its data is the stock (the app's onFailure(code, msg, data)). */
    static final int NOT_ENOUGH = 100304;
    private static final long HOUR = 3600_000L;
    private static final long LOADED = System.currentTimeMillis();

    @Override
    public void register(Router r) {
        String p = "/api/product/app/buyer/";
        r.get(p + "sellerproduct/findsellerprouductbyidv2", this::detail);
        r.get(p + "sellerproduct/findsellerprouductbyid", this::detail);
        r.get(p + "sellerproduct/getcheckiventorynum", this::stockFor);
        r.get(p + "sellerproduct/checkbuynow", c -> {
            long stock = stockFor(c);
            if (c.paramLong("num", 1) > stock) throw new Fail(NOT_ENOUGH, "库存不足", stock);
            return stock;
        });
        r.post(p + "sellerproduct/savereminder", this::promotionReminder);
        r.get(p + "sellerproductremind/add", this::arrivalReminder);
        r.post(p + "cart/add", this::cartAdd);
        r.get(p + "cart/count", c -> cartRows(c.store(), uid(c.user()), c.paramLong("cartType", CART)).size());
        r.post(p + "cart/count", c -> cartRows(c.store(), uid(c.user()), c.paramLong("cartType", CART)).size());
        r.get(p + "cart/findlistv2", this::cartList);
        r.get(p + "cart/findlist", this::cartList);
        r.post(p + "cart/updateNum", this::cartUpdate);
        r.post(p + "cart/deletelist", this::cartDelete);
        r.post(p + "shopcollection/save", this::collect);
        r.post(p + "marketmsg/findproductbymsgid", this::msgProducts);
        r.post(p + "marketmsg/findproductbymsgidv2", this::msgPromotion);
        r.get(p + "recommendorder/checkrecomendorder", this::checkRecommendOrder);
    }

    static String uid(JsonObject user) {
        return Json.str(user, "id");
    }

    // ---- products ----

    static JsonObject product(Store s, Object id) {
        JsonObject p = s.find("products", "id", id);
        if (p == null) throw new Fail("商品不存在或已下架");
        return p;
    }

    static JsonObject storeOf(Store s, JsonObject product) {
        return s.find("stores", "sellerUserId", Json.str(product, "sellerUserId"));
    }

    /** The trading system the product is sold in (its transactionTypeEnum): 0 the app's mall, 1 agent purchase. */
    static long transactionType(JsonObject product) {
        return Json.num(product, "transactionTypeEnum", 0);
    }

    /** The store's service promises as ServiceTagStore rows: each of its "serviceTags" with the tag's name, image and description. */
    static JsonArray serviceTags(Store s, JsonObject store) {
        JsonArray tags = new JsonArray();
        JsonElement refs = store == null ? null : store.get("serviceTags");
        if (refs == null || !refs.isJsonArray()) return tags;
        for (JsonElement e : refs.getAsJsonArray()) {
            JsonObject ref = e.getAsJsonObject();
            JsonObject tag = s.find("serviceTags", "id", Json.str(ref, "id"));
            if (tag == null) continue;
            JsonObject o = Json.pick(tag, "id", "name", "image", "appImage", "description");
            o.add("months", ref.has("months") ? ref.get("months") : null);
            tags.add(o);
        }
        return tags;
    }

    /**
     * The seller's main parts (categoryNames, "滤清器,制动系统"): a factory's as its archive names them, else the
     * ones its company registered, else the categories of the goods it sells.
     */
    static String mainParts(Store s, String sellerUserId) {
        JsonObject factory = s.find("factories", "userId", sellerUserId);
        if (factory != null && !Json.blank(Json.str(factory, "categoryNames"))) return Json.str(factory, "categoryNames");
        JsonObject seller = s.find("users", "id", sellerUserId);
        JsonElement company = seller == null ? null : seller.get("company");
        if (company != null && company.isJsonObject() && !Json.blank(Json.str(company.getAsJsonObject(), "categoryNames"))) {
            return Json.str(company.getAsJsonObject(), "categoryNames");
        }
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject p : s.where("products", "sellerUserId", sellerUserId)) {
            if (!Json.blank(Json.str(p, "categoryName"))) names.add(Json.str(p, "categoryName"));
        }
        return names.isEmpty() ? null : String.join(",", names);
    }

    /** When a group-buy ends: its endHours (72 by default) after the seed's load. */
    static long assembleEnd(JsonObject assemble) {
        return LOADED + Json.num(assemble, "endHours", 72) * HOUR;
    }

    static long positionId(JsonObject product) {
        return Json.num(product, "positionsId", Json.num(product, "storeId", 0));
    }

    static String positionName(Store s, JsonObject product) {
        JsonObject store = storeOf(s, product);
        return (store == null ? "" : String.valueOf(Json.str(store, "cityName"))) + "仓";
    }

    /** The product's warehouses {id, cityName, stock}: its "positions", else the one of positionId in its store's city. */
    static List<JsonObject> positions(Store s, JsonObject p) {
        List<JsonObject> list = new ArrayList<>();
        if (p.has("positions")) {
            p.getAsJsonArray("positions").forEach(w -> list.add(w.getAsJsonObject()));
            return list;
        }
        JsonObject store = storeOf(s, p);
        list.add(Json.obj("id", positionId(p), "cityName", store == null ? null : store.get("cityName"), "stock", Json.num(p, "stock", 0)));
        return list;
    }

    /** The product's warehouse of that id, else its first. */
    static JsonObject position(Store s, JsonObject p, Object id) {
        List<JsonObject> list = positions(s, p);
        for (JsonObject w : list) {
            if (Json.str(w, "id").equals(String.valueOf(id))) return w;
        }
        return list.get(0);
    }

    /** Takes num pieces (a negative num returns them) from the product's stock and its warehouse's. */
    static void take(Store s, JsonObject p, Object positionsId, long num) {
        p.addProperty("stock", Json.num(p, "stock", 0) - num);
        if (p.has("positions")) {
            JsonObject w = position(s, p, positionsId);
            w.addProperty("stock", Json.num(w, "stock", 0) - num);
        }
    }

    /** The product's running or upcoming flash sale, or null. */
    static JsonObject promotion(Store s, JsonObject product) {
        long now = System.currentTimeMillis();
        for (JsonObject pr : s.where("promotions", "productId", Json.str(product, "id"))) {
            if (LOADED + Json.num(pr, "endHours", 0) * HOUR > now) return pr;
        }
        return null;
    }

    static boolean running(JsonObject promotion) {
        return promotion != null && LOADED + Json.num(promotion, "startHours", 0) * HOUR <= System.currentTimeMillis();
    }

    /** ms until a promotion starts (upcoming) or ends (running). */
    static long remainingTime(JsonObject promotion) {
        return LOADED + Json.num(promotion, running(promotion) ? "endHours" : "startHours", 0) * HOUR - System.currentTimeMillis();
    }

    static JsonObject assemble(Store s, JsonObject product) {
        return s.find("assembles", "productId", Json.str(product, "id"));
    }

    /** The least pieces a buyer opens or joins a group of the group-buy with (its minNum: "3件起拼"). */
    static long leastNum(JsonObject assemble) {
        return Json.num(assemble, "minNum", 1);
    }

    /** Price the buyer pays now: the running flash sale's, else the product's (a group-buy's order, source 5, takes its group price). */
    static double price(Store s, JsonObject product) {
        JsonObject pr = promotion(s, product);
        if (running(pr)) return num(pr, "promotionPrice");
        return num(product, "price");
    }

    static double num(JsonObject o, String name) {
        String v = Json.str(o, name);
        return v == null ? 0 : Double.parseDouble(v);
    }

    /** ItemDetailEntity: the product, its warehouse, its flash sale or group-buy, store, reminders. */
    private Object detail(Call c) {
        Store s = c.store();
        JsonObject p = product(s, c.param("id"));
        JsonObject user = c.userOrNull();
        JsonObject store = storeOf(s, p);
        JsonObject o = Json.pick(p, "id", "name", "brandName", "brandSn", "oems", "isTax", "originalPrice", "detail",
                "packingSpec", "qualityName", "categoryName", "aftersaleExplain");
        o.add("price", p.get("price"));
        o.add("userId", p.get("sellerUserId"));
        o.add("replaceOemsList", p.has("replaceOems") ? p.get("replaceOems") : new JsonArray());
        JsonArray cars = new JsonArray();
        JsonElement carNames = p.get("carNames");
        if (carNames != null && carNames.isJsonArray()) {
            for (JsonElement n : carNames.getAsJsonArray()) {
                String[] parts = n.getAsString().split(" ", 2);
                cars.add(Json.obj("oemBrand", parts[0], "seriesName", parts.length > 1 ? parts[1] : null, "carName", n.getAsString()));
            }
        }
        o.add("carList", cars);
        JsonArray images = new JsonArray();
        JsonElement paths = p.has("images") ? p.get("images") : Json.tree(List.of(Json.str(p, "image")));
        int sort = 0;
        for (JsonElement path : paths.getAsJsonArray()) images.add(Json.obj("path", path, "sort", sort++));
        o.add("sellerProductImgs", images);
        long stock = Json.num(p, "stock", 0);
        JsonArray positions = new JsonArray();
        for (JsonObject w : positions(s, p)) {
            boolean arrival = user != null && s.where("arrivalReminders", "userId", uid(user)).stream()
                    .anyMatch(a -> Json.str(a, "sellerProductId").equals(Json.str(p, "id")) && Json.str(w, "id").equals(Json.str(a, "positionsId")));
            positions.add(Json.obj("id", w.get("id"), "name", Json.str(w, "cityName") + "仓",
                    "isStock", Json.num(w, "stock", 0) > 0 ? 1 : 0, "isArrival", arrival ? 1 : 0));
        }
        o.add("positionsList", positions);
        if (store != null) {
            o.add("shopName", store.get("storeName"));
            o.add("shopLogo", store.get("storeLogo"));
            o.add("storeType", store.get("storeType"));
            o.addProperty("shopAddress", Json.str(store, "provinceName") + Json.str(store, "cityName"));
            double baoYou = num(store, "baoYouAmount");
            o.add("baoYouInfo", Json.obj("baoYou", baoYou > 0 ? 3 : 2, "amount", (long) baoYou));
        }
        o.add("serviceTagStoreList", serviceTags(s, store));
        o.addProperty("transactionTypeEnum", transactionType(p));
        // The seller's main parts; a factory's goods (the manufacture area's "factories"): its order minimum and years.
        o.addProperty("categoryNames", mainParts(s, Json.str(p, "sellerUserId")));
        JsonObject factory = s.find("factories", "userId", Json.str(p, "sellerUserId"));
        o.add("moq", factory == null ? Json.tree(0) : factory.get("moq"));
        if (factory != null) {
            o.add("establishYear", factory.get("establishYear"));
        }
        o.addProperty("minBuyerNumber", Json.num(p, "minBuyerNumber", 0));
        o.addProperty("activeStatus", 1);
        o.add("activeId", null);
        JsonObject pr = promotion(s, p);
        if (pr != null) {
            boolean run = running(pr);
            long start = LOADED + Json.num(pr, "startHours", 0) * HOUR;
            long end = LOADED + Json.num(pr, "endHours", 0) * HOUR;
            o.addProperty("activeStatus", run ? 3 : 2);
            o.add("activeId", pr.get("id"));
            o.addProperty("price", num(pr, "promotionPrice"));
            o.addProperty("originalPrice", num(p, "price"));
            o.addProperty("startTime", start);
            o.addProperty("endTime", end);
            o.addProperty("remainingTime", remainingTime(pr));
            o.add("limit", pr.get("limit"));
            long limit = Json.num(pr, "limit", 0);
            o.addProperty("purchasedRate", limit <= 0 ? 0 : Math.min(100.0, 100.0 * Json.num(pr, "sold", 0) / limit));
            o.addProperty("isReminder", user != null && s.where("promotionReminders", "userId", uid(user)).stream()
                    .anyMatch(m -> Json.str(m, "activeId").equals(Json.str(pr, "id"))) ? 1 : 0);
        }
        JsonObject a = assemble(s, p);
        if (a != null) {
            o.add("assembleId", a.get("id"));
            o.addProperty("originalPrice", num(p, "price"));
            o.add("price", a.get("price"));
            o.addProperty("userMinNum", Json.num(a, "userMinNum", 2));
            o.addProperty("userMaxNum", Json.num(a, "userMaxNum", 5));
            o.addProperty("productMinNum", Json.num(a, "productMinNum", Json.num(a, "minNum", 2)));
            o.addProperty("minBuyNum", leastNum(a));
            o.addProperty("maxBuyNum", Math.max(1, stock));
            o.addProperty("assembleEndTime", assembleEnd(a));
        }
        if ("1".equals(c.param("goodsType"))) {
            JsonObject n = s.find("newExclusives", "productId", Json.str(p, "id"));
            if (n != null) {
                o.add("newExclusivePrice", n.get("price"));
                o.add("newExclusiveMaxNum", n.get("maxNum"));
            }
        }
        o.addProperty("isCollection", user != null && collection(s, user, Json.str(p, "sellerUserId")) != null ? 1 : 0);
        o.add("rebateGroupInfo", rebateGroup(s, p, pr, a));
        return o;
    }

    /** The seller's rebate rule in force that covers the product, with the activity that keeps it from the rebate (activityType 1 flash sale, 2 group-buy). */
    private static JsonObject rebateGroup(Store s, JsonObject p, JsonObject promotion, JsonObject assemble) {
        for (JsonObject g : s.where("rebateGroups", "sellerUserId", Json.str(p, "sellerUserId"))) {
            if (Json.num(g, "status", 0) != 1) continue;
            boolean covers = Json.num(g, "rebateType", 1) == 1;
            for (JsonElement d : g.getAsJsonArray("detailList")) {
                String brands = "," + Json.str(d.getAsJsonObject(), "brandIds") + ",";
                covers |= brands.contains("," + Json.str(p, "brandId") + ",");
            }
            if (!covers) continue;
            JsonObject o = g.deepCopy();
            o.addProperty("activityType", promotion != null ? 1 : assemble != null ? 2 : 0);
            return o;
        }
        return null;
    }

    /** Pieces of the product the buyer may take now: its warehouse's stock, capped by a running flash sale's limit. */
    private long stockFor(Call c) {
        JsonObject p = product(c.store(), c.param("sellerProductId"));
        long stock = Json.num(position(c.store(), p, c.param("sellerPositionsId")), "stock", 0);
        JsonObject pr = promotion(c.store(), p);
        if (running(pr) && Json.num(pr, "limit", 0) > 0 && Json.str(pr, "id").equals(c.param("activeId"))) {
            stock = Math.min(stock, Json.num(pr, "limit", 0));
        }
        return stock;
    }

    /** ReqSaveReminder{id, activeId}: remind the buyer when the product's flash sale starts. */
    private Object promotionReminder(Call c) {
        JsonObject user = c.user();
        JsonObject p = product(c.store(), Json.str(c.body(), "id"));
        JsonObject pr = promotion(c.store(), p);
        if (pr == null || running(pr)) throw new Fail("该促销活动已开始");
        c.store().insert("promotionReminders", Json.obj("userId", user.get("id"), "sellerProductId", p.get("id"), "activeId", pr.get("id")));
        return null;
    }

    /** sellerProductId, sellerPositionsId: notify the buyer when an out-of-stock product arrives. */
    private Object arrivalReminder(Call c) {
        JsonObject user = c.user();
        JsonObject p = product(c.store(), c.param("sellerProductId"));
        JsonObject w = position(c.store(), p, c.param("sellerPositionsId"));
        if (Json.num(w, "stock", 0) > 0) throw new Fail("该商品有货，可直接购买");
        c.store().insert("arrivalReminders", Json.obj("userId", user.get("id"), "sellerProductId", p.get("id"),
                "positionsId", w.get("id")));
        return null;
    }

    // ---- cart ----

    /** The user's rows of one cart (CART the app's, AGENT_CART the agent-purchase system's). */
    static List<JsonObject> cartRows(Store s, String userId, long cartType) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : s.where("cart", "userId", userId)) {
            if (Json.num(row, "cartType", CART) == cartType) rows.add(row);
        }
        return rows;
    }

    /** The cart a product goes into: the agent-purchase system's for a product sold there, else the app's. */
    static int cartType(JsonObject product) {
        return transactionType(product) == AGENT_PURCHASE ? AGENT_CART : CART;
    }

    /**
     * ReqAdd{sellerProductId, positionsId, num}: into the product's cart (cartType), added to the row of the same
     * product and warehouse; answers the app's cart's count.
     */
    private Object cartAdd(Call c) {
        JsonObject user = c.user();
        Store s = c.store();
        JsonObject req = c.body();
        JsonObject p = product(s, Json.str(req, "sellerProductId"));
        if (Json.str(p, "sellerUserId").equals(Json.str(user, "id"))) throw new Fail("自己店铺的商品不能加入购物车~");
        long num = Math.max(1, Json.num(req, "num", 1));
        JsonObject w = position(s, p, Json.str(req, "positionsId"));
        JsonObject row = null;
        for (JsonObject r : cartRows(s, uid(user), cartType(p))) {
            if (Json.str(r, "sellerProductId").equals(Json.str(p, "id")) && Json.str(w, "id").equals(Json.str(r, "positionsId"))) row = r;
        }
        long total = num + (row == null ? 0 : Json.num(row, "num", 0));
        long stock = Json.num(w, "stock", 0);
        if (total > stock) throw new Fail(NOT_ENOUGH, stock == 0 ? "该商品没有库存哦~" : "库存不足，最多可购买" + stock + "件", stock);
        if (row == null) {
            JsonObject pr = promotion(s, p);
            s.insert("cart", Json.obj("userId", user.get("id"), "cartType", cartType(p), "sellerProductId", p.get("id"),
                    "positionsId", w.get("id"), "num", total, "activeId", running(pr) ? pr.get("id") : null,
                    "createTime", System.currentTimeMillis()));
        } else {
            row.addProperty("num", total);
        }
        return cartRows(s, uid(user), CART).size();
    }

    /** CartEntity: the buyer's cart of that cartType (the app's by default) by store (CartsShop), products no longer on sale apart. */
    private Object cartList(Call c) {
        JsonObject user = c.user();
        Store s = c.store();
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        JsonArray invalid = new JsonArray();
        List<JsonObject> rows = new ArrayList<>(cartRows(s, uid(user), c.paramLong("cartType", CART)));
        rows.sort((a, b) -> Long.compare(Json.num(b, "createTime", 0), Json.num(a, "createTime", 0)));
        for (JsonObject row : rows) {
            JsonObject p = s.find("products", "id", Json.str(row, "sellerProductId"));
            JsonObject line = p == null ? Json.obj("sellerProductId", row.get("sellerProductId")) : cartLine(s, p);
            line.add("cartId", row.get("id"));
            line.add("num", row.get("num"));
            JsonObject w = p == null ? null : position(s, p, Json.str(row, "positionsId"));
            if (w != null) {
                line.add("positionsId", w.get("id"));
                line.add("cityName", w.get("cityName"));
            }
            if (p == null || Json.num(w, "stock", 0) <= 0) {
                line.addProperty("failureReason", p == null ? "商品已下架" : "商品已售罄");
                invalid.add(line);
                continue;
            }
            JsonObject store = storeOf(s, p);
            String seller = Json.str(p, "sellerUserId");
            JsonObject shop = shops.computeIfAbsent(seller, k -> Json.obj("sellerUserId", p.get("sellerUserId"),
                    "shopName", store == null ? null : store.get("storeName"), "shopLogo", store == null ? null : store.get("storeLogo"),
                    "storeType", store == null ? null : store.get("storeType"),
                    "baoYouAmount", store == null ? null : store.get("baoYouAmount"), "proprietaryType", 1,
                    "proprietaryId", null, "sellerProductList", new JsonArray()));
            shop.getAsJsonArray("sellerProductList").add(line);
        }
        return Json.obj("cartShopList", new ArrayList<>(shops.values()), "cartProductInvalidList", invalid);
    }

    /** SellerProduct of a product as the cart shows it. */
    static JsonObject cartLine(Store s, JsonObject p) {
        JsonObject o = Json.pick(p, "name", "brandName", "brandSn", "oems", "isTax", "image", "carNames", "sellerUserId");
        o.add("sellerProductId", p.get("id"));
        o.addProperty("price", price(s, p));
        o.add("originalPrice", p.get("originalPrice"));
        o.addProperty("positionsId", positionId(p));
        JsonObject store = storeOf(s, p);
        o.add("cityName", store == null ? null : store.get("cityName"));
        JsonObject pr = promotion(s, p);
        o.addProperty("activeStatus", pr == null ? 1 : running(pr) ? 3 : 2);
        o.add("activeId", pr == null ? null : pr.get("id"));
        // ms until the sale starts (2) or ends (3): the cart counts it down
        if (pr != null) o.addProperty("remainingTime", remainingTime(pr));
        // The coupons of its store that apply to it (CouponContent); the cart offers the first one.
        JsonArray coupons = new JsonArray();
        for (JsonObject coupon : s.table("coupons")) {
            if (!ActivityArea.live(coupon) || !ActivityArea.covers(coupon, p)) continue;
            JsonObject row = Json.pick(coupon, "couponType", "couponSpecies", "reducePrice", "minPrice", "startTime", "endTime", "brandNames");
            row.add("couponId", coupon.get("id"));
            row.addProperty("conditionsDescribe", ActivityArea.conditions(coupon));
            coupons.add(row);
        }
        o.add("coupons", coupons);
        o.add("serviceTagStoreList", serviceTags(s, store));
        return o;
    }

    private JsonObject ownRow(Call c, Object cartId) {
        JsonObject row = c.store().find("cart", "id", cartId);
        if (row == null || !Json.str(row, "userId").equals(Json.str(c.user(), "id"))) throw new Fail("购物车商品不存在");
        return row;
    }

    /** ReqUpdateNum{cartId, num}: the row's new quantity, within its warehouse's stock. */
    private Object cartUpdate(Call c) {
        JsonObject row = ownRow(c, Json.str(c.body(), "cartId"));
        long num = Json.num(c.body(), "num", 0);
        if (num < 1) throw new Fail("购买数量不能少于1件");
        JsonObject p = product(c.store(), Json.str(row, "sellerProductId"));
        long stock = Json.num(position(c.store(), p, Json.str(row, "positionsId")), "stock", 0);
        if (num > stock) throw new Fail(NOT_ENOUGH, "库存不足，最多可购买" + stock + "件", stock);
        row.addProperty("num", num);
        return num;
    }

    /** ReqDeleteList{ids}: those of the buyer's cart rows removed; answers how many are left. */
    private Object cartDelete(Call c) {
        JsonElement ids = c.body().get("ids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw new Fail("请选择要删除的商品");
        for (JsonElement id : ids.getAsJsonArray()) {
            if (!id.isJsonNull()) c.store().table("cart").remove(ownRow(c, id.getAsString()));
        }
        c.msg("删除成功");
        return cartRows(c.store(), uid(c.user()), CART).size();
    }

    // ---- stores followed ----

    static JsonObject collection(Store s, JsonObject user, String sellerUserId) {
        for (JsonObject row : s.where("shopCollections", "userId", Json.str(user, "id"))) {
            if (Json.str(row, "sellerUserId").equals(sellerUserId)) return row;
        }
        return null;
    }

    /** ReqSave{sellerUserId}: follow the store, or stop following it when the buyer already does. */
    private Object collect(Call c) {
        JsonObject user = c.user();
        String seller = Json.str(c.body(), "sellerUserId");
        if (seller == null || c.store().find("stores", "sellerUserId", seller) == null) throw new Fail("店铺不存在");
        JsonObject row = collection(c.store(), user, seller);
        if (row != null) {
            c.store().table("shopCollections").remove(row);
            c.msg("已取消收藏");
        } else {
            c.store().insert("shopCollections", Json.obj("userId", user.get("id"), "sellerUserId", Long.parseLong(seller)));
            c.msg("收藏成功");
        }
        return null;
    }

    // ---- marketing messages ----

    /**
     * ReqFindProductByMsgId{marketMsgId}: a flash-sale message (FindProductByMsgIdEntity): the message,
     * its store and the sale's state (activeStatus 1 not started, 2 running, 3 ended; remainingTime in
     * ms until the start or the end). The goods are listed by the search area's findtimendpromotionbyid.
     */
    private Object msgPromotion(Call c) {
        Store s = c.store();
        JsonObject msg = s.find("marketMsgs", "id", Json.str(c.body(), "marketMsgId"));
        if (msg == null) throw new Fail("该消息已失效");
        JsonObject store = s.find("stores", "sellerUserId", Json.str(msg, "sellerUserId"));
        JsonObject pr = msg.has("relationId") ? s.find("promotions", "id", Json.str(msg, "relationId")) : null;
        long now = System.currentTimeMillis();
        long start = pr == null ? now : LOADED + Json.num(pr, "startHours", 0) * HOUR;
        long end = pr == null ? now : LOADED + Json.num(pr, "endHours", 0) * HOUR;
        int status = now < start ? 1 : now < end ? 2 : 3;
        JsonObject o = Json.pick(msg, "id", "relationId", "title", "content", "imgurls");
        o.addProperty("smmType", "timendPromotion");
        o.add("shopInfo", Json.obj("id", store == null ? null : store.get("id"),
                "storeName", store == null ? null : store.get("storeName"),
                "logoImgurl", store == null ? null : store.get("storeLogo")));
        o.add("productInfo", Json.obj("storeName", store == null ? null : store.get("storeName"),
                "logoImgurl", store == null ? null : store.get("storeLogo"),
                "storeType", store == null ? null : store.get("storeType"),
                "typeEnum", 5, "sellerUserId", msg.get("sellerUserId"), "activityName", "限时促销",
                "startTime", start, "endTime", end, "activeStatus", status,
                "remainingTime", status == 1 ? start - now : status == 2 ? end - now : 0));
        return o;
    }

    /** ReqDiscount{marketMsgId}: the products a store's discount message offers (DiscountEntity). */
    private Object msgProducts(Call c) {
        Store s = c.store();
        JsonObject msg = s.find("marketMsgs", "id", Json.str(c.body(), "marketMsgId"));
        if (msg == null) throw new Fail("该消息已失效");
        JsonObject user = c.userOrNull();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : msg.getAsJsonArray("productIds")) {
            JsonObject p = s.find("products", "id", id.getAsString());
            if (p == null) continue;
            JsonObject store = storeOf(s, p);
            JsonObject o = Json.pick(p, "id", "name", "brandName", "image", "isTax");
            o.addProperty("price", price(s, p));
            o.add("userId", p.get("sellerUserId"));
            o.add("companyName", store == null ? null : store.get("storeName"));
            o.add("cars", p.get("carNames"));
            o.add("positions", Json.obj("name", positionName(s, p), "sellerPositionsId", positionId(p),
                    "isHave", Json.num(p, "stock", 0) > 0 ? 1 : 0));
            o.add("serviceTagStoreList", serviceTags(s, store));
            o.addProperty("isRemind", user != null && s.where("arrivalReminders", "userId", uid(user)).stream()
                    .anyMatch(a -> Json.str(a, "sellerProductId").equals(Json.str(p, "id"))) ? 1 : 0);
            list.add(o);
        }
        return list;
    }

    /**
     * recommendOrderId: whether the buyer can place the order a seller recommended in chat; it must be
     * recommended to this buyer, still open, and its goods on sale in stock.
     */
    private Object checkRecommendOrder(Call c) {
        JsonObject rec = c.store().find("recommendOrders", "id", c.param("recommendOrderId"));
        if (rec == null || !Json.str(rec, "buyerUserId").equals(uid(c.user()))) throw new Fail("推荐订单不存在");
        if (Json.num(rec, "status", 0) == 1) throw new Fail("该推荐订单已下单");
        if (Json.num(rec, "status", 0) == 2) throw new Fail("推荐订单已失效，请联系卖家重新推荐");
        for (JsonElement e : rec.getAsJsonArray("products")) {
            JsonObject p = c.store().find("products", "id", Json.str(e.getAsJsonObject(), "sellerProductId"));
            if (p == null) throw new Fail("推荐订单中的商品已下架");
            if (Json.num(e.getAsJsonObject(), "num", 1) > Json.num(p, "stock", 0)) throw new Fail(Json.str(p, "name") + "库存不足");
        }
        return null;
    }
}
