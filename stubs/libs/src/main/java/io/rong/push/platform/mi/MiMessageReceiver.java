/**
 * Stand-in for RongCloud's Xiaomi push receiver (not served here): Xiaomi's push is a device service
 * that does not run here, so no broadcast carries a message.
 */
package io.rong.push.platform.mi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MiMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
