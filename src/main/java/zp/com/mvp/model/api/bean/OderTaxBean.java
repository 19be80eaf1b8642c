/*
 * Holds a single goods price as a mutable bean with one getter and setter.
 */
package zp.com.mvp.model.api.bean;

public class OderTaxBean {

    private double goodsPrice;

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }
}
