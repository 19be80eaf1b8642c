/*
 * Binds one product row of an order (image, name, optional warranty text, quantity and prices),
 * with an optional cap on how many rows are shown.
 */
package zp.com.mvp.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.library.utils.CharacterUtils;

import java.util.List;

import zp.com.R;
import zp.com.app.utils.GlideUtils;
import zp.com.mvp.model.api.bean.OrderListProductDetailsBean;

public class OrderProductAdapter extends BaseQuickAdapter<OrderListProductDetailsBean, BaseViewHolder> {

    public OrderProductAdapter(List<OrderListProductDetailsBean> data) {
        super(R.layout.item_order_child, data);
    }

    /**
     * Row cap. Zero, the default left by the one-argument constructor, means no cap.
     */
    private int showNum;

    public OrderProductAdapter(List<OrderListProductDetailsBean> data, int showNum) {
        super(R.layout.item_order_child, data);
        this.showNum = showNum;
    }

    @Override
    public int getItemCount() {
        // With a cap, the count is the smaller of the cap and the list size: a cap of 3 gives 3
        // for five products and 2 for two products.
        if (showNum != 0) {
            return Math.min(showNum, mData.size());
        }
        return mData.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListProductDetailsBean item) {
        GlideUtils.loadOnlineImage(mContext, item.getGoodsImage(), (ImageView) helper.getView(R.id.item_o_car_img));
        helper.setText(R.id.item_o_car_name, item.getGoodsName());
        TextView content = helper.getView(R.id.item_odc_content);
        // Warranty text is shown only when present; otherwise the view is hidden, so a recycled
        // row does not keep an earlier product's text.
        if (item.getWarranty() != null) {
            content.setVisibility(View.VISIBLE);
            content.setText((String) item.getWarranty());
        } else {
            content.setVisibility(View.GONE);
        }

        TextView priceView = helper.getView(R.id.item_o_car_price);
        // A discounted product shows its original price struck through and the current price
        // beside it. Otherwise the strike flag is cleared and the current price is left blank,
        // because a recycled row may still carry both from an earlier item.
        if (item.getGoodsPrice() > item.getCurrentPrice()) {
            priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setText(R.id.item_o_car_current_price, String.format("¥ %s", CharacterUtils.doubleRound(item.getCurrentPrice())));
        } else {
            priceView.getPaint().setFlags(priceView.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setText(R.id.item_o_car_current_price, "");
        }
        helper.setText(R.id.item_o_car_price, String.format("¥ %s", CharacterUtils.doubleRound(item.getGoodsPrice())));
        helper.setText(R.id.item_o_car_number, "X" + String.valueOf(item.getGoodsNum()));
    }
}
