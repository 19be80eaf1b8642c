/*
 * Defines a custom chat message content carrying a push title and push text plus a notice title,
 * text and id, tagged as counted and persisted. It has two serialized forms. encode() writes the
 * fields through their getters to UTF-8 JSON, which the byte[] constructor reads back.
 * writeToParcel pairs with the Parcel constructor, reached through CREATOR, and copies the raw
 * fields. Because only the JSON form goes through getters, the push-text fallback applies there
 * and not in a Parcel copy.
 */
package com.obladex.base.rong.entity;

import android.os.Parcel;

import com.blankj.utilcode.util.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "ZP:ConversationNotice", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ConversationCNoticeMessage extends MessageContent {
    private String appPushTitle;
    private String appPushText;
    private String title;
    private String text;
    private String id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppPushTitle() {
        return appPushTitle;
    }

    public void setAppPushTitle(String appPushTitle) {
        this.appPushTitle = appPushTitle;
    }

    /**
     * Falls back to text when appPushText is null or empty, so a notice without its own push text
     * is pushed with its body; e.g. appPushText "" and text "Hi" gives "Hi".
     */
    public String getAppPushText() {
        if (appPushText == null || appPushText.equals("")) {
            return text;
        }
        return appPushText;
    }

    public void setAppPushText(String appPushText) {
        this.appPushText = appPushText;
    }

    @Override
    public byte[] encode() {
        // Android's JSONObject.put drops a key whose value is null, so unset fields are left out
        // of the JSON and stay null when the byte[] constructor checks has().
        JSONObject json = new JSONObject();
        try {
            json.put("appPushTitle", getAppPushTitle());
            json.put("appPushText", getAppPushText());
            json.put("title", getTitle());
            json.put("text", getText());
            json.put("id", getId());
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.eTag("JSONException", e.getMessage());
        }
        try {
            // JSON errors caught above are only logged, so whatever keys were added before a
            // failure are still serialized here.
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each key is applied only when present, so a missing key leaves its field null; a parse error
     * is printed and leaves the message with the fields set before it.
     */
    public ConversationCNoticeMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("appPushTitle"))
                setAppPushTitle(jsonObject.optString("appPushTitle"));
            if (jsonObject.has("appPushText"))
                setAppPushText(jsonObject.optString("appPushText"));
            if (jsonObject.has("title")) setTitle(jsonObject.optString("title"));
            if (jsonObject.has("text")) setText(jsonObject.optString("text"));
            if (jsonObject.has("id")) setId(jsonObject.optString("id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ConversationCNoticeMessage() {

    }

    /**
     * 自定义类型的构造函数必须要有
     *
     * @param in
     */
    public ConversationCNoticeMessage(Parcel in) {
        // Reads in exactly the order writeToParcel writes: push title, push text, title, text, id.
        // Adding or moving a field means changing both methods the same way, or later values land
        // in the wrong fields.
        setAppPushTitle(ParcelUtils.readFromParcel(in));
        setAppPushText(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setText(ParcelUtils.readFromParcel(in));
        setId(ParcelUtils.readFromParcel(in));
    }

    /**
     * 该类为工具类，对消息中属性进行序列化
     */
    public static final Creator<ConversationCNoticeMessage> CREATOR = new Creator<ConversationCNoticeMessage>() {
        @Override
        public ConversationCNoticeMessage createFromParcel(Parcel source) {
            return new ConversationCNoticeMessage(source);
        }

        @Override
        public ConversationCNoticeMessage[] newArray(int size) {
            return new ConversationCNoticeMessage[size];
        }
    };

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中
     *
     * @param dest  对象被写入的 Parcel
     * @param flags 对象如何被写入的附加标志
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes raw fields rather than getters, so an empty appPushText stays empty across a
        // Parcel copy, unlike in encode().
        ParcelUtils.writeToParcel(dest, appPushTitle);
        ParcelUtils.writeToParcel(dest, appPushText);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, text);
        ParcelUtils.writeToParcel(dest, id);
    }

    @Override
    public String toString() {
        return "ConversationCNoticeMessage{" +
                "appPushTitle='" + appPushTitle + '\'' +
                ", appPushText='" + appPushText + '\'' +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
