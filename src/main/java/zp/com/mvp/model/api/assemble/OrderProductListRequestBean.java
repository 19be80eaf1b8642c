/*
 * Pairs a goods id with an int quantity that defaults to 0. The goods id is a String, unlike the
 * int goodsId in ODCODetailsRequestBean.
 */
package zp.com.mvp.model.api.assemble;

public class OrderProductListRequestBean {
    private String goodsId;
    private int goodsNum;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }
}
