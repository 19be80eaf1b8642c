/*
 * Carries an enquiry notice as a RongIM custom message with six text or number fields. encode
 * turns them into a UTF-8 JSON object, and the byte-array constructor reads that JSON back, so the
 * two must agree on keys. For passing between Android components, writeToParcel and the Parcel
 * constructor copy the same six fields in one fixed order, with CREATOR as the entry point.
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
 * "ZP:SystemEnquiry" is the type name tied to this class, and MyCustomEnquiryProvider is keyed to
 * the class for display.
 */
@MessageTag(value = "ZP:SystemEnquiry",flag= 3)
public class MyCustomEnquiryMessage extends MessageContent {

    private String   urlTitle   ;
//    url
    private String   url    ;
//    title
    private String   title  ;
//    inquiryId
    private Long inquiryId;
//    content
    private String content;
//    targetName
    private String targetName;

    /**
     * These two fields are left out of encode, the JSON constructor and the parcel methods, so
     * they stay zero after any decode and exist only on the local object.
     */
    private int baseMessageId;
    private long sendTime;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(Long inquiryId) {
        this.inquiryId = inquiryId;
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
    public byte[] encode() {

        JSONObject orderMessge = new JSONObject();

        // org.json put drops the key when the value is null, so unset fields are missing from the
        // JSON and stay null after decoding.
        try {
            orderMessge.put("urlTitle", getUrlTitle());
            orderMessge.put("url", getUrl());
            orderMessge.put("title", getTitle());
            orderMessge.put("inquiryId", getInquiryId());
            orderMessge.put("content", getContent());
            orderMessge.put("targetName", getTargetName());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The bytes are the JSON text in UTF-8, matching the decoding in the byte-array
            // constructor; null is returned only if that encoding step throws.
            return orderMessge.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public MyCustomEnquiryMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // Each has check leaves an absent key's field at null instead of writing a default.
            if (jsonObj.has("urlTitle"))
                setUrlTitle(jsonObj.optString("urlTitle"));
            if (jsonObj.has("url"))
                setUrl(jsonObj.optString("url"));
            if (jsonObj.has("title"))
                setTitle(jsonObj.optString("title"));
            if (jsonObj.has("inquiryId"))
                setInquiryId(jsonObj.optLong("inquiryId"));
            if (jsonObj.has("content"))
                setContent(jsonObj.optString("content"));
            if (jsonObj.has("targetName"))
                setTargetName(jsonObj.optString("targetName"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * Reads must follow writeToParcel's order exactly: urlTitle, url, title, inquiryId, content,
     * targetName. Adding a field means changing both methods in step.
     */
    public MyCustomEnquiryMessage(Parcel in) {
        setUrlTitle(ParcelUtils.readFromParcel(in));//该类为工具类，消息属性
        setUrl(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setInquiryId(ParcelUtils.readLongFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setTargetName(ParcelUtils.readFromParcel(in));
    }

    public static final Creator<MyCustomEnquiryMessage> CREATOR = new Creator<MyCustomEnquiryMessage>() {

        @Override
        public MyCustomEnquiryMessage createFromParcel(Parcel source) {
            return new MyCustomEnquiryMessage(source);
        }

        @Override
        public MyCustomEnquiryMessage[] newArray(int size) {
            return new MyCustomEnquiryMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, urlTitle);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, url);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, title);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, inquiryId);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, content);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, targetName);//该类为工具类，对消息中属性进行序列化
    }
}
