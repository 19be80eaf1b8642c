/*
 * Carries an inquiry card as a custom IM message. Its six fields move between UTF-8 JSON bytes,
 * through encode and the byte[] constructor, and an Android Parcel, through writeToParcel, CREATOR
 * and the Parcel constructor. Each pair must keep the same key names or field order as its
 * counterpart, and the getters and setters are the only other access to the fields.
 */
package zp.com.rong;

import android.annotation.SuppressLint;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息
 */

@MessageTag(value = "ZP:ConversationInquiry", flag = 3)
@SuppressLint("ParcelCreator")
public class ConversationInquiryMessage extends MessageContent {

    /**
     * Boxed Long, so an id missing from the JSON stays null instead of 0; every other field is
     * likewise left null when its key is absent.
     */
    private Long inquiryId;
    private String inquiryCode;
    private String inquiryCar;
    private String inquiryProductNames;
    private String inquiryProductImages;
    private String url;

    /**
     * Rebuilds a message from a Parcel, reading fields in exactly the order writeToParcel writes
     * them; adding, removing or reordering a field in only one of the two methods shifts every
     * later read.
     */
    public ConversationInquiryMessage(Parcel in) {
        setInquiryId(ParcelUtils.readLongFromParcel(in));
        setInquiryCode(ParcelUtils.readFromParcel(in));
        setInquiryCar(ParcelUtils.readFromParcel(in));
        setInquiryProductNames(ParcelUtils.readFromParcel(in));
        setInquiryProductImages(ParcelUtils.readFromParcel(in));
        setUrl(ParcelUtils.readFromParcel(in));
    }

    /**
     * Decodes the UTF-8 JSON produced by encode. Each key is applied only if present, so a missing
     * key leaves its field null; malformed JSON is printed and leaves all fields null, and no
     * exception reaches the caller.
     */
    public ConversationInquiryMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("inquiryId")) {
                // optLong yields 0 when the key is present but its value is not numeric.
                setInquiryId(jsonObject.optLong("inquiryId"));
            }
            if (jsonObject.has("inquiryCode")) {
                setInquiryCode(jsonObject.optString("inquiryCode"));
            }
            if (jsonObject.has("inquiryCar")) {
                setInquiryCar(jsonObject.optString("inquiryCar"));
            }
            if (jsonObject.has("inquiryProductNames")) {
                setInquiryProductNames(jsonObject.optString("inquiryProductNames"));
            }
            if (jsonObject.has("inquiryProductImages")) {
                setInquiryProductImages(jsonObject.optString("inquiryProductImages"));
            }
            if (jsonObject.has("url")) {
                setUrl(jsonObject.optString("url"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Serialises the fields to UTF-8 JSON bytes for sending. A null field is not written, because
     * org.json put with a null value removes the key, which matches the has() checks in the byte[]
     * constructor.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("inquiryId", getInquiryId());
            jsonObject.put("inquiryCode", getInquiryCode());
            jsonObject.put("inquiryCar", getInquiryCar());
            jsonObject.put("inquiryProductNames", getInquiryProductNames());
            jsonObject.put("inquiryProductImages", getInquiryProductImages());
            jsonObject.put("url", getUrl());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 is reported unsupported, so the caller gets null instead of
        // bytes.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract read back by the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, inquiryId);
        ParcelUtils.writeToParcel(dest, inquiryCode);
        ParcelUtils.writeToParcel(dest, inquiryCar);
        ParcelUtils.writeToParcel(dest, inquiryProductNames);
        ParcelUtils.writeToParcel(dest, inquiryProductImages);
        ParcelUtils.writeToParcel(dest, url);
    }


    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<ConversationInquiryMessage> CREATOR = new Creator<ConversationInquiryMessage>() {

        @Override
        public ConversationInquiryMessage createFromParcel(Parcel source) {
            return new ConversationInquiryMessage(source);
        }

        @Override
        public ConversationInquiryMessage[] newArray(int size) {
            return new ConversationInquiryMessage[size];
        }
    };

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

    public String getInquiryCar() {
        return inquiryCar;
    }

    public void setInquiryCar(String inquiryCar) {
        this.inquiryCar = inquiryCar;
    }

    public String getInquiryProductNames() {
        return inquiryProductNames;
    }

    public void setInquiryProductNames(String inquiryProductNames) {
        this.inquiryProductNames = inquiryProductNames;
    }

    public String getInquiryProductImages() {
        return inquiryProductImages;
    }

    public void setInquiryProductImages(String inquiryProductImages) {
        this.inquiryProductImages = inquiryProductImages;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
