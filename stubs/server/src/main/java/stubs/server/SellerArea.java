/*
 * The stand-in server for the app's REST backend, area "seller" (what the seller mode calls): the
 * seller's view of the buyers' inquiries (/api/product/app/seller/inquiry/…): list by status, grab,
 * the status check before quoting, the detail with the seller's own matching product, the brand list,
 * the search in the seller's products, the last price quoted, and saving a quote; the seller's
 * warehouses (one per store: the store's city, as the product area names a product's position); the
 * edit of a product's images; the seller dashboard (/api/order/app/seller/apporder/…: the inquiry and
 * order counters, the last 7 days' order amounts; its banner is a row of the home area's "banners");
 * the seller settings' SMS codes (the unsigned requests of the older seller screens); and the regions
 * of the province/city/area tree (the sub-account's region picker).
 *
 * Inquiries, their parts and the quotes are the inquiry area's tables ("inquiries", "inquiryDetails",
 * "inquiryQuotes", quotes keyed by the seller's user id in inquirySellerId); a quote saved here is one
 * more "inquiryQuotes" row, so the buyer sees it on the inquiry. This area keeps one row per inquiry
 * and seller in "inquirySellers" (id, inquiryBuyerId, sellerUserId, statusEnum, offerTime): the id the
 * app's enquiry screens carry, and the seller's state: 1 待抢单, 2 待报价 (grabbed), 3 已报价, 5 已过期.
 * A sub-account works for its main account (parentId).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class SellerArea implements Area {
    static final int TO_GRAB = 1, TO_QUOTE = 2, QUOTED = 3, EXPIRED = 5;
    /** An inquiry's own status, as the inquiry area keeps it: asking, quoted, ended. */
    private static final int ASKING = 1, ANSWERED = 2, ENDED = 3;

    @Override
    public void register(Router r) {
        String inquiry = "/api/product/app/seller/inquiry/";
        r.post(inquiry + "list", this::list);
        r.get(inquiry + "robinquirybuyer", this::grab);
        r.get(inquiry + "checkinquirystatus", c -> {
            quotable(c, row(c, c.param("id")));
            return null;
        });
        r.get(inquiry + "findbyid", this::detail);
        r.get(inquiry + "findbrandlist", this::brands);
        r.get(inquiry + "findinquiryproduct", this::products);
        r.get(inquiry + "findhistoryprice", this::historyPrice);
        r.post(inquiry + "saveinquirysellerdetail", this::saveQuote);
        r.get("/api/product/app/seller/sellerpositions/list", c -> positions(c.store(), seller(c)));
        r.post("/api/product/app/seller/sellerproduct/updatesellerproductimages", this::images);

        String index = "/api/order/app/seller/apporder/";
        r.get(index + "getinfotoappsellerindex", this::counters);
        r.get(index + "getorderstatisticspolygonal", this::orderAmounts);

        r.get("/api/user/common/address/list", this::regions);

        String setting = "/api/user/app/setting/";
        r.get(setting + "phone/phonecode/step1/generate", c -> {
            if (!c.param("phone").equals(Json.str(c.user(), "phone"))) throw new Fail("请输入当前绑定的手机号");
            return sms(c, c.param("phone"));
        });
        r.get(setting + "phone/phonecode/step2/generate", c -> {
            c.user();
            if (c.store().find("users", "phone", c.param("phone")) != null) throw new Fail("该手机号已被注册");
            return sms(c, c.param("phone"));
        });
        r.get("/api/user/app/forgetpwd/phonecode/generate", c -> {
            if (c.store().find("users", "phone", c.param("phone")) == null) throw new Fail("该手机号未注册");
            return sms(c, c.param("phone"));
        });
    }

    /** AddressEntity list: the regions under parentCode (none: the provinces), from the province/city/area tree. */
    private Object regions(Call c) {
        String parent = c.param("parentCode");
        List<JsonObject> level = c.store().table("provinces");
        List<JsonObject> out = new ArrayList<>();
        find(level, parent, out);
        return out;
    }

    private static boolean find(List<JsonObject> level, String parent, List<JsonObject> out) {
        for (JsonObject r : level) {
            JsonElement children = r.get("children");
            if (Json.blank(parent)) {
                out.add(Json.pick(r, "code", "name", "parentCode", "typeEnum", "cityCode", "nameSpell"));
            } else if (children != null && children.isJsonArray()) {
                List<JsonObject> next = new ArrayList<>();
                children.getAsJsonArray().forEach(e -> next.add(e.getAsJsonObject()));
                if (parent.equals(Json.str(r, "code"))) {
                    return find(next, null, out);
                }
                if (find(next, parent, out)) return true;
            }
        }
        return false;
    }

    private static Object sms(Call c, String phone) {
        if (Json.blank(phone) || !phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        c.store().sendSms(phone);
        c.msg("验证码已发送");
        return null;
    }

    /** The seller the request works for: the logged-in seller, or the main account of a sub-account. */
    static JsonObject seller(Call c) {
        JsonObject user = c.user();
        String parent = Json.str(user, "parentId");
        JsonObject main = parent == null ? user : c.store().find("users", "id", parent);
        if (main == null || Json.num(main, "isSeller", 0) != 1) throw new Fail("您还不是卖家");
        return main;
    }

    private static String id(JsonObject o) {
        return Json.str(o, "id");
    }

    // ---- the inquiries a seller sees

    private static boolean open(JsonObject inquiry) {
        return Json.num(inquiry, "statusEnum", 0) != ENDED
                && Json.num(inquiry, "offerEndTime", 0) > System.currentTimeMillis();
    }

    /** The inquiries of other users addressed to every seller or to this one. */
    private static List<JsonObject> visible(Store s, JsonObject seller) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject inquiry : s.table("inquiries")) {
            if (id(seller).equals(Json.str(inquiry, "userId"))) continue;
            JsonElement ids = inquiry.get("sellerIds");
            if (ids != null && ids.isJsonArray() && ids.getAsJsonArray().size() > 0) {
                boolean mine = false;
                for (JsonElement e : ids.getAsJsonArray()) mine |= e.getAsString().equals(id(seller));
                if (!mine) continue;
            }
            out.add(inquiry);
        }
        return out;
    }

    /** The seller's row of the inquiry (made on first sight), its status brought up to date. */
    private static JsonObject rowOf(Store s, JsonObject seller, JsonObject inquiry) {
        JsonObject row = null;
        for (JsonObject x : s.where("inquirySellers", "inquiryBuyerId", id(inquiry))) {
            if (id(seller).equals(Json.str(x, "sellerUserId"))) row = x;
        }
        if (row == null) {
            row = s.insert("inquirySellers", Json.obj("inquiryBuyerId", inquiry.get("id"), "sellerUserId", seller.get("id"),
                    "statusEnum", TO_GRAB, "offerTime", null));
        }
        if (!quotes(s, inquiry, seller).isEmpty()) row.addProperty("statusEnum", QUOTED);
        long status = Json.num(row, "statusEnum", TO_GRAB);
        if ((status == TO_GRAB || status == TO_QUOTE) && !open(inquiry)) row.addProperty("statusEnum", EXPIRED);
        return row;
    }

    private static List<JsonObject> quotes(Store s, JsonObject inquiry, JsonObject seller) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : s.where("inquiryQuotes", "inquiryBuyerId", id(inquiry))) {
            if (id(seller).equals(Json.str(x, "inquirySellerId"))) out.add(x);
        }
        return out;
    }

    /** The seller's row with this id, or Fail. */
    private static JsonObject row(Call c, String rowId) {
        JsonObject seller = seller(c);
        JsonObject row = c.store().find("inquirySellers", "id", rowId);
        if (row == null || !id(seller).equals(Json.str(row, "sellerUserId"))) throw new Fail("询价单不存在");
        return rowOf(c.store(), seller, inquiryOf(c.store(), row));
    }

    private static JsonObject inquiryOf(Store s, JsonObject row) {
        return s.find("inquiries", "id", Json.str(row, "inquiryBuyerId"));
    }

    /** InquiryBuyer: the inquiry as the seller's screens show it, with the buyer and the buyer's company. */
    private static JsonObject buyerView(Store s, JsonObject inquiry) {
        JsonObject o = Json.pick(inquiry, "id", "inquiryNo", "vin", "carInfo", "carImages", "qualityNames", "addressName",
                "isInvoice", "statusEnum", "createTime", "offerEndTime");
        List<JsonObject> details = s.where("inquiryDetails", "inquiryBuyerId", id(inquiry));
        List<String> titles = new ArrayList<>();
        details.forEach(d -> titles.add(Json.blank(Json.str(d, "productInfo")) ? "图片/语音询价" : Json.str(d, "productInfo")));
        o.addProperty("inquiryTitles", String.join("、", titles));
        o.addProperty("skuNum", details.size());
        JsonObject user = s.find("users", "id", Json.str(inquiry, "userId"));
        if (user != null) {
            JsonElement company = user.get("company");
            JsonObject info = Json.obj("id", user.get("id"), "companyName", UserArea.companyName(user),
                    "realname", user.get("realname"), "phone", user.get("phone"), "storeName", null,
                    "typeEnum", company != null && company.isJsonObject() ? company.getAsJsonObject().get("typeEnum") : null);
            o.add("companyInfo", info);
            o.add("createUser", Json.pick(user, "id", "realname", "phone"));
        }
        return o;
    }

    /** ReqInquiryList: a page of the seller's inquiries, newest first, by status and the search fields. */
    private Object list(Call c) {
        Store s = c.store();
        JsonObject seller = seller(c);
        JsonObject q = c.body();
        String status = Json.str(q, "statusEnum");
        long from = Json.num(q, "startTime", 0), to = Json.num(q, "endTime", Long.MAX_VALUE);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject inquiry : visible(s, seller)) {
            JsonObject row = rowOf(s, seller, inquiry);
            if (status != null && !status.equals(Json.str(row, "statusEnum"))) continue;
            JsonObject buyer = buyerView(s, inquiry);
            long time = Json.num(buyer, "createTime", 0);
            if (time < from || time > to) continue;
            if (!has(buyer, "inquiryTitles", Json.str(q, "productInfo")) || !has(buyer, "inquiryNo", Json.str(q, "inquiryNo"))
                    || !has(buyer, "addressName", Json.str(q, "addressName"))
                    || !has(buyer.getAsJsonObject("companyInfo"), "companyName", Json.str(q, "inquiryBuyerCompanyName"))) continue;
            JsonObject o = Json.pick(row, "id", "inquiryBuyerId", "statusEnum");
            o.add("inquiryBuyer", buyer);
            out.add(o);
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> Json.num(o.getAsJsonObject("inquiryBuyer"), "createTime", 0)).reversed());
        return c.page(out);
    }

    private static boolean has(JsonObject o, String field, String wanted) {
        return Json.blank(wanted) || String.valueOf(Json.str(o, field)).contains(wanted.trim());
    }

    /** Grabs an inquiry that waits for sellers: it waits for this seller's quote. */
    private Object grab(Call c) {
        JsonObject row = row(c, c.param("id"));
        switch ((int) Json.num(row, "statusEnum", 0)) {
            case TO_GRAB:
                row.addProperty("statusEnum", TO_QUOTE);
                c.msg("抢单成功");
                return null;
            case EXPIRED:
                throw new Fail("询价单已过期");
            default:
                throw new Fail("您已抢过该询价单");
        }
    }

    /** The inquiry may be quoted: grabbed or quoted before, and still open. */
    private static void quotable(Call c, JsonObject row) {
        long status = Json.num(row, "statusEnum", 0);
        if (status == EXPIRED) throw new Fail("询价单已过期");
        if (status == TO_GRAB) throw new Fail("请先抢单");
        if (status != TO_QUOTE && status != QUOTED) throw new Fail("该询价单不能报价");
    }

    /** EnquiryDetailEntity: the seller's row with the inquiry, each part with this seller's quotes and own matching product. */
    private Object detail(Call c) {
        Store s = c.store();
        JsonObject seller = seller(c);
        JsonObject row = row(c, c.param("id"));
        JsonObject inquiry = inquiryOf(s, row);
        JsonObject o = Json.pick(row, "id", "inquiryBuyerId", "statusEnum", "offerTime");
        o.add("inquiryBuyer", buyerView(s, inquiry));
        List<JsonObject> mine = quotes(s, inquiry, seller);
        JsonArray parts = new JsonArray();
        for (JsonObject d : s.where("inquiryDetails", "inquiryBuyerId", id(inquiry))) {
            JsonObject p = Json.pick(d, "id", "productInfo", "num", "images", "voice", "remark", "oem", "productName", "price");
            JsonArray lines = new JsonArray();
            for (JsonObject x : mine) {
                if (!id(d).equals(Json.str(x, "inquiryBuyerDetailId"))) continue;
                JsonObject line = Json.pick(x, "id", "inquiryBuyerDetailId", "partsNo", "productName", "brandId", "brandName",
                        "qualityId", "qualityName", "noTaxPrice", "taxPrice", "num", "nailingFee", "sellerPositionsId",
                        "sellerPositionsName", "sellerProductId", "remark", "isOrder", "isSeconds");
                line.add("inquirySellerId", row.get("id"));
                lines.add(line);
            }
            p.add("inquirySellerDetails", lines);
            JsonObject product = match(s, seller, d);
            p.add("sellerProductInfo", product == null ? null : productInfo(s, product));
            parts.add(p);
        }
        return Json.obj("inquirySeller", o, "inquirySellerDetail", parts);
    }

    private static List<JsonObject> productsOf(Store s, JsonObject seller) {
        return s.where("products", "sellerUserId", id(seller));
    }

    /** The seller's product that is the part: the same OEM, else a name that holds the part's name. */
    private static JsonObject match(Store s, JsonObject seller, JsonObject part) {
        String oem = Json.str(part, "oem"), name = Json.blank(Json.str(part, "productName")) ? Json.str(part, "productInfo")
                : Json.str(part, "productName");
        for (JsonObject p : productsOf(s, seller)) {
            if (!Json.blank(oem) && List.of(String.valueOf(Json.str(p, "oems")).split(",")).contains(oem)) return p;
        }
        for (JsonObject p : productsOf(s, seller)) {
            if (!Json.blank(name) && String.valueOf(Json.str(p, "name")).contains(name.trim())) return p;
        }
        return null;
    }

    /** The brand of a product, with its quality (each part brand is a 品牌件 here). */
    private static JsonObject brand(Store s, String brandId) {
        JsonObject b = s.find("brands", "id", brandId);
        if (b == null) return null;
        JsonObject quality = s.find("qualities", "name", "品牌件");
        JsonObject o = Json.obj("id", b.get("id"), "name", b.get("brandName"), "pinYin", b.get("firstSpell"),
                "qualityId", quality == null ? null : quality.get("id"));
        o.add("quality", quality == null ? null : Json.pick(quality, "id", "name", "sort"));
        return o;
    }

    /** SellerProductInfo: the product with its brand. */
    private static JsonObject productInfo(Store s, JsonObject p) {
        JsonObject o = Json.pick(p, "id", "name", "brandId", "brandSn", "oems");
        JsonObject b = brand(s, Json.str(p, "brandId"));
        if (b != null) b.add("nameCn", b.get("name"));
        o.add("brandInfo", b);
        return o;
    }

    /** FindBrandEntity: the part brands by first letter (whose name holds brandName), and those this seller quoted before. */
    private Object brands(Call c) {
        Store s = c.store();
        JsonObject seller = seller(c);
        String name = c.param("brandName");
        Set<String> quoted = new LinkedHashSet<>();
        for (JsonObject x : s.table("inquiryQuotes")) {
            if (id(seller).equals(Json.str(x, "inquirySellerId")) && Json.str(x, "brandId") != null) quoted.add(Json.str(x, "brandId"));
        }
        Map<String, JsonArray> all = new TreeMap<>(), history = new TreeMap<>();
        for (JsonObject b : s.table("brands")) {
            if (!Json.blank(name) && !String.valueOf(Json.str(b, "brandName")).contains(name.trim())) continue;
            JsonObject o = brand(s, id(b));
            all.computeIfAbsent(Json.str(b, "firstSpell"), k -> new JsonArray()).add(o);
            if (quoted.contains(id(b))) history.computeIfAbsent(Json.str(b, "firstSpell"), k -> new JsonArray()).add(o);
        }
        return Json.obj("brands", byLetter(all), "historyBrands", byLetter(history));
    }

    private static List<JsonObject> byLetter(Map<String, JsonArray> m) {
        List<JsonObject> out = new ArrayList<>();
        m.forEach((letter, list) -> out.add(Json.obj("letter", letter, "brands", list)));
        return out;
    }

    /** SellerPositionEntity list: the seller's warehouses, one per store, in the store's city. */
    static List<JsonObject> positions(Store s, JsonObject seller) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject store : s.where("stores", "sellerUserId", id(seller))) {
            JsonObject o = Json.pick(store, "id", "provinceName", "provinceCode", "cityName", "cityCode", "areaName", "areaCode");
            o.addProperty("name", Json.str(store, "cityName") + "仓");
            o.add("userId", seller.get("id"));
            o.add("salesAreaName", store.get("provinceName"));
            out.add(o);
        }
        return out;
    }

    /** InquiryProductEntity list: the seller's products whose name, OEM or brand number holds partsNo, with their stock per warehouse. */
    private Object products(Call c) {
        Store s = c.store();
        JsonObject seller = seller(c);
        String key = c.param("partsNo");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : productsOf(s, seller)) {
            if (!Json.blank(key) && !(has(p, "name", key) || has(p, "oems", key) || has(p, "brandSn", key))) continue;
            JsonObject o = Json.pick(p, "id", "name", "brandSn", "oems", "price");
            JsonObject b = brand(s, Json.str(p, "brandId"));
            o.add("brand", b);
            JsonArray stock = new JsonArray();
            JsonObject store = s.find("stores", "id", Json.str(p, "storeId"));
            if (store != null) {
                stock.add(Json.obj("id", p.get("id"), "sellerPositionsId", store.get("id"), "sellerProductId", p.get("id"),
                        "inventoryNum", p.get("stock"), "isAdd", 0, "sellerPositions",
                        Json.obj("id", store.get("id"), "name", Json.str(store, "cityName") + "仓", "cityCode", store.get("cityCode"),
                                "cityName", store.get("cityName"))));
            }
            o.add("listProductPositions", stock);
            out.add(o);
        }
        return out;
    }

    /** HistoryPriceEntity: the price this seller last quoted for the product (none: empty prices). */
    private Object historyPrice(Call c) {
        Store s = c.store();
        JsonObject seller = seller(c);
        JsonObject inquiry = s.find("inquiries", "id", c.param("inquiryBuyerId"));
        JsonObject last = null;
        for (JsonObject x : s.where("inquiryQuotes", "sellerProductId", c.param("sellerProductId"))) {
            if (id(seller).equals(Json.str(x, "inquirySellerId"))
                    && (last == null || Json.num(x, "createTime", 0) >= Json.num(last, "createTime", 0))) last = x;
        }
        JsonObject o = Json.obj("isTax", inquiry == null ? 0 : Json.num(inquiry, "isInvoice", 0));
        o.add("taxPrice", last == null ? null : last.get("taxPrice"));
        o.add("noTaxPrice", last == null ? null : last.get("noTaxPrice"));
        return o;
    }

    /**
     * ReqSaveInquiry{inquirySellerId, details: [EnquiryEntity]}: the quote lines become quotes the buyer
     * sees; no line means every part is out of stock. The inquiry counts as quoted (for the buyer too).
     */
    private Object saveQuote(Call c) {
        Store s = c.store();
        JsonObject seller = seller(c);
        JsonObject body = c.body();
        JsonObject row = row(c, Json.str(body, "inquirySellerId"));
        quotable(c, row);
        JsonObject inquiry = inquiryOf(s, row);
        List<JsonObject> lines = new ArrayList<>();
        JsonElement details = body.get("details");
        if (details != null && details.isJsonArray()) {
            for (JsonElement e : details.getAsJsonArray()) lines.add(e.getAsJsonObject());
        }
        for (JsonObject d : lines) {
            JsonObject part = s.find("inquiryDetails", "id", Json.str(d, "inquiryBuyerDetailId"));
            if (part == null || !id(inquiry).equals(Json.str(part, "inquiryBuyerId"))) throw new Fail("询价配件不存在");
            String name = Json.str(d, "productName");
            if (Json.blank(name)) throw new Fail("请填写商品名称");
            if (Json.str(d, "price") == null || Double.parseDouble(Json.str(d, "price")) <= 0) throw new Fail("请填写" + name + "的价格");
            if (Json.num(d, "num", 0) <= 0) throw new Fail("请填写" + name + "的数量");
            if (Json.str(d, "brandId") == null) throw new Fail("请填写" + name + "的品牌");
            JsonObject store = s.find("stores", "id", Json.str(d, "sellerPositionsId"));
            if (store == null || !id(seller).equals(Json.str(store, "sellerUserId"))) throw new Fail("请填写" + name + "的仓库");
        }
        JsonObject store = s.where("stores", "sellerUserId", id(seller)).stream().findFirst().orElse(null);
        JsonObject company = Json.obj("id", seller.get("id"),
                "companyName", store == null ? UserArea.companyName(seller) : store.get("storeName"), "realname", null,
                "phone", seller.get("phone"), "storeName", store == null ? null : store.get("storeName"),
                "logoImgurl", store == null ? null : store.get("storeLogo"));
        long now = System.currentTimeMillis();
        for (JsonObject d : lines) {
            JsonObject q = Json.pick(d, "inquiryBuyerDetailId", "partsNo", "productName", "brandId", "brandName", "qualityId",
                    "qualityName", "num", "nailingFee", "sellerPositionsId", "sellerPositionsName", "sellerProductId", "remark");
            q.add("inquiryBuyerId", inquiry.get("id"));
            q.add("inquirySellerId", seller.get("id"));
            q.add("noTaxPrice", d.get("price"));
            q.add("taxPrice", d.get("price"));
            q.addProperty("isOrder", 0);
            q.addProperty("isSeconds", 0);
            q.addProperty("createTime", now);
            q.add("companyInfo", company.deepCopy());
            s.insert("inquiryQuotes", q);
        }
        row.addProperty("statusEnum", QUOTED);
        row.addProperty("offerTime", now);
        if (Json.num(inquiry, "statusEnum", 0) == ASKING) inquiry.addProperty("statusEnum", ANSWERED);
        c.msg("报价成功");
        return null;
    }

    /** ReqUpdateImages{id, listImage: [{path, sort}]}: the product's images, in sort order. */
    private Object images(Call c) {
        JsonObject seller = seller(c);
        JsonObject body = c.body();
        JsonObject p = c.store().find("products", "id", Json.str(body, "id"));
        if (p == null || !id(seller).equals(Json.str(p, "sellerUserId"))) throw new Fail("商品不存在");
        List<JsonObject> list = new ArrayList<>();
        JsonElement images = body.get("listImage");
        if (images != null && images.isJsonArray()) images.getAsJsonArray().forEach(e -> list.add(e.getAsJsonObject()));
        if (list.isEmpty()) throw new Fail("请上传商品图片");
        list.sort(Comparator.comparingLong(o -> Json.num(o, "sort", 0)));
        JsonArray paths = new JsonArray();
        list.forEach(o -> paths.add(Json.str(o, "path")));
        p.add("images", paths);
        p.addProperty("image", paths.get(0).getAsString());
        c.msg("修改成功");
        return null;
    }

    // ---- the seller dashboard

    private static JsonObject info(long value, String desc) {
        return Json.obj("value", String.valueOf(value), "desc", desc);
    }

    /** HomeDataEntity: the seller's inquiries by status and orders by status (the order area's statuses). */
    private Object counters(Call c) {
        Store s = c.store();
        JsonObject seller = seller(c);
        long[] inquiries = new long[6];
        for (JsonObject inquiry : visible(s, seller)) inquiries[(int) Json.num(rowOf(s, seller, inquiry), "statusEnum", 0)]++;
        long[] orders = new long[8];
        for (JsonObject o : s.where("orders", "sellerId", id(seller))) orders[(int) Json.num(o, "status", 0)]++;
        return Json.obj(
                "inquiryInfo", List.of(info(inquiries[TO_GRAB], "待抢单"), info(inquiries[TO_QUOTE], "待报价"),
                        info(inquiries[QUOTED], "已报价")),
                "orderInfo", List.of(info(orders[1], "待确认"), info(orders[2], "待付款"), info(orders[3], "待发货"),
                        info(orders[4], "待收货"), info(orders[5] + orders[6], "已完成"), info(orders[7], "已关闭")));
    }

    /** HomeStatisticeEntity list: the amount of the seller's paid orders on each of the last 7 days, oldest first. */
    private Object orderAmounts(Call c) {
        Store s = c.store();
        JsonObject seller = seller(c);
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        List<JsonObject> out = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            LocalDate day = today.minusDays(i);
            long from = day.atStartOfDay(zone).toInstant().toEpochMilli(), to = day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
            double amount = 0;
            for (JsonObject o : s.where("orders", "sellerId", id(seller))) {
                long status = Json.num(o, "status", 0), time = Json.num(o, "createTime", 0);
                if (status >= 3 && status <= 6 && time >= from && time < to) amount += Double.parseDouble(Json.str(o, "actuallyPrice"));
            }
            out.add(Json.obj("date", from, "mAd", day.format(DateTimeFormatter.ofPattern("MM-dd")), "amount", Math.round(amount * 100) / 100.0));
        }
        return out;
    }
}
