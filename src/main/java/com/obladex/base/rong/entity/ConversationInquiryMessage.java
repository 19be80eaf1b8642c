/*
 * Defines a custom chat message content for an inquiry, tagged as counted and persisted. It
 * carries push title and text, a title, the buyer number, car info and title, seller and buyer
 * ids, and a creation time. encode() serializes the fields through their getters to UTF-8 JSON
 * that the byte[] constructor reads back. writeToParcel and the Parcel constructor, reached
 * through CREATOR, carry the same nine values in one order. The push-text getter supplies a fixed
 * default, so the JSON always has a push text while the Parcel form keeps the stored value.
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

@MessageTag(value = "ZP:ConversationInquiry", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ConversationInquiryMessage extends MessageContent {
    private String appPushTitle;
    private String appPushText;
    private String title;
    private String inquiryBuyerNo;
    private String inquiryBuyerCarInfo;
    private String inquiryBuyerTitle;
    private String inquirySellerId;
    private String inquiryBuyerId;
    /**
     * Boxed so it can be null, in which case encode() omits the createTime key.
     */
    private Long createTime;

    @Override
    public byte[] encode() {
        // Android's JSONObject.put drops null values, so only set fields become keys, plus
        // appPushText, which its getter never leaves null.
        JSONObject json = new JSONObject();
        try {
            json.put("appPushTitle", getAppPushTitle());
            json.put("appPushText", getAppPushText());
            json.put("title", getTitle());
            json.put("inquiryBuyerNo", getInquiryBuyerNo());
            json.put("inquiryBuyerCarInfo", getInquiryBuyerCarInfo());
            json.put("inquiryBuyerTitle", getInquiryBuyerTitle());
            json.put("inquirySellerId", getInquirySellerId());
            json.put("inquiryBuyerId", getInquiryBuyerId());
            json.put("createTime", getCreateTime());
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.eTag("JSONException", e.getMessage());
        }
        try {
            // Errors from the put calls are only logged, so keys added before a failure are still
            // serialized.
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each key is copied only if present, so absent keys keep fields null, and a parse error is
     * printed, leaving only the fields set before it. A createTime that is present but not numeric
     * becomes 0 through optLong.
     */
    public ConversationInquiryMessage(byte[] data) {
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
            if (jsonObject.has("inquiryBuyerNo"))
                setInquiryBuyerNo(jsonObject.optString("inquiryBuyerNo"));
            if (jsonObject.has("inquiryBuyerCarInfo"))
                setInquiryBuyerCarInfo(jsonObject.optString("inquiryBuyerCarInfo"));
            if (jsonObject.has("inquiryBuyerTitle"))
                setInquiryBuyerTitle(jsonObject.optString("inquiryBuyerTitle"));
            if (jsonObject.has("inquirySellerId"))
                setInquirySellerId(jsonObject.optString("inquirySellerId"));
            if (jsonObject.has("inquiryBuyerId"))
                setInquiryBuyerId(jsonObject.optString("inquiryBuyerId"));
            if (jsonObject.has("createTime"))
                setCreateTime(jsonObject.optLong("createTime"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves every field null; callers fill it through the setters before encode() or
     * writeToParcel.
     */
    public ConversationInquiryMessage() {

    }

    /**
     * 自定义类型的构造函数必须要有
     *
     * @param in
     */
    public ConversationInquiryMessage(Parcel in) {
        // Reads nine values in exactly the order writeToParcel writes them, the last as a Long.
        // Changing one side without the other shifts every later value into the wrong field.
        setAppPushTitle(ParcelUtils.readFromParcel(in));
        setAppPushText(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setInquiryBuyerNo(ParcelUtils.readFromParcel(in));
        setInquiryBuyerCarInfo(ParcelUtils.readFromParcel(in));
        setInquiryBuyerTitle(ParcelUtils.readFromParcel(in));
        setInquirySellerId(ParcelUtils.readFromParcel(in));
        setInquiryBuyerId(ParcelUtils.readFromParcel(in));
        setCreateTime(ParcelUtils.readLongFromParcel(in));
    }

    /**
     * 该类为工具类，对消息中属性进行序列化
     */
    public static final Creator<ConversationInquiryMessage> CREATOR = new Creator<ConversationInquiryMessage>() {
        @Override
        public ConversationInquiryMessage createFromParcel(Parcel source) {
            return new ConversationInquiryMessage(source);
        }

        @Override
        public ConversationInquiryMessage[] newArray(int size) {
            return new ConversationInquiryMessage[size];
        }
    };

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        // No file descriptors are written, so zero.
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
        // Raw fields are written, so a null appPushText survives a Parcel copy as null, while
        // encode() would substitute the default text.
        ParcelUtils.writeToParcel(dest, appPushTitle);
        ParcelUtils.writeToParcel(dest, appPushText);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, inquiryBuyerNo);
        ParcelUtils.writeToParcel(dest, inquiryBuyerCarInfo);
        ParcelUtils.writeToParcel(dest, inquiryBuyerTitle);
        ParcelUtils.writeToParcel(dest, inquirySellerId);
        ParcelUtils.writeToParcel(dest, inquiryBuyerId);
        ParcelUtils.writeToParcel(dest, createTime);
    }

    public String getTitle() {
        return title;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInquiryBuyerNo() {
        return inquiryBuyerNo;
    }

    public void setInquiryBuyerNo(String inquiryBuyerNo) {
        this.inquiryBuyerNo = inquiryBuyerNo;
    }

    public String getInquiryBuyerCarInfo() {
        return inquiryBuyerCarInfo;
    }

    public void setInquiryBuyerCarInfo(String inquiryBuyerCarInfo) {
        this.inquiryBuyerCarInfo = inquiryBuyerCarInfo;
    }

    public String getInquiryBuyerTitle() {
        return inquiryBuyerTitle;
    }

    public void setInquiryBuyerTitle(String inquiryBuyerTitle) {
        this.inquiryBuyerTitle = inquiryBuyerTitle;
    }

    public String getInquirySellerId() {
        return inquirySellerId;
    }

    public void setInquirySellerId(String inquirySellerId) {
        this.inquirySellerId = inquirySellerId;
    }

    public String getInquiryBuyerId() {
        return inquiryBuyerId;
    }

    public void setInquiryBuyerId(String inquiryBuyerId) {
        this.inquiryBuyerId = inquiryBuyerId;
    }

    public String getAppPushTitle() {
		return appPushTitle;
	}

	public void setAppPushTitle(String appPushTitle) {
		this.appPushTitle = appPushTitle;
	}

	/**
	 * A null or empty push text is replaced by a fixed prompt, so a message built without one
	 * still carries push text. For example, setAppPushText("") followed by encode() writes that
	 * prompt under appPushText.
	 */
	public String getAppPushText() {
		if (appPushText == null || appPushText.equals("")) {
			return "您有一个新的询价消息，点击立即报价";
		}
		return appPushText;
	}

	public void setAppPushText(String appPushText) {
		this.appPushText = appPushText;
	}

	@Override
    public String toString() {
        // Prints the raw appPushText, so this may show null or empty where getAppPushText()
        // returns the default prompt.
        return "ConversationInquiryMessage{" +
                "appPushTitle='" + appPushTitle + '\'' +
                ", appPushText='" + appPushText + '\'' +
                ", title='" + title + '\'' +
                ", inquiryBuyerNo='" + inquiryBuyerNo + '\'' +
                ", inquiryBuyerCarInfo='" + inquiryBuyerCarInfo + '\'' +
                ", inquiryBuyerTitle='" + inquiryBuyerTitle + '\'' +
                ", inquirySellerId='" + inquirySellerId + '\'' +
                ", inquiryBuyerId='" + inquiryBuyerId + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
