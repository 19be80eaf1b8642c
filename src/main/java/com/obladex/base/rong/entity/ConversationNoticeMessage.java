/*
 * Carries an approval notice as custom RongCloud message content under the tag
 * "ZP:ConversationVisitPlan", flagged to be stored and counted as unread. Its eleven string fields
 * travel by two paired paths: encode() and the byte[] constructor turn them into and out of UTF-8
 * JSON by key, while writeToParcel() and the Parcel constructor copy them positionally. Each pair
 * must agree on every field, by key for JSON and by sequence for the parcel. Only getAppPushText()
 * derives a value: it swaps an empty push text for a default prompt, and encode() reads through
 * it.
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
 * 会话审批信息类
 */
@MessageTag(value = "ZP:ConversationVisitPlan", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ConversationNoticeMessage extends MessageContent {
    //审批标题
    private String appPushTitle;
    //审批内容
    private String appPushText;
    //审批结果
    private String isAgree;
    //审核人
    private String auditor;
    //审核说明
    private String approvalTit;
    //关联业务id
    private String businessKey;
    //审批类型
    private String approvalType;
    //拜访目的
    private String visitAim;
    //状态
    private String code;
    //集团编码
    private String groupCode;
    //主表id
    private String id;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVisitAim() {
        return visitAim;
    }

    public void setVisitAim(String visitAim) {
        this.visitAim = visitAim;
    }

    public String getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(String isAgree) {
        this.isAgree = isAgree;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public String getApprovalTit() {
        return approvalTit;
    }

    public void setApprovalTit(String approvalTit) {
        this.approvalTit = approvalTit;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public String getApprovalType() {
        return approvalType;
    }

    public void setApprovalType(String approvalType) {
        this.approvalType = approvalType;
    }

    public String getAppPushTitle() {
        return appPushTitle;
    }

    public void setAppPushTitle(String appPushTitle) {
        this.appPushTitle = appPushTitle;
    }

    public String getAppPushText() {
        // Null and the empty string both give the default prompt, so neither callers nor encode()
        // ever get an empty push text. For example, after setAppPushText(""), encode() writes
        // "您有一条新的审批消息". The field itself keeps the raw value, which toString() prints.
        if (appPushText == null || appPushText.equals("")) {
            return "您有一条新的审批消息";
        } else {
            return appPushText;
        }
    }

    public void setAppPushText(String appPushText) {
        this.appPushText = appPushText;
    }

    /**
     * Builds the JSON through the getters, so these key names must match the ones the byte[]
     * constructor checks. With Android's org.json, put() with a null value removes the key. Unset
     * fields are therefore left out and decode back to null. appPushText is the exception, since
     * its getter never returns null.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appPushTitle", getAppPushTitle());
            jsonObject.put("appPushText", getAppPushText());
            jsonObject.put("isAgree", getIsAgree());
            jsonObject.put("auditor", getAuditor());
            jsonObject.put("approvalTit", getApprovalTit());
            jsonObject.put("businessKey", getBusinessKey());
            jsonObject.put("approvalType", getApprovalType());
            jsonObject.put("visitAim", getVisitAim());
            jsonObject.put("code", getCode());
            jsonObject.put("groupCode", getGroupCode());
            jsonObject.put("id", getId());
        } catch (JSONException e) {
            // A failure while adding keys is only logged, and the partly filled object is still
            // encoded below.
            e.printStackTrace();
            LogUtils.eTag("JSONException", e.getMessage());
        }
        try {
            // UTF-8 matches the charset the byte[] constructor decodes with.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only when the UTF-8 conversion throws, in which case the caller receives null
        // instead of bytes.
        return null;
    }

    /**
     * Inverse of encode(): decodes the bytes as UTF-8, parses the JSON and copies each key that is
     * present into its field through the setters. Malformed JSON makes the JSONObject constructor
     * throw before any field is set. That exception is printed and leaves every field null.
     */
    public ConversationNoticeMessage(byte[] data) {
        String appPushTitle;
        String appPushText;
        String isAgree;
        String auditor;
        String approvalTit;
        String businessKey;
        String approvalType;
        String jsonStr = null;
        String code;
        String groupCode;
        String id;

        String visitAim;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // has() is checked first because optString() returns an empty string for a missing
            // key, which would turn an absent field into "" instead of leaving it null.
            if (jsonObject.has("appPushTitle")) {
                appPushTitle = jsonObject.optString("appPushTitle");
                this.setAppPushTitle(appPushTitle);
            }

            if (jsonObject.has("appPushText")) {
                appPushText = jsonObject.optString("appPushText");
                this.setAppPushText(appPushText);
            }

            if (jsonObject.has("isAgree")) {
                isAgree = jsonObject.optString("isAgree");
                this.setIsAgree(isAgree);
            }

            if (jsonObject.has("auditor")) {
                auditor = jsonObject.optString("auditor");
                this.setAuditor(auditor);
            }

            if (jsonObject.has("approvalTit")) {
                approvalTit = jsonObject.optString("approvalTit");
                this.setApprovalTit(approvalTit);
            }

            if (jsonObject.has("businessKey")) {
                businessKey = jsonObject.optString("businessKey");
                this.setBusinessKey(businessKey);
            }

            if (jsonObject.has("approvalType")) {
                approvalType = jsonObject.optString("approvalType");
                this.setApprovalType(approvalType);
            }

            if (jsonObject.has("visitAim")) {
                visitAim = jsonObject.optString("visitAim");
                this.setVisitAim(visitAim);
            }

            if (jsonObject.has("code")) {
                code = jsonObject.optString("code");
                this.setCode(code);
            }

            if (jsonObject.has("groupCode")) {
                groupCode = jsonObject.optString("groupCode");
                this.setGroupCode(groupCode);
            }

            if (jsonObject.has("id")) {
                id = jsonObject.optString("id");
                this.setId(id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves every field null. Calling encode() on such a message yields JSON holding only
     * appPushText, set to its default prompt.
     */
    public ConversationNoticeMessage() {
    }

    /**
     * 当讯息中包含Uri对象时，需要重写该构造方法。
     * <p>
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     *
     * @param in 实现了Parcelable接口的对象
     */
    public ConversationNoticeMessage(Parcel in) {
        // Reads the eleven strings in exactly the order writeToParcel() writes them. Reordering,
        // adding or removing a field on only one side shifts every later value into the wrong
        // field.
        setAppPushTitle(ParcelUtils.readFromParcel(in));
        setAppPushText(ParcelUtils.readFromParcel(in));
        setIsAgree(ParcelUtils.readFromParcel(in));
        setAuditor(ParcelUtils.readFromParcel(in));
        setApprovalTit(ParcelUtils.readFromParcel(in));
        setBusinessKey(ParcelUtils.readFromParcel(in));
        setApprovalType(ParcelUtils.readFromParcel(in));
        setVisitAim(ParcelUtils.readFromParcel(in));
        setCode(ParcelUtils.readFromParcel(in));
        setGroupCode(ParcelUtils.readFromParcel(in));
        setId(ParcelUtils.readFromParcel(in));
    }

    /**
     * Android's Parcelable contract needs this public static CREATOR. createFromParcel() delegates
     * to the Parcel constructor, and newArray() only allocates an array of nulls.
     */
    public static final Creator<ConversationNoticeMessage> CREATOR = new Creator<ConversationNoticeMessage>() {
        @Override
        public ConversationNoticeMessage createFromParcel(Parcel source) {
            return new ConversationNoticeMessage(source);
        }

        @Override
        public ConversationNoticeMessage[] newArray(int size) {
            return new ConversationNoticeMessage[size];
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
        // Writes the raw fields rather than the getters. A null push text therefore stays null
        // through a parcel round trip, whereas encode() replaces it with the default.
        ParcelUtils.writeToParcel(dest, this.appPushTitle);//用于序列化应用通知framework栏标题
        ParcelUtils.writeToParcel(dest, this.appPushText);//用于序列化应用通知framework栏内容
        ParcelUtils.writeToParcel(dest, this.isAgree);
        ParcelUtils.writeToParcel(dest, this.auditor);
        ParcelUtils.writeToParcel(dest, this.approvalTit);
        ParcelUtils.writeToParcel(dest, this.businessKey);
        ParcelUtils.writeToParcel(dest, this.approvalType);
        ParcelUtils.writeToParcel(dest, this.visitAim);
        ParcelUtils.writeToParcel(dest, this.code);
        ParcelUtils.writeToParcel(dest, this.groupCode);
        ParcelUtils.writeToParcel(dest, this.id);
    }

    @Override
    public String toString() {
        // Prints raw field values, so an unset push text shows as null here even though
        // getAppPushText() returns the default.
        return "ConversationNoticeMessage{" +
                "appPushTitle='" + appPushTitle + '\'' +
                ", appPushText='" + appPushText + '\'' +
                ", isAgree='" + isAgree + '\'' +
                ", auditor='" + auditor + '\'' +
                ", approvalTit='" + approvalTit + '\'' +
                ", businessKey='" + businessKey + '\'' +
                ", approvalType='" + approvalType + '\'' +
                ", visitAim='" + visitAim + '\'' +
                ", code='" + code + '\'' +
                ", groupCode='" + groupCode + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
