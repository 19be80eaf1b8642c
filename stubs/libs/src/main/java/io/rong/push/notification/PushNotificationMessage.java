/**
 * Stand-in for RongCloud Push's PushNotificationMessage (not served here): the fields of a pushed
 * notification. Parcelable, as the push service's broadcasts carry it.
 */
package io.rong.push.notification;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.model.Conversation;

public class PushNotificationMessage implements Parcelable {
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
    private String targetUserName;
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

    public String getTargetUserName() {
        return targetUserName;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * Only targetId has a setter in this stub, so apart from it a message gets its fields only
     * from a Parcel, whereas RongCloud's class has public setters for its fields.
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationType == null ? null : conversationType.name());
        dest.writeString(targetId);
        dest.writeString(pushId);
        dest.writeString(pushTitle);
        dest.writeString(pushContent);
        dest.writeString(pushData);
        dest.writeString(pushFlag);
        dest.writeString(objectName);
        dest.writeString(senderId);
        dest.writeString(senderName);
        dest.writeParcelable(senderPortrait, flags);
        dest.writeString(toId);
        dest.writeString(targetUserName);
        dest.writeString(extra);
    }

    public static final Creator<PushNotificationMessage> CREATOR = new Creator<PushNotificationMessage>() {
        @Override
        public PushNotificationMessage createFromParcel(Parcel in) {
            PushNotificationMessage message = new PushNotificationMessage();
            String type = in.readString();
            message.conversationType = type == null ? null : Conversation.ConversationType.valueOf(type);
            message.targetId = in.readString();
            message.pushId = in.readString();
            message.pushTitle = in.readString();
            message.pushContent = in.readString();
            message.pushData = in.readString();
            message.pushFlag = in.readString();
            message.objectName = in.readString();
            message.senderId = in.readString();
            message.senderName = in.readString();
            message.senderPortrait = in.readParcelable(Uri.class.getClassLoader());
            message.toId = in.readString();
            message.targetUserName = in.readString();
            message.extra = in.readString();
            return message;
        }

        @Override
        public PushNotificationMessage[] newArray(int size) {
            return new PushNotificationMessage[size];
        }
    };
}
