/*
 * Small string helpers: formatting through a string resource, and de-duplication that keeps order.
 */
package zp.com.app.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 字符串处理
 */
public class StringHandleUtils {

    public static String getStringFormat(Context context, int resId, Object... args) {
        return context.getString(resId, args);
    }

    /** 去掉重复项，保留第一次出现的顺序 */
    public static List<String> removeDuplicate(List<String> list) {
        // [a, b, a, c] becomes [a, b, c]; a null list throws.
        return new ArrayList<>(new LinkedHashSet<>(list));
    }
}
