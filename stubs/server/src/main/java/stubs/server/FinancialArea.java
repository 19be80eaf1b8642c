/*
 * The stand-in server for the app's REST backend, area "financial" (/api/financial/…): paying orders
 * and value-added services. payhtmlindex opens a payment (table "paySettles": settleCode, userId, the
 * orders or the service, amount, paid) and lists the ways to pay. The platform's own ways really pay:
 * the account period ("accountPeriods": userId, quota, used, overdue) with the payment password
 * ("payPasswords": userId, payPwd), and the offline voucher, which puts the orders in review for the
 * seller. WeChat Pay, Alipay (through Allinpay) and the bank quick-pay are billing providers: their
 * stand-ins hand out what the app opens the provider with, and the payment stays unpaid. Also the
 * buyer's invoice and bound quick-pay cards ("qBankCards").
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class FinancialArea implements Area {
    /** Hours an unpaid order may wait for payment. */
    static final long PAY_HOURS = 2;

    @Override
    public void register(Router r) {
        String pay = "/api/financial/app/pay/";
        r.post(pay + "payhtmlindex", this::payIndex);
        r.post(pay + "accountperiodpay", this::accountPeriodPay);
        r.get(pay + "linepay", this::linePay);
        r.get(pay + "getpaystatus", c -> Json.num(settle(c, c.param("code")), "paid", 0));
        r.get(pay + "allinpay/createalipayurl", this::alipayUrl);
        r.post(pay + "wxpay", this::wxPay);
        r.post(pay + "allinpay/qpay", this::quickPay);
        r.post(pay + "allinpay/paysmsagree", this::quickPaySms);
        r.post(pay + "allinpay/payconfirm", this::quickPayConfirm);
        r.get(pay + "appbuyvasindex", this::vasIndex);
        r.get(pay + "getpayserialnumberbyvasinfo", this::vasSettle);
        r.get("/api/financial/app/invoice/get", this::invoice);
        r.get("/api/financial/app/allinpay/qpay/getbindbank", this::boundCards);
    }

    // ---- orders to pay ----

    /** The buyer's unpaid orders of an order code or of a submit's group code. */
    static List<JsonObject> unpaid(Call c, String code) {
        JsonObject user = c.user();
        List<JsonObject> orders = new ArrayList<>();
        if (!Json.blank(code)) {
            for (JsonObject o : c.store().where("orders", "buyerUserId", Json.str(user, "id"))) {
                if ((code.equals(Json.str(o, "code")) || code.equals(Json.str(o, "groupCode")))
                        && Json.num(o, "status", 0) == 2 && Json.num(o, "checkStatus", 0) != 1) {
                    orders.add(o);
                }
            }
        }
        if (orders.isEmpty()) throw new Fail("订单不存在或已支付");
        return orders;
    }

    static double amount(List<JsonObject> orders) {
        double sum = 0;
        for (JsonObject o : orders) sum += o.get("actuallyPrice").getAsDouble();
        return OrderArea.round(sum);
    }

    /**
     * 200 when the account period covers the amount; 500007 without one, 500008 when overdue, 501002
     * when its balance is short.
     */
    static long accountPeriodCode(Store store, JsonObject user, double amount) {
        JsonObject ap = store.find("accountPeriods", "userId", Json.str(user, "id"));
        if (ap == null) return 500007;
        if (Json.num(ap, "overdue", 0) == 1) return 500008;
        double left = ap.get("quota").getAsDouble() - ap.get("used").getAsDouble();
        return left + 1e-9 < amount ? 501002 : 200;
    }

    /** ReqPayHtmlIndex{code}: a new payment of the orders (PayHtmlIndexEntity) with the ways the buyer may pay;
     *  endTime is the time left to pay, which the pay popup counts down. */
    private Object payIndex(Call c) {
        JsonObject user = c.user();
        List<JsonObject> orders = unpaid(c, Json.str(c.body(), "code"));
        double amount = amount(orders);
        JsonArray ids = new JsonArray();
        long created = Long.MAX_VALUE;
        for (JsonObject o : orders) {
            ids.add(o.get("id"));
            created = Math.min(created, Json.num(o, "createTime", 0));
        }
        JsonObject settle = c.store().insert("paySettles", Json.obj("userId", user.get("id"), "orderIds", ids,
                "amount", amount, "paid", 0));
        settle.addProperty("settleCode", "PS" + (100000 + Json.num(settle, "id", 0)));
        return Json.obj("apVerifyCode", accountPeriodCode(c.store(), user, amount), "settleCode", settle.get("settleCode"),
                "endTime", Math.max(0, created + PAY_HOURS * 3600_000L - System.currentTimeMillis()), "qBankList", cards(c.store(), user),
                "useRebateTotalAmount", 0.0, "ableLinePay", 1);
    }

    private static List<JsonObject> cards(Store store, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject card : store.where("qBankCards", "userId", Json.str(user, "id"))) {
            list.add(Json.pick(card, "accttype", "id", "acctno", "bankname", "bankshort", "acctname", "mobile"));
        }
        return list;
    }

    /** ReqAccountPeriodPay{code, payPwd}: checks the payment password and the account period, then pays the orders. */
    private Object accountPeriodPay(Call c) {
        JsonObject user = c.user();
        JsonObject body = c.body();
        List<JsonObject> orders = unpaid(c, Json.str(body, "code"));
        JsonObject pwd = c.store().find("payPasswords", "userId", Json.str(user, "id"));
        if (pwd == null) throw new Fail("请先设置支付密码");
        if (!Json.str(pwd, "payPwd").equals(Json.str(body, "payPwd"))) throw new Fail("支付密码错误");
        double amount = amount(orders);
        long code = accountPeriodCode(c.store(), user, amount);
        if (code == 500007) throw new Fail(500007, "您未开通账期");
        if (code == 500008) throw new Fail(500008, "您的账期逾期");
        if (code == 501002) throw new Fail(501002, "账期余额不足");
        JsonObject ap = c.store().find("accountPeriods", "userId", Json.str(user, "id"));
        ap.addProperty("used", OrderArea.round(ap.get("used").getAsDouble() + amount));
        long now = System.currentTimeMillis();
        for (JsonObject o : orders) {
            o.addProperty("status", 3);
            o.addProperty("payWay", 7);
            o.addProperty("payTime", now);
            o.add("returned", OrderArea.returned(1, 0, 0, 0));
        }
        for (JsonObject settle : c.store().where("paySettles", "userId", Json.str(user, "id"))) {
            for (JsonObject o : orders) {
                if (settle.has("orderIds") && settle.getAsJsonArray("orderIds").contains(o.get("id"))) settle.addProperty("paid", 1);
            }
        }
        c.msg("支付成功");
        return null;
    }

    /** The buyer's payment of a settleCode; fails when it is unknown or already paid (for paying calls). */
    static JsonObject settle(Call c, String settleCode) {
        JsonObject settle = Json.blank(settleCode) ? null : c.store().find("paySettles", "settleCode", settleCode);
        if (settle == null || !Json.str(settle, "userId").equals(Json.str(c.user(), "id"))) throw new Fail("支付流水不存在");
        return settle;
    }

    private static JsonObject openSettle(Call c, String settleCode) {
        JsonObject settle = settle(c, settleCode);
        if (Json.num(settle, "paid", 0) == 1) throw new Fail("订单已支付");
        return settle;
    }

    /** code (settleCode), linePayVoucher: the voucher goes to the seller, who reviews the orders (checkStatus 1). */
    private Object linePay(Call c) {
        JsonObject settle = openSettle(c, c.param("code"));
        String voucher = c.param("linePayVoucher");
        if (Json.blank(voucher)) throw new Fail("请上传支付凭证");
        if (!settle.has("orderIds")) throw new Fail("该支付不支持线下支付");
        for (var id : settle.getAsJsonArray("orderIds")) {
            JsonObject o = c.store().find("orders", "id", id.getAsString());
            if (o == null || Json.num(o, "status", 0) != 2) throw new Fail("订单状态已变更");
            o.addProperty("checkStatus", 1);
            o.addProperty("payWay", 5);
            o.addProperty("linePayVoucher", voucher);
        }
        c.msg("提交成功，等待卖家审核");
        return null;
    }

    // ---- billing providers (stand-ins: nothing is ever paid through them) ----

    /** The Allinpay cashier the app opens for Alipay, as an intent URI; no app takes it here, the payment stays unpaid. */
    private Object alipayUrl(Call c) {
        JsonObject settle = openSettle(c, c.param("code"));
        settle.addProperty("channel", "alipay");
        return "intent://cashier.allinpay.stub/alipay?settleCode=" + Json.str(settle, "settleCode")
                + "&amount=" + settle.get("amount").getAsString() + "#Intent;scheme=alipays;end";
    }

    /** ReqH5Pay{code, cusip}: the WeChat Pay request (WXPayEntity) the app hands to the WeChat SDK; it stays unpaid. */
    private Object wxPay(Call c) {
        JsonObject settle = openSettle(c, Json.str(c.body(), "code"));
        settle.addProperty("channel", "wxpay");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String prepay = "wx" + Json.str(settle, "settleCode") + timestamp;
        JsonObject req = Json.obj("appid", "wx-stub-app", "partnerid", "stub-partner", "prepayid", prepay,
                "package", "Sign=WXPay", "noncestr", nonce, "timestamp", timestamp);
        req.addProperty("sign", md5("appid=wx-stub-app&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=stub-partner&prepayid="
                + prepay + "&timestamp=" + timestamp));
        return req;
    }

    private static JsonObject card(Call c, String id) {
        JsonObject card = Json.blank(id) ? null : c.store().find("qBankCards", "id", id);
        if (card == null || !Json.str(card, "userId").equals(Json.str(c.user(), "id"))) throw new Fail("银行卡不存在");
        return card;
    }

    /** ReqPayQPay{code, qBankId}: the bank sends its SMS code to the card's phone (bcode 1999) with a token. */
    private Object quickPay(Call c) {
        JsonObject body = c.body();
        JsonObject settle = openSettle(c, Json.str(body, "code"));
        JsonObject card = card(c, Json.str(body, "qBankId"));
        String thpinfo = UUID.randomUUID().toString().replace("-", "");
        settle.addProperty("thpinfo", thpinfo);
        settle.addProperty("channel", "qpay");
        c.store().sendSms(Json.str(card, "mobile"));
        return Json.obj("bcode", "1999", "thpinfo", thpinfo);
    }

    /** ReqPaySmsAgree{code, qBankId, thpinfo}: the SMS code is sent again. */
    private Object quickPaySms(Call c) {
        JsonObject body = c.body();
        JsonObject settle = openSettle(c, Json.str(body, "code"));
        JsonObject card = card(c, Json.str(body, "qBankId"));
        if (!String.valueOf(Json.str(settle, "thpinfo")).equals(Json.str(body, "thpinfo"))) throw new Fail("支付令牌无效");
        c.store().sendSms(Json.str(card, "mobile"));
        return null;
    }

    /**
     * ReqPayConfirm{code, qBankId, smscode, thpinfo}: a wrong SMS code is 500034; a right one reaches
     * the bank, whose stand-in does not pay (530002, the payment stays open).
     */
    private Object quickPayConfirm(Call c) {
        JsonObject body = c.body();
        JsonObject settle = openSettle(c, Json.str(body, "code"));
        JsonObject card = card(c, Json.str(body, "qBankId"));
        if (!String.valueOf(Json.str(settle, "thpinfo")).equals(Json.str(body, "thpinfo"))) throw new Fail("支付令牌无效");
        if (!c.store().checkSms(Json.str(card, "mobile"), Json.str(body, "smscode"))) throw new Fail(500034, "短信验证码错误");
        throw new Fail(530002, "银行快捷支付未完成，订单未支付");
    }

    // ---- value-added services (EPC query credits) ----

    /** PayBuyEntity: the buyer's quick-pay cards and the service's packages of serveType. */
    private Object vasIndex(Call c) {
        JsonObject user = c.user();
        List<JsonObject> templates = new ArrayList<>();
        for (JsonObject t : c.store().where("vasTemplates", "serveType", c.param("serveType"))) {
            templates.add(Json.pick(t, "id", "buyAmount", "quantity", "quantityStr"));
        }
        return Json.obj("qBankList", cards(c.store(), user), "vasTemplateList", templates);
    }

    /** id (a package): a new payment of its amount; its settleCode. */
    private Object vasSettle(Call c) {
        JsonObject user = c.user();
        JsonObject t = c.store().find("vasTemplates", "id", c.param("id"));
        if (t == null) throw new Fail("套餐不存在");
        JsonObject settle = c.store().insert("paySettles", Json.obj("userId", user.get("id"), "vasTemplateId", t.get("id"),
                "amount", t.get("buyAmount"), "paid", 0));
        settle.addProperty("settleCode", "PS" + (100000 + Json.num(settle, "id", 0)));
        return Json.str(settle, "settleCode");
    }

    // ---- the buyer's invoice and cards ----

    /** InvoiceEntity: the buyer's invoice (of the type, when given); null data when there is none. */
    private Object invoice(Call c) {
        String type = c.param("type");
        for (JsonObject inv : c.store().where("invoices", "userId", Json.str(c.user(), "id"))) {
            if (Json.blank(type) || type.equals(Json.str(inv, "type"))) return inv;
        }
        return null;
    }

    /** List<BankCardEntity> of the buyer's bound quick-pay cards, the type (00 debit, 02 or CC credit) by its name. */
    private Object boundCards(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject card : c.store().where("qBankCards", "userId", Json.str(c.user(), "id"))) {
            JsonObject o = Json.pick(card, "acctno", "bankname");
            o.addProperty("accttype", "02".equals(Json.str(card, "accttype")) || "CC".equals(Json.str(card, "accttype")) ? "信用卡" : "储蓄卡");
            o.addProperty("id", Json.str(card, "id"));
            list.add(o);
        }
        return list;
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
