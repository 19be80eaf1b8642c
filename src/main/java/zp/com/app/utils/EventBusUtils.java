/*
 * Every caller shares one instance, and each post goes to the process-wide default bus rather than
 * a bus of its own.
 */
package zp.com.app.utils;

import org.simple.eventbus.EventBus;

/**
 * 发送 EventBus 事件（按 tag 投递给 @Subscriber(tag = ...) 的方法）
 */
public class EventBusUtils {
    private static final EventBusUtils INSTANCE = new EventBusUtils();

    public static EventBusUtils getInstance() {
        return INSTANCE;
    }

    public void sendEventBus(Object event, String tag) {
        EventBus.getDefault().post(event, tag);
    }
}
