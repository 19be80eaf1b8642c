/** Stand-in for RongCloud IMKit's RongUtils (not served here): the screen width, in pixels. */
package io.rong.imkit.utils;

import android.content.res.Resources;

public class RongUtils {
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static int getScreenWidth() {
        return screenWidth;
    }
}
