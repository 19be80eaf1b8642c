/*
 * Binds each brand row in a sorted, lettered list to its checkbox, name and group letter, and
 * forwards taps on the whole row to the adapter's child-click listener.
 */
package com.obladex.home.ui.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.CarBrandNameItem
import com.obladex.res.widget.side.SortBean

class BrandAdapter(data: List<SortBean>) :
        BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_item_brand,data){

    var position=-1

    override fun convert(helper: BaseViewHolder, item: SortBean) {
        // Every item must really be a CarBrandNameItem, or this cast throws ClassCastException;
        // the letter label is shown only when isTop is true and is gone otherwise.
        val categoryNameItem=item as CarBrandNameItem
        helper
                .setText(R.id.tv_name,categoryNameItem.carBrandName.carBrandName)
                .setText(R.id.tv_letter,categoryNameItem.letter)
                .setChecked(R.id.cb,categoryNameItem.carBrandName.selected)
                .setGone(R.id.tv_letter,categoryNameItem.isTop)
                .addOnClickListener(R.id.ll_root)
    }
}
