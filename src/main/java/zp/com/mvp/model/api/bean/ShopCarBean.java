/*
 * Groups two separate lists, shop entries and seller-goods entries. Nothing here keeps their sizes
 * or order in step, so any pairing between them is up to the caller.
 */
package zp.com.mvp.model.api.bean;

import java.util.List;

public class ShopCarBean {
    private List<ShopCar_ShopBean> shop;
    private List<ShopCar_GoodsBean> sellerGoodsList;

    public List<ShopCar_ShopBean> getShop() {
        return shop;
    }

    public void setShop(List<ShopCar_ShopBean> shop) {
        this.shop = shop;
    }

    public List<ShopCar_GoodsBean> getSellerGoodsList() {
        return sellerGoodsList;
    }

    public void setSellerGoodsList(List<ShopCar_GoodsBean> sellerGoodsList) {
        this.sellerGoodsList = sellerGoodsList;
    }
}
