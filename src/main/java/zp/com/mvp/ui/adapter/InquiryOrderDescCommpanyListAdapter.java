/*
 * Lists the supplier offers for one inquiry line: company, brand/title/part number, price, city,
 * tax note, account-period tag, optional remark and content, and a check box. The inquiry state is
 * fixed at construction and decides whether the check box is shown. Check-box and company taps go
 * to the child-click listener.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.library.utils.CharacterUtils;

import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.bean.InquiryDescOfferDetailListsBean;

public class InquiryOrderDescCommpanyListAdapter extends BaseQuickAdapter<InquiryDescOfferDetailListsBean, BaseViewHolder> {
    private int inquiryState;

    public InquiryOrderDescCommpanyListAdapter(int inquiryState, @Nullable List<InquiryDescOfferDetailListsBean> data) {
        super(R.layout.item_ing_order_desc_child, data);
        this.inquiryState = inquiryState;
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryDescOfferDetailListsBean item) {
        helper.setText(R.id.item_odc_company, item.getCompanyName());
        // An empty title or part number becomes "", so the parts line keeps both separating
        // spaces. For example, brand "X" with no title and part "P1" gives "X  P1".
        helper.setText(R.id.item_odc_parts, item.getBrandName() + " " + (TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle()) + " " + (TextUtils.isEmpty(item.getPartNumber()) ? "" : item.getPartNumber()));
        helper.setText(R.id.item_odc_partsPrice, String.format("¥ %s", CharacterUtils.doubleRound(item.getPrice())));
        helper.setText(R.id.item_odc_partsAddress, item.getCityName());
        // A tax flag of 0 shows the excluding-tax note; any other value shows the including-tax
        // note.
        helper.setText(R.id.item_odc_info, item.getOfferIsTax() == 0 ? "（不含税）" : "（含税）");
        // The account-period tag has text and is visible only when getIsExist is nonzero.
        helper.setText(R.id.tv_is_exist_account,item.getIsExist()==0?"":"账期")
        .setVisible(R.id.tv_is_exist_account,item.getIsExist()==0?false:true);
        TextView textView = helper.getView(R.id.item_odc_remark);
        // The remark and content views are hidden with GONE when empty, so they take no space in
        // the row.
        if (!TextUtils.isEmpty(item.getRemark())) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.format("备注：%s",item.getRemark()));
        } else {
            textView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getContent())){
            helper.getView(R.id.item_odc_content).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_odc_content,item.getContent());
        }else {
            helper.getView(R.id.item_odc_content).setVisibility(View.GONE);

        }
        // In state 3 the check box is hidden but keeps its space. In every other state it shows
        // the checked or normal icon according to isSelectState.
        if (inquiryState != 3) {
            helper.getView(R.id.item_odc_check).setVisibility(View.VISIBLE);
            if (item.isSelectState()) {
                helper.setImageResource(R.id.item_odc_check, R.mipmap.icon_orderparts_check);
            } else {
                helper.setImageResource(R.id.item_odc_check, R.mipmap.icon_orderparts_normal);
            }
        } else {
            helper.getView(R.id.item_odc_check).setVisibility(View.INVISIBLE);
        }

        helper.addOnClickListener(R.id.item_odc_check);
        helper.addOnClickListener(R.id.item_odc_company);

    }
}
