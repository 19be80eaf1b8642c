/*
 * Renders each inquiry detail line with a nested RecyclerView of its supplier offers. Selection
 * toggles and company taps from the inner InquiryOrderDescCommpanyListAdapter are passed up
 * through OnClickListener. That listener must be set with setListener before any inner tap. Each
 * bind copies the current inquiry state into a newly built inner adapter.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import zp.com.R;
import zp.com.app.utils.GlideUtils;
import zp.com.mvp.model.api.bean.InquiryDescDetailListsBean;
import zp.com.mvp.model.api.bean.InquiryDescOfferDetailListsBean;

public class InquiryOrderDescListAdapter extends BaseQuickAdapter<InquiryDescDetailListsBean, BaseViewHolder> {
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stays 0 until setInquiryState is called. Because it is read only when an inner adapter is
     * built, a change shows on the next bind.
     */
    private int inquiryState;

    public void setInquiryState(int inquiryState) {
        this.inquiryState = inquiryState;
    }

    public InquiryOrderDescListAdapter(@Nullable List<InquiryDescDetailListsBean> data) {
        super(R.layout.item_ing_order_desc_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final InquiryDescDetailListsBean item) {
        final RecyclerView recyclerView = helper.getView(R.id.rcy_inquiryList);
        // The holder's adapter position is shown as the line number, so without headers the first
        // line shows 0.
        helper.setText(R.id.item_order_desc_num, String.valueOf(helper.getAdapterPosition()));
        ImageView img = helper.getView(R.id.item_order_goodsImg);
        TextView name = helper.getView(R.id.item_order_goods);
        // An image URL replaces the keyword text; with no image the keyword is shown instead.
        if (!TextUtils.isEmpty(item.getImage())) {
            img.setVisibility(View.VISIBLE);
            name.setVisibility(View.GONE);
            GlideUtils.loadOnlineImage(mContext, item.getImage(), img);
        } else {
            img.setVisibility(View.GONE);
            name.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_order_goods, item.getKeyword());
        }
        helper.setText(R.id.item_order_desc_goodsNum, "X" + item.getNum());
        if (item.getOfferDetailList() != null && item.getOfferDetailList().size() > 0) {
            helper.getView(R.id.rcy_inquiryNo).setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A new inner adapter is built on every bind over the item's own offer list, so the
            // inner rows and this item share the same bean objects.
            InquiryOrderDescCommpanyListAdapter mAdapter = new InquiryOrderDescCommpanyListAdapter(inquiryState, item.getOfferDetailList());
            ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(mContext));
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.item_odc_check:
                            // Flips the selection on the shared bean, notifies the listener, then
                            // redraws the outer list. The redraw rebinds this row and builds a new
                            // inner adapter showing the new icon.
                            item.getOfferDetailList().get(position).setSelectState(!item.getOfferDetailList().get(position).isSelectState());
                            listener.onSelectClick();
                            notifyDataSetChanged();
                            break;
                        case R.id.item_odc_company:
                            // Reports the tapped offer's id, merchant id and company name.
                            listener.onShopChatId(item.getOfferDetailList().get(position).getId(),
                                    item.getOfferDetailList().get(position).getMerchantId(),
                                    item.getOfferDetailList().get(position).getCompanyName());
                            break;
                    }
                }
            });
        } else {
            // A null or empty offer list hides the inner list and shows the no-offer view.
            helper.getView(R.id.rcy_inquiryNo).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Callbacks raised by taps inside the nested offer rows: a selection change, or a company tap
     * carrying the offer's id, merchant id and company name.
     */
    public interface OnClickListener {
        void onSelectClick();

        void onShopChatId(int offerId, int merchantId,String companyName);
    }
}
