/*
 * Renders the shopping cart as sections of tax-exclusive goods, tax-inclusive goods and invalid
 * goods, keyed by item types 0, 1 and 2. Each section row hosts a nested list built with
 * ShopCarChildAdapter over its companies. Callbacks from that nested adapter are forwarded to the
 * single onShopCarClickListener set by the host. The isEdit flag flows down to the nested adapters
 * when rows are rebound.
 */
package zp.com.mvp.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.assemble.ShopCarFactoryBean;
import zp.com.mvp.ui.heleper.onClickListener.onGroupClickListener;
import zp.com.mvp.ui.heleper.onClickListener.onShopCarClickListener;

public class ShopCarAdapter extends BaseMultiItemQuickAdapter<ShopCarFactoryBean, BaseViewHolder> {

    private boolean isEdit = false;

    /**
     * Types 0 and 1 share one layout and differ only in their heading text; type 2 has its own
     * layout with a clear button.
     */
    public ShopCarAdapter(List<ShopCarFactoryBean> data) {
        super(data);
        addItemType(0, R.layout.shopcar_item_group);
        addItemType(1, R.layout.shopcar_item_group);
        addItemType(2, R.layout.shopcar_item_group_invalid);
    }

    /**
     * Stores the edit flag and rebinds every row, which is how the new flag reaches the nested
     * adapters created in convert.
     */
    public void setEditNum(boolean state) {
        isEdit = state;
        notifyDataSetChanged();
    }

    /**
     * Receives every forwarded cart event. The callbacks below call it without a null check, so it
     * has to be set before the user taps anything in the cart.
     */
    private onShopCarClickListener onShopCarClickListener;

    public void setOnShopCarClickListener(zp.com.mvp.ui.heleper.onClickListener.onShopCarClickListener onShopCarClickListener) {
        this.onShopCarClickListener = onShopCarClickListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopCarFactoryBean item) {
        switch (item.getItemType()) {
            // Each bind builds a fresh nested adapter and layout manager for the section, so the
            // nested list is rebuilt from the current company list and isEdit.
            case 0: {
                helper.setText(R.id.shopcar_Type, "不含税价商品");
                RecyclerView rcy_group_commpany = helper.getView(R.id.rcy_groupList);
                ShopCarChildAdapter groupAdapter = new ShopCarChildAdapter(item.getCommpanyBeans());
                ArmsUtils.configRecyclerView(rcy_group_commpany, new LinearLayoutManager(mContext));
                rcy_group_commpany.setAdapter(groupAdapter);
                groupAdapter.setGroupClickListener(new onGroupClickListener() {
                    @Override
                    public void onGroupClickListener() {
                        onShopCarClickListener.onSingleSelectClickListener();
                    }

                    @Override
                    public void onChildAdapterClickListener(ShopCarChildGoodsAdapter goodsAdapter, int childPosition) {
                        onShopCarClickListener.onChildGoodsAdapterClickListener(goodsAdapter, childPosition);
                    }

                    @Override
                    public void onShopChatClickListener(int shopId, String commpany) {
                        onShopCarClickListener.onShopChatClickListener(shopId,commpany);
                    }

                    // Prepends this section's adapter position to the nested group position, ids
                    // and item position, so the host can locate the goods item across both list
                    // levels.
                    @Override
                    public void onASClickListener(int groupPosition, int groupId, int goodsId, int position) {
                        onShopCarClickListener.onASClickListener(helper.getAdapterPosition(),groupPosition,groupId,goodsId,position);
                    }
                });
                // Called after setAdapter. The nested adapter only stores the flag, which it reads
                // when its own rows are bound.
                groupAdapter.setEdit(isEdit);
            }
            break;

            case 1: {
                helper.setText(R.id.shopcar_Type, "含税价商品");
                RecyclerView rcy_group_commpany = helper.getView(R.id.rcy_groupList);
                ShopCarChildAdapter groupAdapter = new ShopCarChildAdapter(item.getCommpanyBeans());
                ArmsUtils.configRecyclerView(rcy_group_commpany, new LinearLayoutManager(mContext));
                rcy_group_commpany.setAdapter(groupAdapter);
                groupAdapter.setGroupClickListener(new onGroupClickListener() {
                    @Override
                    public void onGroupClickListener() {
                        onShopCarClickListener.onSingleSelectClickListener();
                    }

                    @Override
                    public void onChildAdapterClickListener(ShopCarChildGoodsAdapter goodsAdapter, int childPosition) {
                        onShopCarClickListener.onChildGoodsAdapterClickListener(goodsAdapter, childPosition);
                    }

                    @Override
                    public void onShopChatClickListener(int shopId, String commpany) {
                        onShopCarClickListener.onShopChatClickListener(shopId,commpany);
                    }

                    @Override
                    public void onASClickListener(int groupPosition, int groupId, int goodsId, int position) {
                        onShopCarClickListener.onASClickListener(helper.getAdapterPosition(),groupPosition,groupId,goodsId,position);
                    }
                });
                groupAdapter.setEdit(isEdit);
            }
            break;

            // Invalid goods section: the header shows a fixed label and the clear button forwards
            // to onClearClickListener.
            case 2: {
                //失效数量
                helper.setText(R.id.shopcar_invalid_num, "失效商品");
                // The click listener is set anew on each bind, replacing the one from the row's
                // previous item.
                helper.getView(R.id.shopcar_clear).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onShopCarClickListener.onClearClickListener();
                    }
                });

                RecyclerView rcy_group_commpany = helper.getView(R.id.rcy_groupList);
                ShopCarChildAdapter groupAdapter = new ShopCarChildAdapter(item.getCommpanyBeans());
                ArmsUtils.configRecyclerView(rcy_group_commpany, new LinearLayoutManager(mContext));
                rcy_group_commpany.setAdapter(groupAdapter);

                // Group-selection and after-sale callbacks do nothing for invalid goods, while
                // long clicks and chat still reach the host. setEdit is not called here, so the
                // nested adapter keeps its default false.
                groupAdapter.setGroupClickListener(new onGroupClickListener() {
                    @Override
                    public void onGroupClickListener() {

                    }

                    @Override
                    public void onChildAdapterClickListener(ShopCarChildGoodsAdapter goodsAdapter, int childPosition) {
                        onShopCarClickListener.onChildGoodsAdapterClickListener(goodsAdapter, childPosition);
                    }

                    @Override
                    public void onShopChatClickListener(int shopId, String commpany) {
                        onShopCarClickListener.onShopChatClickListener(shopId,commpany);
                    }

                    @Override
                    public void onASClickListener(int groupPosition, int groupId, int goodsId, int position) {

                    }
                });

            }
            break;
            default: {

            }
        }
    }
}
