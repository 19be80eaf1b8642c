/*
 * Payment request holding an amount, an int payment flag and a String code; the primitives read 0
 * or 0.0 until set, and the code stays null.
 */
package zp.com.mvp.model.api.assemble;

public class OrderListPayBean {
    private double currentPrice;

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public int getPaymentFlag() {
        return paymentFlag;
    }

    public void setPaymentFlag(int paymentFlag) {
        this.paymentFlag = paymentFlag;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private int paymentFlag;
    private String code;
}
