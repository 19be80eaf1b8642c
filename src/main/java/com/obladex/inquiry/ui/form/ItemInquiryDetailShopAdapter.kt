/*
 * Binds a shop filter option with its name, its checked state and its count followed by 个 (num 3
 * gives "3个"); taps on the row root are reported as child clicks.
 */
package com.obladex.inquiry.ui.form

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.inquiry.R
import com.obladex.inquiry.entity.Screen

class ItemInquiryDetailShopAdapter(data: MutableList<Screen>) :
    BaseQuickAdapter<Screen, BaseViewHolder>(R.layout.item_inquiry_detail_shop, data) {
    override fun convert(helper: BaseViewHolder, item: Screen) {
        helper.setText(R.id.tv_title, item.name).setChecked(R.id.cb, item.selected)
            .setText(R.id.tv_num, "${item.num}个").addOnClickListener(R.id.rl_root)
    }
}
