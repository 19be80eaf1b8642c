/** Stand-in for Baidu OCR's LogUtil (not served here): error logging through android.util.Log. */
package com.baidu.ocr.sdk.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
