/*
 * Holds one product line of an order as plain data, one private field per value, each with a
 * matching getter and setter. No method computes, checks or links any field to another, so every
 * value is exactly what was last set or its Java default.
 */
package zp.com.mvp.model.api.bean;

public class OrderListProductDetailsBean {

    /**
     * Typed as Object, so this field and the other Object fields accept any value or null; callers
     * must check the runtime type and cast before using one as text or a number.
     */
    private Object goodsSpec;
    /**
     * A numeric field that is never set reads as 0 or 0.0, so zero cannot be told apart from
     * missing; doubles also carry binary rounding, for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double sellPrice;
    private int goodsId;
    private Object seqno;
    private double costPrice;
    private Object sellerGoods;
    private double currentPrice;
    private Object goodsCode;
    private int isTax;
    private Object commented;
    private String goodsImage;
    /**
     * Nothing here ties this quantity to returnedNum, so a returned count larger than this one is
     * stored as given.
     */
    private int goodsNum;
    private int returnType;
    private double discount;
    private int id;
    private Object returnedStatus;
    private double addPrice;
    private int returnedNum;
    private double safePrice;
    /**
     * Stored as given and never computed here: goodsPrice 12.5 and goodsNum 4 do not set this to
     * 50.0, so whatever supplies the data must keep them consistent.
     */
    private double totalGoodsPrice;
    private double goodsPrice;
    private String goodsName;
    private Object warranty;

    /**
     * The getter and setter pair for warranty comes before the others, but the order of accessors
     * has no effect on behaviour.
     */
    public Object getWarranty() {
        return warranty;
    }

    public void setWarranty(Object warranty) {
        this.warranty = warranty;
    }

    public Object getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(Object goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public Object getSeqno() {
        return seqno;
    }

    public void setSeqno(Object seqno) {
        this.seqno = seqno;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public Object getSellerGoods() {
        return sellerGoods;
    }

    public void setSellerGoods(Object sellerGoods) {
        this.sellerGoods = sellerGoods;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public Object getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(Object goodsCode) {
        this.goodsCode = goodsCode;
    }

    public int getIsTax() {
        return isTax;
    }

    public void setIsTax(int isTax) {
        this.isTax = isTax;
    }

    public Object getCommented() {
        return commented;
    }

    public void setCommented(Object commented) {
        this.commented = commented;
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

    public int getReturnType() {
        return returnType;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getReturnedStatus() {
        return returnedStatus;
    }

    public void setReturnedStatus(Object returnedStatus) {
        this.returnedStatus = returnedStatus;
    }

    public double getAddPrice() {
        return addPrice;
    }

    public void setAddPrice(double addPrice) {
        this.addPrice = addPrice;
    }

    public int getReturnedNum() {
        return returnedNum;
    }

    public void setReturnedNum(int returnedNum) {
        this.returnedNum = returnedNum;
    }

    public double getSafePrice() {
        return safePrice;
    }

    public void setSafePrice(double safePrice) {
        this.safePrice = safePrice;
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

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
