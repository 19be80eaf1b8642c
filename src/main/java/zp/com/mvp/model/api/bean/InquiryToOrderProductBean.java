/*
 * Holds one product line carried from an inquiry into an order as a plain mutable value object,
 * with a getter and setter per field and no logic of its own; it implements Serializable so
 * instances can go through Java serialization.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;

/**
 * GF询价生成订单的商品
 */
public class InquiryToOrderProductBean implements Serializable {

    /**
     * Declared as Object, so it accepts any value type the caller supplies; readers must check the
     * runtime type before using it, and for serialization of the bean to succeed the value held
     * must itself be Serializable.
     */
    private Object stock;
    /**
     * Stored exactly as set; nothing here computes it from goodsPrice and goodsNum, so a caller
     * changing either must update this total too if they are to stay consistent.
     */
    private double totalGoodsPrice;
    private double goodsPrice;
    private boolean hasStock;
    private Object goodsId;
    private String goodsCode;
    private int isTax;
    private String goodsImage;
    private int goodsNum;
    private String goodsName;
    private Object periodId;
    private Object clAvailableAmount;
    /**
     * Starts at -1 rather than the int default 0, so a bean whose temporary stock was never set
     * reads -1, which stays distinguishable from a real stock of zero.
     */
    private int temporaryStock = -1;
    private Object warranty;

    public Object getWarranty() {
        return warranty;
    }

    public void setWarranty(Object warranty) {
        this.warranty = warranty;
    }

    public int getTemporaryStock() {
        return temporaryStock;
    }

    public void setTemporaryStock(int temporaryStock) {
        this.temporaryStock = temporaryStock;
    }

    public Object getStock() {
        return stock;
    }

    public void setStock(Object stock) {
        this.stock = stock;
    }

    public double getTotalGoodsPrice() {
        return totalGoodsPrice;
    }

    public void setTotalGoodsPrice(double totalGoodsPrice) {
        this.totalGoodsPrice = totalGoodsPrice;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public boolean isHasStock() {
        return hasStock;
    }

    public void setHasStock(boolean hasStock) {
        this.hasStock = hasStock;
    }

    public Object getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Object goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public int getIsTax() {
        return isTax;
    }

    public void setIsTax(int isTax) {
        this.isTax = isTax;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Object getPeriodId() {
        return periodId;
    }

    public void setPeriodId(Object periodId) {
        this.periodId = periodId;
    }

    public Object getClAvailableAmount() {
        return clAvailableAmount;
    }

    public void setClAvailableAmount(Object clAvailableAmount) {
        this.clAvailableAmount = clAvailableAmount;
    }
}
