/*
 * Glide helpers; each call ties the request to the given context's lifecycle and replaces whatever
 * the ImageView was loading.
 */
package zp.com.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import zp.com.mvp.model.api.Api;

/**
 * 图片加载
 */
public class GlideUtils {

    /** 本地路径或完整地址 */
    public static void loadImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    /** 服务器上的图片：相对路径拼上图片服务器地址 */
    public static void loadOnlineImage(Context context, String path, ImageView imageView) {
        // Only non-empty paths without an http prefix count as relative, so "a/b.jpg" becomes
        // Api.IMG + "a/b.jpg". https addresses also start with http and stay as they are. null or
        // empty paths go to Glide unchanged.
        if (!TextUtils.isEmpty(path) && !path.startsWith("http")) {
            path = Api.IMG + path;
        }
        Glide.with(context).load(path).into(imageView);
    }

    /** 银行图标 */
    public static void loadBankImage(Context context, String bankCode, ImageView imageView) {
        Glide.with(context).load(Api.BANK_IMG + bankCode).into(imageView);
    }
}
