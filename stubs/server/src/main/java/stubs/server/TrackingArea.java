/*
 * The stand-in server for the app's REST backend, area "tracking" (/api/bigdata/…): the behaviour
 * analytics endpoint the tracker (zp.com.sensors) posts each event to. It records the events in the
 * table "tracking_events", in the order they arrive.
 */
package stubs.server;

import com.google.gson.JsonObject;

final class TrackingArea implements Area {
    @Override
    public void register(Router r) {
        r.post("/api/bigdata/event/accept", this::accept);
    }

    /** One event {type, event, user_id, time, event_variable, default_variable}; one without a type is refused. */
    private Object accept(Call c) {
        JsonObject event = c.body();
        if (Json.blank(Json.str(event, "type"))) throw new Fail("事件类型为空");
        c.store().table("tracking_events").add(event);
        return null;
    }
}
