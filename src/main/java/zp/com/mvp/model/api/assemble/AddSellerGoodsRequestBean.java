/*
 * Request payload holding an int type and a list of AddSellerGoodsSingleRequestBean entries; the
 * accessors store and return values with no checks, so body stays null and type 0 until they are
 * set.
 */
package zp.com.mvp.model.api.assemble;

import java.util.List;

public class AddSellerGoodsRequestBean {
    private int type;
    private List<AddSellerGoodsSingleRequestBean> body;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<AddSellerGoodsSingleRequestBean> getBody() {
        return body;
    }

    public void setBody(List<AddSellerGoodsSingleRequestBean> body) {
        this.body = body;
    }
}
