/*
 * Holds four order counts as ints, each with a plain getter and setter. An unset count reads as 0,
 * and no method adds them up or checks them.
 */
package zp.com.mvp.model.api.bean;

public class OrderStatisticsBean {

    /**
     * No bounds are enforced, so negative values are stored as given.
     */
    private int affirmCount;
    private int paymentCount;
    private int shipmentsCount;
    private int returnedSum;

    public int getAffirmCount() {
        return affirmCount;
    }

    public void setAffirmCount(int affirmCount) {
        this.affirmCount = affirmCount;
    }

    public int getPaymentCount() {
        return paymentCount;
    }

    public void setPaymentCount(int paymentCount) {
        this.paymentCount = paymentCount;
    }

    public int getShipmentsCount() {
        return shipmentsCount;
    }

    public void setShipmentsCount(int shipmentsCount) {
        this.shipmentsCount = shipmentsCount;
    }

    public int getReturnedSum() {
        return returnedSum;
    }

    public void setReturnedSum(int returnedSum) {
        this.returnedSum = returnedSum;
    }
}
