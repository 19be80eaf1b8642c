/*
 * Binds each seller row: store name, or empty text when null, the checkbox from selected, and
 * rl_root registered so the activity's item-child listener gets row taps.
 */
package com.obladex.inquiry.ui.publish

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.inquiry.R
import com.obladex.inquiry.entity.InquirySellerEntity

class SelectShopAdapter(data: MutableList<InquirySellerEntity>) :
    BaseQuickAdapter<InquirySellerEntity, BaseViewHolder>(R.layout.item_select_shop, data) {

    override fun convert(helper: BaseViewHolder, item: InquirySellerEntity) {
        helper.setText(R.id.tv_title, item.storeName ?: "")
            .setChecked(R.id.cb, item.selected)
            .addOnClickListener(R.id.rl_root)

    }


}
