/*
 * Defines an inquiry message type for the RongCloud IM library and converts it between JSON bytes,
 * an Android Parcel and a debug string. The byte[] constructor and encode form the JSON pair and
 * match fields by key. The Parcel constructor and writeToParcel form the binary pair and match
 * fields only by position. Fields absent from the JSON stay null. getAppPushText substitutes a
 * fixed prompt when its field is null or empty, so encode can emit a push text even when none was
 * set.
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
 * The tag value is the type name the RongCloud library uses to match messages of this kind to this
 * class, so sender and receiver must use the same string.
 */
@MessageTag(value = "ZP:SystemInquiry", flag = 3)
public class InquiryMessage extends MessageContent {

    private String appPushTitle;
    private String appPushText;
    private String code;
    private String title;
    private String inquiryBuyerNo;
    private String inquiryBuyerCarInfo;
    private String inquiryBuyerTitle;
    private String inquiryBuyerCompanyName;
    private String inquiryBuyerSystemType;
    private String inquirySellerId;
    /**
     * This is the only non-String field. It is a boxed Long so it can stay null when the payload
     * has no createTime, and it uses the long-specific JSON and Parcel accessors.
     */
    private Long createTime;
    private String inquirySellerStoreName;
    private String inquiryBuyerId;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSecondsNum() {
        return secondsNum;
    }

    public void setSecondsNum(String secondsNum) {
        this.secondsNum = secondsNum;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String companyName;
    private String secondsNum;
    private String msg;
    private String linkUrlText;

    /**
     * Decodes the UTF-8 JSON produced by encode. Each key is copied only when present, because
     * optString would turn a missing key into an empty string; the has guard keeps such fields
     * null. For example, {"code":"A1"} sets code to "A1" and leaves every other field null.
     */
    public InquiryMessage(byte[] data) {
        String jsonStr = null;
        try {
            // UTF-8 is a charset every Java platform must support, so this empty catch is not
            // expected to run.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        // Only the JSONObject constructor can throw here. A malformed payload is printed and
        // swallowed, giving an object with every field null instead of an exception.
        try {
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
            if (jsonObj.has("code")) {
                setCode(jsonObj.optString("code"));
            }
            if (jsonObj.has("inquiryBuyerNo")) {
                setInquiryBuyerNo(jsonObj.optString("inquiryBuyerNo"));
            }
            if (jsonObj.has("inquiryBuyerCarInfo")) {
                setInquiryBuyerCarInfo(jsonObj.optString("inquiryBuyerCarInfo"));
            }
            if (jsonObj.has("inquiryBuyerTitle")) {
                setInquiryBuyerTitle(jsonObj.optString("inquiryBuyerTitle"));
            }
            if (jsonObj.has("inquiryBuyerCompanyName")) {
                setInquiryBuyerCompanyName(jsonObj.optString("inquiryBuyerCompanyName"));
            }
            if (jsonObj.has("inquiryBuyerSystemType")) {
                setInquiryBuyerSystemType(jsonObj.optString("inquiryBuyerSystemType"));
            }
            if (jsonObj.has("inquirySellerId")) {
                setInquirySellerId(jsonObj.optString("inquirySellerId"));
            }
            // optLong coerces numeric strings and yields 0 when the value cannot be read as a
            // number. So "createTime":"1700" gives 1700L, and a present but non-numeric value
            // gives 0 rather than null.
            if (jsonObj.has("createTime")) {
                setCreateTime(jsonObj.optLong("createTime"));
            }
            if (jsonObj.has("inquirySellerStoreName")) {
                setInquirySellerStoreName(jsonObj.optString("inquirySellerStoreName"));
            }
            if (jsonObj.has("inquiryBuyerId")) {
                setInquiryBuyerId(jsonObj.optString("inquiryBuyerId"));
            }
            if (jsonObj.has("companyName")) {
                setCompanyName(jsonObj.optString("companyName"));
            }
            if (jsonObj.has("secondsNum")) {
                setSecondsNum(jsonObj.optString("secondsNum"));
            }
            if (jsonObj.has("msg")) {
                setMsg(jsonObj.optString("msg"));
            }
            if (jsonObj.has("linkUrlText")) {
                setLinkUrlText(jsonObj.optString("linkUrlText"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Serialises every field into a JSON object and returns its UTF-8 bytes, the form the byte[]
     * constructor reads back. JSONObject.put removes the key when the value is null, so unset
     * fields are left out and decode back to null.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("appPushTitle", getAppPushTitle());
            // This writes the getter result, not the raw field. An unset or empty push text is
            // therefore encoded as the default prompt and comes back non-empty after decoding.
            jsonObj.put("appPushText", getAppPushText());
            jsonObj.put("code", getCode());
            jsonObj.put("title", getTitle());
            jsonObj.put("inquiryBuyerNo", getInquiryBuyerNo());
            jsonObj.put("inquiryBuyerCarInfo", getInquiryBuyerCarInfo());
            jsonObj.put("inquiryBuyerTitle", getInquiryBuyerTitle());
            jsonObj.put("inquiryBuyerCompanyName", getInquiryBuyerCompanyName());
            jsonObj.put("inquiryBuyerSystemType", getInquiryBuyerSystemType());
            jsonObj.put("inquirySellerId", getInquirySellerId());
            // getCreateTime returns a boxed Long, so the Object overload of put is chosen. A null
            // time is omitted, and a set time is written as a JSON number.
            jsonObj.put("createTime", getCreateTime());
            jsonObj.put("inquirySellerStoreName", getInquirySellerStoreName());
            jsonObj.put("inquiryBuyerId", getInquiryBuyerId());
            jsonObj.put("companyName", getCompanyName());
            jsonObj.put("secondsNum", getSecondsNum());
            jsonObj.put("msg", getMsg());
            jsonObj.put("linkUrlText", getLinkUrlText());


        } catch (JSONException e) {
            // On failure, the JSON keeps the keys put so far, and the bytes below are still
            // produced from that partial object.
            e.printStackTrace();
            LogUtils.eTag("JSONException", e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 encoding were unsupported, which the platform rules out, so
        // callers get the bytes in practice.
        return null;
    }

    /**
     * Rebuilds the message from a Parcel filled by writeToParcel, reading 17 values in exactly the
     * write order. Adding, removing or reordering a field on only one side shifts every later
     * value into the wrong field.
     */
    public InquiryMessage(Parcel in) {
        setAppPushTitle(ParcelUtils.readFromParcel(in));
        setAppPushText(ParcelUtils.readFromParcel(in));
        setCode(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setInquiryBuyerNo(ParcelUtils.readFromParcel(in));
        setInquiryBuyerCarInfo(ParcelUtils.readFromParcel(in));
        setInquiryBuyerTitle(ParcelUtils.readFromParcel(in));
        setInquiryBuyerCompanyName(ParcelUtils.readFromParcel(in));
        setInquiryBuyerSystemType(ParcelUtils.readFromParcel(in));
        setInquirySellerId(ParcelUtils.readFromParcel(in));
        // Uses the long-specific helper to match the Long that writeToParcel puts at this same
        // eleventh position.
        setCreateTime(ParcelUtils.readLongFromParcel(in));
        setInquirySellerStoreName(ParcelUtils.readFromParcel(in));
        setInquiryBuyerId(ParcelUtils.readFromParcel(in));
        setCompanyName(ParcelUtils.readFromParcel(in));
        setSecondsNum(ParcelUtils.readFromParcel(in));
        setMsg(ParcelUtils.readFromParcel(in));
        setLinkUrlText(ParcelUtils.readFromParcel(in));
    }

    /**
     * Writes raw fields, not getters, so a null or empty appPushText survives a Parcel round trip
     * unchanged, unlike a round trip through encode.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, appPushTitle);
        ParcelUtils.writeToParcel(dest, appPushText);
        ParcelUtils.writeToParcel(dest, code);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, inquiryBuyerNo);
        ParcelUtils.writeToParcel(dest, inquiryBuyerCarInfo);
        ParcelUtils.writeToParcel(dest, inquiryBuyerTitle);
        ParcelUtils.writeToParcel(dest, inquiryBuyerCompanyName);
        ParcelUtils.writeToParcel(dest, inquiryBuyerSystemType);
        ParcelUtils.writeToParcel(dest, inquirySellerId);
        ParcelUtils.writeToParcel(dest, createTime);
        ParcelUtils.writeToParcel(dest, inquirySellerStoreName);
        ParcelUtils.writeToParcel(dest, inquiryBuyerId);
        ParcelUtils.writeToParcel(dest, companyName);
        ParcelUtils.writeToParcel(dest, secondsNum);
        ParcelUtils.writeToParcel(dest, msg);
        ParcelUtils.writeToParcel(dest, linkUrlText);
    }

    public static final Parcelable.Creator<InquiryMessage> CREATOR = new Parcelable.Creator<InquiryMessage>() {

        @Override
        public InquiryMessage createFromParcel(Parcel source) {
            return new InquiryMessage(source);
        }

        @Override
        public InquiryMessage[] newArray(int size) {
            return new InquiryMessage[size];
        }
    };

    public String getLinkUrlText() {
        return linkUrlText;
    }

    public void setLinkUrlText(String linkUrlText) {
        this.linkUrlText = linkUrlText;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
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

    public String getInquiryBuyerCompanyName() {
        return inquiryBuyerCompanyName;
    }

    public void setInquiryBuyerCompanyName(String inquiryBuyerCompanyName) {
        this.inquiryBuyerCompanyName = inquiryBuyerCompanyName;
    }

    public String getInquiryBuyerSystemType() {
        return inquiryBuyerSystemType;
    }

    public void setInquiryBuyerSystemType(String inquiryBuyerSystemType) {
        this.inquiryBuyerSystemType = inquiryBuyerSystemType;
    }

    public String getInquirySellerId() {
        return inquirySellerId;
    }

    public void setInquirySellerId(String inquirySellerId) {
        this.inquirySellerId = inquirySellerId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getInquirySellerStoreName() {
        return inquirySellerStoreName;
    }

    public void setInquirySellerStoreName(String inquirySellerStoreName) {
        this.inquirySellerStoreName = inquirySellerStoreName;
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
     * Returns the stored text when it is non-null and non-empty, otherwise a fixed Chinese prompt.
     * For example, a payload without appPushText, or with "appPushText":"", gives the prompt.
     */
    public String getAppPushText() {
        if (null != appPushText && !appPushText.equals("")) {
            return appPushText;
        } else {
            return "您有一个新的询价消息，点击立即报价";
        }
    }

    public void setAppPushText(String appPushText) {
        this.appPushText = appPushText;
    }

    /**
     * Prints the raw appPushText field, so it can show null or empty where getAppPushText would
     * return the default prompt.
     */
    @Override
    public String toString() {
        return "InquiryMessage{" +
                "appPushTitle='" + appPushTitle + '\'' +
                ", appPushText='" + appPushText + '\'' +
                ", code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", inquiryBuyerNo='" + inquiryBuyerNo + '\'' +
                ", inquiryBuyerCarInfo='" + inquiryBuyerCarInfo + '\'' +
                ", inquiryBuyerTitle='" + inquiryBuyerTitle + '\'' +
                ", inquiryBuyerCompanyName='" + inquiryBuyerCompanyName + '\'' +
                ", inquiryBuyerSystemType='" + inquiryBuyerSystemType + '\'' +
                ", inquirySellerId='" + inquirySellerId + '\'' +
                ", createTime=" + createTime +
                ", inquirySellerStoreName='" + inquirySellerStoreName + '\'' +
                ", inquiryBuyerId='" + inquiryBuyerId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", secondsNum='" + secondsNum + '\'' +
                ", msg='" + msg + '\'' +
                ", linkUrlText='" + linkUrlText + '\'' +
                '}';
    }

    /**
     * No file descriptors are written into the Parcel, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
