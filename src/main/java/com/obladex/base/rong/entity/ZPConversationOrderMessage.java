/*
 * Defines a custom IM message that carries a recommended-order card: a title, an order number and
 * id, a price, product names, a link, a creation time, and the push title and text. The same nine
 * fields travel two ways. encode() and the byte[] constructor turn them into and out of a UTF-8
 * JSON object. writeToParcel() and the Parcel constructor, reached through CREATOR, pass them
 * across Android parcels. Each pair must agree on its JSON keys or its field order, since neither
 * side checks the other.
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
 * @Description: 订单消息
 */
@MessageTag(value = "ZP_ConversationOrder", flag = 3)
public class ZPConversationOrderMessage extends MessageContent {
    /**
     * All fields start null; only the two decoding constructors and the setters fill them.
     */
    private String title;
    private String recommendOrderNo;
    private String recommendOrderId;
    private String price;
    private String productNames;
    private String url;
    /**
     * createTime is a boxed Long, so it can stay null. encode() then drops the key, because
     * org.json's put with a null value removes it, and the byte[] constructor leaves the field
     * null.
     */
    private Long createTime;
    private String appPushTitle;
    private String appPushText;

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // Values are read through the getters, so appPushText is written as the default notice
            // whenever the field is null or empty. A null in any other field leaves its key out of
            // the JSON.
            jsonObj.put("appPushTitle", getAppPushTitle());
            jsonObj.put("appPushText", getAppPushText());
            jsonObj.put("title", getTitle());
            jsonObj.put("recommendOrderNo", getRecommendOrderNo());
            jsonObj.put("recommendOrderId", getRecommendOrderId());
            jsonObj.put("price", getPrice());
            jsonObj.put("productNames", getProductNames());
            jsonObj.put("url", getUrl());
            jsonObj.put("createTime", getCreateTime());
        } catch (JSONException e) {
            // A failed put is only logged, and the partly filled object is still encoded below.
            e.printStackTrace();
            LogUtils.eTag("JSONException", e.getMessage());

        }
        try {
            // Returns null only if the runtime rejects the UTF-8 charset name.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public ZPConversationOrderMessage(byte[] data) {
        String jsonStr = null;
        try {
            // A decoding failure is ignored here, and jsonStr stays null.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {

        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // has() guards each key so that a missing key keeps its field null instead of taking
            // optString's empty-string default.
            if (jsonObj.has("appPushTitle")) {
                setAppPushTitle(jsonObj.optString("appPushTitle"));
            }
            if (jsonObj.has("appPushText")) {
                setAppPushText(jsonObj.optString("appPushText"));
            }
            if (jsonObj.has("title")) {
                setTitle(jsonObj.optString("title"));
            }
            if (jsonObj.has("recommendOrderNo")) {
                setRecommendOrderNo(jsonObj.optString("recommendOrderNo"));
            }
            if (jsonObj.has("recommendOrderId")) {
                setRecommendOrderId(jsonObj.optString("recommendOrderId"));
            }
            if (jsonObj.has("price")) {
                setPrice(jsonObj.optString("price"));
            }
            if (jsonObj.has("productNames")) {
                setProductNames(jsonObj.optString("productNames"));
            }
            if (jsonObj.has("createTime")) {
                // A present but non-numeric createTime decodes as 0 through optLong.
                setCreateTime(jsonObj.optLong("createTime"));
            }
            if (jsonObj.has("url")) {
                setUrl(jsonObj.optString("url"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel() writes them: both push strings, title,
     * order number, order id, price, product names, url, then createTime. Adding or moving a field
     * means changing both methods together.
     */
    public ZPConversationOrderMessage(Parcel in) {
        setAppPushTitle(ParcelUtils.readFromParcel(in));
        setAppPushText(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setRecommendOrderNo(ParcelUtils.readFromParcel(in));
        setRecommendOrderId(ParcelUtils.readFromParcel(in));
        setPrice(ParcelUtils.readFromParcel(in));
        setProductNames(ParcelUtils.readFromParcel(in));
        setUrl(ParcelUtils.readFromParcel(in));
        setCreateTime(ParcelUtils.readLongFromParcel(in));

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, appPushTitle);
        ParcelUtils.writeToParcel(dest, appPushText);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, recommendOrderNo);
        ParcelUtils.writeToParcel(dest, recommendOrderId);
        ParcelUtils.writeToParcel(dest, price);
        ParcelUtils.writeToParcel(dest, productNames);
        ParcelUtils.writeToParcel(dest, url);
        // createTime is written last as a Long, matching the readLongFromParcel call at the end of
        // the Parcel constructor.
        ParcelUtils.writeToParcel(dest, createTime);

    }

    /**
     * Required by Parcelable; it rebuilds each message through the Parcel constructor.
     */
    public static final Parcelable.Creator<ZPConversationOrderMessage> CREATOR = new Parcelable.Creator<ZPConversationOrderMessage>() {

        @Override
        public ZPConversationOrderMessage createFromParcel(Parcel source) {
            return new ZPConversationOrderMessage(source);
        }

        @Override
        public ZPConversationOrderMessage[] newArray(int size) {
            return new ZPConversationOrderMessage[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRecommendOrderNo() {
        return recommendOrderNo;
    }

    public void setRecommendOrderNo(String recommendOrderNo) {
        this.recommendOrderNo = recommendOrderNo;
    }

    public String getRecommendOrderId() {
        return recommendOrderId;
    }

    public void setRecommendOrderId(String recommendOrderId) {
        this.recommendOrderId = recommendOrderId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductNames() {
        return productNames;
    }

    public void setProductNames(String productNames) {
        this.productNames = productNames;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getAppPushTitle() {
        return appPushTitle;
    }

    public void setAppPushTitle(String appPushTitle) {
        this.appPushTitle = appPushTitle;
    }

    /**
     * Falls back to a fixed new-recommended-order notice when the field is null or empty, so this
     * getter never returns null or an empty string.
     */
    public String getAppPushText() {
        if (appPushText == null || appPushText.equals("")) {
            return "您有一条新的推荐订单~";
        }
        return appPushText;
    }

    public void setAppPushText(String appPushText) {
        this.appPushText = appPushText;
    }

    @Override
    public String toString() {
        // Leaves out both push fields.
        return "ZPConversationOrderMessage{" +
                "title='" + title + '\'' +
                ", recommendOrderNo='" + recommendOrderNo + '\'' +
                ", recommendOrderId='" + recommendOrderId + '\'' +
                ", price='" + price + '\'' +
                ", productNames='" + productNames + '\'' +
                ", url='" + url + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
