/*
 * Defines a custom RongCloud message content tagged "ZP:SystemEnquiry" that carries a quotation
 * notice between devices and processes. It has two independent wire forms. encode() and the byte[]
 * constructor turn the fields into UTF-8 JSON and back, keyed by the field names. writeToParcel()
 * and the Parcel constructor, which CREATOR calls, move the same eighteen fields through an
 * Android Parcel in a fixed positional order. Getters and setters are the only access path, and
 * getAppPushText() substitutes a default notice when the stored text is null or empty.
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
 * 报价单
 */
@MessageTag(value = "ZP:SystemEnquiry", flag = 3)
public class EnquiryMessage extends MessageContent {

    private String appPushTitle;//标题
    private String appPushText;//内容
    private String code;//报价编号
    private String title;//报价单标题
    private String inquiryBuyerNo;//采购单编号
    private String inquiryBuyerCarInfo;//整车/零配件采购
    private String inquiryBuyerTitle;//采购标题
    private String inquiryBuyerCompanyName;//公司名
    private String inquiryBuyerSystemType;//询价单type
    private String inquirySellerId;//卖家Uid
    /**
     * Boxed Long, so it stays null when the JSON lacks "createTime", and encode() then omits the
     * key.
     */
    private Long createTime;//询价单创建时间
    private String inquirySellerStoreName;//店铺名
    private String inquiryBuyerId;//询价单id
    private String companyName;//公司名
    private String secondsNum;//剩余秒数
    private String msg;// 报价单call
    private String linkUrlText;  //跳转页面所需要值
    /**
     * Primitive int, so it reads 0 when the JSON has no "isInvoice" key; that 0 cannot be told
     * apart from an explicit 0.
     */
    private int isInvoice;  //是否开票

    public int getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(int isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getAppPushTitle() {
        return appPushTitle;
    }

    public void setAppPushTitle(String appPushTitle) {
        this.appPushTitle = appPushTitle;
    }

    /**
     * Falls back to the built-in Chinese notice when the field is null or "", so callers never get
     * an empty push body. encode() goes through this getter, so a message with appPushText ""
     * encodes the fallback sentence, while writeToParcel() and toString() still see the raw "".
     */
    public String getAppPushText() {

        if (appPushText != null&&!appPushText.equals("")) {
            return appPushText;
        }
        return "您收到一个新的报价单，点击立即查看";
    }

    public void setAppPushText(String appPushText) {
        this.appPushText = appPushText;
    }
    /**
     * Rebuilds the message from the UTF-8 JSON bytes produced by encode() on the sending side.
     * Each key is copied only if present, so a partial payload leaves the other fields at null, or
     * 0 for isInvoice.
     */
    public EnquiryMessage(byte[] data) {

        String jsonStr = null;
        try {
            // UTF-8 is a charset every Java platform must support, so the empty catch below is not
            // expected to run.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }
        try {
            // Malformed JSON throws here, before any setter runs, so the object keeps all default
            // values and the exception is only printed.
            JSONObject jsonObj = new JSONObject(jsonStr);
            // The has() guard keeps an absent key as null, instead of the empty string optString
            // would return for a missing name.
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

            if (jsonObj.has("createTime")) {
                // optLong coerces numeric strings, so "createTime":"1500" gives 1500L. A value
                // that cannot be read as a number gives 0L, not null.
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
            if (jsonObj.has("isInvoice")) {
                // optInt follows the same coercion, so "isInvoice":"1" becomes 1 and a non-numeric
                // value becomes 0.
                setIsInvoice(jsonObj.optInt("isInvoice"));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Parcel has no field names: the values must be read in exactly the order writeToParcel()
     * writes them. Adding, removing or reordering a field in only one of the two methods shifts
     * every later value into the wrong field.
     */
    public EnquiryMessage(Parcel in) {

        setAppPushTitle(ParcelUtils.readFromParcel(in));//标题
        setAppPushText(ParcelUtils.readFromParcel(in));//内容
        setCode(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setInquiryBuyerNo(ParcelUtils.readFromParcel(in));
        setInquiryBuyerCarInfo(ParcelUtils.readFromParcel(in));
        setInquiryBuyerTitle(ParcelUtils.readFromParcel(in));
        setInquiryBuyerCompanyName(ParcelUtils.readFromParcel(in));
        setInquiryBuyerSystemType(ParcelUtils.readFromParcel(in));
        setInquirySellerId(ParcelUtils.readFromParcel(in));
        // Long and int values use their own read calls, paired with the overloads writeToParcel()
        // picks for createTime and isInvoice. Mixing them with the string reader desynchronises
        // the stream.
        setCreateTime(ParcelUtils.readLongFromParcel(in));
        setInquirySellerStoreName(ParcelUtils.readFromParcel(in));
        setInquiryBuyerId(ParcelUtils.readFromParcel(in));
        setCompanyName(ParcelUtils.readFromParcel(in));
        setSecondsNum(ParcelUtils.readFromParcel(in));
        setMsg(ParcelUtils.readFromParcel(in));
        setLinkUrlText(ParcelUtils.readFromParcel(in));
        setIsInvoice(ParcelUtils.readIntFromParcel(in));

    }

    /**
     * Android finds this static field by name to rebuild the message from a Parcel, delegating to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<EnquiryMessage> CREATOR = new Parcelable.Creator<EnquiryMessage>() {

        @Override
        public EnquiryMessage createFromParcel(Parcel source) {
            return new EnquiryMessage(source);
        }

        @Override
        public EnquiryMessage[] newArray(int size) {
            return new EnquiryMessage[size];
        }
    };

    /**
     * Serialises every field to a JSON object, which the byte[] constructor parses back. The key
     * names here must match the has() checks there exactly.
     */
    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key rather than storing JSON null, so
            // unset fields simply do not appear in the output.
            jsonObj.put("appPushTitle",this.getAppPushTitle());
            // Uses the getter, so an empty push text is sent as the default notice.
            jsonObj.put("appPushText",this.getAppPushText());
            jsonObj.put("code",this.getCode());
            jsonObj.put("title",this.getTitle());
            jsonObj.put("inquiryBuyerNo",this.getInquiryBuyerNo());
            jsonObj.put("inquiryBuyerCarInfo",this.getInquiryBuyerCarInfo());
            jsonObj.put("inquiryBuyerTitle",this.getInquiryBuyerTitle());
            jsonObj.put("inquiryBuyerCompanyName",this.getInquiryBuyerCompanyName());
            jsonObj.put("inquiryBuyerSystemType",this.getInquiryBuyerSystemType());
            jsonObj.put("inquirySellerId",this.getInquirySellerId());
            jsonObj.put("createTime",this.getCreateTime());
            jsonObj.put("inquirySellerStoreName",this.getInquirySellerStoreName());
            jsonObj.put("inquiryBuyerId",this.getInquiryBuyerId());
            jsonObj.put("companyName",this.getCompanyName());
            jsonObj.put("secondsNum",this.getSecondsNum());
            jsonObj.put("msg",this.getMsg());
            jsonObj.put("linkUrlText",this.getLinkUrlText());
            // isInvoice is a primitive int and is therefore always written, as 0 when never set.
            jsonObj.put("isInvoice",this.getIsInvoice());

        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.eTag("JSONException",e.getMessage());
        }

        try {
            // If encoding failed, the method falls through and returns null; with UTF-8 this path
            // is not expected to be reached.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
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

    @Override
    public String toString() {
        // Prints the raw appPushText field, not the getter, so an empty value shows as '' here
        // even though encode() would send the default notice.
        return "EnquiryMessage{" +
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
                ", isInvoice=" + isInvoice +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the Parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields, not the getters, so an empty appPushText survives a Parcel round
        // trip as-is. The order of these calls defines the layout the Parcel constructor reads
        // back.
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
        ParcelUtils.writeToParcel(dest, isInvoice);
    }
}
