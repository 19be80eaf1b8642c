/*
 * Binds each shopping-cart goods row: it shows the check icon, image, title and price, and hides
 * the quantity controls when stock is zero. It wires the minus, plus and check taps, which change
 * the bound item and report to the listener set through setOnChildClickListener. That listener
 * must be set before any tap, because every tap handler calls it without a check. A quantity
 * change updates only that row's text, while a check tap rebinds all rows.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.library.utils.CharacterUtils;

import java.util.List;

import zp.com.R;
import zp.com.app.utils.GlideUtils;
import zp.com.mvp.model.api.bean.ShopCar_Goods_goodsBean;
import zp.com.mvp.ui.heleper.onClickListener.onChildClickListener;

public class ShopCarChildGoodsAdapter extends BaseQuickAdapter<ShopCar_Goods_goodsBean, BaseViewHolder> {
    private boolean isEdit;

    public void setEdit(boolean b) {
        isEdit = b;
    }

    private onChildClickListener onChildClickListener;

    public void setOnChildClickListener(onChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public ShopCarChildGoodsAdapter(@Nullable List<ShopCar_Goods_goodsBean> data) {
        super(R.layout.shopcar_item_child_goods, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShopCar_Goods_goodsBean item) {
        //逻辑设计:根据库存可做按钮锁定
        if (item.isChildSelectState()) {
            helper.setImageResource(R.id.shopcar_check, R.mipmap.icon_orderparts_check);
        } else {
            helper.setImageResource(R.id.shopcar_check, R.mipmap.icon_orderparts_normal);
        }
        GlideUtils.loadOnlineImage(mContext, item.getImage(), (ImageView) helper.getView(R.id.shopcar_img));
        helper.setText(R.id.shopcar_title, item.getTitle());
        // With no stock, the row shows the ordered count read-only (number 3 gives "x 3"). It also
        // hides the checkbox and the quantity box and clears the item's selection flag.
        if (item.getStock() == 0) {
            helper.getView(R.id.shopcar_check).setVisibility(View.INVISIBLE);
            item.setChildSelectState(false);
            helper.getView(R.id.shopcar_Invalid).setVisibility(View.VISIBLE);
            helper.getView(R.id.shopcar_buyNum).setVisibility(View.VISIBLE);
            helper.getView(R.id.shopcar_change_box).setVisibility(View.INVISIBLE);
            helper.setText(R.id.shopcar_buyNum, String.format("x %d", item.getNumber()));
        } else {
            helper.getView(R.id.shopcar_check).setVisibility(View.VISIBLE);
            helper.getView(R.id.shopcar_Invalid).setVisibility(View.GONE);
            helper.getView(R.id.shopcar_buyNum).setVisibility(View.INVISIBLE);
            helper.getView(R.id.shopcar_change_box).setVisibility(View.VISIBLE);
        }
        // A price of exactly 0 shows the "not yet priced" text instead of a formatted amount.
        if (item.getPrice() == 0) {
            helper.setText(R.id.shopcar_price, "暂未定价");
        } else {
            helper.setText(R.id.shopcar_price, String.format("¥ %s", CharacterUtils.doubleRound(item.getPrice())));
        }
        // Stock is captured at bind time, so the click handlers compare against this value and do
        // not read the item again.
        final int currentStock = item.getStock();
        ((EditText) helper.getView(R.id.shopcar_change_num)).setText(String.valueOf(item.getNumber()));
        helper.getView(R.id.shopcar_change_jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = item.getNumber();
                // Decrements only when the count is above 1 and not above stock. With stock 5, a
                // count of 3 becomes 2, while a count of 1 or 7 stays unchanged.
                if (i > 1) {
                    if (i <= currentStock) {
                        //只有当前值小于等于库存才能减
                        int j = --i;
                        item.setNumber(j);
                        helper.setText(R.id.shopcar_change_num, String.valueOf(j));
                        // Reports the row position, the new count and the item id so the caller
                        // can act on the change.
                        onChildClickListener.onASClickListener(helper.getAdapterPosition(), item.getNumber(), item.getId());
                    }
                }
            }
        });
        helper.getView(R.id.shopcar_change_jia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = item.getNumber();
                // Increments while the count is below stock: with stock 5, a count of 4 becomes 5,
                // and at 5 the tap shows the max-stock toast instead.
                if (i < currentStock) {
                    //只要当前值小于库存则可以加
                    int j = ++i;
                    item.setNumber(j);
                    helper.setText(R.id.shopcar_change_num, String.valueOf(j));
                    onChildClickListener.onASClickListener(helper.getAdapterPosition(), item.getNumber(), item.getId());
                } else {
                    ArmsUtils.makeText(mContext, "已添加到最大库存!");
                }
            }
        });
        helper.getView(R.id.shopcar_check_real).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the flag and tells the listener, then rebinds every row so each check
                // icon redraws from its item's current flag.
                boolean childSelectState = item.isChildSelectState();
                item.setChildSelectState(!childSelectState);
                onChildClickListener.onChildClickListener(helper.getAdapterPosition());
                notifyDataSetChanged();
            }
        });
    }
}
