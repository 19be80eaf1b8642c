/*
 * Wraps one ShopCar_Goods_goodsBean in sellerGoods, which is null until set.
 */
package zp.com.mvp.model.api.bean;

public class ShopCar_GoodsBean {
    private ShopCar_Goods_goodsBean sellerGoods;

    public ShopCar_Goods_goodsBean getSellerGoods() {
        return sellerGoods;
    }

    public void setSellerGoods(ShopCar_Goods_goodsBean sellerGoods) {
        this.sellerGoods = sellerGoods;
    }
}
