/*
 * Holds four values, a payment flag, a product count, a total price and an order group code, as a
 * plain mutable bean with no logic.
 */
package zp.com.mvp.model.api.bean;

public class OrderConfirmBean {

    private int paymentFlag;
    private int productNum;
    /**
     * Typed as int, unlike the double prices in the other beans, so it holds whole numbers only.
     */
    private int payTotalPrice;
    private String orderGroupCode;

    public int getPaymentFlag() {
        return paymentFlag;
    }

    public void setPaymentFlag(int paymentFlag) {
        this.paymentFlag = paymentFlag;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public int getPayTotalPrice() {
        return payTotalPrice;
    }

    public void setPayTotalPrice(int payTotalPrice) {
        this.payTotalPrice = payTotalPrice;
    }

    public String getOrderGroupCode() {
        return orderGroupCode;
    }

    public void setOrderGroupCode(String orderGroupCode) {
        this.orderGroupCode = orderGroupCode;
    }
}
