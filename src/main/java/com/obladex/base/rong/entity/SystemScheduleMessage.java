/*
 * Carries a schedule notice as RongCloud message content with ten fields, convertible between a
 * JSON byte payload, an Android Parcel and plain accessors. encode() and the byte[] constructor
 * share one set of key names, and writeToParcel() and the Parcel constructor share one field
 * order. Fields start null and are set only for keys present in the payload, and null fields are
 * left out of the JSON, so an absent value stays absent across a round trip. getAppPushText()
 * falls back to text when no push text is set, and encode() sends that fallback.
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
 * The tag value names this message type and keeps it apart from the "ZP:System" type; received
 * payloads are matched to this class by it.
 */
@MessageTag(value = "ZP:SystemSchedule", flag = 3)
public class SystemScheduleMessage extends MessageContent {

    private String appPushTitle;            //应用推送标题
    private String appPushText;             //应用推送内容
    private String code;
    private String title;                   //标题
    private String text;                    //一级文本信息
    private String time;                    //二级文本信息（通常用作时间）
    /**
     * Read with optString, so a numeric JSON id such as 12 arrives as the string "12".
     */
    private String id;                      //计划id
    private String groupCode;               //进度标识
    private String linkUrlText;             //目标超链接文本（可传空）
    private Long createTime;                //消息生成时间

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Writes the same keys the byte[] constructor reads; org.json drops a key put with a null
     * value, so unset fields are omitted. appPushText comes from the getter, so an empty one is
     * sent as text: appPushText "" with text "Meeting at 3" sends "Meeting at 3".
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("appPushTitle", getAppPushTitle());
            jsonObject.put("appPushText", getAppPushText());
            jsonObject.put("code", getCode());
            jsonObject.put("title", getTitle());
            jsonObject.put("text", getText());
            jsonObject.put("time", getTime());
            jsonObject.put("id", getId());
            jsonObject.put("groupCode", getGroupCode());
            jsonObject.put("linkUrlText", getLinkUrlText());
            jsonObject.put("createTime", getCreateTime());
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.eTag("JSONException", e.getMessage());
        }


        // Null is returned only if UTF-8 encoding fails, which the platform's charset rules make
        // unexpected.
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses the UTF-8 JSON that encode() produces. A key set to JSON null still counts as
     * present, so optString stores the literal "null" for it. A malformed payload throws at the
     * JSONObject constructor, leaving every field null.
     */
    public SystemScheduleMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            if (jsonObject.has("appPushTitle")) {
                setAppPushTitle(jsonObject.optString("appPushTitle"));
            }
            if (jsonObject.has("appPushText")) {
                setAppPushText(jsonObject.optString("appPushText"));
            }
            if (jsonObject.has("code")) {
                setCode(jsonObject.optString("code"));
            }

            if (jsonObject.has("title")) {
                setTitle(jsonObject.optString("title"));
            }
            if (jsonObject.has("text")) {
                setText(jsonObject.optString("text"));
            }
            if (jsonObject.has("time")) {
                setTime(jsonObject.optString("time"));
            }
            if (jsonObject.has("id")) {
                setId(jsonObject.optString("id"));
            }

            if (jsonObject.has("groupCode")) {
                setGroupCode(jsonObject.optString("groupCode"));
            }
            if (jsonObject.has("linkUrlText")) {
                setLinkUrlText(jsonObject.optString("linkUrlText"));
            }
            if (jsonObject.has("createTime")) {
                setCreateTime(jsonObject.optLong("createTime"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the ten fields in the exact order and types that writeToParcel() writes them; Parcels
     * hold no names, so changing one side alone misaligns every later field.
     */
    public SystemScheduleMessage(Parcel in) {
        setAppPushTitle(ParcelUtils.readFromParcel(in));
        setAppPushText(ParcelUtils.readFromParcel(in));
        setCode(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setText(ParcelUtils.readFromParcel(in));
        setTime(ParcelUtils.readFromParcel(in));
        setId(ParcelUtils.readFromParcel(in));
        setGroupCode(ParcelUtils.readFromParcel(in));
        setLinkUrlText(ParcelUtils.readFromParcel(in));
        setCreateTime(ParcelUtils.readLongFromParcel(in));
    }

    /**
     * Writes the raw fields, so appPushText keeps its stored value here even when the getter would
     * fall back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, appPushTitle);
        ParcelUtils.writeToParcel(dest, appPushText);
        ParcelUtils.writeToParcel(dest, code);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, text);
        ParcelUtils.writeToParcel(dest, time);
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, groupCode);
        ParcelUtils.writeToParcel(dest, linkUrlText);
        ParcelUtils.writeToParcel(dest, createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable factory that passes each Parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<SystemScheduleMessage> CREATOR = new Parcelable.Creator<SystemScheduleMessage>() {

        @Override
        public SystemScheduleMessage createFromParcel(Parcel source) {
            return new SystemScheduleMessage(source);
        }

        @Override
        public SystemScheduleMessage[] newArray(int size) {
            return new SystemScheduleMessage[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getLinkUrlText() {
        return linkUrlText;
    }

    public void setLinkUrlText(String linkUrlText) {
        this.linkUrlText = linkUrlText;
    }

    public String getAppPushTitle() {
        return appPushTitle;
    }

    public void setAppPushTitle(String appPushTitle) {
        this.appPushTitle = appPushTitle;
    }

    /**
     * Returns appPushText when it is non-empty; otherwise it returns text as stored, which may be
     * null, empty or the word "null" from a JSON null. title is never used here. Example:
     * appPushText null with text "Review due" returns "Review due".
     */
    public String getAppPushText() {
        if (appPushText != null && !appPushText.equals("")) {
            return appPushText;
        } else {
            return text;
        }
    }

    public void setAppPushText(String appPushText) {
        this.appPushText = appPushText;
    }

    /**
     * Debug listing that shows the raw appPushText, not the fallback.
     */
    @Override
    public String toString() {
        return "SystemScheduleMessage{" +
                "appPushTitle='" + appPushTitle + '\'' +
                ", appPushText='" + appPushText + '\'' +
                ", code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", time='" + time + '\'' +
                ", id='" + id + '\'' +
                ", groupCode='" + groupCode + '\'' +
                ", linkUrlText='" + linkUrlText + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
