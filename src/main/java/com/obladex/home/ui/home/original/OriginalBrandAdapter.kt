/*
 * Binds BrandHashItem entries of a letter-grouped brand list to item_item_brand rows and reports
 * clicks on ll_root through the adapter's child-click listener.
 */
package com.obladex.home.ui.home.original

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.BrandHashItem
import com.obladex.res.widget.side.SortBean

class OriginalBrandAdapter(data: List<SortBean>) :
    BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_item_brand, data) {
    
    var position: Int = -1
    override fun convert(helper: BaseViewHolder, item: SortBean) {
        // Every item must be a BrandHashItem; any other SortBean throws ClassCastException here.
        val hashItem = item as BrandHashItem
        // The select mark follows carBrand.selected and the letter header follows isTop, so only a
        // group's first row shows its letter.
        helper.setText(R.id.tv_name, hashItem.carBrand.brandName)
            .setText(R.id.letter_text, hashItem.letter)
            .setGone(R.id.item_select, hashItem.carBrand.selected)
            .setGone(R.id.letter_text, hashItem.isTop)
            .addOnClickListener(R.id.ll_root)
    }
    
}
