/*
 * Posts a plain auto-cancelling notification on a single high-importance channel, creating that
 * channel first on Android 8.0 and later.
 */
package zp.com.app.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import zp.com.R;

/**
 * 本地通知（"chat" 渠道）
 */
public class NotificationUtil {
    private static final String CHANNEL_ID = "chat";
    private static int sId;

    public static void showNotification(Context context, String title, String content) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created on every call. Creating a channel that already exists with the
        // same ID does not reset it, so the user's settings for it survive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "chat", NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_zp)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        // Each call uses a new id (1, 2, 3 and so on within the process), so notifications pile up
        // instead of replacing each other. The counter restarts when the process does.
        manager.notify(++sId, builder.build());
    }
}
