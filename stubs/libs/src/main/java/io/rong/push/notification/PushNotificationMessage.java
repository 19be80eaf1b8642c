/** Stand-in for RongCloud Push's PushNotificationMessage (not served here): the fields of a pushed notification. */
package io.rong.push.notification;

import android.net.Uri;

import io.rong.imlib.model.Conversation;

public class PushNotificationMessage {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String pushId;
    private String pushTitle;
    private String pushContent;
    private String pushData;
    private String pushFlag;
    private String objectName;
    private String senderId;
    private String senderName;
    private Uri senderPortrait;
    private String toId;
    private String extra;

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getPushId() {
        return pushId;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushData() {
        return pushData;
    }

    public String getPushFlag() {
        return pushFlag;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public Uri getSenderPortrait() {
        return senderPortrait;
    }

    public String getToId() {
        return toId;
    }

    public String getExtra() {
        return extra;
    }
}
