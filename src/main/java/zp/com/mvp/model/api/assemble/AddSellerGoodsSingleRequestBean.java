/*
 * Request body pairing a seller goods id with a quantity; both fields are int, so a value that is
 * never set reads as 0 rather than null.
 */
package zp.com.mvp.model.api.assemble;

public class AddSellerGoodsSingleRequestBean {
    private int number;
    private int sellerGoodsId;
    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getSellerGoodsId() {
        return sellerGoodsId;
    }

    public void setSellerGoodsId(int sellerGoodsId) {
        this.sellerGoodsId = sellerGoodsId;
    }
}
