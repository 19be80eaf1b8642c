/*
 * The stand-in server for the app's REST backend, the buyer's after-sales (/api/order/app/buyer/returned/…)
 * and warranty claims (/api/order/app/claim/…) on the orders of the order area (table "orders").
 *
 * A return (table "returns") keeps: id, code, orderId, orderCode, buyerUserId, sellerUserId, type
 * (1 refund only, 2 return and refund), status (1 待处理, 2 拒绝请求, 3 售后完成, 4 待退货, 5 待确认收货,
 * 6 拒绝收货, 7 退款中, 8 售后取消, 9 申诉中, 10 待退款), reason, image, explains, the goods ("details":
 * orderDetailId, applyNum, applyPrice and the product's names), the logistics the buyer sent, the
 * appeal, the status an appeal came from (appealFrom) and the records shown as its history ("records").
 * The buyer applies, cancels, re-applies after a refusal, ships the goods back and appeals a refusal;
 * the seller's answers are the seed's.
 *
 * A claim (table "claims") keeps: claimNo, orderNo, buyerUserId, sellerUserId, claimType (1 退货换货,
 * 2 理赔), claimStatus (0 待处理, 2 拒绝请求, 4 待退货, 6 待卖家验货, 8 拒绝收货, 9 索赔取消, 10 索赔完成),
 * the claimed goods ("orderDetails"), money and counts, the times and its "processRecord".
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Serves the buyer's side of after-sales returns and warranty claims, reading and changing the
 * "orders", "returns" and "claims" tables of the shared Store in place. Each handler first finds
 * the row and checks that it belongs to the calling buyer (order, mine, claimOf), then checks that
 * the row's status allows the step, and only then writes new fields and a status. It appends a
 * history entry through record or claimRecord. returned and claimed add up the pieces already held
 * by live returns or claims, so a new request can never ask for more of a goods line than is left.
 * A return's status moves 1 → 8 on cancel, 2 → 1 on re-application, 4 → 5 on shipping, and 2 or 6
 * → 9 on appeal and back again. A claim's status moves 0 → 9, 4 → 6 or 4 → 9.
 */
final class AfterSaleArea implements Area {
    /** Days the side a return or claim waits on has to act: the seller to answer or to confirm receipt, the buyer to ship the goods or to appeal. */
    static final long ACT_DAYS = 7;
    /** Days after receipt in which goods may be claimed. */
    static final long CLAIM_DAYS = 365;

    @Override
    public void register(Router r) {
        String ret = "/api/order/app/buyer/returned/";
        // The order id defaults to 0 when missing, which matches no order, so order() fails. A
        // null except means every live return counts against what is left.
        r.get(ret + "index", c -> index(c, order(c, c.paramLong("id", 0)), null));
        r.get(ret + "againindex", this::againIndex);
        // Gift info is always an empty list here, whatever the body holds.
        r.post(ret + "getGiftInfo", c -> List.of());
        r.post(ret + "apply", this::apply);
        r.post(ret + "againapply", this::againApply);
        r.post(ret + "blist", this::returns);
        // Going through mine means that a return of another buyer gives the same failure as a
        // missing one.
        r.get(ret + "detail", c -> detail(c.store(), mine(c, c.param("id"))));
        r.get(ret + "cancelapply", this::cancel);
        // This hands back the stored "records" array itself. apply always creates it, so every
        // return found here has one.
        r.get(ret + "returnedrecords", c -> mine(c, c.param("id")).get("records"));
        r.post(ret + "addlogistics", this::addLogistics);
        r.post(ret + "applyappeal", this::appeal);

        String claim = "/api/order/app/claim/";
        r.get(claim + "load", this::claimLoad);
        r.post(claim + "apply", this::claimApply);
        r.post(claim + "list", this::claims);
        // Unlike cancel, which reads claimNo from the query, the claim's detail takes it from the
        // POST body.
        r.post(claim + "detail", c -> claimDetail(c.store(), claimOf(c, Json.str(c.body(), "claimNo"))));
        r.post(claim + "addsupply", this::claimSupply);
        r.get(claim + "cancel", this::claimCancel);
    }

    /**
     * This is the one clock for creation and update times and for the deadlines computed from
     * ACT_DAYS and CLAIM_DAYS.
     */
    private static long now() {
        return System.currentTimeMillis();
    }

    private static JsonObject order(Call c, long id) {
        JsonObject o = c.store().find("orders", "id", id);
        // A missing order and another buyer's order fail with the same message.
        if (o == null || !MineArea.id(c.user()).equals(Json.str(o, "buyerUserId"))) throw new Fail("订单不存在");
        return o;
    }

    /**
     * Finds a goods line of the order by its line id, which is the id that requests send as
     * orderDetailId. An unknown id fails rather than returning null.
     */
    private static JsonObject product(JsonObject order, String orderDetailId) {
        for (JsonElement p : order.getAsJsonArray("products")) {
            if (Json.str(p.getAsJsonObject(), "id").equals(orderDetailId)) return p.getAsJsonObject();
        }
        throw new Fail("商品不存在");
    }

    /**
     * Creates the records array on first use, then adds one entry. Each entry holds a single
     * title/content detail, stamped with the current time and the holder's orderCode.
     */
    private static void record(JsonObject holder, String by, String title, String content) {
        if (!holder.has("records")) holder.add("records", new JsonArray());
        JsonArray details = new JsonArray();
        details.add(Json.obj("title", title, "content", content, "isImage", 0));
        // orderCode is read from the holder at this point, so the return must already carry it.
        // apply sets it when it builds the row.
        holder.getAsJsonArray("records").add(Json.obj("createByName", by, "createTime", now(), "dummy", false,
                "orderCode", holder.get("orderCode"), "returnedRecordDetails", details));
    }

    // ---- returns ----

    /** The pieces of a goods line already in an open or finished return (not cancelled or refused). */
    private static long returned(Store s, JsonObject order, String orderDetailId, JsonObject except) {
        // Example: a line with actualNum 5 has return A (status 1, 2 pieces) and return B (status
        // 8, 3 pieces). B is cancelled, so it is skipped, the result is 2 and 3 pieces remain.
        long n = 0;
        for (JsonObject r : s.where("returns", "orderId", Json.str(order, "id"))) {
            long status = Json.num(r, "status", 0);
            // Refused requests (2), refused receipts (6) and cancelled returns (8) give their
            // pieces back. An appeal (9) still holds them. except is skipped by reference, so the
            // caller's own return is not counted.
            if (r == except || status == 2 || status == 6 || status == 8) continue;
            for (JsonElement d : r.getAsJsonArray("details")) {
                if (orderDetailId.equals(Json.str(d.getAsJsonObject(), "orderDetailId"))) n += Json.num(d.getAsJsonObject(), "applyNum", 0);
            }
        }
        return n;
    }

    /** AfterIndexEntity: the order's goods that may still be returned, with how many. */
    private static Object index(Call c, JsonObject order, JsonObject except) {
        long status = Json.num(order, "status", 0);
        // After-sales can only be applied for while the order's status is 4, 5 or 6.
        if (status < 4 || status > 6) throw new Fail("当前订单状态不能申请售后");
        List<JsonObject> details = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            // When actualNum is missing, sellerProductNum stands in for it. Lines with nothing
            // left are dropped from the list.
            long left = Json.num(p, "actualNum", Json.num(p, "sellerProductNum", 0)) - returned(c.store(), order, Json.str(p, "id"), except);
            if (left <= 0) continue;
            JsonObject d = Json.pick(p, "id", "sellerProductBand", "sellerProductName", "sellerProductOems", "sellerProductBrandSn",
                    "actualPrice", "isGift");
            d.add("sellerProductImage", p.get("goodsImage"));
            d.addProperty("canBackNum", left);
            // The total is priced on the pieces still returnable, not on the whole line.
            d.addProperty("totalGoodsPrice", MineArea.round(MineArea.num(p, "actualPrice") * left));
            d.addProperty("num", Json.num(p, "actualNum", 0));
            details.add(d);
        }
        // The call fails when every line is already fully in returns. apply relies on this to
        // reject such orders.
        if (details.isEmpty()) throw new Fail("订单商品已全部申请售后");
        return Json.obj("details", details, "code", order.get("code"), "compensationAmount", null, "rebateRate", null);
    }

    /** The buyer's return by id. */
    private static JsonObject mine(Call c, String id) {
        JsonObject r = Json.blank(id) ? null : c.store().find("returns", "id", id);
        if (r == null || !MineArea.id(c.user()).equals(Json.str(r, "buyerUserId"))) throw new Fail("售后单不存在");
        return r;
    }

    /** ReqApplyAfter{orderCode, type, reason, image, explains, details[{orderDetailId, applyNum}]}: checks it, sets the goods and amount. */
    private static void fill(Call c, JsonObject r, JsonObject order, JsonObject req) {
        // The type is checked first, then the reason, then that at least one goods line is given.
        // The first check that fails ends the call before the return is touched.
        long type = Json.num(req, "type", 0);
        if (type != 1 && type != 2) throw new Fail("请选择售后类型");
        if (Json.num(req, "reason", 0) <= 0) throw new Fail("请选择退货原因");
        if (!req.has("details") || !req.get("details").isJsonArray() || req.getAsJsonArray("details").isEmpty()) throw new Fail("请选择商品");
        JsonArray details = new JsonArray();
        double amount = 0;
        long sum = 0;
        for (JsonElement e : req.getAsJsonArray("details")) {
            String detailId = Json.str(e.getAsJsonObject(), "orderDetailId");
            long num = Json.num(e.getAsJsonObject(), "applyNum", 0);
            JsonObject p = product(order, detailId);
            // r is passed as except. For a new return it is not in the table yet, so nothing is
            // skipped. For a re-application it is the refused return, whose own old pieces must
            // not count against it.
            long left = Json.num(p, "actualNum", Json.num(p, "sellerProductNum", 0)) - returned(c.store(), order, detailId, r);
            // A zero, negative or over-the-limit count fails the whole request, and no field of r
            // has been written by then.
            if (num <= 0 || num > left) throw new Fail("申请数量超出可退数量");
            double price = MineArea.num(p, "actualPrice");
            JsonObject d = Json.pick(p, "sellerProductBand", "sellerProductName", "sellerProductOems", "sellerProductBrandSn",
                    "isGift");
            d.addProperty("id", detailId);
            d.addProperty("orderDetailId", detailId);
            d.add("sellerProductId", p.get("sellerProductId"));
            d.add("sellerProductImage", p.get("goodsImage"));
            d.add("num", p.get("actualNum"));
            d.addProperty("applyNum", num);
            d.addProperty("price", price);
            // Each line's applyPrice is rounded on its own. applyAmount and amount below round the
            // unrounded sum, so they can differ slightly from the sum of the line prices.
            d.addProperty("applyPrice", MineArea.round(price * num));
            d.add("servicelist", new JsonArray());
            details.add(d);
            amount += price * num;
            sum += num;
        }
        // These writes overwrite the return's earlier request in place. On a re-application the
        // old details are replaced, but the records are kept.
        r.addProperty("type", type);
        r.add("reason", req.get("reason"));
        r.add("image", req.get("image"));
        r.add("explains", req.get("explains"));
        r.add("details", details);
        r.addProperty("applyAmount", MineArea.round(amount));
        r.addProperty("amount", MineArea.round(amount));
        r.addProperty("applyGoodsSum", sum);
        // Every application, first or repeated, sets the return back to waiting for the seller (1)
        // and restarts its deadline through updateTime.
        r.addProperty("status", 1);
        r.addProperty("updateTime", now());
    }

    private Object apply(Call c) {
        JsonObject req = c.body();
        JsonObject order = c.store().find("orders", "code", Json.str(req, "orderCode"));
        if (order == null || !MineArea.id(c.user()).equals(Json.str(order, "buyerUserId"))) throw new Fail("订单不存在");
        // index is called only for its checks (order status, goods left), and its result is
        // dropped.
        index(c, order, null);
        // The seller comes from the order's sellerId field, which is stored under sellerUserId.
        JsonObject r = Json.obj("orderId", order.get("id"), "orderCode", order.get("code"), "buyerUserId", c.user().get("id"),
                "sellerUserId", order.get("sellerId"), "createTime", now());
        fill(c, r, order, req);
        c.store().insert("returns", r);
        // The code is derived from the id read back after insert. An id of 7 gives "SH100007", and
        // a missing id gives "SH100000".
        r.addProperty("code", "SH" + (100000 + Json.num(r, "id", 0)));
        // The history entry is written after the code is set, and its content names the return
        // type.
        record(r, Json.str(c.user(), "realname"), "买家发起售后申请", Json.num(r, "type", 1) == 1 ? "仅退款" : "退货退款");
        return Json.obj("id", r.get("id"), "amount", r.get("amount"));
    }

    /** AgainIndexEntity: a refused return's request and the goods it may ask for again. */
    private Object againIndex(Call c) {
        JsonObject r = mine(c, c.param("id"));
        // Only a refused request (2) may be applied for again.
        if (Json.num(r, "status", 0) != 2) throw new Fail("当前售后单不能重新申请");
        JsonObject order = c.store().find("orders", "id", Json.str(r, "orderId"));
        JsonObject o = Json.pick(r, "code", "id", "type", "reason", "image", "explains");
        // The return's own code, picked just above, is replaced here by the order's code.
        o.add("code", order.get("code"));
        // Json.tree turns index's result into a JSON tree so that its details can be taken out.
        // Passing r keeps this return's pieces out of the count.
        o.add("details", ((JsonObject) Json.tree(index(c, order, r))).get("details"));
        return o;
    }

    private Object againApply(Call c) {
        JsonObject req = c.body();
        JsonObject r = mine(c, Json.str(req, "id"));
        if (Json.num(r, "status", 0) != 2) throw new Fail("当前售后单不能重新申请");
        // fill checks the new request exactly as apply does. The return keeps its id, code and
        // creation time.
        fill(c, r, c.store().find("orders", "id", Json.str(r, "orderId")), req);
        record(r, Json.str(c.user(), "realname"), "买家重新申请售后", "");
        return Json.obj("id", r.get("id"), "amount", r.get("amount"));
    }

    private static JsonObject listRow(JsonObject r) {
        JsonObject o = Json.pick(r, "id", "code", "status", "type", "amount", "createTime", "details");
        // The two flags match the status checks in againApply (2) and appeal (2 or 6), so the app
        // offers only the steps that will pass.
        o.addProperty("ableAgainApply", Json.num(r, "status", 0) == 2);
        o.addProperty("ableAppeal", Json.num(r, "status", 0) == 2 || Json.num(r, "status", 0) == 6);
        return o;
    }

    /** ReqAfter{orderCode}: one page of the buyer's returns, newest first (BAfterEntity). */
    private Object returns(Call c) {
        String code = Json.str(c.body(), "orderCode");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : c.store().where("returns", "buyerUserId", MineArea.id(c.user()))) {
            // A missing orderCode (null) keeps all of the buyer's returns. Otherwise only that
            // order's returns are kept.
            if (code == null || code.equals(Json.str(r, "orderCode"))) list.add(r);
        }
        // A return without createTime sorts as 0, which puts it last.
        list.sort(Comparator.comparingLong((JsonObject r) -> Json.num(r, "createTime", 0)).reversed());
        List<JsonObject> rows = new ArrayList<>();
        list.forEach(r -> rows.add(listRow(r)));
        return c.page(rows);
    }

    /** AfterDetailEntity, with the seller's store, the deadline of the side it waits on and, while the goods are to be sent back, its address. */
    private static Object detail(Store s, JsonObject r) {
        JsonObject o = listRow(r);
        for (String k : new String[]{"orderId", "orderCode", "sellerUserId", "reason", "applyGoodsSum", "applyAmount", "updateTime",
                "applyRefueseReason", "receivingRefueseReason", "image", "explains"}) {
            // Only the keys the return actually has are copied, so absent ones stay absent instead
            // of turning into JSON nulls.
            if (r.has(k)) o.add(k, r.get(k));
        }
        JsonObject store = s.find("stores", "sellerUserId", Json.str(r, "sellerUserId"));
        o.add("storeName", store == null ? null : store.get("storeName"));
        o.add("logoImgurl", store == null ? null : store.get("storeLogo"));
        long status = Json.num(r, "status", 0);
        if (status == 1 || status == 4 || status == 5 || status == 6) {
            // The deadline is seven days after the last update. For example, an updateTime of 1000
            // gives 1000 + 604800000 = 604801000.
            o.addProperty("autoEndDate", Json.num(r, "updateTime", now()) + ACT_DAYS * 24 * 3600_000L);
        }
        // The return address is shown only while the buyer has to send the goods back (4). It is
        // built from the seller user's company fields and the store's phone.
        if (status == 4) {
            JsonObject seller = s.find("users", "id", Json.str(r, "sellerUserId"));
            JsonElement company = seller == null ? null : seller.get("company");
            JsonObject co = company != null && company.isJsonObject() ? company.getAsJsonObject() : new JsonObject();
            o.add("returnedAddressUser", seller == null ? null : seller.get("realname"));
            o.add("returnedAddressPhone", store == null ? null : store.get("phone"));
            o.addProperty("returnedAddress", String.valueOf(Json.str(co, "provinceName")) + Json.str(co, "cityName")
                    + Json.str(co, "areaName") + Json.str(co, "addressDetail"));
        }
        return o;
    }

    /** Cancels a return that waits for the seller (8), or an appeal, which goes back to the refusal it came from. */
    private Object cancel(Call c) {
        JsonObject r = mine(c, c.param("id"));
        long status = Json.num(r, "status", 0);
        if (status == 1) {
            r.addProperty("status", 8);
            record(r, Json.str(c.user(), "realname"), "买家取消售后申请", "");
        } else if (status == 9) {
            // Cancelling an appeal restores the status saved in appealFrom, which defaults to 2, a
            // refused request.
            r.addProperty("status", Json.num(r, "appealFrom", 2));
            record(r, Json.str(c.user(), "realname"), "买家取消申诉", "");
        } else {
            throw new Fail("当前售后单不能取消");
        }
        // Either way, the update time moves, which restarts the seven-day deadline that detail
        // shows.
        r.addProperty("updateTime", now());
        c.msg("取消成功");
        return null;
    }

    /** ReqAddLogistic{id, logisticsCode, logisticsCompany, logisticsRemark}: the goods are on their way back (5). */
    private Object addLogistics(Call c) {
        JsonObject req = c.body();
        JsonObject r = mine(c, Json.str(req, "id"));
        if (Json.num(r, "status", 0) != 4) throw new Fail("当前售后单不能填写物流");
        // The company is checked before the tracking code, so a request missing both fails on the
        // company.
        if (Json.blank(Json.str(req, "logisticsCompany"))) throw new Fail("请输入物流公司");
        if (Json.blank(Json.str(req, "logisticsCode"))) throw new Fail("请输入物流单号");
        r.add("logistics", Json.pick(req, "logisticsCode", "logisticsCompany", "logisticsRemark"));
        r.addProperty("status", 5);
        r.addProperty("updateTime", now());
        record(r, Json.str(c.user(), "realname"), "买家已退货", Json.str(req, "logisticsCompany") + " " + Json.str(req, "logisticsCode"));
        c.msg("提交成功");
        return null;
    }

    /** ReqApplyAppeal{returnedId, phone, reason, image}: the platform is asked to step in on a refusal (9). */
    private Object appeal(Call c) {
        JsonObject req = c.body();
        JsonObject r = mine(c, Json.str(req, "returnedId"));
        long status = Json.num(r, "status", 0);
        if (status != 2 && status != 6) throw new Fail("当前售后单不能申诉");
        if (Json.blank(Json.str(req, "reason"))) throw new Fail("申诉理由不能为空");
        if (Json.blank(Json.str(req, "phone"))) throw new Fail("请输入正确的联系电话");
        r.add("appeal", Json.pick(req, "phone", "reason", "image"));
        // The refused status is kept here so that cancel can put the return back into it.
        r.addProperty("appealFrom", status);
        r.addProperty("status", 9);
        r.addProperty("updateTime", now());
        record(r, Json.str(c.user(), "realname"), "买家申请客服介入", Json.str(req, "reason"));
        return null;
    }

    // ---- claims ----

    /** ClaimOrderEntity: a received order's goods that may be claimed, with the store and the order. */
    private Object claimLoad(Call c) {
        JsonObject order = c.store().find("orders", "code", c.param("orderCode"));
        if (order == null || !MineArea.id(c.user()).equals(Json.str(order, "buyerUserId"))) throw new Fail("订单不存在");
        long status = Json.num(order, "status", 0);
        // Claims require a received order, with status 5 or 6.
        if (status != 5 && status != 6) throw new Fail("订单收货后才能申请索赔");
        // A missing receiveTime counts as now, so such an order is never overdue.
        boolean overdue = Json.num(order, "receiveTime", now()) + CLAIM_DAYS * 24 * 3600_000L < now();
        List<JsonObject> products = new ArrayList<>();
        // Unlike index, every line is listed, even one claimed in full. tnum, the pieces left, is
        // clamped at 0.
        for (JsonElement e : order.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            long claimed = claimed(c.store(), order, Json.str(p, "id"));
            JsonObject o = Json.obj("goodsBrand", p.get("sellerProductBand"), "goodsId", p.get("sellerProductId"),
                    "orderDetailId", Json.str(p, "id"), "goodsImg", p.get("goodsImage"), "goodsName", p.get("sellerProductName"),
                    "goodsCode", p.get("sellerProductBrandSn"), "goodsOem", p.get("sellerProductOems"),
                    "buyerGoodsPrice", p.get("actualPrice"), "totalNum", p.get("actualNum"), "buyerReturnNumber", claimed,
                    "tnum", Math.max(0, Json.num(p, "actualNum", 0) - claimed), "overDue", overdue ? 1 : 0);
            // This total covers the whole line, not just the pieces left to claim.
            o.addProperty("totalGoodsPrice", MineArea.round(MineArea.num(p, "actualPrice") * Json.num(p, "actualNum", 0)));
            products.add(o);
        }
        JsonObject store = c.store().find("stores", "sellerUserId", Json.str(order, "sellerId"));
        JsonObject storeInfo = store == null ? new JsonObject() : Json.pick(store, "storeName", "storeLogo");
        // The seller id is set even when no store row exists, in which case storeInfo holds only
        // the id.
        storeInfo.add("id", order.get("sellerId"));
        JsonObject orderInfo = Json.pick(order, "code", "status", "deliverPrice", "actuallyPrice", "createTime", "payTime",
                "receiveTime", "finishTime");
        orderInfo.add("commodityOverallPrice", order.get("orderPrice"));
        return Json.obj("productlist", products, "storeInfo", storeInfo, "orderInfo", orderInfo);
    }

    /** The pieces of a goods line in claims that are not cancelled or refused. */
    private static long claimed(Store s, JsonObject order, String orderDetailId) {
        long n = 0;
        for (JsonObject cl : s.where("claims", "orderNo", Json.str(order, "code"))) {
            long status = Json.num(cl, "claimStatus", 0);
            // Refused requests (2), refused receipts (8) and cancelled claims (9) give their
            // pieces back. Every other status holds them.
            if (status == 2 || status == 8 || status == 9) continue;
            for (JsonElement d : cl.getAsJsonArray("orderDetails")) {
                if (orderDetailId.equals(Json.str(d.getAsJsonObject(), "orderDetailId"))) n += Json.num(d.getAsJsonObject(), "buyerReturnNumber", 0);
            }
        }
        return n;
    }

    /** ReqApply{orderNo, claimType, invoiceExist, invoiceImg, claimApplyReturnDetailList}: a new claim (0); its claimNo. */
    private Object claimApply(Call c) {
        JsonObject req = c.body();
        JsonObject user = c.user();
        JsonObject order = c.store().find("orders", "code", Json.str(req, "orderNo"));
        if (order == null || !MineArea.id(user).equals(Json.str(order, "buyerUserId"))) throw new Fail("订单不存在");
        long type = Json.num(req, "claimType", 0);
        if (type != 1 && type != 2) throw new Fail("请选择索赔类型");
        // An invoice image is required only when the request says an invoice exists.
        if (Json.num(req, "invoiceExist", 0) == 1 && Json.blank(Json.str(req, "invoiceImg"))) throw new Fail("请上传发票照片");
        JsonArray list = req.has("claimApplyReturnDetailList") && req.get("claimApplyReturnDetailList").isJsonArray()
                ? req.getAsJsonArray("claimApplyReturnDetailList") : new JsonArray();
        if (list.isEmpty()) throw new Fail("请选择商品");
        JsonArray details = new JsonArray();
        double money = 0;
        long count = 0;
        for (JsonElement e : list) {
            JsonObject d = e.getAsJsonObject();
            JsonObject p = product(order, Json.str(d, "orderDetailId"));
            long num = Json.num(d, "returnNumber", 0);
            // The cap is actualNum (0 when missing) minus the pieces already claimed. Unlike
            // returns, there is no fallback to sellerProductNum.
            if (num <= 0 || num > Json.num(p, "actualNum", 0) - claimed(c.store(), order, Json.str(p, "id"))) throw new Fail("索赔数量超出可索赔数量");
            // Compensation claims (type 2) need a vehicle type on every line.
            if (type == 2 && Json.blank(Json.str(d, "vehicleType"))) throw new Fail("请选择车型");
            JsonObject od = Json.obj("orderDetailId", Json.str(p, "id"), "goodsId", Json.str(p, "sellerProductId"),
                    "goodsBrand", p.get("sellerProductBand"), "goodsName", p.get("sellerProductName"), "goodsCode", p.get("sellerProductBrandSn"),
                    "goodsOem", p.get("sellerProductOems"), "goodsImg", p.get("goodsImage"), "vehicleType", d.get("vehicleType"),
                    "buyerGoodsPrice", p.get("actualPrice"), "buyerReturnNumber", num, "isReturn", d.get("isReturn"),
                    "setTime", d.get("setTime"), "buyerRemark", d.get("remark"), "createTime", now());
            od.add("imgs", d.has("upImgs") ? d.get("upImgs") : new JsonArray());
            details.add(od);
            money += MineArea.num(p, "actualPrice") * num;
            count += num;
        }
        // The number joins the current time with the count of claims so far. At a time of 5000
        // with 3 claims, it is "SP50003".
        String claimNo = "SP" + now() + c.store().table("claims").size();
        // The lines are built before the number exists, so it is stamped on them afterwards.
        for (JsonElement d : details) d.getAsJsonObject().addProperty("claimNo", claimNo);
        JsonObject claim = Json.obj("claimNo", claimNo, "orderNo", order.get("code"), "buyerUserId", user.get("id"),
                "sellerUserId", order.get("sellerId"), "claimType", type, "claimStatus", 0, "invoiceExist", req.get("invoiceExist"),
                "invoiceImg", req.get("invoiceImg"), "originalClaimMoney", MineArea.round(money), "claimMoney", MineArea.round(money),
                "originalClaimNumber", count, "claimNumber", count, "applyTime", now(),
                "countDownTime", now() + ACT_DAYS * 24 * 3600_000L, "orderDetails", details, "processRecord", new JsonArray());
        c.store().insert("claims", claim);
        claimRecord(claim, user, "提交索赔申请", type == 1 ? "退货换货" : "理赔");
        return claimNo;
    }

    /**
     * Entries get ids 1, 2, 3… in the order they are added. The claim must already hold its
     * processRecord array, which claimApply creates.
     */
    private static void claimRecord(JsonObject claim, JsonObject by, String title, String content) {
        JsonArray results = new JsonArray();
        results.add(Json.obj("title", title, "content", content));
        JsonArray records = claim.getAsJsonArray("processRecord");
        records.add(Json.obj("id", records.size() + 1, "claimNo", claim.get("claimNo"), "createBy", by.get("id"),
                "createByName", Json.str(by, "realname"), "createTime", now(), "detailResultList", results, "delete", 0));
    }

    private static JsonObject claimOf(Call c, String claimNo) {
        JsonObject claim = Json.blank(claimNo) ? null : c.store().find("claims", "claimNo", claimNo);
        if (claim == null || !MineArea.id(c.user()).equals(Json.str(claim, "buyerUserId"))) throw new Fail("索赔单不存在");
        return claim;
    }

    /** ReqClaim{status (none or negative: all)}: one page of the buyer's claims, newest first (ClaimEntity). */
    private Object claims(Call c) {
        // A missing status reads as -1, meaning all claims. A negative default is needed because 0
        // is the real status of a pending claim.
        long status = Json.num(c.body(), "status", -1);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject cl : c.store().where("claims", "buyerUserId", MineArea.id(c.user()))) {
            if (status >= 0 && Json.num(cl, "claimStatus", 0) != status) continue;
            JsonObject o = Json.pick(cl, "claimNo", "claimType", "claimStatus", "invoiceExist", "claimMoney", "applyTime");
            JsonObject seller = c.store().find("users", "id", Json.str(cl, "sellerUserId"));
            JsonObject store = c.store().find("stores", "sellerUserId", Json.str(cl, "sellerUserId"));
            o.add("claimedUser", Json.obj("companyName", UserArea.companyName(seller), "storeName", store == null ? null : store.get("storeName")));
            list.add(o);
        }
        // This sorts by applyTime, newest first; a claim without one sorts last.
        list.sort(Comparator.comparingLong((JsonObject o) -> Json.num(o, "applyTime", 0)).reversed());
        return c.page(list);
    }

    /** ClaimDetailEntity: the claim with the seller's store. */
    private static Object claimDetail(Store s, JsonObject claim) {
        // Gson's deepCopy means that adding storeInfo to the answer leaves the stored claim
        // unchanged.
        JsonObject o = claim.deepCopy();
        JsonObject store = s.find("stores", "sellerUserId", Json.str(claim, "sellerUserId"));
        JsonObject seller = s.find("users", "id", Json.str(claim, "sellerUserId"));
        JsonObject info = store == null ? new JsonObject() : Json.pick(store, "storeName", "storeLogo");
        info.add("id", claim.get("sellerUserId"));
        info.addProperty("companyName", UserArea.companyName(seller));
        o.add("storeInfo", info);
        return o;
    }

    /** ReqAddSupply{claimNo, logisticsForm}: the claimed goods are sent back (6). */
    private Object claimSupply(Call c) {
        JsonObject req = c.body();
        JsonObject claim = claimOf(c, Json.str(req, "claimNo"));
        if (Json.num(claim, "claimStatus", 0) != 4) throw new Fail("当前索赔单不能填写物流");
        // A missing or non-object logisticsForm becomes an empty object, so it then fails on the
        // company check.
        JsonObject form = req.has("logisticsForm") && req.get("logisticsForm").isJsonObject() ? req.getAsJsonObject("logisticsForm") : new JsonObject();
        if (Json.blank(Json.str(form, "logisticsCompany"))) throw new Fail("请输入物流公司");
        if (Json.blank(Json.str(form, "logisticsCode"))) throw new Fail("请输入物流单号");
        claim.add("logisticsForm", form);
        // Unlike a return, a claim has no updateTime that moves with this step.
        claim.addProperty("claimStatus", 6);
        claimRecord(claim, c.user(), "买家已退货", Json.str(form, "logisticsCompany") + " " + Json.str(form, "logisticsCode"));
        c.msg("提交成功");
        return null;
    }

    /** A claim that waits for the seller or for the goods may be cancelled (9). */
    private Object claimCancel(Call c) {
        JsonObject claim = claimOf(c, c.param("claimNo"));
        long status = Json.num(claim, "claimStatus", 0);
        // Cancelling is allowed only while the claim waits for the seller (0) or for the goods to
        // be sent back (4). The cancel time is recorded.
        if (status != 0 && status != 4) throw new Fail("当前索赔单不能取消");
        claim.addProperty("claimStatus", 9);
        claim.addProperty("cancelTime", now());
        claimRecord(claim, c.user(), "买家取消索赔", "");
        c.msg("取消成功");
        return null;
    }
}
