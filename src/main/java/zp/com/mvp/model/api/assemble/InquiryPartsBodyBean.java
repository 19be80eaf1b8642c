/*
 * One part line of an inquiry, held as get/set pairs with no logic.
 */
package zp.com.mvp.model.api.assemble;

public class InquiryPartsBodyBean {
    /**
     * The int fields detailId and num read 0 until set, while the Object fields sellerGoodsId and
     * image stay null.
     */
    private int detailId;
    private String oems;
    /**
     * Typed Object here, whereas AddSellerGoodsSingleRequestBean holds a seller goods id as an
     * int.
     */
    private Object sellerGoodsId;
    private Object image;
    private String keyword;
    /**
     * Quantity of this part; no range check is made, so zero or negative values pass through.
     */
    private int num;
    public int getDetailId() {
        return detailId;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public String getOems() {
        return oems;
    }

    public void setOems(String oems) {
        this.oems = oems;
    }

    public Object getSellerGoodsId() {
        return sellerGoodsId;
    }

    public void setSellerGoodsId(Object sellerGoodsId) {
        this.sellerGoodsId = sellerGoodsId;
    }

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
