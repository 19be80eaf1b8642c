/*
 * Serializable request body with an order number, three int flags and a list of
 * InquiryToOrderShopBodyBean entries. Each entry carries a per-item title, quantity, price and
 * ids.
 */
package zp.com.mvp.model.api.assemble;

import java.io.Serializable;
import java.util.List;

public class InquiryToOrderBodyBean implements Serializable {
    private String orderSn;
    private int isTax;
    private int type;
    private int orderFrom;
    /**
     * The setter stores the caller's list reference as is, and the getter hands back that same
     * reference. Changes made through either side show up in both, and the field is null until
     * set.
     */
    private List<InquiryToOrderShopBodyBean> inquiryOrderDetailList;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getIsTax() {
        return isTax;
    }

    public void setIsTax(int isTax) {
        this.isTax = isTax;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(int orderFrom) {
        this.orderFrom = orderFrom;
    }

    public List<InquiryToOrderShopBodyBean> getInquiryOrderDetailList() {
        return inquiryOrderDetailList;
    }

    public void setInquiryOrderDetailList(List<InquiryToOrderShopBodyBean> inquiryOrderDetailList) {
        this.inquiryOrderDetailList = inquiryOrderDetailList;
    }
}
