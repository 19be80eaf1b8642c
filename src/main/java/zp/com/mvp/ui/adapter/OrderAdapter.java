/*
 * Binds one order card per OrderListBean, choosing the card layout from the bean's item type and
 * nesting an OrderProductAdapter list of the order's products in each card. convert fills the
 * order number, status and total, registers the buttons of each layout as child clicks for the
 * host, and passes the products to loadView. loadView caps lists of more than three products and
 * installs a toggle on the count box that flips the bean's showMore flag and swaps between a
 * capped and a full child adapter. Tapping a product row opens OrderDescActivity with the order
 * code as "order_id".
 */
package zp.com.mvp.ui.adapter;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.library.utils.CharacterUtils;

import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.bean.OrderListBean;
import zp.com.mvp.model.api.bean.OrderListProductDetailsBean;
import zp.com.mvp.ui.activity.OrderDescActivity;

public class OrderAdapter extends BaseMultiItemQuickAdapter<OrderListBean, BaseViewHolder> {

    /**
     * Types 0, 1, 3 and 4 each get their own layout; types 2 and 5 through 10 share the plain
     * layout and are bound only by the default branch of convert.
     */
    public OrderAdapter(List<OrderListBean> data) {
        super(data);
        addItemType(0, R.layout.item_order_group_waitconfirm);
        addItemType(1, R.layout.item_order_group_waitpay);
        addItemType(3, R.layout.item_order_group_waitshipped);
        addItemType(4, R.layout.item_order_group_retreatandcollect);
        addItemType(5, R.layout.item_order_group_normal);
        addItemType(2, R.layout.item_order_group_normal);
        addItemType(6, R.layout.item_order_group_normal);
        addItemType(7, R.layout.item_order_group_normal);
        addItemType(8, R.layout.item_order_group_normal);
        addItemType(9, R.layout.item_order_group_normal);
        addItemType(10, R.layout.item_order_group_normal);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        helper.setText(R.id.order_Number, String.format("订单号:%s", item.getCode()));
        helper.setText(R.id.order_State, item.getStatusName());
        // The ids added per case arrive as item-child clicks for whoever sets that listener; the
        // default branch adds none, so plain cards have no action buttons wired.
        switch (item.getItemType()) {
            case 0:
                loadView(helper, item.getDetails(), item.getCode(), helper.getAdapterPosition());
                helper.addOnClickListener(R.id.item_order_confirm_cancel);
                break;
            case 1:
                loadView(helper, item.getDetails(), item.getCode(), helper.getAdapterPosition());
                helper.addOnClickListener(R.id.item_order_cancel);
                helper.addOnClickListener(R.id.item_order_pay);
                break;
            case 3:
                loadView(helper, item.getDetails(), item.getCode(), helper.getAdapterPosition());
                helper.addOnClickListener(R.id.item_order_shipped_cancel);
                break;
            case 4:
                loadView(helper, item.getDetails(), item.getCode(), helper.getAdapterPosition());
                // The return button is hidden when the order cannot be returned, but its click is
                // still registered below, so only its visibility stops the action.
                if (item.isAbleReturned()) {
                    helper.getView(R.id.item_order_retreta).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.item_order_retreta).setVisibility(View.GONE);
                }
                helper.addOnClickListener(R.id.item_order_retreta);
                helper.addOnClickListener(R.id.item_order_collect_retreta);
                break;
            default:
                loadView(helper, item.getDetails(), item.getCode(), helper.getAdapterPosition());
                break;
        }

        helper.setText(R.id.item_order_StatisticsPrice, String.format("¥ %s", CharacterUtils.doubleRound(item.getPrice())));
    }

    private OrderProductAdapter childAdapter;

    private void loadView(BaseViewHolder helper, List<OrderListProductDetailsBean> data, String code, int groupPosition) {
        RecyclerView rcyList = helper.getView(R.id.rcy_orderList);
        LinearLayout numBox = helper.getView(R.id.order_p_num_box);
        TextView moreView = helper.getView(R.id.order_moreView);

        // Lists of more than three products start collapsed: the child adapter is capped at three
        // rows and showMore is set to true, which means the next tap expands. For example, five
        // products show three rows plus the count box, while three or fewer show every row and
        // hide the box.
        if (data.size() > 3) {
            numBox.setVisibility(View.VISIBLE);
            childAdapter = new OrderProductAdapter(data, 3);
            mData.get(groupPosition).setShowMore(true);
            moreView.setText("查看全部↓");
        } else {
            numBox.setVisibility(View.GONE);
            childAdapter = new OrderProductAdapter(data);
        }

        // A new layout manager and child adapter are set on every bind because a recycled card
        // still holds the previous order's list.
        rcyList.setLayoutManager(new LinearLayoutManager(mContext));
        rcyList.setAdapter(childAdapter);
        // The row position is ignored; every product row opens the same order detail screen with
        // only the order code.
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, OrderDescActivity.class);
                intent.putExtra("order_id", code);
                ArmsUtils.startActivity(intent);
            }
        });

        numBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the entry at groupPosition is acted on: with showMore true it switches to
                // the full list and the collapse label, otherwise back to three rows and the
                // expand label, then flips the flag. With five products, the first tap shows five
                // and sets the flag false, and the second tap shows three and sets it true.
                for (int i = 0; i < mData.size(); i++) {
                    if (i == groupPosition) {
                        if (mData.get(i).isShowMore()) {
                            childAdapter = new OrderProductAdapter(data);
                            moreView.setText("收起列表↑");
                        } else {
                            childAdapter = new OrderProductAdapter(data, 3);
                            moreView.setText("查看全部↓");
                        }
                        mData.get(i).setShowMore(!mData.get(i).isShowMore());
                    }
                }
                // The new adapter replaces the old one, so the row-click listener must be attached
                // again or product taps would stop opening the detail screen.
                rcyList.setLayoutManager(new LinearLayoutManager(mContext));
                rcyList.setAdapter(childAdapter);
                childAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, OrderDescActivity.class);
                        intent.putExtra("order_id", code);
                        ArmsUtils.startActivity(intent);
                    }
                });
            }
        });

    }

}
