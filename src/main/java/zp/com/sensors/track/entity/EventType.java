/*
 * Lists the tracked events, each pairing a type name ("browse", "click" or "browse_out"), an event
 * name and a numeric index, with a static reverse lookup from index to event name.
 */
package zp.com.sensors.track.entity;

public enum EventType {

    TYPE_BROWSER("browse", "", 1),
    EVENT_TEMP_USER("click", "temp_company_user", 2),
    EVENT_AUTH_COMPANY("click", "auth_company", 3),
    EVENT_LOGIN_OUT("click", "out", 4),
    EVENT_LOGIN_IN("click", "login", 5),
    EVENT_REGISTER("click", "register", 6),
    EVENT_ORDER_PAY("click", "order-pay", 7),
    EVENT_ORDER_SUBMIT("click", "order-submit", 8),
    EVENT_ORDER_BUY("click", "buy", 9),
    EVENT_ORDER_ADD_TO_CART("click", "add-cart", 10),
    EVENT_SEARCH("click", "search", 11),//搜索点击事件
    EVENT_REGION("click", "currency_click", 12), //区域选择
    TYPE_BROWSER_OUT("browse_out", "browse_out", 13),

    ;
    private String typeName;
    private String eventName;
    private int index;

    EventType(String typeName, String eventName, int index) {
        this.typeName = typeName;
        this.eventName = eventName;
        this.index = index;
    }

    /**
     * Scans values() in declaration order and returns the event name of the first constant whose
     * index matches. For example, 11 gives "search" and 0 gives null.
     */
    public static String getEventName(int index) {
        for (EventType eventType : EventType.values()) {
            if (eventType.getIndex() == index)
                return eventType.eventName;
        }
        return null;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Enum constants are single shared instances, so changing an index here changes what
     * getEventName matches for every caller.
     */
    public void setIndex(int index) {
        this.index = index;
    }

}
