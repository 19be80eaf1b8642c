/*
 * Holds a push notification title and text and carries them across Android Parcels. writeToParcel
 * writes the two strings, and the Parcel constructor reads them back in the same order.
 */
package com.obladex.base.rong.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class IMessageContent implements Parcelable {
    //消息推送标题
    private String appPushTitle;

    public String getAppPushTitle() {
        return appPushTitle;
    }

    public void setAppPushTitle(String appPushTitle) {
        this.appPushTitle = appPushTitle;
    }

    public String getAppPushText() {
        return appPushText;
    }

    public void setAppPushText(String appPushText) {
        this.appPushText = appPushText;
    }

    //消息推送内容
    private String appPushText;


    /**
     * Reads the title first and then the text, matching the order writeToParcel writes them.
     * Swapping either side would exchange the two values.
     */
    protected IMessageContent(Parcel in) {
        appPushTitle = in.readString();
        appPushText = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding the object or an array of it
     * from a Parcel.
     */
    public static final Creator<IMessageContent> CREATOR = new Creator<IMessageContent>() {
        @Override
        public IMessageContent createFromParcel(Parcel in) {
            return new IMessageContent(in);
        }

        @Override
        public IMessageContent[] newArray(int size) {
            return new IMessageContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appPushTitle);
        dest.writeString(appPushText);
    }

}
