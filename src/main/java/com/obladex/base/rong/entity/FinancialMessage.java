/*
 * Defines a custom RongCloud message content tagged "ZP:SystemFinancial" that carries a finance
 * notice: a category title, text, time, customer, settlement code and order code. Like the other
 * message entities, it round-trips through UTF-8 JSON via encode() and the byte[] constructor, and
 * through a Parcel via writeToParcel() and the Parcel constructor, with CREATOR linking Android to
 * the latter. A public no-argument constructor also lets callers build an instance with setters
 * before encoding it.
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
 * 财务消息
 */
@MessageTag(value = "ZP:SystemFinancial", flag = 3)
public class FinancialMessage extends MessageContent {

    private String appPushTitle; //标题
    private String appPushText; //内容
    private String title; //标题(信息类别：订单消息，资质消息，走单消息，上游回复)
    private Long createTime; //时间
    private String text; //信息内容
    private String linkUrlText; //跳转页面所需值
    private String customerName; //客户名称
    private String settlementCode; //结算单code
    private String code; //订单code

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLinkUrlText() {
        return linkUrlText;
    }

    public void setLinkUrlText(String linkUrlText) {
        this.linkUrlText = linkUrlText;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getSettlementCode() {
        return settlementCode;
    }

    public void setSettlementCode(String settlementCode) {
        this.settlementCode = settlementCode;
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

    public String getAppPushTitle() {
        return appPushTitle;
    }

    public void setAppPushTitle(String appPushTitle) {
        this.appPushTitle = appPushTitle;
    }

    /**
     * Returns the stored text unless it is null or "", in which case the fixed finance notice is
     * returned. encode() calls this getter, so the JSON never carries an empty push text.
     */
    public String getAppPushText() {

        if (appPushText != null&&!appPushText.equals("")) {
            return appPushText;
        }
        return "您有一条新的财务消息哦~";
    }

    public void setAppPushText(String appPushText) {
        this.appPushText = appPushText;
    }

    /**
     * Leaves every field null; the caller fills it through setters before encode() or
     * writeToParcel().
     */
    public FinancialMessage() {
    }

    /**
     * Reads in the exact positional order writeToParcel() writes: two push strings, title, the
     * Long createTime, then five strings. Any change to one side must be mirrored on the other.
     */
    public FinancialMessage(Parcel in) {
        setAppPushTitle(ParcelUtils.readFromParcel(in));
        setAppPushText(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setCreateTime(ParcelUtils.readLongFromParcel(in));
        setText(ParcelUtils.readFromParcel(in));
        setLinkUrlText(ParcelUtils.readFromParcel(in));
        setCustomerName(ParcelUtils.readFromParcel(in));
        setSettlementCode(ParcelUtils.readFromParcel(in));
        setCode(ParcelUtils.readFromParcel(in));

    }

    public static final Parcelable.Creator<FinancialMessage> CREATOR = new Parcelable.Creator<FinancialMessage>() {

        @Override
        public FinancialMessage createFromParcel(Parcel source) {
            return new FinancialMessage(source);
        }

        @Override
        public FinancialMessage[] newArray(int size) {
            return new FinancialMessage[size];
        }
    };

    @Override
    public byte[] encode() {
        // Null fields are dropped by JSONObject.put, so only values that were set appear as keys
        // for the byte[] constructor to find.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("appPushTitle", this.getAppPushTitle());
            jsonObj.put("appPushText", this.getAppPushText());
            jsonObj.put("title", this.getTitle());
            // createTime is boxed, so when it is null the "createTime" key is left out instead of
            // being sent as 0.
            jsonObj.put("createTime", this.getCreateTime());
            jsonObj.put("text", this.getText());
            jsonObj.put("linkUrlText", this.getLinkUrlText());
            jsonObj.put("customerName", this.getCustomerName());
            jsonObj.put("settlementCode", this.getSettlementCode());
            jsonObj.put("code", this.getCode());

        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.eTag("JSONException",e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Only reached if UTF-8 encoding threw, which the Java platform's mandatory UTF-8 support
        // rules out in practice.
        return null;
    }

    /**
     * Inverse of encode(). Missing keys leave fields null because each setter runs only after
     * has() confirms the key.
     */
    public FinancialMessage(byte[] data) {

        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }
        try {
            // A payload that is not valid JSON throws here, so no field is set and the error is
            // just printed.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("appPushTitle")) {
                setAppPushTitle(jsonObj.optString("appPushTitle"));
            }

            if (jsonObj.has("appPushText")) {
                setAppPushText(jsonObj.optString("appPushText"));
            }

            if (jsonObj.has("title")) {
                setTitle(jsonObj.optString("title"));
            }

            if (jsonObj.has("createTime")) {
                // A non-numeric createTime, such as "soon", is coerced to 0L rather than left
                // null.
                setCreateTime(jsonObj.optLong("createTime"));
            }

            if (jsonObj.has("text")) {
                setText(jsonObj.optString("text"));
            }

            if (jsonObj.has("linkUrlText")) {
                setLinkUrlText(jsonObj.optString("linkUrlText"));
            }

            if (jsonObj.has("customerName")) {
                setCustomerName(jsonObj.optString("customerName"));
            }

            if (jsonObj.has("settlementCode")) {
                setSettlementCode(jsonObj.optString("settlementCode"));
            }

            if (jsonObj.has("code")) {
                setCode(jsonObj.optString("code"));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public String toString() {
        // Shows the raw appPushText field, so it can differ from what encode() sends when the
        // field is empty.
        return "FinancialMessage{" +
                "appPushTitle='" + appPushTitle + '\'' +
                ", appPushText='" + appPushText + '\'' +
                ", title='" + title + '\'' +
                ", createTime=" + createTime +
                ", text='" + text + '\'' +
                ", linkUrlText='" + linkUrlText + '\'' +
                ", customerName='" + customerName + '\'' +
                ", settlementCode='" + settlementCode + '\'' +
                ", code='" + code + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the layout the Parcel constructor depends on.
        ParcelUtils.writeToParcel(dest, appPushTitle);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, appPushText);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, title);//消息标题
        ParcelUtils.writeToParcel(dest, createTime);//消息时间
        ParcelUtils.writeToParcel(dest, text);//消息内容
        ParcelUtils.writeToParcel(dest, linkUrlText);//消息跳转页面值
        ParcelUtils.writeToParcel(dest, customerName);//消息客户名称
        ParcelUtils.writeToParcel(dest, settlementCode);//消息结算单code
        ParcelUtils.writeToParcel(dest, code);//消息订单code
    }
}
