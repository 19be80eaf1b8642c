/*
 * Lists ProductPosition rows in the shared base-module row layout and shows the city name of each
 * item's nested seller position.
 */
package com.obladex.seller.enquiry.ui.popup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obladex.base.R;
import com.obladex.seller.enquiry.entity.ProductPosition;

import java.util.List;

public class SelectProductPositionAdapter extends BaseQuickAdapter<ProductPosition, BaseViewHolder> {

    public SelectProductPositionAdapter(@Nullable List<ProductPosition> data) {
        // Uses the same row layout as SelectEnquiryPositionAdapter, so both popups render their
        // rows alike.
        super(R.layout.item_popup_select_oem_or_position, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductPosition item) {
        // Reads the city name through the nested seller position, so each ProductPosition must
        // carry a non-null one.
        helper.setText(R.id.tv_name, item.getSellerPositions().getCityName());
    }

}
