/**
 * Stand-in for RongCloud Push's RongPushClient (not served here). Pushes are a device and vendor
 * service; none runs here, so there is no push statistics service to report a click to.
 */
package io.rong.push;

public class RongPushClient {
    public static void recordNotificationEvent(String pushId) {
    }
}
