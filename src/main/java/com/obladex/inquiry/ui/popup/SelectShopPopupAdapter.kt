/*
 * Binds each seller to a row that shows its store name (null when the item is null) and registers
 * the row's close icon for the child clicks that SelectShopPopup listens to.
 */
package com.obladex.inquiry.ui.popup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.inquiry.R
import com.obladex.inquiry.entity.InquirySellerEntity

/**
 * Description: 选择门店
 */
class SelectShopPopupAdapter(data:List<InquirySellerEntity>) : BaseQuickAdapter<InquirySellerEntity, BaseViewHolder>(R.layout.item_select_shop_popup,data) {

    override fun convert(helper: BaseViewHolder, item: InquirySellerEntity?) {
        helper.setText(R.id.tv_name,item?.storeName)
                .addOnClickListener(R.id.iv_close)
    }
}
