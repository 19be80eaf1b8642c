package com.obladex.home.ui.popup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obladex.home.R;
import com.obladex.home.entity.Result;

import java.util.List;

/**
 * The car-brand grid of SelectCarBrandPopup: one cell per brand, the picked one in the theme
 * colour. getPosition() is the cell last shown as picked, -1 for none, so the popup can clear it
 * when another one is picked.
 */
public class SelectCarBrandAdapter extends BaseQuickAdapter<Result, BaseViewHolder> {
    private int position = -1;

    public SelectCarBrandAdapter(List<Result> data) {
        super(R.layout.item_item_top, data);
    }

    public int getPosition() {
        return position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Result item) {
        if (item.getSelected()) {
            position = helper.getAdapterPosition();
        } else if (position == helper.getAdapterPosition()) {
            position = -1;
        }
        helper.setText(R.id.tv_name, item.getCarBrandName())
                .setTextColor(R.id.tv_name, ColorUtils.getColor(item.getSelected() ? R.color.colorPrimary : R.color.fontColorPrimary))
                .addOnClickListener(R.id.tv_name);
    }
}
