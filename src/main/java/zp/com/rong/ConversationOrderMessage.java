/*
 * Carries an order card as a custom IM message. Its eight fields move between UTF-8 JSON bytes,
 * through encode and the byte[] constructor, and an Android Parcel, through writeToParcel, CREATOR
 * and the Parcel constructor. The creation date is written as text by formatCreateDate and read
 * back with Date's string constructor, so those two must agree on the format. Field order in the
 * Parcel pair and key names in the JSON pair must match their counterparts.
 */
package zp.com.rong;

import android.annotation.SuppressLint;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息
 */
@MessageTag(value = "ZP:ConversationOrder", flag = 3)
@SuppressLint("ParcelCreator")
public class ConversationOrderMessage extends MessageContent {

    /**
     * Boxed fields stay null when their key is missing; orderPrice is a primitive, so it defaults
     * to 0.0 and encode always writes it.
     */
    private Long orderId;
    private String orderCode;
    private double orderPrice;
    private String orderProductNames;
    private String orderStatus;
    private Integer orderNum;
    private String url;
    private Date createDate;

    /**
     * Reads in exactly the order writeToParcel writes, including the double, Integer and Date
     * slots; any mismatch misreads every field after it.
     */
    public ConversationOrderMessage(Parcel in) {
        setOrderId(ParcelUtils.readLongFromParcel(in));
        setOrderCode(ParcelUtils.readFromParcel(in));
        setOrderPrice(ParcelUtils.readDoubleFromParcel(in));
        setOrderProductNames(ParcelUtils.readFromParcel(in));
        setOrderStatus(ParcelUtils.readFromParcel(in));
        setOrderNum(ParcelUtils.readIntFromParcel(in));
        setCreateDate(ParcelUtils.readDateFromParcel(in));
        setUrl(ParcelUtils.readFromParcel(in));
    }

    /**
     * Decodes JSON produced by encode. Each key is applied only if present, and malformed JSON is
     * printed, leaving the fields at their defaults.
     */
    public ConversationOrderMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("orderId")) {
                setOrderId(jsonObject.optLong("orderId"));
            }
            if (jsonObject.has("orderCode")) {
                setOrderCode(jsonObject.optString("orderCode"));
            }
            if (jsonObject.has("orderPrice")) {
                // optDouble gives NaN when the value is not numeric, and org.json put rejects NaN
                // and infinite doubles, so encode then stops at orderPrice.
                setOrderPrice(jsonObject.optDouble("orderPrice"));
            }
            if (jsonObject.has("orderProductNames")) {
                setOrderProductNames(jsonObject.optString("orderProductNames"));
            }
            if (jsonObject.has("orderStatus")) {
                setOrderStatus(jsonObject.optString("orderStatus"));
            }
            if (jsonObject.has("orderNum")) {
                setOrderNum(jsonObject.optInt("orderNum"));
            }
            if (jsonObject.has("createDate")) {
                // Date's string constructor parses the text written by formatCreateDate.
                // Unparsable text throws IllegalArgumentException, which is caught here, so the
                // date stays null and the remaining keys are still read.
                try {
                    setCreateDate(new Date(jsonObject.optString("createDate")));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            if (jsonObject.has("url")) {
                setUrl(jsonObject.optString("url"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the JSON in key order. A JSONException, such as one from a NaN or infinite
     * orderPrice, is printed and skips every key after the failing one. Null fields are not
     * written, since put with null removes the key.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", getOrderId());
            jsonObject.put("orderCode", getOrderCode());
            jsonObject.put("orderPrice", getOrderPrice());
            jsonObject.put("orderProductNames", getOrderProductNames());
            jsonObject.put("orderStatus", getOrderStatus());
            jsonObject.put("orderNum", getOrderNum());
            // Formats only a non-null date; a null date drops the key, so decoding leaves
            // createDate null.
            jsonObject.put("createDate", getCreateDate() == null ? null : formatCreateDate(getCreateDate()));
            jsonObject.put("url", getUrl());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 is reported unsupported.
        return null;
    }

    /**
     * Uses US English and GMT so the day names, month names and zone text do not depend on device
     * settings, giving the shape the byte[] constructor parses with Date(String). A new
     * SimpleDateFormat is built on each call, so no formatter instance is shared.
     */
    private static String formatCreateDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract the Parcel constructor reads back; keep both lists identical.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, orderId);
        ParcelUtils.writeToParcel(dest, orderCode);
        ParcelUtils.writeToParcel(dest, orderPrice);
        ParcelUtils.writeToParcel(dest, orderProductNames);
        ParcelUtils.writeToParcel(dest, orderStatus);
        ParcelUtils.writeToParcel(dest, orderNum);
        ParcelUtils.writeToParcel(dest, createDate);
        ParcelUtils.writeToParcel(dest, url);
    }


    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor.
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

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderProductNames() {
        return orderProductNames;
    }

    public void setOrderProductNames(String orderProductNames) {
        this.orderProductNames = orderProductNames;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
