/*
 * Carries an order notification as a RongCloud message body with ten fields: logistics type,
 * tracking number, status, link text and target, order type, title, content, target name and order
 * id. The message moves between two forms. encode writes the ten fields to a UTF-8 JSON object,
 * and the byte[] constructor reads them back by the same keys. writeToParcel and the Parcel
 * constructor pass the same ten fields through an Android Parcel in one fixed order. baseMessageId
 * and sendTime travel through neither form and hold only what a caller sets on this instance.
 */
package zp.com.rong;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单消息
 */
@MessageTag(value = "ZP:SystemOrder", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MyCustomSysOrderMessage extends MessageContent {

    private String logistics;//物流类型
    private String logisticsCode;//快递单号
    /**
     * orderStatus, orderType and orderId are boxed so that a key missing from decoded JSON leaves
     * them null rather than zero.
     */
    private Integer orderStatus;//订单状态
    private String urlTitle;//链接文案
    private String url;//点击跳转的地址
    private Integer orderType;//类型
    private String title;//标题;
    private String content;//内容;
    private String targetName;
    private Long orderId;
    /**
     * baseMessageId and sendTime default to 0 and change only through their setters; neither
     * encode nor the parcel methods carry them.
     */
    private int baseMessageId;
    private long sendTime;


    /**
     * Decodes the JSON written by encode. Each key is copied only when present, so a payload such
     * as {"title":"A"} sets title and leaves every other field null.
     */
    public MyCustomSysOrderMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // If the text is not a valid JSON object, the exception is caught below and every
            // field stays null; the opt getters used after a successful parse do not throw.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("logistics")) {
                setLogistics(jsonObj.optString("logistics"));
            }
            if (jsonObj.has("logisticsCode")) {
                setLogisticsCode(jsonObj.optString("logisticsCode"));
            }
            if (jsonObj.has("orderStatus")) {
                // optInt coerces a numeric string such as "3" to 3, and gives 0 for a present but
                // non-numeric value, so "orderStatus":"x" becomes 0, not null.
                setOrderStatus(jsonObj.optInt("orderStatus"));
            }
            if (jsonObj.has("urlTitle")) {
                setUrlTitle(jsonObj.optString("urlTitle"));
            }
            if (jsonObj.has("url")) {
                setUrl(jsonObj.optString("url"));
            }
            if (jsonObj.has("orderType")) {
                setOrderType(jsonObj.optInt("orderType"));
            }
            if (jsonObj.has("title")) {
                setTitle(jsonObj.optString("title"));
            }
            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }
            if (jsonObj.has("targetName")) {
                setTargetName(jsonObj.optString("targetName"));
            }
            if (jsonObj.has("orderId")) {
                // optLong follows the same rule as optInt: a present but non-numeric value becomes
                // 0L.
                setOrderId(jsonObj.optLong("orderId"));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering or adding a field on
     * one side only shifts every later read onto the wrong value.
     */
    public MyCustomSysOrderMessage(Parcel in){
        setLogistics(ParcelUtils.readFromParcel(in));
        setLogisticsCode(ParcelUtils.readFromParcel(in));
        setOrderStatus(ParcelUtils.readIntFromParcel(in));
        setUrlTitle(ParcelUtils.readFromParcel(in));
        setUrl(ParcelUtils.readFromParcel(in));
        setOrderType(ParcelUtils.readIntFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setTargetName(ParcelUtils.readFromParcel(in));
        setOrderId(ParcelUtils.readLongFromParcel(in));
    }


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("logistics", getLogistics());
            jsonObj.put("logisticsCode", getLogisticsCode());
            jsonObj.put("orderStatus", getOrderStatus());
            jsonObj.put("urlTitle", getUrlTitle());
            jsonObj.put("url", getUrl());
            jsonObj.put("orderType", getOrderType());
            jsonObj.put("title", getTitle());
            jsonObj.put("content", getContent());
            jsonObj.put("targetName", getTargetName());
            jsonObj.put("orderId", getOrderId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Returns the JSON text as UTF-8 bytes; the null below is reached only if that
            // encoding fails.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }



    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel,logistics);
        ParcelUtils.writeToParcel(parcel,logisticsCode);
        ParcelUtils.writeToParcel(parcel,orderStatus);
        ParcelUtils.writeToParcel(parcel,urlTitle);
        ParcelUtils.writeToParcel(parcel,url);
        ParcelUtils.writeToParcel(parcel,orderType);
        ParcelUtils.writeToParcel(parcel,title);
        ParcelUtils.writeToParcel(parcel,content);
        ParcelUtils.writeToParcel(parcel,targetName);
        ParcelUtils.writeToParcel(parcel,orderId);

    }

    public String getLogistics() {
        return logistics;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getUrlTitle() {
        return urlTitle;
    }

    public void setUrlTitle(String urlTitle) {
        this.urlTitle = urlTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public int getBaseMessageId() {
        return baseMessageId;
    }

    public void setBaseMessageId(int baseMessageId) {
        this.baseMessageId = baseMessageId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<MyCustomSysOrderMessage> CREATOR = new Creator<MyCustomSysOrderMessage>() {

        @Override
        public MyCustomSysOrderMessage createFromParcel(Parcel parcel) {
            return new MyCustomSysOrderMessage(parcel);
        }

        @Override
        public MyCustomSysOrderMessage[] newArray(int size) {
            return new MyCustomSysOrderMessage[size];
        }
    };

}
