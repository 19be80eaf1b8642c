/*
 * The stand-in server for the app's REST backend, area "consult" (/api/consult/…): the circle (blog)
 * and its messages to the user.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ConsultArea implements Area {
    @Override
    public void register(Router r) {
        r.post("/api/consult/app/blog/message/count", this::messageCount);
    }

    /** CountEntity: the user's unread circle messages and the avatar of the latest sender. */
    private Object messageCount(Call c) {
        String me = Json.str(c.user(), "id");
        List<JsonObject> unread = new ArrayList<>();
        for (JsonObject m : c.store().where("blogMessages", "toUserId", me)) {
            if (Json.num(m, "isRead", 0) == 0) unread.add(m);
        }
        JsonObject latest = unread.isEmpty() ? null : unread.get(unread.size() - 1);
        JsonObject sender = latest == null ? null : c.store().find("users", "id", Json.str(latest, "fromUserId"));
        return Json.obj("count", unread.size(), "headImgurl", Json.str(sender, "headImgurl"));
    }
}
