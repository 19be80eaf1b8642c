/*
 * Groups event payload types; ContactStatusEvent carries one public status string.
 */
package com.obladex.im.event;

public class Event {

    /**
     * 联系人在线状态
     */
    public static class ContactStatusEvent{
        public String status;
    }

}
