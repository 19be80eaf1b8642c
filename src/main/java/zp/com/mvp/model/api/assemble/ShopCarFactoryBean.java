/*
 * Top-level shopping-cart list entry that groups company beans under one tax state.
 */
package zp.com.mvp.model.api.assemble;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ShopCarFactoryBean implements MultiItemEntity{
    private int taxState;

    public int getTaxState() {
        return taxState;
    }

    public void setTaxState(int taxState) {
        this.taxState = taxState;
    }

    public List<ShopCarFactoryCommpanyBean> getCommpanyBeans() {
        return commpanyBeans;
    }

    public void setCommpanyBeans(List<ShopCarFactoryCommpanyBean> commpanyBeans) {
        this.commpanyBeans = commpanyBeans;
    }

    private List<ShopCarFactoryCommpanyBean> commpanyBeans;

    @Override
    public int getItemType() {
        // The tax state doubles as the item view type, so the multi-item list adapter picks a
        // layout for each distinct taxState value; changing these values changes which layout is
        // used.
        return taxState;
    }
}
