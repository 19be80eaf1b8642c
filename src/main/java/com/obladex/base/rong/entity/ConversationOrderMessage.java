/*
 * Carries an order recommendation as custom RongCloud message content under the tag
 * "ZP:ConversationOrder", flagged to be stored and counted as unread. Its seventeen string fields
 * and one Long timestamp move by two paired paths: encode() and the byte[] constructor convert
 * them to and from UTF-8 JSON by key, and writeToParcel() and the Parcel constructor copy them
 * positionally. Each pair must name, type and order the fields alike. getAppPushText() supplies a
 * generic prompt whenever the push text is empty, and encode() uses that getter, so the JSON
 * always carries a push text.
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
 * 会话推荐信息类
 */
@MessageTag(value = "ZP:ConversationOrder", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ConversationOrderMessage extends MessageContent {
    /**
     * Unlike appPushText, no fallback applies to this field, so it is left out of the encoded JSON
     * whenever it is null.
     */
    private String appPushTitle;//用于序列化应用通知framework栏标题
    private String appPushText;//用于序列化应用通知framework栏内容
    private String title;
    private String code;
    private String id;
    //编码
    private String codeNo;
    //价格
    private String money;
    //状态
    private String transactionType;
    //标题
    private String text;
    private String relationNo;

    //1供货商 2买家 3询货商
    private String identityType;
    //描述
    private String desc;
    //时间
    private Long createTime;
    //推荐订单号
    private String recommendOrderNo;
    //推荐订单id
    private String recommendOrderId;
    //推荐金额
    private String price;
    //产品
    private String productNames;
    //跳转链接
    private String url;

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

    public String getAppPushTitle() {
        return appPushTitle;
    }

    public void setAppPushTitle(String appPushTitle) {
        this.appPushTitle = appPushTitle;
    }

    public String getAppPushText() {
        // Null or "" both give "您有一条新消息". For example, after setAppPushText(null), encode() writes
        // that prompt while toString() still prints null, because toString() reads the field
        // directly.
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
     * These keys must match the ones the byte[] constructor checks. Android's org.json drops a key
     * when put() receives null, so every unset field is omitted from the output and decodes back
     * to null.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appPushTitle", getAppPushTitle());
            jsonObject.put("appPushText", getAppPushText());
            jsonObject.put("title", getTitle());
            jsonObject.put("code", getCode());
            jsonObject.put("id", getId());
            jsonObject.put("codeNo", getCodeNo());
            jsonObject.put("money", getMoney());
            jsonObject.put("transactionType", getTransactionType());
            jsonObject.put("text", getText());
            jsonObject.put("relationNo", getRelationNo());
            jsonObject.put("identityType", getIdentityType());
            jsonObject.put("desc", getDesc());
            // getCreateTime() returns a boxed Long. put() stores it as a JSON number, or removes
            // the key when it is null.
            jsonObject.put("createTime", getCreateTime());
            jsonObject.put("recommendOrderNo", getRecommendOrderNo());
            jsonObject.put("recommendOrderId", getRecommendOrderId());
            jsonObject.put("price", getPrice());
            jsonObject.put("productNames", getProductNames());
            jsonObject.put("url", getUrl());

        } catch (JSONException e) {
            // A failure while adding keys is only logged, and the keys added so far are still
            // encoded below.
            e.printStackTrace();
            LogUtils.eTag("JSONException", e.getMessage());
        }
        try {
            // UTF-8 here pairs with the UTF-8 decoding in the byte[] constructor.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only when the UTF-8 conversion throws, so the caller gets null instead of bytes.
        return null;
    }

    /**
     * Inverse of encode(): decodes the bytes as UTF-8, parses the JSON and copies each key that is
     * present into its field through the setters. Malformed JSON makes the JSONObject constructor
     * throw before any field is set. That exception is printed and every field stays null.
     */
    public ConversationOrderMessage(byte[] data) {
        String appPushTitle;
        String appPushText;
        String title;
        String code;
        String id;
        String codeNo;
        String money;
        String transactionType;
        String text;
        String relationNo;
        String identityType;
        String desc;
        Long createTime;
        String recommendOrderNo;
        String recommendOrderId;
        String price;
        String productNames;
        String url;
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // The has() guard keeps absent keys null. optString() alone would set them to an empty
            // string.
            if (jsonObject.has("appPushTitle")) {
                appPushTitle = jsonObject.optString("appPushTitle");
                this.setAppPushTitle(appPushTitle);
            }
            if (jsonObject.has("appPushText")) {
                appPushText = jsonObject.optString("appPushText");
                this.setAppPushText(appPushText);
            }

            if (jsonObject.has("title")) {
                title = jsonObject.optString("title");
                this.setTitle(title);
            }

            if (jsonObject.has("code")) {
                code = jsonObject.optString("code");
                this.setCode(code);
            }

            if (jsonObject.has("id")) {
                id = jsonObject.optString("id");
                this.setId(id);
            }

            if (jsonObject.has("codeNo")) {
                codeNo = jsonObject.optString("codeNo");
                this.setCodeNo(codeNo);
            }

            if (jsonObject.has("money")) {
                money = jsonObject.optString("money");
                this.setMoney(money);
            }

            if (jsonObject.has("transactionType")) {
                transactionType = jsonObject.optString("transactionType");
                this.setTransactionType(transactionType);
            }

            if (jsonObject.has("text")) {
                text = jsonObject.optString("text");
                this.setText(text);
            }

            if (jsonObject.has("relationNo")) {
                relationNo = jsonObject.optString("relationNo");
                this.setRelationNo(relationNo);
            }

            if (jsonObject.has("identityType")) {
                identityType = jsonObject.optString("identityType");
                this.setIdentityType(identityType);
            }

            if (jsonObject.has("desc")) {
                desc = jsonObject.optString("desc");
                this.setDesc(desc);
            }

            if (jsonObject.has("createTime")) {
                // optLong() converts the value to a long and returns 0 when it cannot. A present
                // but non-numeric createTime therefore becomes 0 rather than null:
                // "createTime":"abc" yields 0, while "createTime":"1700" yields 1700.
                createTime = jsonObject.optLong("createTime");
                this.setCreateTime(createTime);
            }

            if (jsonObject.has("recommendOrderNo")) {
                recommendOrderNo = jsonObject.optString("recommendOrderNo");
                this.setRecommendOrderNo(recommendOrderNo);
            }

            if (jsonObject.has("recommendOrderId")) {
                recommendOrderId = jsonObject.optString("recommendOrderId");
                this.setRecommendOrderId(recommendOrderId);
            }

            if (jsonObject.has("price")) {
                price = jsonObject.optString("price");
                this.setPrice(price);
            }
            if (jsonObject.has("productNames")) {
                productNames = jsonObject.optString("productNames");
                this.setProductNames(productNames);
            }
            if (jsonObject.has("url")) {
                url = jsonObject.optString("url");
                this.setUrl(url);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves every field null. encode() on such a message writes only appPushText, holding the
     * default prompt.
     */
    public ConversationOrderMessage() {
    }

    /**
     * 当讯息中包含Uri对象时，需要重写该构造方法。
     * <p>
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     *
     * @param in 实现了Parcelable接口的对象
     */
    public ConversationOrderMessage(Parcel in) {
        // Reads fields in exactly the order writeToParcel() writes them. Any mismatch shifts every
        // later value into the wrong field.
        setAppPushTitle(ParcelUtils.readFromParcel(in));
        setAppPushText(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setCode(ParcelUtils.readFromParcel(in));
        setId(ParcelUtils.readFromParcel(in));
        setCodeNo(ParcelUtils.readFromParcel(in));
        setMoney(ParcelUtils.readFromParcel(in));
        setTransactionType(ParcelUtils.readFromParcel(in));
        setText(ParcelUtils.readFromParcel(in));
        setRelationNo(ParcelUtils.readFromParcel(in));
        setIdentityType(ParcelUtils.readFromParcel(in));
        setDesc(ParcelUtils.readFromParcel(in));
        // createTime is the only Long field. It uses the long reader to pair with the Long write
        // at the same position in writeToParcel().
        setCreateTime(ParcelUtils.readLongFromParcel(in));
        setRecommendOrderNo(ParcelUtils.readFromParcel(in));
        setRecommendOrderId(ParcelUtils.readFromParcel(in));
        setPrice(ParcelUtils.readFromParcel(in));
        setProductNames(ParcelUtils.readFromParcel(in));
        setUrl(ParcelUtils.readFromParcel(in));
    }

    /**
     * Android's Parcelable contract needs this public static CREATOR. createFromParcel() delegates
     * to the Parcel constructor, and newArray() allocates an array of nulls.
     */
    public static final Creator<ConversationOrderMessage> CREATOR = new Creator<ConversationOrderMessage>() {
        @Override
        public ConversationOrderMessage createFromParcel(Parcel source) {
            return new ConversationOrderMessage(source);
        }

        @Override
        public ConversationOrderMessage[] newArray(int size) {
            return new ConversationOrderMessage[size];
        }
    };

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     */
    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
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
        // Writes raw fields rather than getters, so a null or empty push text survives a parcel
        // round trip unchanged. encode(), by contrast, substitutes the default.
        ParcelUtils.writeToParcel(dest, this.appPushTitle);
        ParcelUtils.writeToParcel(dest, this.appPushText);
        ParcelUtils.writeToParcel(dest, this.title);
        ParcelUtils.writeToParcel(dest, this.code);
        ParcelUtils.writeToParcel(dest, this.id);
        ParcelUtils.writeToParcel(dest, this.codeNo);
        ParcelUtils.writeToParcel(dest, this.money);
        ParcelUtils.writeToParcel(dest, this.transactionType);
        ParcelUtils.writeToParcel(dest, this.text);
        ParcelUtils.writeToParcel(dest, this.relationNo);
        ParcelUtils.writeToParcel(dest, this.identityType);
        ParcelUtils.writeToParcel(dest, this.desc);
        // Goes through the Long overload, so the Parcel constructor must read this position with
        // readLongFromParcel().
        ParcelUtils.writeToParcel(dest, this.createTime);
        ParcelUtils.writeToParcel(dest, this.recommendOrderNo);
        ParcelUtils.writeToParcel(dest, this.recommendOrderId);
        ParcelUtils.writeToParcel(dest, this.price);
        ParcelUtils.writeToParcel(dest, this.productNames);
        ParcelUtils.writeToParcel(dest, this.url);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRelationNo() {
        return relationNo;
    }

    public void setRelationNo(String relationNo) {
        this.relationNo = relationNo;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCodeNo() {
        return codeNo;
    }

    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Shows raw field values, with createTime unquoted because it is numeric. An unset push
        // text prints as null here.
        return "ConversationOrderMessage{" +
                "appPushTitle='" + appPushTitle + '\'' +
                ", appPushText='" + appPushText + '\'' +
                ", title='" + title + '\'' +
                ", code='" + code + '\'' +
                ", id='" + id + '\'' +
                ", codeNo='" + codeNo + '\'' +
                ", money='" + money + '\'' +
                ", transactionType='" + transactionType + '\'' +
                ", text='" + text + '\'' +
                ", relationNo='" + relationNo + '\'' +
                ", identityType='" + identityType + '\'' +
                ", desc='" + desc + '\'' +
                ", createTime=" + createTime +
                ", recommendOrderNo='" + recommendOrderNo + '\'' +
                ", recommendOrderId='" + recommendOrderId + '\'' +
                ", price='" + price + '\'' +
                ", productNames='" + productNames + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
