/*
 * One company group in the shopping cart, holding its goods list, shop id and a group selection
 * flag, with identity defined by company name alone.
 */
package zp.com.mvp.model.api.assemble;

import java.io.Serializable;
import java.util.List;

import zp.com.mvp.model.api.bean.ShopCar_Goods_goodsBean;

public class ShopCarFactoryCommpanyBean implements Serializable {
    private String commpany;
    /**
     * Starts false; the bean never derives it from its goods, so callers must set it.
     */
    private boolean groupSelectState=false;
    private List<ShopCar_Goods_goodsBean> sellerGoods;
    /**
     * Takes no part in equals, hashCode or toString, so two groups with the same company but
     * different shops count as equal.
     */
    private int shopId;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getCommpany() {
        return commpany;
    }

    public void setCommpany(String commpany) {
        this.commpany = commpany;
    }

    public boolean isGroupSelectState() {
        return groupSelectState;
    }

    public void setGroupSelectState(boolean groupSelectState) {
        this.groupSelectState = groupSelectState;
    }

    public List<ShopCar_Goods_goodsBean> getSellerGoods() {
        return sellerGoods;
    }

    public void setSellerGoods(List<ShopCar_Goods_goodsBean> sellerGoods) {
        this.sellerGoods = sellerGoods;
    }

    @Override
    public String toString() {
        return "ShopCarFactoryCommpanyBean{" +
                "commpany='" + commpany + '\'' +
                ", groupSelectState=" + groupSelectState +
                ", sellerGoods=" + sellerGoods +
                '}';
    }
    // Two groups are equal when they belong to the same company.
@Override
    public boolean equals(Object obj) {
        if(obj==null) {
            return false;
        }
        if(this==obj) {
            return true;
        }
        if(obj instanceof ShopCarFactoryCommpanyBean) {
            ShopCarFactoryCommpanyBean member=(ShopCarFactoryCommpanyBean)obj;
            // Both company names should be non-null: a null on the other bean throws
            // NullPointerException, and a null only on this bean gives false.
            return member.getCommpany().equals(this.commpany);
        }
        return false;
    }
    // Consistent with equals: based on the company name only.
    @Override
    public int hashCode() {
        // Throws NullPointerException if commpany is null, so set it before putting the bean in a
        // HashSet or HashMap.
        return commpany.hashCode();
    }
}
