/*
 * Carries a product inquiry notice as a RongIM custom message with ten fields, from IDs and titles
 * to company, car, detail and image text. encode writes them as a UTF-8 JSON object, and the
 * byte-array constructor reads them back by the same keys. writeToParcel and the Parcel
 * constructor move the same ten fields in one fixed order for Android's Parcelable, reached
 * through CREATOR. baseMessageId and sendTime travel through none of these paths.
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
 * "ZP:SystemInquiry" is the type name tied to this class, and MyCustomInquiryProvider is keyed to
 * the class for display.
 */
@MessageTag(value = "ZP:SystemInquiry",flag= 3)
public class MyCustomInquiryMessage extends MessageContent {

    private String   urlTitle   ;
    //    url
    private String   url    ;
    //    title
    private String   title  ;
//    inquiryId
    private Long inquiryId;
    //    inquiryCode
    private String inquiryCode;
    //    companyName
    private String companyName;
    //    inquiryCar
    private String inquiryCar;
    //    inquiryDetail
    private String inquiryDetail;
    //    inquiryImage
    private String inquiryImage;
    //    targetName
    private String targetName;

    /**
     * These two fields are left out of encode, decoding and the parcel methods, so after any
     * rebuild they are 0; only toString shows them.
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

    public String getInquiryCode() {
        return inquiryCode;
    }

    public void setInquiryCode(String inquiryCode) {
        this.inquiryCode = inquiryCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getInquiryCar() {
        return inquiryCar;
    }

    public void setInquiryCar(String inquiryCar) {
        this.inquiryCar = inquiryCar;
    }

    public String getInquiryDetail() {
        return inquiryDetail;
    }

    public void setInquiryDetail(String inquiryDetail) {
        this.inquiryDetail = inquiryDetail;
    }

    public String getInquiryImage() {
        return inquiryImage;
    }

    public void setInquiryImage(String inquiryImage) {
        this.inquiryImage = inquiryImage;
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

    /**
     * Lists every field, including the two local-only ones, so logs show baseMessageId and
     * sendTime even though they never reach the JSON.
     */
    @Override
    public String toString() {
        return "MyCustomInquiryMessage{" +
                "urlTitle='" + urlTitle + '\'' +
                ", url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", inquiryId=" + inquiryId +
                ", inquiryCode='" + inquiryCode + '\'' +
                ", companyName='" + companyName + '\'' +
                ", inquiryCar='" + inquiryCar + '\'' +
                ", inquiryDetail='" + inquiryDetail + '\'' +
                ", inquiryImage='" + inquiryImage + '\'' +
                ", targetName='" + targetName + '\'' +
                ", baseMessageId=" + baseMessageId +
                ", sendTime=" + sendTime +
                '}';
    }

    @Override
    public byte[] encode() {

        JSONObject orderMessge = new JSONObject();

        // A null value makes put drop the key, so the JSON holds only the fields that were set.
        // For example, a message with only title set encodes as {"title":"..."}.
        try {
            orderMessge.put("urlTitle", getUrlTitle());
            orderMessge.put("url", getUrl());
            orderMessge.put("title", getTitle());
            // inquiryId is a boxed Long, so an unset ID is omitted rather than written as 0.
            orderMessge.put("inquiryId", getInquiryId());
            orderMessge.put("inquiryCode", getInquiryCode());
            orderMessge.put("companyName", getCompanyName());
            orderMessge.put("inquiryCar", getInquiryCar());
            orderMessge.put("inquiryDetail", getInquiryDetail());
            orderMessge.put("inquiryImage", getInquiryImage());
            orderMessge.put("targetName", getTargetName());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Encoding and decoding both use UTF-8, so keys and values survive the round trip
            // unchanged.
            return orderMessge.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decoding is lenient: a malformed JSON string is only printed, which leaves every field null,
     * and keys not checked below are ignored.
     */
    public MyCustomInquiryMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // A missing key keeps its field null. optString turns a JSON number into its text, so
            // a numeric inquiryCode still decodes.
            if (jsonObj.has("urlTitle"))
                setUrlTitle(jsonObj.optString("urlTitle"));
            if (jsonObj.has("url"))
                setUrl(jsonObj.optString("url"));
            if (jsonObj.has("title"))
                setTitle(jsonObj.optString("title"));
            // optLong returns 0 when the value is not a number or numeric string, so a bad
            // inquiryId decodes as 0, not null.
            if (jsonObj.has("inquiryId"))
                setInquiryId(jsonObj.optLong("inquiryId"));
            if (jsonObj.has("inquiryCode"))
                setInquiryCode(jsonObj.optString("inquiryCode"));
            if (jsonObj.has("companyName"))
                setCompanyName(jsonObj.optString("companyName"));
            if (jsonObj.has("inquiryCar"))
                setInquiryCar(jsonObj.optString("inquiryCar"));
            if (jsonObj.has("inquiryDetail"))
                setInquiryDetail(jsonObj.optString("inquiryDetail"));
            if (jsonObj.has("inquiryImage"))
                setInquiryImage(jsonObj.optString("inquiryImage"));
            if (jsonObj.has("targetName"))
                setTargetName(jsonObj.optString("targetName"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads must match writeToParcel's order, with inquiryId fourth via readLongFromParcel.
     * Reordering either side shifts every later field into the wrong setter.
     */
    public MyCustomInquiryMessage(Parcel in) {
        setUrlTitle(ParcelUtils.readFromParcel(in));//该类为工具类，消息属性
        setUrl(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setInquiryId(ParcelUtils.readLongFromParcel(in));
        setInquiryCode(ParcelUtils.readFromParcel(in));
        setCompanyName(ParcelUtils.readFromParcel(in));
        setInquiryCar(ParcelUtils.readFromParcel(in));
        setInquiryDetail(ParcelUtils.readFromParcel(in));
        setInquiryImage(ParcelUtils.readFromParcel(in));
        setTargetName(ParcelUtils.readFromParcel(in));
    }

    /**
     * CREATOR is the Parcelable entry point: createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates the typed array.
     */
    public static final Creator<MyCustomInquiryMessage> CREATOR = new Creator<MyCustomInquiryMessage>() {

        @Override
        public MyCustomInquiryMessage createFromParcel(Parcel source) {
            return new MyCustomInquiryMessage(source);
        }

        @Override
        public MyCustomInquiryMessage[] newArray(int size) {
            return new MyCustomInquiryMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor: the ten fields go out in
        // the same sequence it reads them back.
        ParcelUtils.writeToParcel(dest, urlTitle);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, url);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, title);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, inquiryId);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, inquiryCode);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, companyName);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, inquiryCar);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, inquiryDetail);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, inquiryImage);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, targetName);//该类为工具类，对消息中属性进行序列化
    }
}
