/*
 * Serializable item entry for InquiryToOrderBodyBean.inquiryOrderDetailList. It holds a title, a
 * quantity, several int ids, a tax flag, a double price and a warranty string, each reached
 * through a plain getter and setter.
 */
package zp.com.mvp.model.api.assemble;

import java.io.Serializable;

public class InquiryToOrderShopBodyBean implements Serializable {
    private String title;
    /**
     * num is an int with no bounds check, so zero or negative quantities are stored as given.
     */
    private int num;
    private int inquiryOrderDetailId;
    private int merchantId;
    private int sellerGoodsId;
    private int offerIsTax;
    /**
     * price is a binary double, so decimal amounts are stored approximately. For example, 0.1
     * times a num of 3 gives 0.30000000000000004 rather than 0.3.
     */
    private double price;
    private String warranty;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getInquiryOrderDetailId() {
        return inquiryOrderDetailId;
    }

    public void setInquiryOrderDetailId(int inquiryOrderDetailId) {
        this.inquiryOrderDetailId = inquiryOrderDetailId;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public int getSellerGoodsId() {
        return sellerGoodsId;
    }

    public void setSellerGoodsId(int sellerGoodsId) {
        this.sellerGoodsId = sellerGoodsId;
    }

    public int getOfferIsTax() {
        return offerIsTax;
    }

    public void setOfferIsTax(int offerIsTax) {
        this.offerIsTax = offerIsTax;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }
}
