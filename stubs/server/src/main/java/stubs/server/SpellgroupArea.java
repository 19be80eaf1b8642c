/*
 * The stand-in server for the app's REST backend, area "spellgroup" (/api/spellgroup/…, group-buys):
 * the groups forming or formed on a product, and the checks before a buyer opens a group or joins
 * one (the order area then takes the order). A group is a row of "groupShares" (shared with the user
 * area, which shows a buyer's shared groups): id, productId, spellgroupPromotionId (the product's
 * group-buy, table "assembles"), userId (its opener), memberIds, sellerUserId, bpellgroupCode,
 * openTime, endTime, goodsNumTotal, sucNum (buyers in it), peopleTotal.
 *
 * The checks answer the app's codes: 900010 the group-buy or group has ended, 900020 no more groups
 * may be opened / the group is full, 900050 the buyer already opened a group (data: its id), 900051
 * the buyer is already in one (data: its id), 900060 not enough stock.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class SpellgroupArea implements Area {
    /** Groups that may be forming at once on one group-buy. */
    static final int MAX_OPEN = 10;

    @Override
    public void register(Router r) {
        r.post("/api/spellgroup/app/bpellgroup/info/binfo", this::groups);
        r.post("/api/spellgroup/app/bpellgroup/order/open/validate", this::openCheck);
        r.post("/api/spellgroup/buyer/bpellgroup/order/join/validate", this::joinCheck);
    }

    static boolean forming(JsonObject g, long now) {
        return Json.num(g, "endTime", 0) > now && Json.num(g, "sucNum", 0) < Json.num(g, "peopleTotal", 0);
    }

    static boolean member(JsonObject g, String userId) {
        return userId.equals(Json.str(g, "userId")) || ActivityArea.listed(g, "memberIds", userId);
    }

    /** AssembleInfoContentContent of a group, with its members' avatars and names. */
    private static JsonObject groupRow(Store s, JsonObject g, long now) {
        JsonObject o = Json.pick(g, "id", "goodsNumTotal", "sucNum", "peopleTotal", "bpellgroupStatus");
        o.addProperty("needPeopleSum", Math.max(0, Json.num(g, "peopleTotal", 0) - Json.num(g, "sucNum", 0)));
        o.addProperty("surplusTime", Math.max(0, Json.num(g, "endTime", 0) - now));
        JsonArray users = new JsonArray();
        List<String> ids = new ArrayList<>();
        ids.add(Json.str(g, "userId"));
        JsonElement members = g.get("memberIds");
        if (members != null && members.isJsonArray()) members.getAsJsonArray().forEach(m -> ids.add(m.getAsString()));
        for (String id : ids) {
            JsonObject u = s.find("users", "id", id);
            if (u == null) continue;
            users.add(Json.obj("isGroupHeader", id.equals(Json.str(g, "userId")) ? 1 : 0,
                    "userInfo", Json.pick(u, "headImgurl", "nickname")));
        }
        o.add("orderUserList", users);
        return o;
    }

    /**
     * ReqAssembleInfo{productId, spellgroupPromotionId, currentPage, pageSize}: the product's groups still
     * forming (status 2), else the ones formed (3), else none (1), one page of them (AssembleInfoEntity).
     */
    private Object groups(Call c) {
        Store s = c.store();
        long now = System.currentTimeMillis();
        List<JsonObject> forming = new ArrayList<>(), formed = new ArrayList<>();
        for (JsonObject g : s.where("groupShares", "productId", Json.str(c.body(), "productId"))) {
            if (forming(g, now)) forming.add(groupRow(s, g, now));
            else if (Json.num(g, "sucNum", 0) >= Json.num(g, "peopleTotal", 0)) formed.add(groupRow(s, g, now));
        }
        List<JsonObject> shown = !forming.isEmpty() ? forming : formed;
        int status = !forming.isEmpty() ? 2 : !formed.isEmpty() ? 3 : 1;
        return Json.obj("status", status, "ingSum", forming.size(), "pageInfo", c.page(shown));
    }

    /** The product's warehouse as the open/join popups list it (StockInfo). */
    private static JsonArray stockInfo(Store s, JsonObject product) {
        JsonArray a = new JsonArray();
        a.add(Json.obj("id", ProductArea.positionId(product), "name", ProductArea.positionName(s, product),
                "isStock", Json.num(product, "stock", 0) > 0 ? 1 : 0));
        return a;
    }

    /** The pieces asked (userInputStock; none yet when the popup first opens) within the stock and not below the group-buy's least number. */
    private static void checkStock(JsonObject product, JsonObject assemble, JsonObject req) {
        long want = Json.num(req, "userInputStock", 0);
        if (want > 0 && assemble != null && want < ProductArea.leastNum(assemble)) throw new Fail("最少购买" + ProductArea.leastNum(assemble) + "件");
        if (want > Json.num(product, "stock", 0)) throw new Fail(900060, "库存不足，请重新选择");
    }

    /** The group the buyer already opened or joined on this product, answered as 900050 / 900051. */
    private static void checkNotIn(Store s, String productId, String userId, long now) {
        for (JsonObject g : s.where("groupShares", "productId", productId)) {
            if (!forming(g, now)) continue;
            if (userId.equals(Json.str(g, "userId"))) throw new Fail(900050, "您已开团", Json.num(g, "id", 0));
            if (member(g, userId)) throw new Fail(900051, "您已参与拼单", Json.num(g, "id", 0));
        }
    }

    /** ReqOpenAssemble{spellgroupPromotionId, productId, userInputStock}: may the buyer open a group now (OpenAssembleInfoEntity). */
    private Object openCheck(Call c) {
        JsonObject user = c.user();
        Store s = c.store();
        JsonObject req = c.body();
        JsonObject product = ProductArea.product(s, Json.str(req, "productId"));
        JsonObject assemble = ProductArea.assemble(s, product);
        if (assemble == null) throw new Fail(900010, "拼团活动已结束");
        if (Json.str(product, "sellerUserId").equals(Json.str(user, "id"))) throw new Fail("不能购买自己店铺的商品哦~");
        long now = System.currentTimeMillis();
        checkNotIn(s, Json.str(product, "id"), Json.str(user, "id"), now);
        long open = s.where("groupShares", "productId", Json.str(product, "id")).stream().filter(g -> forming(g, now)).count();
        if (open >= MAX_OPEN) throw new Fail(900020, "已达开团上限");
        checkStock(product, assemble, req);
        return Json.obj("sucNum", 0, "isLast", 0, "stockInfo", stockInfo(s, product));
    }

    /** ReqJoinAssemble{bpellgroupInfoId, userInputStock}: may the buyer join that group now. */
    private Object joinCheck(Call c) {
        JsonObject user = c.user();
        Store s = c.store();
        JsonObject req = c.body();
        JsonObject g = s.find("groupShares", "id", Json.str(req, "bpellgroupInfoId"));
        long now = System.currentTimeMillis();
        if (g == null || Json.num(g, "endTime", 0) <= now) throw new Fail(900010, "拼团已结束");
        JsonObject product = ProductArea.product(s, Json.str(g, "productId"));
        if (Json.str(product, "sellerUserId").equals(Json.str(user, "id"))) throw new Fail("不能购买自己店铺的商品哦~");
        if (member(g, Json.str(user, "id"))) throw new Fail(900051, "您已参与拼单", Json.num(g, "id", 0));
        if (!forming(g, now)) throw new Fail(900020, "该团已满员");
        checkStock(product, s.find("assembles", "id", Json.str(g, "spellgroupPromotionId")), req);
        long need = Json.num(g, "peopleTotal", 0) - Json.num(g, "sucNum", 0);
        return Json.obj("sucNum", g.get("sucNum"), "isLast", need == 1 ? 1 : 0, "stockInfo", stockInfo(s, product));
    }
}
