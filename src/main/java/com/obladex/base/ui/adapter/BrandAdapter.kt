/*
 * Binds SortBean rows, cast to BrandItem, to brand rows with a name, an index letter and a
 * checkbox that mirrors the brand's selected flag; clicks on rl_root go to the child-click
 * listener.
 */
package com.obladex.base.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.R
import com.obladex.base.entity.BrandItem
import com.obladex.res.widget.side.SortBean

class BrandAdapter(data: List<SortBean>) :
    BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_brand_info, data) {

    var position = -1

    override fun convert(helper: BaseViewHolder, item: SortBean) {
        val brandItem = item as BrandItem
        helper.setText(R.id.tv_name, brandItem.carBrand.brandName)
            .setText(R.id.tv_letter, brandItem.letter)
            .setChecked(R.id.cb, brandItem.carBrand.selected)
            .addOnClickListener(R.id.rl_root)
        // Shows the ll_letter header only for items flagged isTop.
        if (brandItem.isTop) {
            helper.setGone(R.id.ll_letter, true)
        } else {
            helper.setGone(R.id.ll_letter, false)
        }
    }

}
