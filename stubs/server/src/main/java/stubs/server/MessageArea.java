/*
 * The stand-in server for the app's REST backend, area "message" (/api/message/…): the chat contacts'
 * profiles (IMContactEntity) the app shows for IM conversation targets, which are user ids.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MessageArea implements Area {
    @Override
    public void register(Router r) {
        r.post("/api/message/app/message/user/session/list", this::sessionList);
        r.get("/api/message/app/message/contact/get", this::contactGet);
    }

    /** ReqUserInfo{userIds}: the profiles of those users that exist. */
    private Object sessionList(Call c) {
        c.user();
        List<JsonObject> list = new ArrayList<>();
        JsonElement ids = c.body().get("userIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject user = c.store().find("users", "id", id.getAsString());
                if (user != null) list.add(contact(c.store(), user));
            }
        }
        return list;
    }

    private Object contactGet(Call c) {
        c.user();
        JsonObject user = c.store().find("users", "id", c.param("contactUserId"));
        if (user == null) throw new Fail("无效的用户");
        return contact(c.store(), user);
    }

    /** IMContactEntity of a user: shown by its store, else its company, else its real name. */
    static JsonObject contact(Store store, JsonObject user) {
        JsonObject o = Json.pick(user, "id", "phone", "isSeller", "userType");
        String storeName = Json.str(UserArea.storeOf(store, user), "storeName");
        String companyName = UserArea.companyName(user);
        String realname = Json.str(user, "realname");
        o.add("userId", user.get("id"));
        o.add("portraitUri", user.get("headImgurl"));
        o.addProperty("name", realname);
        o.addProperty("storeName", storeName);
        o.addProperty("companyName", companyName);
        o.addProperty("isCompany", companyName != null ? 1 : 2);
        o.addProperty("imShowName", storeName != null ? storeName : companyName != null ? companyName : realname);
        return o;
    }
}
