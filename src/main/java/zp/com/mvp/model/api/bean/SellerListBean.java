/*
 * Holds an int id, several strings for code, names, contact and address, and a long creation time,
 * all behind plain accessors; it implements Serializable.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;

public class SellerListBean implements Serializable {
    /**
     * Primitive int, so id reads 0 until set, unlike code, which reads null.
     */
    private int id;
    private String code;
    private String memberName;
    private String receiver;
    private String contact;
    private String address;
    /**
     * A long, so formatting for display is left to callers; it reads 0 until set.
     */
    private long createdDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }
}
