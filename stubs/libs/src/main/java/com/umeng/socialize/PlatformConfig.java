/**
 * Stand-in for Umeng Share's PlatformConfig (not served here): the platforms' app keys. No platform
 * app or service exists here to use them.
 */
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }
}
