/*
 * Lists part search results with picture sequence, per-use count, name, code and price. The add
 * button's text switches between "加入列表" and "移除" by the item's isAdd flag. Button taps go to
 * BaseQuickAdapter's child-click listener, and changDelete flips the flag for one row and redraws.
 */
package zp.com.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import zp.com.R;
import zp.com.mvp.model.api.bean.EPCSinglePartsList;

/**
 * Description：<单车配件搜索列表适配器><br>
 */
public class EPCIssSearchAdapter extends BaseQuickAdapter<EPCSinglePartsList, BaseViewHolder> {

    public EPCIssSearchAdapter(@Nullable ArrayList<EPCSinglePartsList> data) {
        super(R.layout.item_epc_singele_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EPCSinglePartsList item) {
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
            helper.setText(R.id.epc_add_btn, "移除");
        }
        helper.addOnClickListener(R.id.epc_add_btn);
    }

    /**
     * Flips isAdd only for the item whose index equals pos, so calling it twice with the same pos
     * restores the original label.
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
