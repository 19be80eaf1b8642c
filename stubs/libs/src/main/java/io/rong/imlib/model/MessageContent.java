/**
 * Stand-in for RongCloud IMLib's MessageContent (not served here): the base of every message type.
 * A subclass carries @MessageTag, encodes itself to bytes (encode) and decodes from a byte[]
 * constructor; it is Parcelable through its own writeToParcel and CREATOR.
 */
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;

    public abstract byte[] encode();

    /** The sender's info, attached when RongIM.setMessageAttachedUserInfo(true) is on. */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
