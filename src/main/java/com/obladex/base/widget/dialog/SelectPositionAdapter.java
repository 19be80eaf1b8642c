/*
 * Binds each Positions item into a one-line row whose text is the item's name followed by a stock
 * label.
 */
package com.obladex.base.widget.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obladex.base.R;
import com.obladex.base.entity.Positions;

import java.util.List;

public class SelectPositionAdapter extends BaseQuickAdapter<Positions, BaseViewHolder> {

    public SelectPositionAdapter(List<Positions> data) {
        super(R.layout.item_popup_select_oem_or_position, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Positions item) {
        // Only isStock() equal to 1 gets the in-stock label; any other value gets the out-of-stock
        // label.
        String str = item.isStock() == 1 ? "有货" : "无货";
        helper.setText(R.id.tv_name, item.getName() + str);

    }
}
