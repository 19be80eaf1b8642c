/*
 * Request body pairing an order id with company and delivery contact details, held as plain
 * get/set pairs.
 */
package zp.com.mvp.model.api.assemble;

public class SellerRequestBean {
    /**
     * String fields stay null until set and are stored exactly as given.
     */
    private String companyName;
    private String deliverContact;
    private String deliverPhone;
    /**
     * Stored as a String; nothing here checks its format.
     */
    private String deliverPicture;
    /**
     * An int, so an order id that is never set reads as 0 rather than null.
     */
    private int orderId;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDeliverContact() {
        return deliverContact;
    }

    public void setDeliverContact(String deliverContact) {
        this.deliverContact = deliverContact;
    }

    public String getDeliverPhone() {
        return deliverPhone;
    }

    public void setDeliverPhone(String deliverPhone) {
        this.deliverPhone = deliverPhone;
    }

    public String getDeliverPicture() {
        return deliverPicture;
    }

    public void setDeliverPicture(String deliverPicture) {
        this.deliverPicture = deliverPicture;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
