/*
 * Binds seller order rows: order code, creation time as yyyy-MM-dd HH:mm:ss, customer name,
 * receiver and contact, and address.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.library.utils.DateUtils;

import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.bean.SellerListBean;

public class SellerListAdapter extends BaseQuickAdapter<SellerListBean, BaseViewHolder> {
    public SellerListAdapter(@Nullable List<SellerListBean> data) {
        super(R.layout.item_seller, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellerListBean item) {
        helper.setText(R.id.seller_orderSn, String.format("订单号：%s", item.getCode()));
        helper.setText(R.id.seller_orderDate, DateUtils.formatDate(item.getCreatedDate(),"yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.seller_orderCompany, String.format("客户名称：%s", item.getMemberName()));
        // Receiver and contact are joined by one space, receiver first.
        helper.setText(R.id.seller_orderContacts, String.format("%1$s %2$s", item.getReceiver(), item.getContact()));
        helper.setText(R.id.seller_orderAddress, item.getAddress());
        // Registers the ship button as a child view, so its taps reach the adapter's item-child
        // click listener with the row position.
        helper.addOnClickListener(R.id.seller_fahuo);
    }
}
