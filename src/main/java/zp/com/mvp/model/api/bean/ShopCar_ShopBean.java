/*
 * Wraps one ShopCar_Shop_shopBean, null until set.
 */
package zp.com.mvp.model.api.bean;

public class ShopCar_ShopBean {
    private ShopCar_Shop_shopBean shop;

    public ShopCar_Shop_shopBean getShop() {
        return shop;
    }

    public void setShop(ShopCar_Shop_shopBean shop) {
        this.shop = shop;
    }
}
