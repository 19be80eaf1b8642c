package com.obladex.home.ui.popup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obladex.home.R;
import com.obladex.home.entity.SearchCityEntity;

import java.util.List;

/**
 * The province column of SelectAddressV2Popup: one row per province of the search results, the
 * picked one in the theme colour. position is the picked row, -1 for none; the popup moves it.
 */
public class ItemProvinceV2Adapter extends BaseQuickAdapter<SearchCityEntity, BaseViewHolder> {
    private int position = -1;

    public ItemProvinceV2Adapter(List<SearchCityEntity> data) {
        super(R.layout.item_province, data);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchCityEntity item) {
        helper.setText(R.id.tv_name, item.getProvinceName())
                .setTextColor(R.id.tv_name, ColorUtils.getColor(item.getSelected() ? R.color.colorPrimary : R.color.fontColorPrimary))
                .addOnClickListener(R.id.ll_root);
    }
}
