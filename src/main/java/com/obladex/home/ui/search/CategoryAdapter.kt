/*
 * Binds each category row in a sorted, lettered list, putting the category name on the checkbox
 * itself, and forwards taps on the row root to the adapter's child-click listener.
 */
package com.obladex.home.ui.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.CategoryNameItem
import com.obladex.res.widget.side.SortBean

class CategoryAdapter(data: List<SortBean>) :
        BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_item_condition_category,data){

    var position=-1

    override fun convert(helper: BaseViewHolder, item: SortBean) {
        // Items must be CategoryNameItem, or the cast throws. One selected flag drives both the
        // checkbox state and iv_selected, so the two always agree; the letter header is visible
        // only when isTop is true.
        val categoryNameItem=item as CategoryNameItem
        helper
                .setText(R.id.cb,categoryNameItem.categoryName.categoryName)
                .setText(R.id.letter_text,categoryNameItem.letter)
                .setChecked(R.id.cb,categoryNameItem.categoryName.selected)
                .setGone(R.id.letter_text,categoryNameItem.isTop)
                .setGone(R.id.iv_selected,categoryNameItem.categoryName.selected)
                .addOnClickListener(R.id.rl_root)
    }
}
