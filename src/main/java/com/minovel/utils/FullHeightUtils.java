/*
 * Returns the display's full width or height in pixels by calling Display.getRealMetrics through
 * reflection, which counts the system bars. On any exception the stack trace is printed and 0 is
 * returned.
 */
package com.minovel.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

import java.lang.reflect.Method;

/**
 * 功能描述：获取屏幕真实宽高（像素）
 */

public class FullHeightUtils {

    public static int getWidthDpi(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // Holds a pixel count; it stays 0 if any reflective step throws, and callers then receive
        // 0.
        int dpi = 0;
        try {
            @SuppressWarnings("rawtypes")
            Class display1 = Class.forName("android.view.Display");
            Method method = display1.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, metrics);
            dpi = metrics.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dpi;
    }

    /**
     * Same lookup as getWidthDpi but returns heightPixels; the scan screen passes this value to
     * its camera view.
     */
    public static int getHeightDpi(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        int dpi = 0;
        try {
            @SuppressWarnings("rawtypes")
            Class display1 = Class.forName("android.view.Display");
            Method method = display1.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, metrics);
            dpi = metrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dpi;
    }
}
