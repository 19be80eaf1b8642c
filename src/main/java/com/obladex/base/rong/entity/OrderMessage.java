/*
 * Defines a custom instant-messaging message that carries order, payment and delivery details
 * between the server, the messaging library and the app. Incoming bytes are parsed as UTF-8 JSON
 * by the byte-array constructor, and encode() writes every field back out as UTF-8 JSON. The
 * Parcel constructor and writeToParcel move the same fields across process boundaries and must
 * agree on field order. The getters and setters are the only access to the fields, which every
 * path above shares. getAppPushText alone substitutes a default value.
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
 * The tag string is the wire type name that the messaging library uses to match received content
 * to this class, so renaming it breaks decoding of messages already sent with the old name;
 * ISCOUNTED makes the message stored and counted toward unread totals.
 */
@MessageTag(value = "ZP:SystemOrder", flag = MessageTag.ISCOUNTED)
public class OrderMessage extends MessageContent {
    /**
     * Every field starts as null and stays null unless its JSON key or Parcel slot supplies a
     * value, so callers must expect null from every getter except getAppPushText.
     */
    private String appPushTitle;
    private String appPushText;
    private String title;
    private String text;
    private String id;
    private String codeNo;
    private String customer;
    private String identityType;
    private String money;
    private String transactionType;

    private String desc;
    /**
     * Boxed Long rather than long so an absent key can remain null; createOrderTime further down
     * is kept as a String instead.
     */
    private Long createTime;
    private String deliveryCompany;
    private String deliveryCode;

    private String linkUrlText;
    private String status;
    private String amount;
    private String buyerName;
    private String productInfo;

    private String statusCode;
    private String type;
    private String code;
    private String goodsName;
    private String amountInfo;

    private String orderCode;
    private String orderId;
    private Long arrivalTime;
    private String members;
    private String createOrderTime;

    public OrderMessage() {
    }

    /**
     * 从 UTF-8 编码的 JSON 数据构造消息
     */
    public OrderMessage(byte[] in) {
        // If decoding throws, jsonStr stays null and is passed on to the JSON parser below.
        String jsonStr = null;
        try {
            // 拿到消息字符串
            jsonStr = new String(in, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        // A JSONException from malformed input is caught at the end, so fields set before the
        // failure point keep their values and the rest stay null.
        try {
            // 封装到自定义消息类型中
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Each has() check leaves a field null when its key is missing, which matches encode()
            // dropping null fields, so a null survives a round trip. Key order in the payload does
            // not matter because each key is looked up by name.
            if (jsonObject.has("appPushTitle")) {
                setAppPushTitle(jsonObject.optString("appPushTitle"));
            }
            if (jsonObject.has("appPushText")) {
                setAppPushText(jsonObject.optString("appPushText"));
            }
            if (jsonObject.has("title")) {
                setTitle(jsonObject.optString("title"));
            }
            if (jsonObject.has("id")) {
                setId(jsonObject.optString("id"));
            }
            if (jsonObject.has("codeNo")) {
                setCodeNo(jsonObject.optString("codeNo"));
            }
            if (jsonObject.has("customer")) {
                setCustomer(jsonObject.optString("customer"));
            }
            if (jsonObject.has("money")) {
                setMoney(jsonObject.optString("money"));
            }
            if (jsonObject.has("transactionType")) {
                setTransactionType(jsonObject.optString("transactionType"));
            }
            if (jsonObject.has("text")) {
                setText(jsonObject.optString("text"));
            }
            if (jsonObject.has("desc")) {
                setDesc(jsonObject.optString("desc"));
            }
            if (jsonObject.has("createTime")) {
                // optLong converts a numeric string, so "createTime":"1700" gives 1700, while a
                // value that cannot be read as a number, such as "abc", gives 0 instead of
                // throwing.
                setCreateTime(jsonObject.optLong("createTime"));
            }
            if (jsonObject.has("deliveryCompany")) {
                setDeliveryCompany(jsonObject.optString("deliveryCompany"));
            }
            if (jsonObject.has("deliveryCode")) {
                setDeliveryCode(jsonObject.optString("deliveryCode"));
            }
            if (jsonObject.has("linkUrlText")) {
                setLinkUrlText(jsonObject.optString("linkUrlText"));
            }

            if (jsonObject.has("status")) {
                setStatus(jsonObject.optString("status"));
            }
            if (jsonObject.has("amount")) {
                setAmount(jsonObject.optString("amount"));
            }
            if (jsonObject.has("buyerName")) {
                setBuyerName(jsonObject.optString("buyerName"));
            }

            if (jsonObject.has("identityType")) {
                setIdentityType(jsonObject.optString("identityType"));
            }
            if (jsonObject.has("productInfo")) {
                setProductInfo(jsonObject.optString("productInfo"));
            }
            if (jsonObject.has("statusCode")) {
                setStatusCode(jsonObject.optString("statusCode"));
            }
            if (jsonObject.has("type")) {
                setType(jsonObject.optString("type"));
            }
            if (jsonObject.has("code")) {
                setCode(jsonObject.optString("code"));
            }
            if (jsonObject.has("goodsName")) {
                setGoodsName(jsonObject.optString("goodsName"));
            }
            if (jsonObject.has("amountInfo")) {
                setAmountInfo(jsonObject.optString("amountInfo"));
            }
            if (jsonObject.has("orderCode")) {
                setOrderCode(jsonObject.optString("orderCode"));
            }
            if (jsonObject.has("orderId")) {
                setOrderId(jsonObject.optString("orderId"));
            }
            if (jsonObject.has("arrivalTime")) {
                // Same conversion rule as createTime: a present but non-numeric value becomes 0,
                // not null.
                setArrivalTime(jsonObject.optLong("arrivalTime"));
            }
            if (jsonObject.has("members")) {
                setMembers(jsonObject.optString("members"));
            }
            if (jsonObject.has("createOrderTime")) {
                setCreateOrderTime(jsonObject.optString("createOrderTime"));
            }
        } catch (JSONException e) {
            // The exception is only printed, so the constructor still returns an object, possibly
            // with every field null.
            e.printStackTrace();

        }
    }

    @Override
    public byte[] encode() {
        // org.json removes a mapping when put is given a null value, so null fields never appear
        // in the output. For example, a freshly constructed instance encodes to an object holding
        // only appPushText, because its getter returns the default text.
        JSONObject jsonObject = new JSONObject();
        // All keys share one try block, so if any put throws, the keys after it are skipped and
        // the partly filled object is still encoded below.
        try {
            jsonObject.put("appPushTitle", getAppPushTitle());
            // Goes through the getter, not the field, so an unset appPushText is written as the
            // default text. Decoding that output then stores the default in the field itself.
            jsonObject.put("appPushText", getAppPushText());
            jsonObject.put("title", getTitle());
            jsonObject.put("id", getId());
            jsonObject.put("codeNo", getCodeNo());
            jsonObject.put("customer", getCustomer());
            jsonObject.put("identityType", getIdentityType());
            jsonObject.put("money", getMoney());
            jsonObject.put("transactionType", getTransactionType());
            jsonObject.put("text", getText());
            jsonObject.put("desc", getDesc());
            // The boxed Long is stored as a number, which the byte-array constructor reads back
            // with optLong.
            jsonObject.put("createTime", getCreateTime());
            jsonObject.put("deliveryCompany", getDeliveryCompany());
            jsonObject.put("deliveryCode", getDeliveryCode());
            jsonObject.put("linkUrlText", getLinkUrlText());
            jsonObject.put("status", getStatus());
            jsonObject.put("amount", getAmount());
            jsonObject.put("buyerName", getBuyerName());

            jsonObject.put("productInfo", getProductInfo());
            jsonObject.put("statusCode", getStatusCode());
            jsonObject.put("type", getType());
            jsonObject.put("code", getCode());
            jsonObject.put("goodsName", getGoodsName());
            jsonObject.put("amountInfo", getAmountInfo());
            jsonObject.put("orderCode", getOrderCode());
            jsonObject.put("orderId", getOrderId());
            jsonObject.put("arrivalTime", getArrivalTime());
            jsonObject.put("members", getMembers());
            jsonObject.put("createOrderTime", getCreateOrderTime());
        } catch (JSONException e) {
            // The error is both printed and logged under the "JSONException" tag.
            e.printStackTrace();
            LogUtils.eTag("JSONException", e.getMessage());
        }
        try {
            // The output is UTF-8, the same charset the byte-array constructor decodes with, so
            // encode() and that constructor are inverses for the fields they both handle.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // UTF-8 is a charset every Java platform must support, so this null return is reached only
        // if getBytes throws.
        return null;
    }

    /**
     * 从 Parcel 中按写入顺序读取字段构造实例
     */
    public OrderMessage(Parcel source) {
        // Reads must follow exactly the order used in writeToParcel, since a Parcel has no field
        // names. Inserting, removing or swapping one line in only one of the two methods shifts
        // every later value into the wrong field.
        setAppPushTitle(ParcelUtils.readFromParcel(source));
        setAppPushText(ParcelUtils.readFromParcel(source));
        setTitle(ParcelUtils.readFromParcel(source));
        setId(ParcelUtils.readFromParcel(source));
        setCodeNo(ParcelUtils.readFromParcel(source));
        setCustomer(ParcelUtils.readFromParcel(source));
        setIdentityType(ParcelUtils.readFromParcel(source));
        setMoney(ParcelUtils.readFromParcel(source));
        setTransactionType(ParcelUtils.readFromParcel(source));
        setText(ParcelUtils.readFromParcel(source));
        setDesc(ParcelUtils.readFromParcel(source));
        // The two Long fields use the long-specific reader to match the Long overload picked in
        // writeToParcel; reading them with the String reader would misalign the stream.
        setCreateTime(ParcelUtils.readLongFromParcel(source));
        setDeliveryCompany(ParcelUtils.readFromParcel(source));
        setDeliveryCode(ParcelUtils.readFromParcel(source));
        setLinkUrlText(ParcelUtils.readFromParcel(source));
        setStatus(ParcelUtils.readFromParcel(source));
        setAmount(ParcelUtils.readFromParcel(source));
        setBuyerName(ParcelUtils.readFromParcel(source));

        setProductInfo(ParcelUtils.readFromParcel(source));
        setStatusCode(ParcelUtils.readFromParcel(source));
        setType(ParcelUtils.readFromParcel(source));
        setCode(ParcelUtils.readFromParcel(source));
        setGoodsName(ParcelUtils.readFromParcel(source));
        setAmountInfo(ParcelUtils.readFromParcel(source));
        setOrderCode(ParcelUtils.readFromParcel(source));
        setOrderId(ParcelUtils.readFromParcel(source));
        // The second and last Long slot, at the same position as arrivalTime in writeToParcel.
        setArrivalTime(ParcelUtils.readLongFromParcel(source));
        setMembers(ParcelUtils.readFromParcel(source));
        setCreateOrderTime(ParcelUtils.readFromParcel(source));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields, not the getters, so a null appPushText stays null here, unlike in
        // encode(), which writes the default text.
        ParcelUtils.writeToParcel(dest, appPushTitle);
        ParcelUtils.writeToParcel(dest, appPushText);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, codeNo);
        ParcelUtils.writeToParcel(dest, customer);
        ParcelUtils.writeToParcel(dest, identityType);
        ParcelUtils.writeToParcel(dest, money);
        ParcelUtils.writeToParcel(dest, transactionType);
        ParcelUtils.writeToParcel(dest, text);
        ParcelUtils.writeToParcel(dest, desc);
        // Because createTime is declared Long, the compiler selects the Long overload of
        // ParcelUtils.writeToParcel, pairing it with readLongFromParcel on the reading side.
        ParcelUtils.writeToParcel(dest, createTime);
        ParcelUtils.writeToParcel(dest, deliveryCompany);
        ParcelUtils.writeToParcel(dest, deliveryCode);
        ParcelUtils.writeToParcel(dest, linkUrlText);
        ParcelUtils.writeToParcel(dest, status);
        ParcelUtils.writeToParcel(dest, amount);
        ParcelUtils.writeToParcel(dest, buyerName);

        ParcelUtils.writeToParcel(dest, productInfo);
        ParcelUtils.writeToParcel(dest, statusCode);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, code);
        ParcelUtils.writeToParcel(dest, goodsName);
        ParcelUtils.writeToParcel(dest, amountInfo);
        ParcelUtils.writeToParcel(dest, orderCode);
        ParcelUtils.writeToParcel(dest, orderId);
        // Order from here to the end must mirror the last lines of the Parcel constructor.
        ParcelUtils.writeToParcel(dest, arrivalTime);
        ParcelUtils.writeToParcel(dest, members);
        ParcelUtils.writeToParcel(dest, createOrderTime);
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel. It delegates to
     * the Parcel constructor, so it inherits that constructor's field-order requirement.
     */
    public static final Parcelable.Creator<OrderMessage> CREATOR = new Parcelable.Creator<OrderMessage>() {
        @Override
        public OrderMessage createFromParcel(Parcel parcel) {
            return new OrderMessage(parcel);
        }

        @Override
        public OrderMessage[] newArray(int size) {
            // Returns an array of nulls sized for the framework to fill.
            return new OrderMessage[size];
        }
    };


    /**
     * Zero declares that the parcelled form holds no file descriptors, which is true because only
     * strings and longs are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreateOrderTime() {
        return createOrderTime;
    }

    public void setCreateOrderTime(String createOrderTime) {
        this.createOrderTime = createOrderTime;
    }

    public String getMembers() {
        return members;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    public Long getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(Long arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getAmountInfo() {
        return amountInfo;
    }

    public void setAmountInfo(String amountInfo) {
        this.amountInfo = amountInfo;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLinkUrlText() {
        return linkUrlText;
    }

    public void setLinkUrlText(String linkUrlText) {
        this.linkUrlText = linkUrlText;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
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

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getAppPushTitle() {
        return appPushTitle;
    }

    public void setAppPushTitle(String appPushTitle) {
        this.appPushTitle = appPushTitle;
    }

    /**
     * Returns the fallback text when the stored value is null or empty, for example when the
     * payload lacked "appPushText" or sent it as "". The stored field itself is left unchanged.
     */
    public String getAppPushText() {
        return appPushText != null && !appPushText.equals("") ? appPushText : "您有一条新的消息";
    }

    public void setAppPushText(String appPushText) {
        this.appPushText = appPushText;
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
        // Reads the raw fields, so it shows appPushText as null even when getAppPushText would
        // return the default text.
        return "OrderMessage{" +
                "appPushTitle='" + appPushTitle + '\'' +
                ", appPushText='" + appPushText + '\'' +
                ", title='" + title + '\'' +
                ", id='" + id + '\'' +
                ", codeNo='" + codeNo + '\'' +
                ", customer='" + customer + '\'' +
                ", identityType='" + identityType + '\'' +
                ", money='" + money + '\'' +
                ", transactionType='" + transactionType + '\'' +
                ", text='" + text + '\'' +
                ", desc='" + desc + '\'' +
                ", createTime=" + createTime +
                ", deliveryCompany='" + deliveryCompany + '\'' +
                ", deliveryCode='" + deliveryCode + '\'' +
                ", linkUrlText='" + linkUrlText + '\'' +
                ", status='" + status + '\'' +
                ", amount='" + amount + '\'' +
                ", buyerName='" + buyerName + '\'' +
                ", productInfo='" + productInfo + '\'' +
                ", statusCode='" + statusCode + '\'' +
                ", type='" + type + '\'' +
                ", code='" + code + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", amountInfo='" + amountInfo + '\'' +
                ", orderCode='" + orderCode + '\'' +
                ", orderId='" + orderId + '\'' +
                ", arrivalTime=" + arrivalTime +
                ", members='" + members + '\'' +
                ", createOrderTime='" + createOrderTime + '\'' +
                '}';
    }
}
