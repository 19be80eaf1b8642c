package com.obladex.home.ui.popup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obladex.home.R;
import com.obladex.home.entity.CityContent;

import java.util.List;

/**
 * The city grid of SelectAddressV2Popup: one button per city of the picked province, the picked
 * one in the theme colour. position is the picked cell, -1 for none; the popup moves it.
 */
public class ItemCityV2Adapter extends BaseQuickAdapter<CityContent, BaseViewHolder> {
    private int position = -1;

    public ItemCityV2Adapter(List<CityContent> data) {
        super(R.layout.item_city_address, data);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CityContent item) {
        helper.setText(R.id.bt_address, item.getCityName())
                .setTextColor(R.id.bt_address, ColorUtils.getColor(item.getSelected() ? R.color.colorPrimary : R.color.fontColorPrimary))
                .addOnClickListener(R.id.bt_address);
    }
}
