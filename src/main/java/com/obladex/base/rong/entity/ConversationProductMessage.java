/*
 * Holds a product card's data and converts it to and from the two forms RongCloud message content
 * uses. encode() and the byte[] constructor use UTF-8 JSON keyed by field name, while
 * writeToParcel() and the Parcel constructor copy the fields positionally. The JSON keys and the
 * parcel order must stay identical on both sides of each pair. As in the other message classes
 * here, getAppPushText() replaces an empty push text with a default prompt, and encode() reads
 * through it.
 */
package com.obladex.base.rong.entity;

import android.os.Parcel;

import com.blankj.utilcode.util.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
/**
 * 已经废弃 故不使用
 *
 */
public class ConversationProductMessage extends MessageContent {

    private String appPushTitle;//用于序列化应用通知framework栏标题
    private String appPushText;//用于序列化应用通知framework栏内容
    private String text;
    private String code;
    private String image;
    private String sellerProductId;
    private String transactionType;
    private String price;
    private Long createTime;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getSellerProductId() {
        return sellerProductId;
    }

    public void setSellerProductId(String sellerProductId) {
        this.sellerProductId = sellerProductId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getAppPushText() {
        // Null or "" gives "您有一条新消息", which is what encode() then writes.
        if (appPushText == null || appPushText.equals("")) {
            return "您有一条新消息";
        } else {
            return appPushText;
        }
    }

    public void setAppPushText(String appPushText) {
        this.appPushText = appPushText;
    }

    /**
     * Keys must match those the byte[] constructor reads. org.json's put() drops null values, so
     * unset fields decode back as null, and createTime is written as a JSON number.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appPushTitle", getAppPushTitle());
            jsonObject.put("appPushText", getAppPushText());
            jsonObject.put("text", getText());
            jsonObject.put("code", getCode());
            jsonObject.put("image", getImage());
            jsonObject.put("sellerProductId", getSellerProductId());
            jsonObject.put("transactionType", getTransactionType());
            jsonObject.put("price", getPrice());
            jsonObject.put("createTime", getCreateTime());
        } catch (JSONException e) {
            // Only logged; the keys added so far are still encoded below.
            e.printStackTrace();
            LogUtils.eTag("JSONException", e.getMessage());
        }
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only if the UTF-8 conversion throws.
        return null;
    }

    /**
     * Decodes UTF-8 JSON from encode() and sets only the keys present. A parse failure is printed
     * and leaves every field null.
     */
    public ConversationProductMessage(byte[] data) {
        String appPushTitle;
        String appPushText;
        String text;
        String code;
        String image;
        String sellerProductId;
        String transactionType;
        String price;
        Long createTime;
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // has() keeps absent keys null, where optString() alone would give "".
            if (jsonObject.has("appPushTitle")) {
                appPushTitle = jsonObject.optString("appPushTitle");
                this.setAppPushTitle(appPushTitle);
            }
            if (jsonObject.has("appPushText")) {
                appPushText = jsonObject.optString("appPushText");
                this.setAppPushText(appPushText);
            }

            if (jsonObject.has("text")) {
                text = jsonObject.optString("text");
                this.setText(text);
            }

            if (jsonObject.has("code")) {
                code = jsonObject.optString("code");
                this.setCode(code);
            }

            if (jsonObject.has("image")) {
                image = jsonObject.optString("image");
                this.setImage(image);
            }

            if (jsonObject.has("sellerProductId")) {
                sellerProductId = jsonObject.optString("sellerProductId");
                this.setSellerProductId(sellerProductId);
            }

            if (jsonObject.has("transactionType")) {
                transactionType = jsonObject.optString("transactionType");
                this.setTransactionType(transactionType);
            }
            if (jsonObject.has("price")) {
                price = jsonObject.optString("price");
                this.setPrice(price);
            }
            if (jsonObject.has("createTime")) {
                // optLong() yields 0 for a present but non-numeric value, so "createTime":"abc"
                // becomes 0, not null.
                createTime = jsonObject.optLong("createTime");
                this.setCreateTime(createTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves every field null. encode() on it writes only the default appPushText.
     */
    public ConversationProductMessage() {
    }

    /**
     * 当讯息中包含Uri对象时，需要重写该构造方法。
     * <p>
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     *
     * @param in 实现了Parcelable接口的对象
     */
    public ConversationProductMessage(Parcel in) {
        // Must read in exactly the order writeToParcel() writes, or later values land in the wrong
        // fields.
        setAppPushTitle(ParcelUtils.readFromParcel(in));
        setAppPushText(ParcelUtils.readFromParcel(in));
        setText(ParcelUtils.readFromParcel(in));
        setCode(ParcelUtils.readFromParcel(in));
        setImage(ParcelUtils.readFromParcel(in));
        setSellerProductId(ParcelUtils.readFromParcel(in));
        setTransactionType(ParcelUtils.readFromParcel(in));
        setPrice(ParcelUtils.readFromParcel(in));
        // Long reader, pairing with the Long write of createTime in writeToParcel().
        setCreateTime(ParcelUtils.readLongFromParcel(in));
    }

    /**
     * Android's Parcelable contract needs this public static CREATOR. It delegates to the Parcel
     * constructor.
     */
    public static final Creator<ConversationProductMessage> CREATOR = new Creator<ConversationProductMessage>() {
        @Override
        public ConversationProductMessage createFromParcel(Parcel source) {
            return new ConversationProductMessage(source);
        }

        @Override
        public ConversationProductMessage[] newArray(int size) {
            return new ConversationProductMessage[size];
        }
    };

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     */
    @Override
    public int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中。
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes raw fields, so an empty push text is not replaced by the default here.
        ParcelUtils.writeToParcel(dest, this.appPushTitle);
        ParcelUtils.writeToParcel(dest, this.appPushText);
        ParcelUtils.writeToParcel(dest, this.text);
        ParcelUtils.writeToParcel(dest, this.code);
        ParcelUtils.writeToParcel(dest, this.image);
        ParcelUtils.writeToParcel(dest, this.sellerProductId);
        ParcelUtils.writeToParcel(dest, this.transactionType);
        ParcelUtils.writeToParcel(dest, this.price);
        ParcelUtils.writeToParcel(dest, this.createTime);
    }

    @Override
    public String toString() {
        // Prints raw fields. An unset push text shows as null.
        return "ConversationProductMessage{" +
                "appPushTitle='" + appPushTitle + '\'' +
                ", appPushText='" + appPushText + '\'' +
                ", text='" + text + '\'' +
                ", code='" + code + '\'' +
                ", image='" + image + '\'' +
                ", sellerProductId='" + sellerProductId + '\'' +
                ", transactionType='" + transactionType + '\'' +
                ", price='" + price + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
