/*
 * Holds three strings, name, contact and phone, with plain accessors; none is validated, so a
 * phone value is stored in whatever format the caller gives.
 */
package zp.com.mvp.model.api.bean;

public class SellerLogisticsBean {
    private String name;
    private String contact;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
