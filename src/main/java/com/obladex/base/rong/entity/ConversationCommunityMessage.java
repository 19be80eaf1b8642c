/*
 * Defines a custom chat message content for a product record, tagged as counted and persisted. It
 * carries push title and text, sellerProductId, text, image, oems, carInfo, price, stock count,
 * seller and activity ids, code, transactionType and creation time. encode() writes every field to
 * UTF-8 JSON through the getters, and the byte[] constructor reads it back key by key.
 * writeToParcel and the Parcel constructor, reached through CREATOR, carry the same fourteen
 * values in one fixed order. Price is the only field whose JSON form can differ from its stored
 * value, because its getter substitutes a default.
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

/**
 * 融云自定义消息类型  车友圈
 */

@MessageTag(value = "ZP:ConversationProduct", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ConversationCommunityMessage extends MessageContent {
    private String appPushTitle;    //新消息推送标题
    private String appPushText;    //消息推送内容
    private String sellerProductId;    //商品ID
    private String text;    //商品名称
    private String image;   //图片
    private String oems;    //品牌
    private String carInfo;    //车型
    private String price;    //零售价
    /**
     * The Long fields are boxed so they can be null; encode() then leaves their keys out of the
     * JSON.
     */
    private Long count;  //库存
    private Long sellerPositionsId;    //卖家Id
    private Long activeId;    //活动Id
    private String code;    //渠道
    private String transactionType;    //报价
    private Long createTime;

    public String getAppPushTitle() {
        return appPushTitle;
    }

    public void setAppPushTitle(String appPushTitle) {
        this.appPushTitle = appPushTitle;
    }

    /**
     * Returns appPushText, which encode() writes as the push text.
     */
    public String getAppPushText() {
        return appPushText;
    }

    public void setAppPushText(String appPushText) {
        this.appPushText = appPushText;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOems() {
        return oems;
    }

    public void setOems(String oems) {
        this.oems = oems;
    }

    public String getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(String carInfo) {
        this.carInfo = carInfo;
    }

    public String getPrice() {
        // A null or empty price reads as "0", so encode() always emits a price key; e.g. price ""
        // encodes as "price":"0" and decodes back as "0", not "".
        if (price == null || price.isEmpty()) {
            return "0";
        }
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public String getSellerProductId() {
        return sellerProductId;
    }

    public void setSellerProductId(String sellerProductId) {
        this.sellerProductId = sellerProductId;
    }

    public Long getSellerPositionsId() {
        return sellerPositionsId;
    }

    public void setSellerPositionsId(Long sellerPositionsId) {
        this.sellerPositionsId = sellerPositionsId;
    }

    public Long getActiveId() {
        return activeId;
    }

    public void setActiveId(Long activeId) {
        this.activeId = activeId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fourteen values in a fixed order that the Parcel constructor must read back
        // identically: eight strings through price, then count, sellerPositionsId and activeId as
        // Longs, then code, transactionType and createTime. The raw price field is written, so a
        // null price stays null across a Parcel copy.
        ParcelUtils.writeToParcel(dest, appPushTitle);
        ParcelUtils.writeToParcel(dest, appPushText);
        ParcelUtils.writeToParcel(dest, sellerProductId);
        ParcelUtils.writeToParcel(dest, text);
        ParcelUtils.writeToParcel(dest, image);
        ParcelUtils.writeToParcel(dest, oems);
        ParcelUtils.writeToParcel(dest, carInfo);
        ParcelUtils.writeToParcel(dest, price);
        ParcelUtils.writeToParcel(dest, count);
        ParcelUtils.writeToParcel(dest, sellerPositionsId);
        ParcelUtils.writeToParcel(dest, activeId);
        ParcelUtils.writeToParcel(dest, code);
        ParcelUtils.writeToParcel(dest, transactionType);
        ParcelUtils.writeToParcel(dest, createTime);
    }

    /**
     * Leaves every field null; callers fill it through the setters before encode() or
     * writeToParcel.
     */
    public ConversationCommunityMessage() {
    }

    @Override
    public byte[] encode() {
        // Android's JSONObject.put drops null values, so null strings and unset Long fields
        // produce no key and the decoder leaves them null. Price is the only field whose key
        // always appears.
        JSONObject json = new JSONObject();
        try {
            json.put("appPushTitle", getAppPushTitle());
            json.put("appPushText", getAppPushText());
            json.put("sellerProductId", getSellerProductId());
            json.put("text", getText());
            json.put("image", getImage());
            json.put("oems", getOems());
            json.put("carInfo", getCarInfo());
            json.put("price", getPrice());
            json.put("count", getCount());
            json.put("sellerPositionsId", getSellerPositionsId());
            json.put("activeId", getActiveId());
            json.put("code", getCode());
            json.put("transactionType", getTransactionType());
            json.put("createTime", getCreateTime());
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.eTag("JSONException", e.getMessage());
        }
        try {
            // Errors from the put calls are only logged, so the keys added before a failure are
            // still serialized here.
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 自定义类型的构造函数必须要有
     *
     * @param in
     */
    public ConversationCommunityMessage(Parcel in) {
        // Must mirror writeToParcel's order exactly. The Long fields are read with
        // readLongFromParcel because they were written as Long objects, and any shift in order
        // would move values into the wrong fields.
        appPushTitle = ParcelUtils.readFromParcel(in);
        appPushText = ParcelUtils.readFromParcel(in);
        sellerProductId = ParcelUtils.readFromParcel(in);
        text = ParcelUtils.readFromParcel(in);
        image = ParcelUtils.readFromParcel(in);
        oems = ParcelUtils.readFromParcel(in);
        carInfo = ParcelUtils.readFromParcel(in);
        price = ParcelUtils.readFromParcel(in);
        count = ParcelUtils.readLongFromParcel(in);
        sellerPositionsId = ParcelUtils.readLongFromParcel(in);
        activeId = ParcelUtils.readLongFromParcel(in);
        code = ParcelUtils.readFromParcel(in);
        transactionType = ParcelUtils.readFromParcel(in);
        createTime = ParcelUtils.readLongFromParcel(in);
    }

    /**
     * 该类为工具类，对消息中属性进行序列化
     */
    public static final Creator<ConversationCommunityMessage> CREATOR = new Creator<ConversationCommunityMessage>() {
        @Override
        public ConversationCommunityMessage createFromParcel(Parcel source) {
            return new ConversationCommunityMessage(source);
        }

        @Override
        public ConversationCommunityMessage[] newArray(int size) {
            return new ConversationCommunityMessage[size];
        }
    };

    /**
     * 给消息赋值。
     *
     * @param data json格式的字符串。
     */
    public ConversationCommunityMessage(byte[] data) {
        String jsonStr = null;
        try {
            // Decodes with UTF-8, the same charset encode() uses.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        try {
            // Keys are applied only when present, so absent ones leave fields null. A parse
            // failure is logged and leaves the message with whatever was set before it.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("appPushTitle"))
                setAppPushTitle(jsonObj.optString("appPushTitle"));
            if (jsonObj.has("appPushText"))
                setAppPushText(jsonObj.optString("appPushText"));
            if (jsonObj.has("sellerProductId"))
                setSellerProductId(jsonObj.optString("sellerProductId"));
            if (jsonObj.has("text")) setText(jsonObj.optString("text"));
            if (jsonObj.has("image")) setImage(jsonObj.optString("image"));
            if (jsonObj.has("oems")) setOems(jsonObj.optString("oems"));
            if (jsonObj.has("carInfo")) setCarInfo(jsonObj.optString("carInfo"));
            if (jsonObj.has("price")) setPrice(jsonObj.optString("price"));
            // optLong coerces a present value. For example, "count":"12" gives 12, while
            // "count":"abc" or a JSON null gives 0 rather than null. The same holds for
            // sellerPositionsId, activeId and createTime.
            if (jsonObj.has("count")) setCount(jsonObj.optLong("count"));
            if (jsonObj.has("sellerPositionsId"))
                setSellerPositionsId(jsonObj.optLong("sellerPositionsId"));
            if (jsonObj.has("activeId")) setActiveId(jsonObj.optLong("activeId"));
            if (jsonObj.has("code")) setCode(jsonObj.optString("code"));
            if (jsonObj.has("transactionType"))
                setTransactionType(jsonObj.optString("transactionType"));
            if (jsonObj.has("createTime")) setCreateTime(jsonObj.optLong("createTime"));
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.e("RongMessage#Exception", e.getMessage());
        }
    }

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

    @Override
    public String toString() {
        // Price is printed raw, so an unset price shows as null here even though getPrice()
        // reports "0".
        return "ConversationCommunityMessage{" +
                "appPushTitle='" + appPushTitle + '\'' +
                ", appPushText='" + appPushText + '\'' +
                ", sellerProductId='" + sellerProductId + '\'' +
                ", text='" + text + '\'' +
                ", image='" + image + '\'' +
                ", oems='" + oems + '\'' +
                ", carInfo='" + carInfo + '\'' +
                ", price=" + price +
                ", count=" + count +
                ", sellerPositionsId=" + sellerPositionsId +
                ", activeId=" + activeId +
                ", code='" + code + '\'' +
                ", transactionType='" + transactionType + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
