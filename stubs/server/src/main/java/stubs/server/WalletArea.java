/*
 * The stand-in server for the app's REST backend, the financial calls of the buyer's wallet in the
 * Mine tab (/api/financial/…) besides the payments of the financial area: the account period's bills
 * (table "accountPeriods" of the financial area, one per buyer, with the orders it paid and table
 * "apBills" of earlier bills and repayments), opening a repayment (a "paySettles" row the financial
 * area's ways to pay take), the quick-pay cards (bind: the bank is a billing provider, its stand-in
 * sends the SMS and then declines, so nothing is bound here; unbind), and the buyer's invoices.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class WalletArea implements Area {
    /** Day of the next month on which a month's account-period bill is due. */
    static final int REPAY_DAY = 10;

    @Override
    public void register(Router r) {
        r.post("/api/financial/app/accountperiod/list", this::accounts);
        r.post("/api/financial/app/accountperiod/itemlist", this::bill);
        r.get("/api/financial/app/pay/apprepaymentindex", this::repayment);

        String qpay = "/api/financial/app/allinpay/qpay/";
        r.get(qpay + "supportsbanklist", c -> Json.obj("jjklist", banks(c.store(), "debitLimit"), "xyklist", banks(c.store(), "creditLimit")));
        r.get(qpay + "getbankinfobybankcard", this::cardInfo);
        r.post(qpay + "applybindbank", c -> bindSms(c, false));
        r.post(qpay + "againsendsms", c -> bindSms(c, true));
        r.post(qpay + "applybindbnakconfirm", this::bindConfirm);
        r.get(qpay + "unbind", c -> {
            JsonObject card = c.store().find("qBankCards", "id", c.param("id"));
            if (card == null || !MineArea.id(c.user()).equals(Json.str(card, "userId"))) throw new Fail("银行卡不存在");
            c.store().table("qBankCards").remove(card);
            c.msg("解绑成功");
            return null;
        });

        r.post("/api/financial/app/invoice/add", c -> saveInvoice(c, null));
        r.post("/api/financial/app/invoice/update", c -> {
            JsonObject inv = c.store().find("invoices", "id", Json.str(c.body(), "id"));
            if (inv == null || !MineArea.id(c.user()).equals(Json.str(inv, "userId"))) throw new Fail("发票信息不存在");
            if (Json.num(inv, "ableUpdate", 1) != 1) throw new Fail("发票信息审核中，暂不能修改");
            saveInvoice(c, inv);
            return null;
        });
        r.get("/api/financial/common/invoiceamountconfig/get", c -> Json.obj("amount", 10000.0, "deadline", 30));
    }

    private static JsonObject period(Call c) {
        JsonObject ap = c.store().find("accountPeriods", "userId", MineArea.id(c.user()));
        if (ap == null) throw new Fail(500007, "您未开通账期");
        return ap;
    }

    private static LocalDate date(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The account period's movements: the orders it paid (2) and the seeded bills and repayments (apBills). */
    private static List<JsonObject> items(Call c) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : c.store().where("orders", "buyerUserId", MineArea.id(c.user()))) {
            if (Json.num(o, "payWay", 0) != 1) continue;
            items.add(Json.obj("id", o.get("id"), "sourceCode", o.get("code"), "sourceType", 2, "amoutType", 1,
                    "changeAmout", o.get("actuallyPrice"), "createTime", Json.num(o, "payTime", Json.num(o, "createTime", 0))));
        }
        for (JsonObject bill : c.store().where("apBills", "userId", MineArea.id(c.user()))) {
            // A seeded bill without a time is one of this month.
            if (!bill.has("createTime")) bill.addProperty("createTime", System.currentTimeMillis());
            items.add(bill);
        }
        items.sort(Comparator.comparingLong((JsonObject i) -> Json.num(i, "createTime", 0)).reversed());
        double balance = 0;
        for (int i = items.size() - 1; i >= 0; i--) {
            JsonObject it = items.get(i);
            balance += (Json.num(it, "amoutType", 1) == 1 ? 1 : -1) * MineArea.num(it, "changeAmout");
            LocalDate d = date(Json.num(it, "createTime", 0));
            it.addProperty("year", d.getYear());
            it.addProperty("month", d.getMonthValue());
            it.addProperty("amount", MineArea.round(balance));
        }
        return items;
    }

    /** What the account period owes: its movements' balance. */
    private static double owed(Call c) {
        List<JsonObject> items = items(c);
        return items.isEmpty() ? 0 : Math.max(0, MineArea.num(items.get(0), "amount"));
    }

    /** AccountContent: the platform's account period with its limit, what is left and what is due. */
    private Object accounts(Call c) {
        JsonObject ap = c.store().find("accountPeriods", "userId", MineArea.id(c.user()));
        List<JsonObject> list = new ArrayList<>();
        if (ap != null) {
            double used = owed(c);
            LocalDate due = LocalDate.now().plusMonths(1).withDayOfMonth(REPAY_DAY);
            list.add(Json.obj("id", Long.parseLong(MineArea.id(c.user())), "status", Json.num(ap, "overdue", 0) == 1 ? 2 : 1,
                    "store", Json.obj("storeName", "平台账期", "logoImgurl", null), "brandNames", "全部品牌",
                    "limitAmount", ap.get("quota"), "availableAmount", MineArea.round(MineArea.num(ap, "quota") - used),
                    "repaymentDate", due.toString(), "repayAmount", MineArea.round(used), "allRepayAmount", MineArea.round(used),
                    "settlementCycleValue", "月结"));
        }
        return c.page(list);
    }

    /** ReqAccountDetail{apId, year, month, sourceType}: the month's movements and what it leaves to repay (AccountDetailEntity). */
    private Object bill(Call c) {
        JsonObject ap = period(c);
        JsonObject req = c.body();
        long year = Json.num(req, "year", LocalDate.now().getYear());
        long month = Json.num(req, "month", LocalDate.now().getMonthValue());
        String type = Json.str(req, "sourceType");
        List<JsonObject> list = new ArrayList<>();
        double due = 0;
        for (JsonObject it : items(c)) {
            if (Json.num(it, "year", 0) != year || Json.num(it, "month", 0) != month) continue;
            due += (Json.num(it, "amoutType", 1) == 1 ? 1 : -1) * MineArea.num(it, "changeAmout");
            if (type == null || type.equals(Json.str(it, "sourceType"))) list.add(it);
        }
        for (JsonObject it : list) it.addProperty("disbursement", MineArea.round(Math.max(0, due)));
        LocalDate repay = LocalDate.of((int) year, (int) month, 1).plusMonths(1).withDayOfMonth(REPAY_DAY);
        return Json.obj("repaymentDate", repay.toString(), "repayAmount", MineArea.round(Math.max(0, due)),
                "isOverdue", Json.num(ap, "overdue", 0), "items", c.page(list));
    }

    /** apId: a payment of what the account period owes, for the financial area's ways to pay (AppRepayMentIndexEntity). */
    private Object repayment(Call c) {
        JsonObject user = c.user();
        JsonObject ap = period(c);
        if (!MineArea.id(user).equals(c.param("apId"))) throw new Fail("账期不存在");
        double amount = MineArea.round(owed(c));
        if (amount <= 0) throw new Fail("暂无待还款金额");
        JsonObject settle = c.store().insert("paySettles", Json.obj("userId", user.get("id"), "apId", c.param("apId"),
                "amount", amount, "paid", 0));
        settle.addProperty("settleCode", "PS" + (100000 + Json.num(settle, "id", 0)));
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : c.store().where("qBankCards", "userId", MineArea.id(user))) {
            cards.add(Json.obj("id", card.get("id"), "acctno", card.get("acctno"), "bankname", card.get("bankname")));
        }
        return Json.obj("ableLinePay", true, "amount", amount, "qBankList", cards, "settleCode", settle.get("settleCode"));
    }

    // ---- quick-pay cards ----

    private static List<JsonObject> banks(Store s, String limit) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : s.table("qpayBanks")) {
            if (b.has(limit)) list.add(Json.obj("bankName", b.get("bankName"), "limit", b.get(limit)));
        }
        return list;
    }

    /** bankCard: the bank and kind of a card number, from its first six digits (BankCardInfoEntity). */
    private Object cardInfo(Call c) {
        c.user();
        String card = c.param("bankCard");
        if (Json.blank(card) || !card.matches("\\d{12,19}")) throw new Fail("请输入正确的银行卡号");
        for (JsonObject b : c.store().table("qpayBanks")) {
            for (var bin : b.getAsJsonArray("bins")) {
                JsonObject kind = bin.getAsJsonObject();
                if (card.startsWith(Json.str(kind, "prefix"))) {
                    String type = Json.str(kind, "cardType");
                    return Json.obj("bankCode", b.get("bankCode"), "bankName", b.get("bankName"), "cardType", type,
                            "cardTypeStr", "CC".equals(type) ? "信用卡" : "储蓄卡");
                }
            }
        }
        throw new Fail("暂不支持该银行卡");
    }

    /** ReqApplyBindBank: the card holder's details are checked and the bank texts its code; the bind token (thpinfo). */
    private Object bindSms(Call c, boolean again) {
        JsonObject user = c.user();
        JsonObject req = c.body();
        if (Json.blank(Json.str(req, "acctname"))) throw new Fail("请输入持卡人姓名");
        if (Json.blank(Json.str(req, "idno")) || !Json.str(req, "idno").matches("\\d{17}[\\dX]")) throw new Fail("请输入正确的身份证号");
        if (Json.blank(Json.str(req, "mobile")) || !Json.str(req, "mobile").matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        if ("02".equals(Json.str(req, "accttype")) || "CC".equals(Json.str(req, "accttype"))) {
            if (Json.blank(Json.str(req, "cvv2")) || Json.blank(Json.str(req, "validdate"))) throw new Fail("请输入信用卡安全码和有效期");
        }
        for (JsonObject card : c.store().where("qBankCards", "userId", MineArea.id(user))) {
            if (String.valueOf(Json.str(card, "acctno")).equals(Json.str(req, "acctno"))) throw new Fail("该银行卡已绑定");
        }
        String token = again ? Json.str(req, "thpinfo") : "TH" + System.nanoTime();
        if (Json.blank(token)) throw new Fail("请先获取验证码");
        c.store().sendSms(Json.str(req, "mobile"));
        c.msg("验证码已发送");
        return token;
    }

    /** The SMS code is checked; the bank's stand-in then declines the binding, so no card is added. */
    private Object bindConfirm(Call c) {
        c.user();
        JsonObject req = c.body();
        if (Json.blank(Json.str(req, "thpinfo"))) throw new Fail("请先获取验证码");
        if (!c.store().checkSms(Json.str(req, "mobile"), Json.str(req, "smscode"))) throw new Fail(500034, "短信验证码错误");
        throw new Fail(530002, "银行绑卡未完成，请稍后重试");
    }

    // ---- invoices ----

    /** ReqInvoice{type (1 普通, 2 专用), header, taxCode, register…, bank…, invoiceAddress}: the buyer's one invoice of the type. */
    private Object saveInvoice(Call c, JsonObject inv) {
        JsonObject user = c.user();
        JsonObject req = c.body();
        long type = Json.num(req, "type", 0);
        if (type != 1 && type != 2) throw new Fail("请选择发票类型");
        if (Json.blank(Json.str(req, "header"))) throw new Fail("请输入发票抬头");
        if (type == 2) {
            String[][] required = {{"taxCode", "请输入纳税人识别号"}, {"registerAddress", "请输入注册地址"},
                    {"registerPhone", "请输入注册电话"}, {"bankName", "请输入开户银行"}, {"bankCardCode", "请输入银行账号"}};
            for (String[] f : required) if (Json.blank(Json.str(req, f[0]))) throw new Fail(f[1]);
        }
        if (inv == null) {
            for (JsonObject other : c.store().where("invoices", "userId", MineArea.id(user))) {
                if (Json.num(other, "type", 0) == type) throw new Fail("该类型发票信息已存在");
            }
            inv = c.store().insert("invoices", Json.obj("userId", user.get("id"), "ableUpdate", 1));
        } else if (Json.num(inv, "type", 0) != type) {
            throw new Fail("发票类型不能修改");
        }
        for (String k : new String[]{"type", "header", "taxCode", "registerAddress", "registerPhone", "bankName", "bankCardCode",
                "invoiceAddress"}) {
            if (req.has(k)) inv.add(k, req.get(k));
        }
        c.msg("保存成功");
        return inv.get("id");
    }
}
