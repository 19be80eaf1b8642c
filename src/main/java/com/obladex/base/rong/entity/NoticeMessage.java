/*
 * Defines a notice message type for the RongCloud IM library, converting it between JSON bytes, an
 * Android Parcel and a debug string. The byte[] constructor and encode match fields by JSON key.
 * The Parcel constructor and writeToParcel match fields by position, so the 15 reads must stay in
 * write order. getAppPushText falls back to the text field when no push text is set, which makes
 * encode copy text into appPushText.
 */
package com.obladex.base.rong.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value names this type to the RongCloud library, so senders must use the same string for
 * their messages to map to this class.
 */
@MessageTag(value = "ZP:SystemNotice", flag = 3)
public class NoticeMessage extends MessageContent {

    private String appPushTitle;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    private String appPushText;
    private String code;
    /**
     * This is the only non-String field. It is boxed so an absent createTime stays null, and it
     * uses the long-specific JSON and Parcel accessors.
     */
    private Long createTime;
    private String msgId;
    private String title;
    private String text;
    private String imgurls;
    private String linkUrlText;
    private String companyName;
    private String transactionType;
    private String canLook;
    private String smmType;
    private String msgIdnew;
    private String storeName;

    /**
     * Decodes the UTF-8 JSON from encode, copying each key only when present. Missing keys
     * therefore leave fields null instead of the empty string optString would give, and a
     * malformed payload is printed and leaves every field null.
     */
    public NoticeMessage(byte[] data) {
        String jsonStr = null;
        try {
            // UTF-8 is a charset every Java platform must support, so this empty catch is not
            // expected to run.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("appPushTitle")) {
                setAppPushTitle(jsonObj.optString("appPushTitle"));
            }
            if (jsonObj.has("appPushText")) {
                setAppPushText(jsonObj.optString("appPushText"));
            }
            if (jsonObj.has("code")) {
                setCode(jsonObj.optString("code"));
            }
            // optLong turns a present but non-numeric createTime into 0, not null, while a numeric
            // string such as "42" becomes 42L.
            if (jsonObj.has("createTime")) {
                setCreateTime(jsonObj.optLong("createTime"));
            }
            if (jsonObj.has("msgId")) {
                setMsgId(jsonObj.optString("msgId"));
            }
            if (jsonObj.has("title")) {
                setTitle(jsonObj.optString("title"));
            }
            if (jsonObj.has("text")) {
                setText(jsonObj.optString("text"));
            }
            if (jsonObj.has("linkUrlText")) {
                setLinkUrlText(jsonObj.optString("linkUrlText"));
            }
            if (jsonObj.has("companyName")) {
                setCompanyName(jsonObj.optString("companyName"));
            }
            if (jsonObj.has("imgurls")) {
                setImgurls(jsonObj.optString("imgurls"));
            }
            if (jsonObj.has("transactionType")) {
                setTransactionType(jsonObj.optString("transactionType"));
            }
            if (jsonObj.has("canLook")) {
                setCanLook(jsonObj.optString("canLook"));
            }
            if (jsonObj.has("smmType")) {
                setSmmType(jsonObj.optString("smmType"));
            }
            if (jsonObj.has("msgIdnew")) {
                setMsgIdnew(jsonObj.optString("msgIdnew"));
            }
            if (jsonObj.has("storeName")) {
                setStoreName(jsonObj.optString("storeName"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a JSON object from the getters and returns its UTF-8 bytes. JSONObject.put removes a
     * key whose value is null, so unset fields are omitted and decode back to null.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("appPushTitle", getAppPushTitle());
            // Uses the getter, so an empty appPushText is replaced by text. For example,
            // appPushText null and text "Closed" encodes appPushText as "Closed"; if both are
            // null, the key is omitted.
            jsonObj.put("appPushText", getAppPushText());
            jsonObj.put("code", getCode());
            jsonObj.put("createTime", getCreateTime());
            jsonObj.put("msgId", getMsgId());
            jsonObj.put("title", getTitle());
            jsonObj.put("text", getText());
            jsonObj.put("imgurls", getImgurls());
            jsonObj.put("linkUrlText", getLinkUrlText());
            jsonObj.put("companyName", getCompanyName());
            jsonObj.put("transactionType", getTransactionType());
            jsonObj.put("canLook", getCanLook());
            jsonObj.put("smmType", getSmmType());
            jsonObj.put("msgIdnew", getMsgIdnew());
            jsonObj.put("storeName", getStoreName());

        } catch (JSONException e) {
            e.printStackTrace();
            // After a failure, the keys already put remain, and the partial JSON is still encoded
            // below.
            LogUtils.eTag("JSONException", e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 encoding were unsupported, which the platform rules out.
        return null;
    }

    /**
     * Reads the 15 values in the order writeToParcel writes them. createTime, in fourth place,
     * uses the long helper to match the Long written at that position.
     */
    public NoticeMessage(Parcel in) {
        setAppPushTitle(ParcelUtils.readFromParcel(in));
        setAppPushText(ParcelUtils.readFromParcel(in));
        setCode(ParcelUtils.readFromParcel(in));
        setCreateTime(ParcelUtils.readLongFromParcel(in));
        setMsgId(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setText(ParcelUtils.readFromParcel(in));
        setImgurls(ParcelUtils.readFromParcel(in));
        setLinkUrlText(ParcelUtils.readFromParcel(in));
        setCompanyName(ParcelUtils.readFromParcel(in));
        setTransactionType(ParcelUtils.readFromParcel(in));
        setCanLook(ParcelUtils.readFromParcel(in));
        setSmmType(ParcelUtils.readFromParcel(in));
        setMsgIdnew(ParcelUtils.readFromParcel(in));
        setStoreName(ParcelUtils.readFromParcel(in));

    }

    /**
     * Writes raw fields in the order the Parcel constructor reads them. A null appPushText
     * therefore stays null through a Parcel round trip, unlike through encode.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, appPushTitle);
        ParcelUtils.writeToParcel(dest, appPushText);
        ParcelUtils.writeToParcel(dest, code);
        ParcelUtils.writeToParcel(dest, createTime);
        ParcelUtils.writeToParcel(dest, msgId);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, text);
        ParcelUtils.writeToParcel(dest, imgurls);
        ParcelUtils.writeToParcel(dest, linkUrlText);
        ParcelUtils.writeToParcel(dest, companyName);
        ParcelUtils.writeToParcel(dest, transactionType);
        ParcelUtils.writeToParcel(dest, canLook);
        ParcelUtils.writeToParcel(dest, smmType);
        ParcelUtils.writeToParcel(dest, msgIdnew);
        ParcelUtils.writeToParcel(dest, storeName);
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild NoticeMessage instances and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<NoticeMessage> CREATOR = new Parcelable.Creator<NoticeMessage>() {

        @Override
        public NoticeMessage createFromParcel(Parcel source) {
            return new NoticeMessage(source);
        }

        @Override
        public NoticeMessage[] newArray(int size) {
            return new NoticeMessage[size];
        }
    };

    public String getMsgIdnew() {
        return msgIdnew;
    }

    public void setMsgIdnew(String msgIdnew) {
        this.msgIdnew = msgIdnew;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getCanLook() {
        return canLook;
    }

    public void setCanLook(String canLook) {
        this.canLook = canLook;
    }

    public String getSmmType() {
        return smmType;
    }

    public void setSmmType(String smmType) {
        this.smmType = smmType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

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

    public String getImgurls() {
        return imgurls;
    }

    public void setImgurls(String imgurls) {
        this.imgurls = imgurls;
    }

    public String getLinkUrlText() {
        return linkUrlText;
    }

    public void setLinkUrlText(String linkUrlText) {
        this.linkUrlText = linkUrlText;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAppPushTitle() {
        return appPushTitle;
    }

    public void setAppPushTitle(String appPushTitle) {
        this.appPushTitle = appPushTitle;
    }

    /**
     * A non-empty appPushText is returned as is. Otherwise text is returned, which is null when
     * text is also unset.
     */
    public String getAppPushText() {
        if (null != appPushText && !appPushText.equals("")) {
            return appPushText;
        } else {
            return this.text;
        }
    }

    public void setAppPushText(String appPushText) {
        this.appPushText = appPushText;

    }



    /**
     * Shows raw fields, so appPushText may print as null even when getAppPushText returns the
     * text.
     */
    @Override
    public String toString() {
        return "NoticeMessage{" +
                "appPushTitle='" + appPushTitle + '\'' +
                ", appPushText='" + appPushText + '\'' +
                ", code='" + code + '\'' +
                ", createTime=" + createTime +
                ", msgId='" + msgId + '\'' +
                ", msgIdnew='" + msgIdnew + '\'' +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", imgurls='" + imgurls + '\'' +
                ", linkUrlText='" + linkUrlText + '\'' +
                ", companyName='" + companyName + '\'' +
                ", transactionType='" + transactionType + '\'' +
                ", canLook='" + canLook + '\'' +
                ", smmType='" + smmType + '\'' +
                ", storeName='" + storeName + '\'' +
                '}';
    }

    /**
     * Returns 0 because no file descriptors go into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
