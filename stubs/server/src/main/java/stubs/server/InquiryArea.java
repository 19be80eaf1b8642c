/*
 * The stand-in server for the app's REST backend, area "inquiry" (/api/product/app/buyer/inquiry/…,
 * /api/product/common/quality/…): a buyer's inquiries for parts, the sellers' quotes on them (each
 * seller whose products match a part quotes it when the inquiry is published) and the part lookup with
 * reference prices from the EPC catalogue. Data: seed/InquiryArea.json, seed.json's stores and
 * products, seed/EpcArea.json.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class InquiryArea implements Area {
    static final int ASKING = 1, QUOTED = 2, ENDED = 3;
    private static final long QUOTE_HOURS = 24;

    @Override
    public void register(Router r) {
        r.get("/api/product/common/quality/findallquality", c -> c.store().table("qualities"));
        r.get("/api/product/app/buyer/inquiry/findinquiryaddress", this::address);
        r.get("/api/product/app/buyer/inquiry/findinquiryseller", this::sellers);
        r.get("/api/product/app/buyer/inquiry/findcarbrandlist", this::carBrands);
        r.get("/api/product/app/buyer/inquiry/findpartslikename", this::partsLikeName);
        r.get("/api/product/app/buyer/inquiry/findpricebykpscode", c ->
                EpcArea.price(c.store(), c.paramLong("tid", -1), c.param("kpsCode")));
        r.post("/api/product/app/buyer/inquiry/saveinquiry", c -> save(c, c.body()));
        r.get("/api/product/app/buyer/inquiry/saveinquirybysellerproductid", this::askProduct);
        r.post("/api/product/app/buyer/inquiry/list", this::list);
        r.get("/api/product/app/buyer/inquiry/stopinquiry", this::stop);
        r.get("/api/product/app/buyer/inquiry/findbyid", this::detail);
        r.get("/api/product/app/buyer/inquiry/findbyidscreening", this::screening);
        r.get("/api/product/app/buyer/inquiry/finddetailbyid", this::again);
    }

    /** InquiryAddressEntity: the region of the user's default receiving address. */
    private Object address(Call c) {
        List<JsonObject> mine = c.store().where("addresses", "userId", Json.str(c.user(), "id"));
        JsonObject a = mine.stream().filter(x -> Json.num(x, "isDefault", 0) == 1).findFirst()
                .orElse(mine.isEmpty() ? null : mine.get(0));
        if (a == null) throw new Fail("请先添加收货地址");
        return Json.pick(a, "provinceCode", "provinceName", "cityCode", "cityName", "areaCode", "areaName");
    }

    /** InquirySellerEntity list: the sellers the buyer may designate (not the buyer's own store), by store name. */
    private Object sellers(Call c) {
        String me = Json.str(c.user(), "id");
        String name = c.param("storeName");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : c.store().table("stores")) {
            if (Json.num(s, "auditStatus", 0) != 2 || me.equals(Json.str(s, "sellerUserId"))) continue;
            if (!Json.blank(name) && !Json.str(s, "storeName").contains(name.trim())) continue;
            out.add(Json.obj("id", s.get("sellerUserId"), "companyName", s.get("storeName"), "storeName", s.get("storeName")));
        }
        return out;
    }

    /** BrandEntity list of the car brands whose name holds carBrandName. */
    private Object carBrands(Call c) {
        String name = c.param("carBrandName");
        Map<String, JsonArray> byLetter = new java.util.TreeMap<>();
        for (JsonObject b : c.store().table("carBrands")) {
            if (!Json.blank(name) && !Json.str(b, "brandName").contains(name.trim())) continue;
            byLetter.computeIfAbsent(Json.str(b, "firstSpell"), k -> new JsonArray())
                    .add(Json.pick(b, "id", "brandId", "brandName", "firstSpell", "logo"));
        }
        List<JsonObject> out = new ArrayList<>();
        byLetter.forEach((letter, list) -> out.add(Json.obj("firstSpell", letter, "carBrand", list)));
        return out;
    }

    /** PartsEntity list: catalogue parts whose name holds keyWord, those of the car (tid) when it is known. */
    private Object partsLikeName(Call c) {
        String key = String.valueOf(c.param("keyWord")).trim();
        if (key.isEmpty()) throw new Fail("请输入配件名称");
        long tid = c.paramLong("tid", -1);
        Map<String, JsonObject> byCode = new LinkedHashMap<>();
        for (JsonObject p : c.store().table("epcParts")) {
            if (!Json.str(p, "kpsName").contains(key) || (EpcArea.car(c.store(), tid) != null && !EpcArea.fits(p, tid))) continue;
            JsonObject o = EpcArea.partInfo(c.store(), p, null);
            o.addProperty("price", Double.parseDouble(Json.str(p, "price")));
            byCode.putIfAbsent(Json.str(p, "kpsCode"), Json.pick(o, "picPath", "perUseNum", "picSequence", "kpsCode", "price", "picNum", "kpsName", "picName"));
        }
        return new ArrayList<>(byCode.values());
    }

    // ---- publishing

    /** ReqSaveInquiry: checks it as the form does, saves it, lets the matching sellers quote; the new id. */
    static long save(Call c, JsonObject q) {
        JsonObject user = c.user();
        JsonArray details = q.has("inquiryDetailList") && q.get("inquiryDetailList").isJsonArray()
                ? q.getAsJsonArray("inquiryDetailList") : new JsonArray();
        JsonArray kept = new JsonArray();
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            if (!Json.blank(Json.str(d, "productInfo")) || !Json.blank(Json.str(d, "voice")) || !Json.blank(Json.str(d, "images"))) kept.add(d);
        }
        if (kept.size() == 0) throw new Fail("配件信息不能为空");
        if (Json.blank(Json.str(q, "addressName")) || Json.blank(Json.str(q, "areaCode"))) throw new Fail("省市区名称不能为空");
        if (Json.blank(Json.str(q, "qualityIds"))) throw new Fail("期望品质不能为空");
        Store s = c.store();
        long now = System.currentTimeMillis();
        JsonObject car = Json.blank(Json.str(q, "tid")) ? null : EpcArea.car(s, Json.num(q, "tid", -1));
        JsonObject inquiry = Json.pick(q, "vin", "tid", "carInfo", "oemBrand", "seriesName", "timerModelName", "carImages",
                "qualityIds", "qualityNames", "isInvoice", "sellerIds", "provinceCode", "cityCode", "areaCode", "addressName",
                "carBrandId", "inquiryTypeEnum", "channelTypeEnum", "inquirySourceEnum");
        if (car != null) {
            inquiry.add("carBrandId", car.get("brandId"));
            inquiry.add("seriesId", car.get("seriesId"));
        }
        inquiry.add("userId", user.get("id"));
        inquiry.addProperty("createTime", now);
        inquiry.addProperty("offerEndTime", now + QUOTE_HOURS * 3600 * 1000);
        inquiry.addProperty("isAlliance", 0);
        s.insert("inquiries", inquiry);
        inquiry.addProperty("inquiryNo", String.format("XJ%d%06d", now / 1000, Json.num(inquiry, "id", 0)));
        int sort = 0;
        for (JsonElement e : kept) {
            JsonObject d = Json.pick(e.getAsJsonObject(), "productInfo", "productName", "oem", "num", "price", "images", "voice", "remark");
            d.add("inquiryBuyerId", inquiry.get("id"));
            d.addProperty("sort", String.valueOf(++sort));
            if (Json.num(d, "num", 0) <= 0) d.addProperty("num", 1);
            s.insert("inquiryDetails", d);
            quote(s, inquiry, d);
        }
        inquiry.addProperty("statusEnum", s.where("inquiryQuotes", "inquiryBuyerId", Json.str(inquiry, "id")).isEmpty() ? ASKING : QUOTED);
        c.msg("发布成功");
        return Json.num(inquiry, "id", 0);
    }

    /** The sellers' quotes on one part: each product of another seller that is the part (by OEM or name), fits the car, and is of a wanted quality. */
    private static void quote(Store s, JsonObject inquiry, JsonObject d) {
        String oem = Json.str(d, "oem"), info = Json.str(d, "productInfo");
        List<String> sellers = new ArrayList<>();
        if (inquiry.has("sellerIds") && inquiry.get("sellerIds").isJsonArray()) {
            inquiry.getAsJsonArray("sellerIds").forEach(x -> sellers.add(x.getAsString()));
        }
        List<String> qualities = List.of(String.valueOf(Json.str(inquiry, "qualityIds")).split(","));
        for (JsonObject p : s.table("products")) {
            String seller = Json.str(p, "sellerUserId");
            if (seller.equals(Json.str(inquiry, "userId")) || (!sellers.isEmpty() && !sellers.contains(seller))) continue;
            boolean same = !Json.blank(oem) ? List.of(Json.str(p, "oems").split(",")).contains(oem)
                    : !Json.blank(info) && (info.contains(Json.str(p, "name")) || Json.str(p, "name").contains(info));
            if (!same || !fitsCar(s, inquiry, p)) continue;
            JsonObject quality = s.find("qualities", "name", Json.str(p, "qualityName"));
            if (quality == null || !qualities.contains(Json.str(quality, "id"))) continue;
            JsonObject store = s.find("stores", "id", Json.str(p, "storeId"));
            double price = p.get("price").getAsDouble();
            s.insert("inquiryQuotes", Json.obj("inquiryBuyerId", inquiry.get("id"), "inquiryBuyerDetailId", d.get("id"),
                    "inquirySellerId", p.get("sellerUserId"), "partsNo", p.get("brandSn"), "productName", p.get("name"),
                    "brandId", p.get("brandId"), "brandName", p.get("brandName"), "qualityId", quality.get("id"),
                    "qualityName", quality.get("name"), "noTaxPrice", price, "taxPrice", Math.round(price * 106) / 100.0,
                    "num", d.get("num"), "nailingFee", 0.0, "sellerPositionsId", p.get("storeId"),
                    "sellerPositionsName", store.get("cityName"), "sellerProductId", p.get("id"), "isOrder", 0,
                    "isSeconds", 0, "createTime", System.currentTimeMillis(),
                    "companyInfo", Json.obj("id", p.get("sellerUserId"), "companyName", store.get("storeName"),
                            "realname", null, "phone", store.get("phone"), "storeName", store.get("storeName"),
                            "logoImgurl", store.get("storeLogo"))));
        }
    }

    /** A product fits the inquiry's car series, else its car brand, else any car. */
    private static boolean fitsCar(Store s, JsonObject inquiry, JsonObject p) {
        List<String> series = new ArrayList<>();
        p.getAsJsonArray("carSeriesIds").forEach(x -> series.add(x.getAsString()));
        if (!Json.blank(Json.str(inquiry, "seriesId"))) return series.contains(Json.str(inquiry, "seriesId"));
        if (Json.blank(Json.str(inquiry, "carBrandId"))) return true;
        return series.stream().anyMatch(id -> Json.str(s.find("carSeries", "id", id), "carBrandId").equals(Json.str(inquiry, "carBrandId")));
    }

    /** Asks the product's seller about one product (from its page): the new inquiry's id. */
    private Object askProduct(Call c) {
        JsonObject p = c.store().find("products", "id", c.param("sellerProductId"));
        if (p == null) throw new Fail("商品不存在");
        JsonObject a = (JsonObject) address(c);
        JsonObject q = Json.obj("carInfo", String.join(",", Json.GSON.fromJson(p.get("carNames"), String[].class)),
                "qualityIds", Json.str(c.store().find("qualities", "name", Json.str(p, "qualityName")), "id"),
                "qualityNames", p.get("qualityName"), "isInvoice", 0, "sellerIds", List.of(p.get("sellerUserId")),
                "addressName", Json.str(a, "provinceName") + Json.str(a, "cityName") + Json.str(a, "areaName"),
                "inquiryTypeEnum", 2, "channelTypeEnum", c.paramLong("channelTypeEnum", 2), "inquirySourceEnum", 2,
                "inquiryDetailList", List.of(Json.obj("productInfo", p.get("name"), "productName", p.get("name"),
                        "oem", Json.str(p, "oems").split(",")[0], "num", 1)));
        for (String f : new String[]{"provinceCode", "cityCode", "areaCode"}) q.add(f, a.get(f));
        return save(c, q);
    }

    // ---- the buyer's inquiries

    private static JsonObject mine(Call c, String id) {
        JsonObject inquiry = c.store().find("inquiries", "id", id);
        if (inquiry == null || !Json.str(inquiry, "userId").equals(Json.str(c.user(), "id"))) throw new Fail("询价单不存在");
        return inquiry;
    }

    /** InquiryContent fields of an inquiry. */
    private static JsonObject summary(Store s, JsonObject inquiry) {
        JsonObject o = Json.pick(inquiry, "id", "inquiryNo", "vin", "carInfo", "oemBrand", "seriesName", "timerModelName",
                "carImages", "qualityNames", "addressName", "isInvoice", "isAlliance", "statusEnum", "createTime", "offerEndTime",
                "channelTypeEnum", "inquirySourceEnum", "inquiryTypeEnum");
        List<JsonObject> details = s.where("inquiryDetails", "inquiryBuyerId", Json.str(inquiry, "id"));
        List<String> titles = new ArrayList<>();
        details.forEach(d -> titles.add(Json.blank(Json.str(d, "productInfo")) ? "图片/语音询价" : Json.str(d, "productInfo")));
        o.addProperty("inquiryTitles", String.join("、", titles));
        o.addProperty("skuNum", details.size());
        List<JsonObject> quotes = s.where("inquiryQuotes", "inquiryBuyerId", Json.str(inquiry, "id"));
        o.addProperty("offerNum", quotes.size());
        o.addProperty("offerSellerNum", quotes.stream().map(x -> Json.str(x, "inquirySellerId")).distinct().count());
        JsonObject user = s.find("users", "id", Json.str(inquiry, "userId"));
        o.add("createUser", Json.obj("id", user.get("id"), "companyName", null, "realname", user.get("realname"),
                "phone", user.get("phone"), "logoImgurl", null, "headImgurl", user.get("headImgurl")));
        return o;
    }

    /** ReqInquiryForm: a page of the user's inquiries, newest first, by status and search fields. */
    private Object list(Call c) {
        JsonObject q = c.body();
        String status = Json.str(q, "statusEnum");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject inquiry : c.store().where("inquiries", "userId", Json.str(c.user(), "id"))) {
            if (status != null && !status.equals(Json.str(inquiry, "statusEnum"))) continue;
            JsonObject o = summary(c.store(), inquiry);
            if (!has(o, "inquiryTitles", Json.str(q, "productInfo")) || !has(o, "vin", Json.str(q, "vin"))
                    || !has(o, "inquiryNo", Json.str(q, "inquiryNo")) || !has(o, "carInfo", Json.str(q, "carInfo"))) continue;
            out.add(o);
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> Json.num(o, "createTime", 0)).reversed());
        return c.page(out);
    }

    private static boolean has(JsonObject o, String field, String wanted) {
        return Json.blank(wanted) || String.valueOf(Json.str(o, field)).contains(wanted.trim());
    }

    /** Ends an inquiry that is still open: no more quotes come. */
    private Object stop(Call c) {
        JsonObject inquiry = mine(c, c.param("inquiryBuyerId"));
        if (Json.num(inquiry, "statusEnum", 0) == ENDED) throw new Fail("询价单已结束");
        inquiry.addProperty("statusEnum", ENDED);
        c.msg("已结束询价");
        return null;
    }

    /** The quotes of an inquiry the buyer filtered to (seller and quality ids), cheapest first. */
    private static List<JsonObject> quotes(Call c, JsonObject inquiry) {
        List<String> sellers = c.params("sellerIds"), qualities = c.params("qualityIds");
        boolean tax = c.paramLong("isInvoice", Json.num(inquiry, "isInvoice", 0)) == 1;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : c.store().where("inquiryQuotes", "inquiryBuyerId", Json.str(inquiry, "id"))) {
            if (!sellers.isEmpty() && !sellers.contains(Json.str(x, "inquirySellerId"))) continue;
            if (!qualities.isEmpty() && !qualities.contains(Json.str(x, "qualityId"))) continue;
            out.add(x);
        }
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(x -> x.get(tax ? "taxPrice" : "noTaxPrice").getAsDouble());
        out.sort(c.paramLong("sortType", 1) == 2 ? byPrice.reversed() : byPrice);
        return out;
    }

    /** InquiryByIdEntity: the inquiry with each part and the (filtered) quotes on it; the part's price is its lowest quote. */
    private Object detail(Call c) {
        JsonObject inquiry = mine(c, c.param("inquiryBuyerId"));
        boolean tax = c.paramLong("isInvoice", Json.num(inquiry, "isInvoice", 0)) == 1;
        List<JsonObject> quotes = quotes(c, inquiry);
        JsonArray list = new JsonArray();
        for (JsonObject d : c.store().where("inquiryDetails", "inquiryBuyerId", Json.str(inquiry, "id"))) {
            JsonObject o = Json.pick(d, "id", "productInfo", "oem", "num", "voice", "images", "remark");
            JsonArray lines = new JsonArray();
            Double min = null;
            for (JsonObject x : quotes) {
                if (!Json.str(x, "inquiryBuyerDetailId").equals(Json.str(d, "id"))) continue;
                JsonObject line = x.deepCopy();
                line.add("inquiryBuyerId", inquiry.get("id"));
                lines.add(line);
                double price = x.get(tax ? "taxPrice" : "noTaxPrice").getAsDouble();
                min = min == null ? price : Math.min(min, price);
            }
            o.addProperty("price", min);
            o.add("listInquirySellerDetail", lines);
            list.add(o);
        }
        JsonObject o = summary(c.store(), inquiry);
        o.add("listInquiryDetails", list);
        return o;
    }

    /** InquiryScreenEntity: the sellers and qualities that quoted, with their number of quotes. */
    private Object screening(Call c) {
        JsonObject inquiry = mine(c, c.param("inquiryBuyerId"));
        Map<String, JsonObject> sellers = new LinkedHashMap<>(), qualities = new LinkedHashMap<>();
        for (JsonObject x : c.store().where("inquiryQuotes", "inquiryBuyerId", Json.str(inquiry, "id"))) {
            count(sellers, Json.str(x, "inquirySellerId"), Json.str(x.getAsJsonObject("companyInfo"), "storeName"));
            count(qualities, Json.str(x, "qualityId"), Json.str(x, "qualityName"));
        }
        return Json.obj("listSeller", new ArrayList<>(sellers.values()), "listQuality", new ArrayList<>(qualities.values()));
    }

    private static void count(Map<String, JsonObject> m, String id, String name) {
        JsonObject o = m.computeIfAbsent(id, k -> Json.obj("id", Long.parseLong(k), "name", name, "num", 0));
        o.addProperty("num", Json.num(o, "num", 0) + 1);
    }

    /** AgainInquiryEntity: an inquiry's car and parts, to publish it again. */
    private Object again(Call c) {
        JsonObject inquiry = mine(c, c.param("inquiryBuyerId"));
        JsonObject buyer = Json.pick(inquiry, "id", "vin", "tid", "carInfo", "oemBrand", "seriesName", "timerModelName", "carImages",
                "qualityIds", "qualityNames", "isInvoice", "isAlliance", "provinceCode", "carBrandId", "cityCode", "areaCode",
                "inquiryTypeEnum", "addressName");
        JsonArray details = new JsonArray();
        c.store().where("inquiryDetails", "inquiryBuyerId", Json.str(inquiry, "id")).forEach(d ->
                details.add(Json.pick(d, "id", "productInfo", "num", "images", "voice", "remark", "oem", "productName", "price", "sort")));
        JsonObject car = EpcArea.car(c.store(), Json.num(inquiry, "tid", -1));
        JsonObject brand = c.store().find("carBrands", "id", Json.str(inquiry, "carBrandId"));
        return Json.obj("inquiryBuyer", buyer, "inquiryBuyerDetail", details,
                "isSupportEpc", car == null ? 0 : car.get("isSupportEpc"),
                "carBrandName", brand == null ? null : brand.get("brandName"),
                "carBrandLogo", brand == null ? null : brand.get("logo"));
    }
}
