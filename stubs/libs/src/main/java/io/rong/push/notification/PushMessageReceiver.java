/**
 * Stand-in for RongCloud Push's PushMessageReceiver (not served here): the app's hooks for pushed
 * notifications. The push service broadcasts a notification's arrival, its click, or a vendor
 * channel's state, with the PushNotificationMessage in the "message" extra and the channel's
 * PushType name in "pushType" (a state also carries "action" and "resultCode"); onReceive hands
 * each to its hook by the broadcast's action. No push service runs here, so only a sender of these
 * broadcasts (a test standing in for the service) reaches it.
 */
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = intent.getParcelableExtra("message");
        String type = intent.getStringExtra("pushType");
        PushType pushType = type == null ? null : PushType.valueOf(type);
        String action = String.valueOf(intent.getAction());
        switch (action) {
            case "io.rong.push.intent.MESSAGE_ARRIVED":
                onNotificationMessageArrived(context, pushType, message);
                break;
            case "io.rong.push.intent.MESSAGE_CLICKED":
                onNotificationMessageClicked(context, pushType, message);
                break;
            case "io.rong.push.intent.THIRD_PARTY_PUSH_STATE":
                onThirdPartyPushState(pushType, intent.getStringExtra("action"), intent.getLongExtra("resultCode", 0));
                break;
        }
    }

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
    }
}
