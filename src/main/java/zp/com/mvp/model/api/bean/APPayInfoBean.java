/*
 * Holds an int id and an available amount stored as a double, so the amount is a binary
 * approximation of any decimal balance.
 */
package zp.com.mvp.model.api.bean;

public class APPayInfoBean {
    private int id;
    private double availableAmount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(double availableAmount) {
        this.availableAmount = availableAmount;
    }
}
