/*
 * Defines a custom RongCloud message content tagged "ZP:Demand" that carries a purchase-demand
 * notice: id, code, buyer, top-level category, content and creation time. encode() and the byte[]
 * constructor convert it to and from UTF-8 JSON keyed by field name. writeToParcel() and the
 * Parcel constructor, reached via CREATOR, move it through a Parcel positionally. Encoding, JSON
 * decoding and Parcel reading and writing each log the message through LogUtils at error level.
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
 * 行情求购类消息
 */
@MessageTag(value = "ZP:Demand", flag = 3)
public class IMPurchaseMessage extends MessageContent {


    private String appPushTitle;
    private String appPushText;
    private Long createTime;  //创建时间

    private String id;  //求购单id
    private String demandCode;  //求购单code
    private String buyerName;
    private String categoryName;  //一级分类
    private String content;  //求购内容


    public String getAppPushTitle() {
        return appPushTitle;
    }

    public void setAppPushTitle(String appPushTitle) {
        this.appPushTitle = appPushTitle;
    }

    /**
     * Substitutes the fixed purchase notice when the stored text is null or "", and encode()
     * relies on this, so the JSON always has a non-empty push text.
     */
    public String getAppPushText() {

        if (appPushText != null&&!appPushText.equals("")) {
            return appPushText;
        }
        return "您有一个新的求购消息，点击立即查看";
    }

    public void setAppPushText(String appPushText) {
        this.appPushText = appPushText;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDemandCode() {
        return demandCode;
    }

    public void setDemandCode(String demandCode) {
        this.demandCode = demandCode;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public byte[] encode() {

        // JSONObject.put drops keys whose value is null, so any field that was never set is absent
        // from the output.
        JSONObject jsonObj = new JSONObject();
        try {

            jsonObj.put("appPushTitle",this.getAppPushTitle());
            jsonObj.put("appPushText",this.getAppPushText());
            jsonObj.put("id",this.getId());
            jsonObj.put("content",this.getContent());
            jsonObj.put("demandCode",this.getDemandCode());
            jsonObj.put("buyerName",this.getBuyerName());
            jsonObj.put("categoryName",this.getCategoryName());
            jsonObj.put("createTime",this.getCreateTime());

        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.eTag("JSONException",e.getMessage());
        }

        try {
            // Logs the full JSON at error level on every encode. A high message volume produces
            // matching log volume.
            LogUtils.e("IMPurchaseMessage",jsonObj.toString());
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Each field is set only when its key exists, so a partial payload leaves the rest null. A
     * present but non-numeric createTime becomes 0L through optLong.
     */
    public IMPurchaseMessage(byte[] data) {

        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }
        try {
            // Invalid JSON throws here, before any setter runs, so the whole object stays at
            // defaults and the log line below is skipped.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("appPushTitle")) {
                setAppPushTitle(jsonObj.optString("appPushTitle"));
            }

            if (jsonObj.has("appPushText")) {
                setAppPushText(jsonObj.optString("appPushText"));
            }

            if (jsonObj.has("id")) {
                setId(jsonObj.optString("id"));
            }

            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }

            if (jsonObj.has("demandCode")) {
                setDemandCode(jsonObj.optString("demandCode"));
            }

            if (jsonObj.has("buyerName")) {
                setBuyerName(jsonObj.optString("buyerName"));
            }

            if (jsonObj.has("categoryName")) {
                setCategoryName(jsonObj.optString("categoryName"));
            }

            if (jsonObj.has("createTime")) {
                setCreateTime(jsonObj.optLong("createTime"));
            }

            // Runs only after a successful parse and prints the raw fields, where an empty
            // appPushText shows as ''.
            LogUtils.e("IMPurchaseMessage",toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads follow writeToParcel() position by position: appPushTitle, appPushText, id, content,
     * demandCode, buyerName, categoryName, then the Long createTime. This order differs from the
     * field declarations, and both methods must change together.
     */
    public IMPurchaseMessage(Parcel in) {
        setAppPushTitle(ParcelUtils.readFromParcel(in));//该类为工具类，对消息中属性进行反序列化
        setAppPushText(ParcelUtils.readFromParcel(in));//该类为工具类，对消息中属性进行反序列化
        setId(ParcelUtils.readFromParcel(in));//该类为工具类，对消息中属性进行反序列化
        setContent(ParcelUtils.readFromParcel(in));//该类为工具类，对消息中属性进行反序列化
        setDemandCode(ParcelUtils.readFromParcel(in));//该类为工具类，对消息中属性进行反序列化
        setBuyerName(ParcelUtils.readFromParcel(in));//该类为工具类，对消息中属性进行反序列化
        setCategoryName(ParcelUtils.readFromParcel(in));//该类为工具类，对消息中属性进行反序列化
        setCreateTime(ParcelUtils.readLongFromParcel(in));//该类为工具类，对消息中属性进行反序列化
        LogUtils.e("IMPurchaseMessage",toString());
    }


    /**
     * Android looks up this static field by name when unparcelling, and it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<IMPurchaseMessage> CREATOR = new Parcelable.Creator<IMPurchaseMessage>() {

        @Override
        public IMPurchaseMessage createFromParcel(Parcel source) {
            return new IMPurchaseMessage(source);
        }

        @Override
        public IMPurchaseMessage[] newArray(int size) {
            return new IMPurchaseMessage[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "IMPurchaseMessage{" +
                "appPushTitle='" + appPushTitle + '\'' +
                ", appPushText='" + appPushText + '\'' +
                ", createTime=" + createTime +
                ", id='" + id + '\'' +
                ", demandCode='" + demandCode + '\'' +
                ", buyerName='" + buyerName + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields, not the getters, so an empty push text is parcelled as-is rather
        // than replaced by the default notice.
        ParcelUtils.writeToParcel(dest, appPushTitle);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, appPushText);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, id);//求购单id
        ParcelUtils.writeToParcel(dest, content);//求购内容
        ParcelUtils.writeToParcel(dest, demandCode);//求购单code
        ParcelUtils.writeToParcel(dest, buyerName);
        ParcelUtils.writeToParcel(dest, categoryName);//一级分类
        ParcelUtils.writeToParcel(dest, createTime);//创建时间
        LogUtils.e("IMPurchaseMessage",toString());
    }


}
