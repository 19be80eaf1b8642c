package com.obladex.home.ui.search;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obladex.base.entity.AddressEntity;
import com.obladex.home.R;

import java.util.List;

/**
 * The province column of the region pickers: one row per province, the picked one in the theme colour.
 * position is the picked row, -1 for none; the callers move it.
 */
public class ItemProvinceAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {
    private int position = -1;

    public ItemProvinceAdapter(List<AddressEntity> data) {
        super(R.layout.item_province, data);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddressEntity item) {
        helper.setText(R.id.tv_name, item.getName())
                .setTextColor(R.id.tv_name, ColorUtils.getColor(item.getSelected() ? R.color.colorPrimary : R.color.fontColorPrimary))
                .addOnClickListener(R.id.ll_root);
    }
}
