/*
 * Lists parts in the item_epc_singele_details row with sequence, per-use count, name, code and
 * price. The add button's text follows isAdd, and the check button is shown on this list. Add and
 * check taps both go to BaseQuickAdapter's child-click listener, and changDelete flips one item's
 * flag and redraws.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import zp.com.R;
import zp.com.mvp.model.api.bean.EPCPartsList;

/**
 * Description：<EPC  查看配件典件列表><br>
 */
public class EPCSearchSingleAdapter extends BaseQuickAdapter<EPCPartsList, BaseViewHolder> {

    public EPCSearchSingleAdapter(@Nullable ArrayList<EPCPartsList> data) {
        super(R.layout.item_epc_singele_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EPCPartsList item) {
        helper.setText(R.id.sin_Serialnumber, item.getPicSequence());
        helper.setText(R.id.sin_num, item.getPerUseNum());
        helper.setText(R.id.sin_name, item.getKpsName());
        helper.setText(R.id.sin_oem, item.getKpsCode());
        // An empty or null price shows "--".
        if (TextUtils.isEmpty(item.getPrice())) {
            helper.setText(R.id.sin_price, "--");
        } else {
            helper.setText(R.id.sin_price, item.getPrice());
        }
        if (item.isAdd()) {
            helper.setText(R.id.epc_add_btn, "加入列表");
        } else {
            // Unlike EPCIssSearchAdapter on the same layout, the remove label here is "删除".
            helper.setText(R.id.epc_add_btn, "删除");
        }

        // EPCIssSearchAdapter uses this same row layout without touching the check button; this
        // adapter sets it visible on every bind and reports its taps.
        helper.getView(R.id.epc_check_btn).setVisibility(View.VISIBLE);
        helper.addOnClickListener(R.id.epc_add_btn);
        helper.addOnClickListener(R.id.epc_check_btn);
    }

    /**
     * Inverts isAdd for the item at pos only, then redraws every row.
     */
    public void changDelete(int pos) {
        for (int i = 0; i < mData.size(); i++) {
            if (i == pos) {
                mData.get(i).setAdd(!mData.get(i).isAdd());
            }
        }
        notifyDataSetChanged();
    }

}
