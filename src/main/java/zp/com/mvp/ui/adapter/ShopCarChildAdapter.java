/*
 * Binds one company row inside a cart section: company name, a group check icon and a nested goods
 * list handled by ShopCarChildGoodsAdapter. Selecting goods or tapping the company checkbox
 * updates the selection flags in the beans, then reports to the outer onGroupClickListener and
 * rebinds this list. Item clicks open the product detail screen, while long clicks, chat and
 * after-sale taps are forwarded to the outer listener.
 */
package zp.com.mvp.ui.adapter;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.assemble.ShopCarFactoryCommpanyBean;
import zp.com.mvp.ui.activity.ProductDeatilsActivity;
import zp.com.mvp.ui.heleper.onClickListener.onChildClickListener;
import zp.com.mvp.ui.heleper.onClickListener.onGroupClickListener;

public class ShopCarChildAdapter extends BaseQuickAdapter<ShopCarFactoryCommpanyBean, BaseViewHolder> {

    private boolean isEdit;
    /**
     * Set by ShopCarAdapter before the rows bind; the click handlers call it directly.
     */
    private onGroupClickListener groupClickListener;

    public void setGroupClickListener(onGroupClickListener groupClickListener) {
        this.groupClickListener = groupClickListener;
    }

    /**
     * Only stores the flag. It takes effect when convert next runs and passes it to the nested
     * goods adapter.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public ShopCarChildAdapter(@Nullable List<ShopCarFactoryCommpanyBean> data) {
        super(R.layout.shopcar_item_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCarFactoryCommpanyBean item) {
        helper.setText(R.id.shopcar_child_commpany, item.getCommpany());
        if (item.isGroupSelectState()) {
            helper.setImageResource(R.id.shopcar_check, R.mipmap.icon_orderparts_check);
        } else {
            helper.setImageResource(R.id.shopcar_check, R.mipmap.icon_orderparts_normal);
        }

        // Made visible first, then hidden if any goods item has zero stock, so a recycled row
        // drops a hidden state it no longer needs.
        helper.getView(R.id.shopcar_check).setVisibility(View.VISIBLE);
        for (int i = 0; i < item.getSellerGoods().size(); i++) {
            if (item.getSellerGoods().get(i).getStock() == 0) {
                helper.getView(R.id.shopcar_check).setVisibility(View.INVISIBLE);
            }
        }


        RecyclerView rcy_goods = helper.getView(R.id.rcy_childGoodsList);
        final ShopCarChildGoodsAdapter childGoodsAdapter = new ShopCarChildGoodsAdapter(item.getSellerGoods());
        ArmsUtils.configRecyclerView(rcy_goods, new LinearLayoutManager(mContext));
        rcy_goods.setAdapter(childGoodsAdapter);
        childGoodsAdapter.setEdit(isEdit);

        childGoodsAdapter.setOnChildClickListener(new onChildClickListener() {
            @Override
            public void onChildClickListener(int startPosition) {
                for (int i = 0; i < childGoodsAdapter.getData().size(); i++) {
                    if (!childGoodsAdapter.getData().get(i).isChildSelectState()
                            || childGoodsAdapter.getData().get(i).getPrice() == 0 || childGoodsAdapter.getData().get(i).getStock() == 0) {
                        item.setGroupSelectState(false);
                        break;
                    }
                    item.setGroupSelectState(true);
                }
                groupClickListener.onGroupClickListener();
                // Rebinding refreshes the check icon and rebuilds each nested goods adapter.
                notifyDataSetChanged();
            }

            @Override
            public void onASClickListener(int groundId, int goodsId, int position) {
                // Adds this company row's position to the ids and position from the goods list.
                groupClickListener.onASClickListener(helper.getAdapterPosition(),groundId, goodsId, position);
            }
        });


        helper.getView(R.id.group_check_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the company flag and copies the new state to every goods item with a price
                // and stock; the others stay unselected.
                item.setGroupSelectState(!item.isGroupSelectState());
                for (int i = 0; i < childGoodsAdapter.getData().size(); i++) {
                    if (childGoodsAdapter.getData().get(i).getPrice() == 0 || childGoodsAdapter.getData().get(i).getStock() == 0) {
                        childGoodsAdapter.getData().get(i).setChildSelectState(false);
                        continue;
                    }
                    childGoodsAdapter.getData().get(i).setChildSelectState(item.isGroupSelectState());
                }

                groupClickListener.onGroupClickListener();
                notifyDataSetChanged();
            }
        });

        helper.getView(R.id.shopcar_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupClickListener.onShopChatClickListener(item.getShopId(),item.getCommpany());
            }
        });


        childGoodsAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                groupClickListener.onChildAdapterClickListener(childGoodsAdapter, position);
                return false;
            }
        });

        childGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the product detail screen with the tapped goods id under the extra key
                // product_id.
                Intent intent = new Intent(mContext, ProductDeatilsActivity.class);
                intent.putExtra("product_id", childGoodsAdapter.getData().get(position).getId());
                ArmsUtils.startActivity(intent);
            }
        });
    }
}
