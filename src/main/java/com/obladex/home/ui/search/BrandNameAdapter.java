package com.obladex.home.ui.search;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obladex.home.R;
import com.obladex.home.entity.SelectBrandName;

import java.util.List;

/**
 * One filter row per brand, the picked one in the theme colour. position is the picked row, -1 (or
 * NO_POSITION) for none; the screen moves it.
 */
public class BrandNameAdapter extends BaseQuickAdapter<SelectBrandName, BaseViewHolder> {
    private int position = -1;

    public BrandNameAdapter(List<SelectBrandName> data) {
        super(R.layout.item_item_top, data);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectBrandName item) {
        helper.setText(R.id.tv_name, item.getName())
                .setTextColor(R.id.tv_name, ColorUtils.getColor(item.getSelected() ? R.color.colorPrimary : R.color.fontColorPrimary))
                .addOnClickListener(R.id.tv_name);
    }
}
