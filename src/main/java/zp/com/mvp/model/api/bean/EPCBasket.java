/*
 * Holds a list of EPCBasket_List entries under basketList; the reference is stored and handed back
 * as is.
 */
package zp.com.mvp.model.api.bean;

import java.util.List;

public class EPCBasket {
    private List<EPCBasket_List> basketList;

    public List<EPCBasket_List> getBasketList() {
        return basketList;
    }

    public void setBasketList(List<EPCBasket_List> basketList) {
        this.basketList = basketList;
    }
}
