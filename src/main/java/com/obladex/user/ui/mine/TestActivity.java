/*
 * Shows a layout and, on API 26 or later, registers two notification channels: "upgrade" with high
 * importance and "compose" with default importance. Two handlers that take a View each post one
 * notification on one of those channels, with fixed ids 100 and 101. The channels must exist
 * before posting, because on API 26 and later a notification is tied to its channel id.
 */
package com.obladex.user.ui.mine;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.obladex.user.R;

public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_text);

        // Notification channels exist only from API 26, which is also the level required by the
        // helper's @RequiresApi.
        if (Build.VERSION.SDK_INT >= 26) {
            createNotificationChannel("upgrade", "升级", NotificationManager.IMPORTANCE_HIGH);

            createNotificationChannel("compose", "私信", NotificationManager.IMPORTANCE_DEFAULT);
        }
    }

    @RequiresApi(api = 26)
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // A channel that is already registered is left as is, so the settings below take effect
        // only the first time each id is created.
        NotificationChannel channel = manager.getNotificationChannel(channelId);
        if (channel != null) {
            Log.e("TestActivity", channelId + " created");
            return;
        }
        channel = new NotificationChannel(channelId, channelName, importance);
        // Lets this channel's notifications sound even while Do Not Disturb is on, if the system
        // allows it.
        channel.setBypassDnd(true);
        channel.canBypassDnd();
        // VISIBILITY_SECRET keeps these notifications off the lock screen entirely.
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        channel.setDescription("description of this notification");
        channel.setLightColor(Color.GREEN);
        channel.setShowBadge(true);
        // The values alternate wait and vibrate times in milliseconds: wait 100, vibrate 200, wait
        // 300, and so on through the list.
        channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        channel.enableVibration(true);

        manager.createNotificationChannel(channel);
    }

    public void sendUpgradeMsg(View view) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channel id "upgrade" must match a channel registered in onCreate.
        Notification notification = new NotificationCompat.Builder(this, "upgrade")
                .setContentTitle("升级")
                .setContentText("程序员终于下班了。。")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_im_logo)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_im_logo))
                .setAutoCancel(true)
                .build();
        // Posting again with id 100 replaces the earlier upgrade notification instead of adding
        // another.
        manager.notify(100, notification);
    }

    public void sendComposeMsg(View view) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification notification = new NotificationCompat.Builder(this, "compose")
                .setContentTitle("私信")
                .setContentText("有人私信向你提出问题")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_im_logo)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_im_logo))
                .build();
        // Uses a different id from the upgrade message, so both can be shown at the same time.
        manager.notify(101, notification);
    }
}
