/** Stand-in for RongCloud IMLib's AndroidConfig (not served here): Android push channel settings of a message. */
package io.rong.imlib.model;

/**
 * Unlike the RongCloud AndroidConfig, which has getters for these values, this stub has none, so
 * nothing can read back what the Builder sets.
 */
public class AndroidConfig {
    private String notificationId;
    private String channelIdHW;
    private String channelIdMi;
    private String channelIdOPPO;

    public static class Builder {
        private final AndroidConfig config = new AndroidConfig();

        public Builder setNotificationId(String notificationId) {
            config.notificationId = notificationId;
            return this;
        }

        public Builder setChannelIdHW(String channelId) {
            config.channelIdHW = channelId;
            return this;
        }

        public Builder setChannelIdMi(String channelId) {
            config.channelIdMi = channelId;
            return this;
        }

        public Builder setChannelIdOPPO(String channelId) {
            config.channelIdOPPO = channelId;
            return this;
        }

        public AndroidConfig build() {
            return config;
        }
    }
}
