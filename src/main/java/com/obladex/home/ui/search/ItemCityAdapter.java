package com.obladex.home.ui.search;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obladex.base.entity.AddressEntity;
import com.obladex.home.R;

import java.util.List;

/**
 * The city grid of the region pickers: one button per city of the picked province, the picked one in the theme colour.
 * position is the picked row, -1 for none; the callers move it.
 */
public class ItemCityAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {
    private int position = -1;

    public ItemCityAdapter(List<AddressEntity> data) {
        super(R.layout.item_city_address, data);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddressEntity item) {
        helper.setText(R.id.bt_address, item.getName())
                .setTextColor(R.id.bt_address, ColorUtils.getColor(item.getSelected() ? R.color.colorPrimary : R.color.fontColorPrimary))
                .addOnClickListener(R.id.bt_address);
    }
}
