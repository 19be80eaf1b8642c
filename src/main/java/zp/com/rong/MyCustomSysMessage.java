/*
 * Carries a system notice as a RongIM custom message with five text fields: urlTitle, url, title,
 * content and targetName. encode turns them into UTF-8 JSON, and the byte-array constructor parses
 * it back by the same keys. writeToParcel and the Parcel constructor copy the same five fields in
 * one order, with CREATOR as the Parcelable entry point. Unlike the enquiry and inquiry messages,
 * it has no numeric ID.
 */
package zp.com.rong;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

//自定义消息，直接继承MessageContent，并且实现抽象方法
@MessageTag(value = "ZP:System",flag= 3)
public class MyCustomSysMessage extends MessageContent {

    private String   urlTitle   ;
//    url
    private String   url    ;
//    title
    private String   title  ;
//    content
    private String content;
//    targetName
    private String targetName;

    /**
     * These fields are not part of encode, decoding or parcelling, so a rebuilt message always has
     * 0 here; they only hold values set on this object.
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

        // Fields left null are dropped by put, so the JSON lists only the set fields and decoding
        // leaves the rest null.
        try {
            orderMessge.put("urlTitle", getUrlTitle());
            orderMessge.put("url", getUrl());
            orderMessge.put("title", getTitle());
            orderMessge.put("content", getContent());
            orderMessge.put("targetName", getTargetName());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // UTF-8 here matches new String(data, "UTF-8") in the decoding constructor.
            return orderMessge.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public MyCustomSysMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        // A malformed JSON string is caught and printed, leaving all fields null rather than
        // failing the caller.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // The has guards keep an absent key from overwriting its field. Present keys are read
            // with optString, which also turns a number into text.
            if (jsonObj.has("urlTitle"))
                setUrlTitle(jsonObj.optString("urlTitle"));
            if (jsonObj.has("url"))
                setUrl(jsonObj.optString("url"));
            if (jsonObj.has("title"))
                setTitle(jsonObj.optString("title"));
            if (jsonObj.has("content"))
                setContent(jsonObj.optString("content"));
            if (jsonObj.has("targetName"))
                setTargetName(jsonObj.optString("targetName"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //给消息赋值。
    public MyCustomSysMessage(Parcel in) {
        //这里可继承但是必须按照以下方式去实现
        setUrlTitle(ParcelUtils.readFromParcel(in));//该类为工具类，消息属性
        // Reads continue in writeToParcel's order: urlTitle, then url, title, content, targetName.
        // Any change must be mirrored there.
        setUrl(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setTargetName(ParcelUtils.readFromParcel(in));
    }

    /**
     * CREATOR is the Parcelable entry point; createFromParcel delegates to the Parcel constructor
     * above.
     */
    public static final Creator<MyCustomSysMessage> CREATOR = new Creator<MyCustomSysMessage>() {

        @Override
        public MyCustomSysMessage createFromParcel(Parcel source) {
            return new MyCustomSysMessage(source);
        }

        @Override
        public MyCustomSysMessage[] newArray(int size) {
            return new MyCustomSysMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        //这里可继承但是必须按照以下方式去实现
        ParcelUtils.writeToParcel(dest, urlTitle);//该类为工具类，对消息中属性进行序列化
        // This is the same five-field order the Parcel constructor reads, so a new field must be
        // inserted at the same position on both sides.
        ParcelUtils.writeToParcel(dest, url);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, title);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, content);//该类为工具类，对消息中属性进行序列化
        ParcelUtils.writeToParcel(dest, targetName);//该类为工具类，对消息中属性进行序列化
    }
}
