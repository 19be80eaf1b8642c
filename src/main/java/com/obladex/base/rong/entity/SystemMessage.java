/*
 * Carries a system notice as RongCloud message content, moving one set of fields between three
 * forms: a JSON byte payload, an Android Parcel, and plain getters and setters. The byte[]
 * constructor and encode() form a pair that read and write JSON under identical key names, while
 * the Parcel constructor and writeToParcel() form a pair that must keep one field order. Every
 * field starts null and is set only when its key is present, and encode() leaves null fields out,
 * so an absent value stays absent across a round trip. getAppPushText() derives the push body from
 * text or title when no push text is set, and encode() stores that derived value.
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
 * The tag value names this message type, and received payloads are matched to this class by it, so
 * changing it separates this class from messages sent under the current name.
 */
@MessageTag(value = "ZP:System", flag = 3)
public class SystemMessage extends MessageContent {

    private String appPushTitle;    //应用推送标题
    private String appPushText;     //应用推送内容
    private String code;
    private String title;
    private String text;
    private String linkUrl;
    private String linkUrlText;
    /**
     * Numeric fields are boxed so that null can mean a key was absent; encode() then omits them
     * instead of writing 0.
     */
    private Long createTime;
    private Long sellerProductId;
    private String terminal;
    private String notice1;
    private Integer showNotice2;
    private String notice2;
    private Long activeId;
    private Long id;
    private Long sellerPositionsId;
    private Integer transactionType;
    private Integer storeUserType;
    /**
     * 购物车类型
     */
    private Integer cartType;
    /**
     * 链接类型
     */
    private Integer linkType;

    private String jumpType;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 返利组id
     */
    private String rebateGroupId;

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * 店铺名称
     */
    private String shopName;

    /**
     * 返利id
     */
    private Long rebateId;



    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Long getRebateId() {
        return rebateId;
    }

    public void setRebateId(Long rebateId) {
        this.rebateId = rebateId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getRebateGroupId() {
        return rebateGroupId;
    }

    public void setRebateGroupId(String rebateGroupId) {
        this.rebateGroupId = rebateGroupId;
    }

    /**
     * Empty constructor for building a message in code before sending; every field starts null.
     */
    public SystemMessage() {
    }

    public Integer getCartType() {
        return cartType;
    }

    public void setCartType(Integer cartType) {
        this.cartType = cartType;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    /**
     * Decodes the UTF-8 JSON payload that encode() produces. A field is set only when its key
     * exists, so missing keys leave it null. A key whose JSON value is null still counts as
     * present: optString then returns the four-letter string "null", which is why getAppPushText()
     * checks for that text.
     */
    public SystemMessage(byte[] data) {
        String jsonStr = null;
        try {
            // UTF-8 is a charset every Java platform must support, so the empty catch below is not
            // expected to run.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        try {
            // A malformed payload throws here, before any setter runs, so the object keeps every
            // field null.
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
            if (jsonObject.has("linkUrl")) {
                setLinkUrl(jsonObject.optString("linkUrl"));
            }
            if (jsonObject.has("linkUrlText")) {
                setLinkUrlText(jsonObject.optString("linkUrlText"));
            }
            if (jsonObject.has("createTime")) {
                // optLong also accepts a numeric string, so "42" and 42 both give 42; a value that
                // can't be read as a number gives 0.
                setCreateTime(jsonObject.optLong("createTime"));
            }
            if (jsonObject.has("sellerProductId")) {
                setSellerProductId(jsonObject.optLong("sellerProductId"));
            }
            if (jsonObject.has("terminal")) {
                setTerminal(jsonObject.optString("terminal"));
            }

            if (jsonObject.has("notice1")) {
                setNotice1(jsonObject.optString("notice1"));
            }
            if (jsonObject.has("showNotice2")) {
                setShowNotice2(jsonObject.optInt("showNotice2"));
            }
            if (jsonObject.has("notice2")) {
                setNotice2(jsonObject.optString("notice2"));
            }
            if (jsonObject.has("activeId")) {
                setActiveId(jsonObject.optLong("activeId"));
            }
            if (jsonObject.has("id")) {
                setId(jsonObject.optLong("id"));
            }
            if (jsonObject.has("sellerPositionsId")) {
                setSellerPositionsId(jsonObject.optLong("sellerPositionsId"));
            }
            if (jsonObject.has("transactionType")) {
                setTransactionType(jsonObject.optInt("transactionType"));
            }
            if (jsonObject.has("storeUserType")) {
                setStoreUserType(jsonObject.optInt("storeUserType"));
            }
            if (jsonObject.has("cartType")) {
                setCartType(jsonObject.optInt("cartType"));
            }
            if (jsonObject.has("linkType")) {
                setLinkType(jsonObject.optInt("linkType"));
            }
            if (jsonObject.has("jumpType")) {
                setJumpType(jsonObject.optString("jumpType"));
            }
            if (jsonObject.has("storeName")) {
                setStoreName(jsonObject.optString("storeName"));
            }
            if (jsonObject.has("rebateGroupId")) {
                setRebateGroupId(jsonObject.optString("rebateGroupId"));
            }

            if (jsonObject.has("shopName")) {
                setShopName(jsonObject.optString("shopName"));
            }

            if (jsonObject.has("rebateId")) {
                setRebateId(jsonObject.optLong("rebateId"));
            }

        } catch (JSONException e) {
            // Parse errors are only printed; the constructor still returns an object holding
            // whatever fields were set.
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the object from a Parcel written by writeToParcel(). Parcels carry no field names,
     * so these 25 reads must follow exactly the order and types of the 25 writes; inserting or
     * reordering one here without the same change there shifts every later value into the wrong
     * field.
     */
    public SystemMessage(Parcel in) {
        setAppPushTitle(ParcelUtils.readFromParcel(in));
        setAppPushText(ParcelUtils.readFromParcel(in));
        setCode(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setText(ParcelUtils.readFromParcel(in));
        setLinkUrl(ParcelUtils.readFromParcel(in));
        setLinkUrlText(ParcelUtils.readFromParcel(in));
        setCreateTime(ParcelUtils.readLongFromParcel(in));
        setSellerProductId(ParcelUtils.readLongFromParcel(in));
        setTerminal(ParcelUtils.readFromParcel(in));


        setNotice1(ParcelUtils.readFromParcel(in));
        setShowNotice2(ParcelUtils.readIntFromParcel(in));
        setNotice2(ParcelUtils.readFromParcel(in));
        setActiveId(ParcelUtils.readLongFromParcel(in));
        setId(ParcelUtils.readLongFromParcel(in));
        setSellerPositionsId(ParcelUtils.readLongFromParcel(in));
        setTransactionType(ParcelUtils.readIntFromParcel(in));
        setStoreUserType(ParcelUtils.readIntFromParcel(in));
        setCartType(ParcelUtils.readIntFromParcel(in));
        setLinkType(ParcelUtils.readIntFromParcel(in));
        setJumpType(ParcelUtils.readFromParcel(in));
        setStoreName(ParcelUtils.readFromParcel(in));
        setRebateGroupId(ParcelUtils.readFromParcel(in));
        setShopName((ParcelUtils.readFromParcel(in)));
        setRebateId(ParcelUtils.readLongFromParcel(in));
    }

    /**
     * Writes the raw fields, including appPushText as stored rather than the getter's fallback, in
     * the order the Parcel constructor reads them. A new field must be appended at the same
     * position in both places, using the matching typed overload (String, Long or Integer).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, appPushTitle);
        ParcelUtils.writeToParcel(dest, appPushText);
        ParcelUtils.writeToParcel(dest, code);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, text);
        ParcelUtils.writeToParcel(dest, linkUrl);
        ParcelUtils.writeToParcel(dest, linkUrlText);
        ParcelUtils.writeToParcel(dest, createTime);
        ParcelUtils.writeToParcel(dest, sellerProductId);
        ParcelUtils.writeToParcel(dest, terminal);
        ParcelUtils.writeToParcel(dest, notice1);
        ParcelUtils.writeToParcel(dest, showNotice2);
        ParcelUtils.writeToParcel(dest, notice2);
        ParcelUtils.writeToParcel(dest, activeId);
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, sellerPositionsId);
        ParcelUtils.writeToParcel(dest, transactionType);
        ParcelUtils.writeToParcel(dest, storeUserType);
        ParcelUtils.writeToParcel(dest, cartType);
        ParcelUtils.writeToParcel(dest, linkType);
        ParcelUtils.writeToParcel(dest, jumpType);
        ParcelUtils.writeToParcel(dest, storeName);
        ParcelUtils.writeToParcel(dest, rebateGroupId);
        ParcelUtils.writeToParcel(dest, shopName);
        ParcelUtils.writeToParcel(dest, rebateId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR; it passes every Parcel to the Parcel constructor, and
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<SystemMessage> CREATOR = new Parcelable.Creator<SystemMessage>() {

        @Override
        public SystemMessage createFromParcel(Parcel source) {
            return new SystemMessage(source);
        }

        @Override
        public SystemMessage[] newArray(int size) {
            return new SystemMessage[size];
        }
    };

    /**
     * Builds the JSON payload under the same keys the byte[] constructor reads. org.json removes a
     * key when it is put with a null value, so unset fields are left out and decode back to null.
     * The push text goes through getAppPushText(): with appPushText empty, text "Paid" and title
     * "Order", the payload carries appPushText "Paid", and a decoded copy then holds that as its
     * own field.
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
            jsonObject.put("linkUrl", getLinkUrl());
            jsonObject.put("linkUrlText", getLinkUrlText());
            jsonObject.put("createTime", getCreateTime());
            jsonObject.put("sellerProductId", getSellerProductId());
            jsonObject.put("terminal", getTerminal());

            jsonObject.put("notice1", getNotice1());
            jsonObject.put("showNotice2", getShowNotice2());
            jsonObject.put("notice2", getNotice2());
            jsonObject.put("activeId", getActiveId());
            jsonObject.put("id", getId());
            jsonObject.put("sellerPositionsId", getSellerPositionsId());
            jsonObject.put("transactionType", getTransactionType());
            jsonObject.put("storeUserType", getStoreUserType());
            jsonObject.put("cartType", getCartType());
            jsonObject.put("linkType", getLinkType());
            jsonObject.put("jumpType", getJumpType());
            jsonObject.put("storeName", getStoreName());
            jsonObject.put("rebateGroupId", getRebateGroupId());
            jsonObject.put("shopName", getShopName());
            jsonObject.put("rebateId", getRebateId());
        } catch (JSONException e) {
            e.printStackTrace();
            // The error is logged, and the object is still encoded below with whatever keys were
            // put.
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

    public Long getActiveId() {
        return activeId;
    }

    public void setActiveId(Long activeId) {
        this.activeId = activeId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSellerPositionsId() {
        return sellerPositionsId;
    }

    public void setSellerPositionsId(Long sellerPositionsId) {
        this.sellerPositionsId = sellerPositionsId;
    }

    public Integer getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(Integer transactionType) {
        this.transactionType = transactionType;
    }

    public Integer getStoreUserType() {
        return storeUserType;
    }

    public void setStoreUserType(Integer storeUserType) {
        this.storeUserType = storeUserType;
    }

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

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkUrlText() {
        return linkUrlText;
    }

    public void setLinkUrlText(String linkUrlText) {
        this.linkUrlText = linkUrlText;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getSellerProductId() {
        return sellerProductId;
    }

    public void setSellerProductId(Long sellerProductId) {
        this.sellerProductId = sellerProductId;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getNotice1() {
        return notice1;
    }

    public void setNotice1(String notice1) {
        this.notice1 = notice1;
    }

    public Integer getShowNotice2() {
        return showNotice2;
    }

    public void setShowNotice2(Integer showNotice2) {
        this.showNotice2 = showNotice2;
    }

    public String getNotice2() {
        return notice2;
    }

    public void setNotice2(String notice2) {
        this.notice2 = notice2;
    }

    public String getAppPushTitle() {
        return appPushTitle;
    }

    public void setAppPushTitle(String appPushTitle) {
        this.appPushTitle = appPushTitle;
    }

    /**
     * Picks the push body in three steps. A non-empty appPushText wins. Otherwise text is used,
     * unless it is null, empty or the literal "null" that optString yields for a JSON null.
     * Failing both, title is returned, and it may itself be null. Example: appPushText "", text
     * "null", title "New order" returns "New order".
     */
    public String getAppPushText() {
        if (appPushText == null || appPushText.equals("")) {
            if (text != null && !text.isEmpty() && !text.equals("null")) {
                return text;
            } else {
                return title;
            }
        }
        return appPushText;
    }

    public void setAppPushText(String appPushText) {
        this.appPushText = appPushText;
    }

    /**
     * Debug text listing the fields; it reads appPushText directly, so it shows the raw value
     * rather than the fallback.
     */
    @Override
    public String toString() {
        return "SystemMessage{" +
                "appPushTitle='" + appPushTitle + '\'' +
                ", appPushText='" + appPushText + '\'' +
                ", code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", linkUrlText='" + linkUrlText + '\'' +
                ", createTime=" + createTime +
                ", sellerProductId=" + sellerProductId +
                ", terminal='" + terminal + '\'' +
                ", notice1='" + notice1 + '\'' +
                ", showNotice2=" + showNotice2 +
                ", notice2='" + notice2 + '\'' +
                ", activeId=" + activeId +
                ", id=" + id +
                ", sellerPositionsId=" + sellerPositionsId +
                ", transactionType=" + transactionType +
                ", cartType=" + cartType +
                ", linkType=" + linkType +
                ", jumpType='" + jumpType + '\'' +
                ", storeName='" + storeName + '\'' +
                ", rebateGroupId='" + rebateGroupId + '\'' +
                ", shopName='" + shopName + '\'' +
                ", rebateId=" + rebateId +
                '}';
    }
}
