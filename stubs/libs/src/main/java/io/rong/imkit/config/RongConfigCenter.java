/** Stand-in for RongCloud IMKit 5's RongConfigCenter (not served here): the kit's settings; here only its notification settings. */
package io.rong.imkit.config;

import io.rong.imkit.notification.NotificationConfig;

public class RongConfigCenter {
    private static final NotificationConfig NOTIFICATION_CONFIG = new NotificationConfig();

    public static NotificationConfig notificationConfig() {
        return NOTIFICATION_CONFIG;
    }
}
