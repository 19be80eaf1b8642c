/*
 * Handles each incoming RongCloud message by broadcasting its target id on the event bus and then
 * posting a local notification. System-conversation messages are recognised by target id and given
 * a fixed display name and icon, which are pushed into the user info cache and used for the
 * notification. Other messages are notified under the sender's name, with body text chosen by
 * message object name. A "chat" notification channel is created in the constructor on Android 8.0
 * and later.
 */
package zp.com.rong;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import zp.com.app.utils.EventBusUtils;
import zp.com.app.utils.NotificationUtil;

public class MyReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {
    private Context mContext;

    public MyReceiveMessageListener(Context context) {
        // mContext must be assigned before createNotificationChannel runs, because that method
        // reads it to get the notification service.
        this.mContext = context;
        createNotificationChannel();
    }

    @Override
    public boolean onReceived(Message message, int i) {
        EventBusUtils.getInstance().sendEventBus(message.getTargetId(), "rong_info");

        //如果是系统消息做特殊处理并且返回
        if (message.getConversationType().equals(Conversation.ConversationType.SYSTEM)) {
            // An unrecognised system target id keeps the empty name and null icon, so both its
            // cache entry and its notification title come out empty.
            String senderName = "";
            Uri uri = null;
            if (message.getTargetId().equals("obladex_sendEnquiryUserId")) {
                uri = Uri.parse("http://www.parts-icons.example/icon/a50c468f5de34839a6d0ff52f20e86aa.png");
                senderName = "询价消息";
            } else if (message.getTargetId().equals("obladex_sendSystemUserId")) {
                senderName = "系统消息";
                uri = Uri.parse("http://www.parts-icons.example/icon/bd7410e8ecbf4d95bcf1cfd0885ab4b0.png");
            } else if (message.getTargetId().equals("obladex_sendOrderUserId")) {
                senderName = "订单消息";
                uri = Uri.parse("http://www.parts-icons.example/icon/a84714f1429641cca1b0cf3d144d42a5.png");
            }
            // Replaces the cached user info for this target id so that later lookups see the fixed
            // name and icon.
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(message.getTargetId(), senderName, uri));
            NotificationUtil.showNotification(mContext, senderName, "您有一条新" + senderName);
            return true;
        }
        Log.d("test33", "走到下面");
        // Falls back to a default label when the message content carries no user info.
        String username = message.getContent().getUserInfo() != null ? message.getContent().getUserInfo().getName() : "消息助手";
        String ronginfo = "您有一条新的消息!";
        // For example, an RC:ImgMsg selects the photo text, while an object name not matched here
        // keeps the generic new-message text.
        if (message.getObjectName().equals("RC:SightMsg")) {
            ronginfo = "您有一条新的小视频等待查看！";
        } else if (message.getObjectName().equals("RC:TxtMsg")) {
            // The cast holds because RC:TxtMsg is TextMessage's object name; the message text
            // itself becomes the notification body.
            ronginfo = ((TextMessage) message.getContent()).getContent();
        } else if (message.getObjectName().equals("RC:ImgMsg")) {
            ronginfo = "您有一张新的照片等待查看！";
        }
        NotificationUtil.showNotification(mContext, username, ronginfo);
        return true;
    }


    /**
     * NotificationChannel exists only from API 26, hence the early return. Creating a channel
     * whose id already exists does not add a second one, so building several listeners leaves a
     * single "chat" channel.
     */
    private void createNotificationChannel() {
        // 8.0 及以上需要添加通道。
        if (Build.VERSION.SDK_INT < 26) return;
        NotificationChannel chatChannel = new NotificationChannel("chat", "聊天消息", NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(chatChannel);
    }

}
