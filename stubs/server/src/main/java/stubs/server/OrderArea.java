/*
 * The stand-in server for the app's REST backend, area "order" (/api/order/…): the buyer's order form
 * (goods of the seed's products, from the cart or bought at once, one form per store), the promotion
 * check and the submit that turns them into orders, my orders by status and search, the order's
 * detail, its actions (cancel, refund of a paid order, confirm or delay receipt, the seller's change),
 * its packages, and the receiving addresses.
 *
 * An order row (table "orders") keeps: id, code, groupCode, buyerUserId, sellerId, storeId, status
 * (1 待确认, 2 待支付, 3 待发货, 4 待收货, 5 已收货, 6 交易完成, 7 交易关闭), checkStatus (1 while an
 * offline voucher awaits review), source, transactionType, the times, payWay, delay, the address,
 * the products ("products": the app's ProductDetails plus "id" = orderDetailId and "isCheck"),
 * orderPrice, deliverPrice, actuallyPrice, "returned" (the refund flags), whetherModify (the seller
 * changed the order) and the shipped "packages".
 * Cart rows (table "cart", kept by the product area) are read only by their "id" and "userId": the
 * rows a submitted order was made from are removed. A recommended order (source 3) is ordered once.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderArea implements Area {
    /** Delivery fee of an express order below its store's free-shipping amount (baoYouAmount). */
    static final double DELIVERY_FEE = 10.0;
    /** Tax added to a product's price when it is bought with an invoice and its price excludes tax. */
    static final double TAX_RATE = 0.13;
    /** Days a delayed receipt adds to the automatic receipt. */
    static final long DELAY_DAYS = 7;

    @Override
    public void register(Router r) {
        String buyer = "/api/order/app/buyer/apporder/";
        r.post(buyer + "settlecheck", c -> {
            forms(c, c.body(), c.user());
            return null;
        });
        r.post(buyer + "orderformload", c -> forms(c, c.body(), c.user()));
        r.post(buyer + "checkPromotion", c -> {
            checkSubmit(c, c.user());
            return null;
        });
        r.post(buyer + "submit", this::submit);
        r.post(buyer + "myorderlist", this::myOrders);
        r.get(buyer + "cancelOrder", this::cancel);
        r.get(buyer + "lookorderdetails", c -> detail(c.store(), mine(c)));
        r.get(buyer + "confirmdelivery", this::confirmDelivery);
        r.get(buyer + "delaydelivery", this::delayDelivery);
        r.get(buyer + "updatewhethertochange", this::whetherToChange);
        r.get(buyer + "packagecount", this::packageCount);
        r.get(buyer + "checkLogisticsPackage", this::packages);
        r.post(buyer + "statistics", this::statistics);
        r.get("/api/order/app/buyer/returned/cancelorder", this::refund);

        String address = "/api/order/app/orderaddress/";
        r.get(address + "list", c -> { // the default first: the app's address list takes it from the top
            List<JsonObject> list = c.store().where("addresses", "userId", Json.str(c.user(), "id"));
            list.sort((a, b) -> Long.compare(Json.num(b, "isDefault", 0), Json.num(a, "isDefault", 0)));
            return list;
        });
        r.get(address + "get", c -> address(c));
        r.post(address + "add", this::addAddress);
        r.post(address + "update", this::updateAddress);
        r.get(address + "delete", c -> {
            c.store().table("addresses").remove(address(c));
            return null;
        });
        r.get(address + "setdefault", c -> {
            setDefault(c.store(), address(c));
            return null;
        });
    }

    // ---- the order form ----

    /**
     * ReqLoadOrder{goodsIdNum[{sellerProductId, positionsId, cartId, offerId, sellerProductNum, …}], invoiceList
     * [{sellerId, buyerIsOpenInvoice}], source (2 an inquiry's quotes, 3 a recommended order, 5 a group-buy), handleId}:
     * one LoadOrderEntity per store, its products priced, with the store's delivery fee. Fails when a product is
     * missing, off stock or the buyer's own.
     */
    static List<JsonObject> forms(Call c, JsonObject req, JsonObject user) {
        JsonArray goods = req.has("goodsIdNum") && req.get("goodsIdNum").isJsonArray()
                ? req.getAsJsonArray("goodsIdNum") : new JsonArray();
        long source = Json.num(req, "source", 0);
        if (source == 3) goods = recommended(c, goods, user);
        if (goods.isEmpty()) throw new Fail("请选择商品");
        Map<String, JsonObject> byStore = new LinkedHashMap<>();
        for (JsonElement e : goods) {
            JsonObject g = e.getAsJsonObject();
            if (Json.str(g, "offerId") != null && (source == 2 || Json.str(g, "sellerProductId") == null)) g = offer(c.store(), g, user);
            JsonObject product = product(c.store(), Json.str(g, "sellerProductId"));
            long num = Json.num(g, "sellerProductNum", 1);
            if (num <= 0) throw new Fail("商品数量不正确");
            JsonObject w = ProductArea.position(c.store(), product, Json.str(g, "positionsId"));
            if (num > Json.num(w, "stock", 0)) throw new Fail(Json.str(product, "name") + "库存不足");
            if (Json.str(product, "sellerUserId").equals(Json.str(user, "id"))) throw new Fail("不能购买自己店铺的商品");
            JsonObject store = c.store().find("stores", "id", Json.str(product, "storeId"));
            JsonObject form = byStore.computeIfAbsent(Json.str(store, "id"), k -> newForm(store, req));
            JsonObject line = new JsonObject();
            line.addProperty("cartId", Json.str(g, "cartId"));
            line.add("positionsId", w.get("id"));
            line.addProperty("positionsName", Json.str(w, "cityName") + "仓");
            line.add("promotionId", g.get("promotionId"));
            line.add("offerId", g.get("offerId"));
            line.add("id", product.get("id"));
            line.add("sellerProductId", product.get("id"));
            line.add("sellerProductName", product.get("name"));
            line.add("sellerProductBand", product.get("brandName"));
            line.add("bandId", product.get("brandId"));
            line.add("sellerProductBrandSn", product.get("brandSn"));
            line.add("sellerProductOems", product.get("oems"));
            line.add("goodsImage", product.get("image"));
            JsonObject group = source == 5 ? groupBuy(c.store(), product, Json.str(req, "handleId"), num) : null;
            line.addProperty("sellerProductPrice", linePrice(c.store(), g, group, product, false));
            line.addProperty("sellerTaxChangeProductPrice", linePrice(c.store(), g, group, product, true));
            line.add("sellerOriginalProductPrice", product.get("originalPrice"));
            line.addProperty("sellerProductNum", num);
            line.addProperty("actualNum", num);
            line.addProperty("productNailingPrice", 0.0);
            line.addProperty("taxType", 1);
            line.addProperty("isGift", 0);
            form.getAsJsonArray("productDetailsList").add(line);
        }
        List<JsonObject> forms = new ArrayList<>(byStore.values());
        JsonObject ap = c.store().find("accountPeriods", "userId", Json.str(user, "id"));
        for (JsonObject form : forms) {
            // The buyer's account period (the financial area's) and what is left of it.
            form.addProperty("isHave", ap != null);
            if (ap != null) form.addProperty("availableAmount", round(ap.get("quota").getAsDouble() - ap.get("used").getAsDouble()));
            double goodsAmount = 0;
            for (JsonElement line : form.getAsJsonArray("productDetailsList")) {
                goodsAmount += Json.num(line.getAsJsonObject(), "sellerProductNum", 0)
                        * line.getAsJsonObject().get("sellerProductPrice").getAsDouble();
            }
            double fee = delivery(form.get("freeSendMoney").getAsDouble(), goodsAmount, 1);
            form.addProperty("deliveryAmount", fee);
            form.addProperty("isFreeSend", fee == 0 ? 1 : 0);
        }
        return forms;
    }

    /** A quote on the buyer's inquiry (offerId, ordered from its comparison): the quoted product in the quoted number at the quoted prices. */
    private static JsonObject offer(Store s, JsonObject g, JsonObject user) {
        JsonObject q = s.find("inquiryQuotes", "id", Json.str(g, "offerId"));
        JsonObject inquiry = q == null ? null : s.find("inquiries", "id", Json.str(q, "inquiryBuyerId"));
        if (inquiry == null || !Json.str(inquiry, "userId").equals(Json.str(user, "id"))) throw new Fail("报价不存在");
        return Json.obj("offerId", q.get("id"), "sellerProductId", q.get("sellerProductId"),
                "positionsId", q.get("sellerPositionsId"), "sellerProductNum", q.get("num"),
                "noTaxPrice", q.get("noTaxPrice"), "taxPrice", q.get("taxPrice"));
    }

    /**
     * The group-buy of a group-buy order (source 5): the group's that handleId names on this product (one joined),
     * else the product's (one opened); bought in at least its least number.
     */
    private static JsonObject groupBuy(Store s, JsonObject product, String handleId, long num) {
        JsonObject g = handleId == null ? null : s.find("groupShares", "id", handleId);
        JsonObject a = g != null && Json.str(product, "id").equals(Json.str(g, "productId"))
                ? s.find("assembles", "id", Json.str(g, "spellgroupPromotionId")) : ProductArea.assemble(s, product);
        if (a == null) throw new Fail("拼团活动已结束");
        if (num < ProductArea.leastNum(a)) throw new Fail("拼团商品最少购买" + ProductArea.leastNum(a) + "件");
        return a;
    }

    /** A line's price without or with invoice: a quote's as quoted, a group-buy's at its group price, else price(). */
    private static double linePrice(Store s, JsonObject g, JsonObject group, JsonObject product, boolean invoiced) {
        if (g.has("noTaxPrice")) return g.get(invoiced ? "taxPrice" : "noTaxPrice").getAsDouble();
        if (group == null) return price(s, product, invoiced);
        return taxed(product, group.get("price").getAsDouble(), invoiced);
    }

    /** A recommended order (source 3, offerId = its id, the product area's "recommendOrders") stands for its goods. */
    private static JsonArray recommended(Call c, JsonArray goods, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : goods) {
            JsonObject rec = c.store().find("recommendOrders", "id", Json.str(e.getAsJsonObject(), "offerId"));
            if (rec == null) {
                out.add(e);
                continue;
            }
            if (!Json.str(rec, "buyerUserId").equals(Json.str(user, "id")) || Json.num(rec, "status", 0) != 0) throw new Fail("推荐订单已失效");
            for (JsonElement p : rec.getAsJsonArray("products")) {
                out.add(Json.obj("sellerProductId", p.getAsJsonObject().get("sellerProductId"), "sellerProductNum", p.getAsJsonObject().get("num")));
            }
        }
        return out;
    }

    private static JsonObject newForm(JsonObject store, JsonObject req) {
        JsonObject form = Json.obj("sellerId", store.get("sellerUserId"), "sellerName", store.get("storeName"),
                "storeLogo", store.get("storeLogo"), "availableUse", true, "isProprietaryZone", 0,
                "taxType", 1, "isSupportZpCoin", 0, "invoiceType", Json.num(store, "invoiceType", 3), "supportInvoiceType", 3,
                "freeSendMoney", Json.num(store, "baoYouAmount", 0), "couponResults", new JsonArray(),
                "fullGiveDescribes", new JsonArray(), "productDetailsList", new JsonArray());
        int open = 0;
        if (req.has("invoiceList") && req.get("invoiceList").isJsonArray()) {
            for (JsonElement e : req.getAsJsonArray("invoiceList")) {
                if (Json.str(e.getAsJsonObject(), "sellerId").equals(Json.str(store, "sellerUserId"))) {
                    open = (int) Json.num(e.getAsJsonObject(), "buyerIsOpenInvoice", 0);
                }
            }
        }
        form.addProperty("lastIsOpenInvoice", open);
        return form;
    }

    static JsonObject product(Store store, String id) {
        JsonObject product = id == null ? null : store.find("products", "id", id);
        if (product == null) throw new Fail("商品不存在或已下架");
        return product;
    }

    /** The price without or with invoice: the price the cart shows (a running flash sale's), TAX_RATE added for a product without tax (isTax 0). */
    static double price(Store s, JsonObject product, boolean invoiced) {
        return taxed(product, ProductArea.price(s, product), invoiced);
    }

    /** A price without or with invoice: TAX_RATE added for a product without tax (isTax 0). */
    private static double taxed(JsonObject product, double p, boolean invoiced) {
        return invoiced && Json.num(product, "isTax", 0) == 0 ? round(p * (1 + TAX_RATE)) : p;
    }

    /** Self pickup (any transport but 1, logistics: the app sends 2) and goods at or above the store's free-shipping amount ship free. */
    static double delivery(double freeFrom, double goodsAmount, long transport) {
        return transport != 1 || goodsAmount >= freeFrom ? 0 : DELIVERY_FEE;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // ---- submit ----

    /** ReqOrderSumbit: the address must be the buyer's, an invoiced store needs the buyer's invoice, every form goods. */
    private static JsonObject checkSubmit(Call c, JsonObject user) {
        JsonObject req = c.body();
        String addressId = Json.str(req, "orderAddressId");
        JsonObject address = addressId == null ? null : c.store().find("addresses", "id", addressId);
        if (address == null || !Json.str(address, "userId").equals(Json.str(user, "id"))) throw new Fail("收货地址不能为空");
        JsonArray forms = req.has("orderform") && req.get("orderform").isJsonArray() ? req.getAsJsonArray("orderform") : new JsonArray();
        if (forms.isEmpty()) throw new Fail("请选择商品");
        for (JsonElement e : forms) {
            JsonObject form = e.getAsJsonObject();
            if (Json.num(form, "isNeedInvoice", 0) == 1) {
                JsonObject invoice = c.store().find("invoices", "id", Json.str(req, "invoiceId"));
                if (invoice == null || !Json.str(invoice, "userId").equals(Json.str(user, "id"))) throw new Fail("请选择发票信息");
            }
            forms(c, Json.obj("goodsIdNum", form.get("goodsIdNum"), "source", req.get("source"), "handleId", req.get("handleId")), user);
        }
        return address;
    }

    /** One order a store's form, stock taken, cart rows removed; F2B orders (transactionType 1) wait for the seller. */
    private Object submit(Call c) {
        JsonObject user = c.user();
        JsonObject address = checkSubmit(c, user);
        JsonObject req = c.body();
        Store store = c.store();
        long now = System.currentTimeMillis();
        String group = "ZD" + now;
        JsonArray codes = new JsonArray();
        List<String> cartIds = new ArrayList<>();
        for (JsonElement e : req.getAsJsonArray("orderform")) {
            JsonObject form = e.getAsJsonObject();
            boolean invoiced = Json.num(form, "isNeedInvoice", 0) == 1;
            JsonObject load = forms(c, Json.obj("goodsIdNum", form.get("goodsIdNum"), "source", req.get("source"), "handleId", req.get("handleId")), user).get(0);
            JsonArray products = new JsonArray();
            double goodsAmount = 0;
            for (JsonElement l : load.getAsJsonArray("productDetailsList")) {
                JsonObject line = l.getAsJsonObject();
                JsonObject product = product(store, Json.str(line, "sellerProductId"));
                long num = Json.num(line, "sellerProductNum", 1);
                double unit = line.get(invoiced ? "sellerTaxChangeProductPrice" : "sellerProductPrice").getAsDouble();
                ProductArea.take(store, product, Json.str(line, "positionsId"), num);
                if (Json.str(line, "cartId") != null) cartIds.add(Json.str(line, "cartId"));
                line.addProperty("actualPrice", unit);
                line.addProperty("isCheck", 0);
                products.add(line);
                goodsAmount += unit * num;
            }
            long transport = Json.num(form, "transport", 1);
            double fee = delivery(load.get("freeSendMoney").getAsDouble(), goodsAmount, transport);
            JsonObject seller = store.find("stores", "sellerUserId", Json.str(load, "sellerId"));
            JsonObject order = Json.obj("groupCode", group, "buyerUserId", user.get("id"),
                    "buyerName", Json.str(user, "realname"), "sellerId", load.get("sellerId"),
                    "sellerName", load.get("sellerName"), "storeLogo", load.get("storeLogo"), "storeId", seller.get("id"),
                    "status", Json.num(req, "transactionType", 0) == 1 ? 1 : 2, "checkStatus", 0,
                    "source", req.get("source"), "transactionType", req.get("transactionType"),
                    "handleId", req.get("handleId"), "createTime", now, "delay", 0, "batchesType", 0, "isAllSend", 1,
                    "transport", transport, "postscript", form.get("postscript"), "isNeedInvoice", invoiced ? 1 : 0,
                    "invoiceId", invoiced ? req.get("invoiceId") : null,
                    "purchasingName", req.has("purchasingName") ? req.get("purchasingName") : user.get("realname"),
                    "purchasingPhone", req.has("purchasingPhone") ? req.get("purchasingPhone") : user.get("phone"),
                    "consigneeName", address.get("userName"), "consigneePhone", address.get("phone"),
                    "consigneeAddress", Json.str(address, "provinceName") + Json.str(address, "cityName")
                            + Json.str(address, "areaName") + Json.str(address, "address"),
                    "products", products, "orderPrice", round(goodsAmount), "deliverPrice", fee,
                    "actuallyPrice", round(goodsAmount + fee), "whetherModify", 0, "packages", new JsonArray(),
                    "returned", returned(0, 0, 0, 0));
            store.insert("orders", order);
            long id = Json.num(order, "id", 0);
            order.addProperty("code", "DD" + (100000 + id));
            for (int i = 0; i < products.size(); i++) products.get(i).getAsJsonObject().addProperty("id", id * 100 + i + 1);
            codes.add(Json.str(order, "code"));
        }
        JsonObject rec = Json.num(req, "source", 0) == 3 ? store.find("recommendOrders", "id", Json.str(req, "handleId")) : null;
        if (rec != null) rec.addProperty("status", 1);
        store.table("cart").removeIf(row -> Json.str(row, "userId") != null
                && Json.str(row, "userId").equals(Json.str(user, "id")) && cartIds.contains(Json.str(row, "id")));
        c.msg("提交成功");
        return Json.obj("code", codes, "orderCodeGroup", group, "payType", null);
    }

    static JsonObject returned(int applyQ, int lookQ, int apply, int look) {
        return Json.obj("ableApplyQReturned", applyQ, "ableLookQReturned", lookQ,
                "ableApplyReturned", apply, "ableLookReturned", look);
    }

    // ---- my orders ----

    /** ReqOrder{status (0 all), orderCode, sellerName, keywords, startTime, endTime, transactionType}: newest first, paged. */
    private Object myOrders(Call c) {
        JsonObject user = c.user();
        JsonObject req = c.body();
        long status = Json.num(req, "status", 0);
        String code = Json.str(req, "orderCode");
        String seller = Json.str(req, "sellerName");
        String keywords = Json.str(req, "keywords");
        long from = Json.num(req, "startTime", Long.MIN_VALUE);
        long to = Json.num(req, "endTime", Long.MAX_VALUE);
        String type = Json.str(req, "transactionType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : c.store().where("orders", "buyerUserId", Json.str(user, "id"))) {
            if (status != 0 && Json.num(o, "status", 0) != status) continue;
            if (!Json.blank(code) && !Json.str(o, "code").contains(code)) continue;
            if (!Json.blank(seller) && !String.valueOf(Json.str(o, "sellerName")).contains(seller)) continue;
            if (!Json.blank(keywords) && !hasKeyword(o, keywords)) continue;
            long created = Json.num(o, "createTime", 0);
            if (created < from || created > to) continue;
            // An order of no trade system (0: a product page's 立即购买 sends the product's transactionTypeEnum) is in every list.
            if (type != null && Json.num(o, "transactionType", 0) != 0 && !type.equals(Json.str(o, "transactionType"))) continue;
            found.add(o);
        }
        found.sort((a, b) -> Long.compare(Json.num(b, "createTime", 0), Json.num(a, "createTime", 0)));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : found) rows.add(content(o));
        return c.page(rows);
    }

    private static boolean hasKeyword(JsonObject order, String keywords) {
        for (JsonElement l : order.getAsJsonArray("products")) {
            JsonObject line = l.getAsJsonObject();
            for (String field : new String[]{"sellerProductName", "sellerProductBand", "sellerProductBrandSn", "sellerProductOems"}) {
                if (String.valueOf(Json.str(line, field)).contains(keywords)) return true;
            }
        }
        return false;
    }

    /** A row of my orders (the app's order Content). */
    static JsonObject content(JsonObject o) {
        JsonObject row = Json.pick(o, "assembleType", "actuallyPrice", "orderPrice", "buyerName", "code", "createTime",
                "deliverPrice", "sellerId", "sellerName", "status", "storeLogo", "purchasingPhone", "purchasingName",
                "delay", "source", "isAllSend", "batchesType", "checkStatus");
        row.add("orderId", o.get("id"));
        row.add("productDetailsList", o.get("products").deepCopy());
        row.add("orderDoReturnedStatus", o.get("returned").deepCopy());
        row.addProperty("totalProductNum", totalNum(o));
        row.addProperty("auxiliaryPackageNum", o.getAsJsonArray("packages").size());
        row.addProperty("isRealProduct", 1);
        row.add("claimOrderStatus", Json.obj("isCanCliam", Json.num(o, "status", 0) == 6 ? 1 : 0, "isHaveCliam", 0));
        return row;
    }

    private static long totalNum(JsonObject o) {
        long n = 0;
        for (JsonElement l : o.getAsJsonArray("products")) n += Json.num(l.getAsJsonObject(), "sellerProductNum", 0);
        return n;
    }

    /** The buyer's order of the orderId parameter (orderIds for the change check). */
    static JsonObject mine(Call c) {
        String id = c.param("orderId") != null ? c.param("orderId") : c.param("orderIds");
        JsonObject o = id == null ? null : c.store().find("orders", "id", id);
        if (o == null || !Json.str(o, "buyerUserId").equals(Json.str(c.user(), "id"))) throw new Fail("订单不存在");
        return o;
    }

    /** OrderDetailEntity: the row, its address, invoice, times and the time left to pay or to receive. */
    static JsonObject detail(Store store, JsonObject o) {
        JsonObject d = content(o);
        for (String f : new String[]{"payWay", "postscript", "payTime", "deliveryTime", "receiveTime", "cancellationTime",
                "finishTime", "isNeedInvoice", "handleId", "isFreeSend"}) {
            if (o.has(f)) d.add(f, o.get(f));
        }
        d.add("commodityOverallPrice", o.get("orderPrice"));
        d.addProperty("nailBoxPrice", 0.0);
        d.addProperty("isProprietaryZone", 0);
        d.addProperty("haveSend", o.getAsJsonArray("packages").isEmpty() ? 0 : 1);
        d.add("auxiliaryDetail", Json.obj("code", o.get("code"), "consigneeName", o.get("consigneeName"),
                "consigneePhone", o.get("consigneePhone"), "consigneeAddress", o.get("consigneeAddress"),
                "transport", o.get("transport"), "orderId", o.get("id")));
        JsonObject invoice = store.find("invoices", "id", Json.str(o, "invoiceId"));
        if (invoice != null) {
            d.add("invoiceResult", Json.obj("header", invoice.get("header"), "taxCode", invoice.get("taxCode"),
                    "type", invoice.get("type"), "orderCode", o.get("code"), "sellerUserId", o.get("sellerId")));
        }
        long status = Json.num(o, "status", 0);
        long end = status == 2 ? Json.num(o, "createTime", 0) + FinancialArea.PAY_HOURS * 3600_000L
                : status == 4 && o.has("deliveryTime") ? Json.num(o, "deliveryTime", 0) + (10 + DELAY_DAYS * Json.num(o, "delay", 0)) * 86400_000L : 0;
        if (end != 0) {
            // endTime is what the app counts down (cv_time, the pay popup): the time left, as remainingTime.
            long left = Math.max(0, end - System.currentTimeMillis());
            d.addProperty("endTime", left);
            d.addProperty("remainingTime", left);
        }
        return d;
    }

    // ---- actions ----

    /** Cancels an order waiting for the seller or for payment (not one whose offline voucher is in review): its goods return to stock. */
    private Object cancel(Call c) {
        JsonObject o = mine(c);
        long status = Json.num(o, "status", 0);
        if ((status != 1 && status != 2) || Json.num(o, "checkStatus", 0) == 1) throw new Fail("当前订单状态不能取消");
        for (JsonElement l : o.getAsJsonArray("products")) {
            JsonObject product = c.store().find("products", "id", Json.str(l.getAsJsonObject(), "sellerProductId"));
            if (product != null) {
                ProductArea.take(c.store(), product, Json.str(l.getAsJsonObject(), "positionsId"), -Json.num(l.getAsJsonObject(), "sellerProductNum", 0));
            }
        }
        o.addProperty("status", 7);
        o.addProperty("cancellationTime", System.currentTimeMillis());
        c.msg("订单已取消");
        return null;
    }

    /** orderCode, type (the reason's id): asks for the refund of a paid order not yet shipped; the seller confirms it. */
    private Object refund(Call c) {
        JsonObject user = c.user();
        JsonObject o = c.store().find("orders", "code", c.param("orderCode"));
        if (o == null || !Json.str(o, "buyerUserId").equals(Json.str(user, "id"))) throw new Fail("订单不存在");
        if (Json.num(o, "status", 0) != 3 || Json.num(o.getAsJsonObject("returned"), "ableApplyQReturned", 0) != 1) {
            throw new Fail("当前订单不能申请退款");
        }
        o.add("returned", returned(0, 1, 0, 0));
        o.addProperty("refundReason", c.paramLong("type", 0));
        JsonObject refund = c.store().insert("refunds", Json.obj("orderId", o.get("id"), "orderCode", o.get("code"),
                "amount", o.get("actuallyPrice"), "reason", c.paramLong("type", 0), "status", 1));
        return Json.obj("id", refund.get("id"), "amount", o.get("actuallyPrice"));
    }

    /** Receipt of a shipped order; a batched order only when every batch has been sent. */
    private Object confirmDelivery(Call c) {
        JsonObject o = mine(c);
        if (Json.num(o, "status", 0) != 4) throw new Fail("当前订单状态不能确认收货");
        if (Json.num(o, "batchesType", 0) == 1 && Json.num(o, "isAllSend", 1) == 0) throw new Fail("订单中包含未发货商品，不能确认收货");
        o.addProperty("status", 5);
        o.addProperty("receiveTime", System.currentTimeMillis());
        o.add("returned", returned(0, 0, 1, 0));
        c.msg("确认收货成功");
        return null;
    }

    /** Once per shipped order: the automatic receipt moves DELAY_DAYS later. */
    private Object delayDelivery(Call c) {
        JsonObject o = mine(c);
        if (Json.num(o, "status", 0) != 4) throw new Fail("当前订单状态不能延期收货");
        if (Json.num(o, "delay", 0) != 0) throw new Fail("订单已延期收货");
        o.addProperty("delay", 1);
        c.msg("延期收货成功");
        return null;
    }

    /** ChangeOrderEntity: whether the seller changed the order since the buyer last asked; asking acknowledges it. */
    private Object whetherToChange(Call c) {
        JsonObject o = mine(c);
        long modified = Json.num(o, "whetherModify", 0);
        o.addProperty("whetherModify", 0);
        return Json.obj("whetherModify", modified);
    }

    /** Counts the goods of a received line as checked (isCheck 1 -> 3), in the order and in its package. */
    private Object packageCount(Call c) {
        JsonObject o = mine(c);
        if (Json.num(o, "status", 0) != 4) throw new Fail("当前订单状态不能清点");
        String detailId = c.param("orderDetailId");
        boolean found = false;
        for (JsonElement l : o.getAsJsonArray("products")) {
            JsonObject line = l.getAsJsonObject();
            if (String.valueOf(detailId).equals(Json.str(line, "id"))) {
                if (Json.num(line, "isCheck", 0) != 1) throw new Fail("该商品不能清点");
                line.addProperty("isCheck", 3);
                found = true;
            }
        }
        if (!found) throw new Fail("商品不存在");
        c.msg("清点成功");
        return null;
    }

    /** List<LogisticsEntity>: the packages the seller shipped, each with its goods. */
    private Object packages(Call c) {
        JsonObject o = mine(c);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement p : o.getAsJsonArray("packages")) {
            JsonObject pack = p.getAsJsonObject();
            JsonObject e = Json.pick(pack, "providerType", "logisticsCompany", "auxiliaryId", "logisticsCode", "remark", "logisticsImage");
            JsonArray goods = new JsonArray();
            for (JsonElement l : o.getAsJsonArray("products")) {
                JsonObject line = l.getAsJsonObject();
                if (!pack.has("orderDetailIds") || pack.getAsJsonArray("orderDetailIds").contains(line.get("id"))) {
                    JsonObject g = Json.pick(line, "bandId", "sellerProductBand", "sellerProductBrandSn", "sellerProductName",
                            "sellerProductOems", "positionsName", "actualPrice", "actualNum", "isCheck", "productNailingPrice");
                    g.add("orderDetailId", line.get("id"));
                    g.add("sellerProductImage", line.get("goodsImage"));
                    g.addProperty("totalGoodsPrice", round(Json.num(line, "actualNum", 0) * line.get("actualPrice").getAsDouble()));
                    goods.add(g);
                }
            }
            e.add("productResult", goods);
            list.add(e);
        }
        return list;
    }

    /** The buyer's order counts by status (StatisticsEntity). */
    private Object statistics(Call c) {
        long[] n = new long[8];
        List<JsonObject> orders = c.store().where("orders", "buyerUserId", Json.str(c.user(), "id"));
        for (JsonObject o : orders) n[(int) Json.num(o, "status", 0)]++;
        return List.of(Json.obj("all", orders.size(), "delayNotarize", n[1], "delayPay", n[2], "delayShipments", n[3],
                "delayReceiving", n[4], "received", n[5] + n[6], "canceled", n[7]));
    }

    // ---- addresses ----

    private static JsonObject address(Call c) {
        JsonObject a = c.store().find("addresses", "id", c.param("id"));
        if (a == null || !Json.str(a, "userId").equals(Json.str(c.user(), "id"))) throw new Fail("收货地址不存在");
        return a;
    }

    private static final String[] ADDRESS_FIELDS = {"userName", "phone", "phoneTwo", "provinceCode", "provinceName",
            "cityCode", "cityName", "areaCode", "areaName", "address", "remark", "isDefault"};

    /** The request's RecAddressEntity fields, isDefault (the app sends true/false) kept as 1/0; name, phone and detail line required. */
    private static JsonObject addressFields(JsonObject body) {
        if (Json.blank(Json.str(body, "userName")) || Json.blank(Json.str(body, "phone")) || Json.blank(Json.str(body, "address"))) {
            throw new Fail("请填写完整的收货信息");
        }
        JsonObject a = Json.pick(body, ADDRESS_FIELDS);
        if (a.has("isDefault") && a.get("isDefault").isJsonPrimitive() && a.getAsJsonPrimitive("isDefault").isBoolean()) {
            a.addProperty("isDefault", a.get("isDefault").getAsBoolean() ? 1 : 0);
        }
        return a;
    }

    /** RecAddressEntity fields; the first address, or one marked default, becomes the default. Returns its id. */
    private Object addAddress(Call c) {
        JsonObject user = c.user();
        JsonObject a = addressFields(c.body());
        a.add("userId", user.get("id"));
        boolean first = c.store().where("addresses", "userId", Json.str(user, "id")).isEmpty();
        c.store().insert("addresses", a);
        if (first || Json.num(a, "isDefault", 0) == 1) setDefault(c.store(), a);
        else a.addProperty("isDefault", 0);
        return a.get("id");
    }

    private Object updateAddress(Call c) {
        JsonObject a = c.store().find("addresses", "id", Json.str(c.body(), "id"));
        if (a == null || !Json.str(a, "userId").equals(Json.str(c.user(), "id"))) throw new Fail("收货地址不存在");
        addressFields(c.body()).entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        if (Json.num(a, "isDefault", 0) == 1) setDefault(c.store(), a);
        return null;
    }

    private static void setDefault(Store store, JsonObject a) {
        for (JsonObject other : store.where("addresses", "userId", Json.str(a, "userId"))) other.addProperty("isDefault", 0);
        a.addProperty("isDefault", 1);
    }
}
