/**
 * Stand-in for RongCloud IMLib's MessagePushConfig (not served here): the push settings a message
 * carries. No push service runs here, so they travel with the message and nothing reads them.
 */
package io.rong.imlib.model;

public class MessagePushConfig {
    private AndroidConfig androidConfig;

    public static class Builder {
        private final MessagePushConfig config = new MessagePushConfig();

        public Builder setAndroidConfig(AndroidConfig androidConfig) {
            config.androidConfig = androidConfig;
            return this;
        }

        public MessagePushConfig build() {
            return config;
        }
    }
}
