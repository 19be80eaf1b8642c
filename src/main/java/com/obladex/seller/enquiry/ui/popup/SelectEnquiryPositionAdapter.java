/*
 * Lists SellerPositionEntity rows in a row layout from the base module and writes each entity's
 * city name into that row's tv_name text.
 */
package com.obladex.seller.enquiry.ui.popup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obladex.base.R;
import com.obladex.seller.enquiry.entity.SellerPositionEntity;

import java.util.List;

public class SelectEnquiryPositionAdapter extends BaseQuickAdapter<SellerPositionEntity, BaseViewHolder> {

    public SelectEnquiryPositionAdapter(@Nullable List<SellerPositionEntity> data) {
        // The layout and view ids come from com.obladex.base.R, the same row layout that
        // SelectProductPositionAdapter uses.
        super(R.layout.item_popup_select_oem_or_position, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SellerPositionEntity item) {
        // Runs for each bound row; only the city name is shown, so the entity's other fields never
        // change the row.
        helper.setText(R.id.tv_name, item.getCityName());
    }
}
