/*
 * Static helpers shared by screens; only isFastClick keeps state, a single timestamp shared by
 * every caller in the process.
 */
package zp.com.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.UriUtils;
import com.pelrotor.ShareUtils;

import java.io.File;
import java.util.UUID;

/**
 * 应用工具：防重复点击、拍照、文件 Uri、安装包、本机 IP、友盟事件
 */
public class AppUtils {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * @return true 两次点击间隔够长（可以处理这次点击）
     */
    public static boolean isFastClick() {
        return isFastClick(MIN_CLICK_DELAY_TIME);
    }

    /**
     * Returns true when at least delay ms have passed since the previous call from anywhere in the
     * app. It records this call's time even when it returns false. With delay 500, calls at t,
     * t+300 and t+700 give true, false, false: the third is only 400 ms after the second, so a
     * steady run of taps under 500 ms apart stays blocked. The very first call passes because
     * lastClickTime starts at 0. synchronized keeps the read and the write together across
     * threads.
     */
    public static synchronized boolean isFastClick(long delay) {
        long now = System.currentTimeMillis();
        boolean pass = now - lastClickTime >= delay;
        lastClickTime = now;
        return pass;
    }

    public static String uuid() {
        // 32 lowercase hex characters: a random UUID with its four hyphens removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static Uri getUri(Context context, File file) {
        return UriUtils.file2Uri(file);
    }

    /**
     * 打开相机，照片存到 path
     */
    public static void letCamera(Activity activity, String path, int requestCode) {
        File file = new File(path);
        // Creates missing parent folders so the camera app can write the photo there; the result
        // of mkdirs is ignored.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUri(activity, file));
        // Lets the receiving camera app write to the content Uri, which it could not otherwise
        // open for writing.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public static Intent getInstallApkIntent(Context context, File apkFile) {
        return IntentUtils.getInstallAppIntent(apkFile);
    }

    public static String getIPAddress(Context context) {
        return NetworkUtils.getIPAddress(true);
    }

    /**
     * 友盟统计事件
     */
    public static void getUApp(Context context, String eventId) {
        ShareUtils.onEvent(context, eventId);
    }
}
