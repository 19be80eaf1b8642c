/*
 * Binds each Positions item into a one-line row showing its name with a stock label, using the
 * same row layout as the plain position adapter.
 */
package com.obladex.base.widget.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obladex.base.R;
import com.obladex.base.entity.Positions;

import java.util.List;

public class SelectPositionAssembleAdapter extends BaseQuickAdapter<Positions, BaseViewHolder> {

    public SelectPositionAssembleAdapter(List<Positions> data) {
        super(R.layout.item_popup_select_oem_or_position, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Positions item) {
        // Any isStock() value other than 1 gets the insufficient-stock label instead of
        // out-of-stock.
        String str = item.isStock() == 1 ? "有货" : "库存不足";
        helper.setText(R.id.tv_name, item.getName() + str);

    }
}
