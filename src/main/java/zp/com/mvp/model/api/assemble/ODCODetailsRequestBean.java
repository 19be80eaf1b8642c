/*
 * Mutable holder for one goods line: id, code, name, image, quantity, unit price, total price, a
 * tax flag and a warranty string. Each value is stored and returned unchanged.
 */
package zp.com.mvp.model.api.assemble;

public class ODCODetailsRequestBean {
    private int goodsId;
    private String goodsCode;
    private String goodsName;
    private String goodsImage;
    private int goodsNum;
    /**
     * Prices are doubles, so decimal amounts are approximate in binary, and sums built from them
     * can show tiny rounding errors.
     */
    private double goodsPrice;
    /**
     * totalGoodsPrice is stored independently of goodsPrice and goodsNum, and nothing here
     * computes or checks it. A caller setting 2 units at 10.5 must also set 21.0 itself, or the
     * values will disagree.
     */
    private double totalGoodsPrice;
    private int isTax;
    private String warranty;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getTotalGoodsPrice() {
        return totalGoodsPrice;
    }

    public void setTotalGoodsPrice(double totalGoodsPrice) {
        this.totalGoodsPrice = totalGoodsPrice;
    }

    public int getIsTax() {
        return isTax;
    }

    public void setIsTax(int isTax) {
        this.isTax = isTax;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }
}
