/**
 * Stand-in for RongCloud's Huawei push service (not served here): Huawei's push (HMS) is a device
 * service that does not run here, so no message ever arrives.
 */
package io.rong.push.platform.hms;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.huawei.hms.push.RemoteMessage;

public class HMSPushService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
