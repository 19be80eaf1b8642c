/*
 * The stand-in server for the app's REST backend, area "message" (/api/message/…): the chat contacts
 * (IMContactEntity profiles of IM conversation targets, which are user ids; the user's contact book with
 * remark names and pins; finding users to chat with), the IM token, and the platform's customer service.
 * It also keeps what the backend would publish to the IM host (RongCloud): the system notices from the
 * system senders (Constants.SYSTEM_MESSAGE_ID 8000…8007) to a user, which areas add with notice(); the
 * IM stand-in (io.rong RongIMClient) fetches the connected user's from /rong/messages.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class MessageArea implements Area {
    /** The system senders of notices (Constants.SYSTEM_MESSAGE_ID), with the message type each sends. */
    static final String SYSTEM = "8000", NOTICE = "8001", FINANCIAL = "8002", ORDER = "8003", INQUIRY = "8004",
            ENQUIRY = "8005", SCHEDULE = "8006", PURCHASE = "8007";

    @Override
    public void register(Router r) {
        r.post("/api/message/app/message/user/session/list", this::sessionList);
        r.get("/api/message/app/message/contact/get", this::contactGet);
        r.get("/api/message/app/message/contact/listbyletter", this::listByLetter);
        r.get("/api/message/app/message/contact/search", this::search);
        r.get("/api/message/app/message/contact/settop", this::setTop);
        r.get("/api/message/app/message/contact/remarkName/update", this::remarkName);
        r.get("/api/message/app/message/token", c -> Json.str(c.user(), "id") + "@rong");
        r.get("/api/message/app/message/send/active", this::active);
        r.get("/api/message/app/custom/active", this::customActive);
        r.get("/rong/messages", this::imMessages);
    }

    /**
     * A system notice to a user, as the backend publishes it to the IM host: from a system sender
     * (SYSTEM, ORDER, …), of a message type (its object name, e.g. "ZP:SystemOrder") with the fields that
     * type reads.
     */
    static void notice(Store store, Object toUserId, String sender, String objectName, JsonObject content) {
        store.insert("imMessages", Json.obj("msgUID", UUID.randomUUID().toString(), "fromUserId", sender,
                "toUserId", String.valueOf(toUserId), "conversationType", "system", "objectName", objectName,
                "content", content, "sentTime", System.currentTimeMillis()));
    }

    /** The IM host's delivery: every message waiting for the user of the IM token ("<userId>@rong"), oldest first. */
    private Object imMessages(Call c) {
        String token = c.param("token");
        if (token == null || !token.endsWith("@rong")) throw new Fail(401, "IM token无效");
        List<JsonObject> out = new ArrayList<>(c.store().where("imMessages", "toUserId", token.substring(0, token.length() - 5)));
        out.sort((a, b) -> Long.compare(Json.num(a, "sentTime", 0), Json.num(b, "sentTime", 0)));
        return out;
    }

    /** ReqUserInfo{userIds}: the profiles of those users that exist. */
    private Object sessionList(Call c) {
        JsonObject me = c.user();
        List<JsonObject> list = new ArrayList<>();
        JsonElement ids = c.body().get("userIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject user = c.store().find("users", "id", id.getAsString());
                if (user != null) list.add(contact(c.store(), user, me));
            }
        }
        return list;
    }

    private Object contactGet(Call c) {
        JsonObject me = c.user();
        JsonObject user = c.store().find("users", "id", c.param("contactUserId"));
        if (user == null) throw new Fail("无效的用户");
        return contact(c.store(), user, me);
    }

    /** ContactEntity list: the user's contacts by first letter of the name shown (A–Z, others under "#"). */
    private Object listByLetter(Call c) {
        JsonObject me = c.user();
        Map<String, List<JsonObject>> byLetter = new TreeMap<>((a, b) -> a.equals("#") ? (b.equals("#") ? 0 : 1) : b.equals("#") ? -1 : a.compareTo(b));
        for (JsonObject row : c.store().where("contacts", "ownerId", Json.str(me, "id"))) {
            JsonObject user = c.store().find("users", "id", Json.str(row, "contactUserId"));
            if (user == null) continue;
            JsonObject o = contact(c.store(), user, me);
            o.add("contactUserId", user.get("id"));
            o.add("createTime", row.get("createTime"));
            String shown = Json.str(o, "imShowName");
            char first = shown == null || shown.isEmpty() ? '#' : Character.toUpperCase(shown.charAt(0));
            String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            o.addProperty("remarkNameLetter", letter);
            byLetter.computeIfAbsent(letter, k -> new ArrayList<>()).add(o);
        }
        List<JsonObject> out = new ArrayList<>();
        byLetter.forEach((letter, content) -> out.add(Json.obj("letter", letter, "content", content)));
        return out;
    }

    /** PlatformContactEntity: a page of the other users whose phone, name, store or company holds the word. */
    private Object search(Call c) {
        JsonObject me = c.user();
        String word = c.param("word");
        if (Json.blank(word)) throw new Fail("检索条件不能为空");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject user : c.store().table("users")) {
            if (Json.str(user, "id").equals(Json.str(me, "id")) || Json.str(user, "password") == null) continue;
            JsonObject o = contact(c.store(), user, me);
            if (has(user, "phone", word) || has(user, "realname", word) || has(user, "nickname", word)
                    || has(o, "storeName", word) || has(o, "companyName", word)) {
                o.addProperty("isMain", Json.num(user, "mainAccount", 1));
                out.add(o);
            }
        }
        return c.page(out);
    }

    /** Pins (or unpins, when pinned) a contact. */
    private Object setTop(Call c) {
        JsonObject row = contactRow(c, c.param("contactUserId"));
        row.addProperty("isTop", Json.num(row, "isTop", 0) == 1 ? 0 : 1);
        return null;
    }

    private Object remarkName(Call c) {
        String remark = c.param("remarkName");
        if (remark != null && remark.length() > 20) throw new Fail("备注名不能超过20个字");
        contactRow(c, c.param("contactUserId")).addProperty("remarkName", Json.blank(remark) ? null : remark.trim());
        c.msg("修改成功");
        return null;
    }

    /** Opens a chat with a user: each becomes the other's contact. */
    private Object active(Call c) {
        JsonObject me = c.user();
        JsonObject user = c.store().find("users", "id", c.param("userId"));
        if (user == null) throw new Fail("无效的用户");
        if (Json.str(user, "id").equals(Json.str(me, "id"))) throw new Fail("不能和自己聊天");
        link(c.store(), me.get("id"), user.get("id"));
        link(c.store(), user.get("id"), me.get("id"));
        return null;
    }

    /**
     * The customer service the user is put through to (no targetUserId: the platform's; else the target
     * user's own, e.g. a store's): its user id, now the user's contact.
     */
    private Object customActive(Call c) {
        JsonObject me = c.user();
        JsonObject service = Json.blank(c.param("targetUserId"))
                ? c.store().find("customerServices", "platform", 1)
                : c.store().find("users", "id", c.param("targetUserId"));
        if (service == null) throw new Fail("客服不在线");
        JsonElement id = service.has("userId") ? service.get("userId") : service.get("id");
        link(c.store(), me.get("id"), id);
        link(c.store(), id, me.get("id"));
        return id;
    }

    private static void link(Store store, JsonElement owner, JsonElement contact) {
        for (JsonObject row : store.where("contacts", "ownerId", owner.getAsString())) {
            if (Json.str(row, "contactUserId").equals(contact.getAsString())) return;
        }
        store.insert("contacts", Json.obj("ownerId", owner, "contactUserId", contact, "isTop", 0, "createTime", System.currentTimeMillis()));
    }

    private static JsonObject contactRow(Call c, String contactUserId) {
        for (JsonObject row : c.store().where("contacts", "ownerId", Json.str(c.user(), "id"))) {
            if (Json.str(row, "contactUserId").equals(contactUserId)) return row;
        }
        throw new Fail("联系人不存在");
    }

    private static boolean has(JsonObject o, String field, String word) {
        String s = Json.str(o, field);
        return s != null && s.contains(word);
    }

    /**
     * IMContactEntity of a user: shown by its remark name (the viewer's), else its store, else its company,
     * else its real name; online when it has a live login session.
     */
    static JsonObject contact(Store store, JsonObject user, JsonObject viewer) {
        JsonObject o = Json.pick(user, "id", "phone", "isSeller", "userType", "appLabel");
        String storeName = Json.str(UserArea.storeOf(store, user), "storeName");
        String companyName = UserArea.companyName(user);
        String realname = Json.str(user, "realname");
        String remark = null;
        Object top = 0;
        if (viewer != null) {
            for (JsonObject row : store.where("contacts", "ownerId", Json.str(viewer, "id"))) {
                if (Json.str(row, "contactUserId").equals(Json.str(user, "id"))) {
                    remark = Json.str(row, "remarkName");
                    top = row.get("isTop");
                }
            }
        }
        o.add("userId", user.get("id"));
        o.add("portraitUri", user.get("headImgurl"));
        o.addProperty("name", realname);
        o.addProperty("storeName", storeName);
        o.addProperty("companyName", companyName);
        o.addProperty("remarkName", remark);
        o.add("isTop", Json.tree(top));
        o.addProperty("isCompany", companyName != null ? 1 : 2);
        o.addProperty("isOnline", store.online(Json.num(user, "id", 0)) ? "1" : "0");
        o.addProperty("imShowName", remark != null ? remark : storeName != null ? storeName : companyName != null ? companyName : realname);
        return o;
    }
}
