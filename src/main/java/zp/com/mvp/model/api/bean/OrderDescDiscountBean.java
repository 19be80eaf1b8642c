/*
 * Pairs a title with a double discountPrice; the amount is stored as given, with no sign or
 * rounding rule.
 */
package zp.com.mvp.model.api.bean;

public class OrderDescDiscountBean {
    private String title;
    private double discountPrice;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }
}
