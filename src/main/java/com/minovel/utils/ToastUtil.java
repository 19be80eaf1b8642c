/*
 * Shows a short toast through the application context rather than the context passed in.
 */
package com.minovel.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 功能描述：提示
 */
public class ToastUtil {
    public static void show(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
