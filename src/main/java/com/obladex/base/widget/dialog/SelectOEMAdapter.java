/*
 * Feeds the string list to BaseQuickAdapter, which inflates the row layout and calls convert once
 * per bound row.
 */
package com.obladex.base.widget.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obladex.base.R;

import java.util.List;

/**
 * Lists the OEM numbers of SelectOEMPopup, one plain string per row.
 */
public class SelectOEMAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectOEMAdapter(List<String> data) {
        // Each row inflates item_popup_select_oem_or_position; convert fills only its tv_name.
        super(R.layout.item_popup_select_oem_or_position, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
