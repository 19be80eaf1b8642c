/*
 * Binds CategoryHashItem entries of a letter-grouped category list to item_item_condition_category
 * rows and reports clicks on rl_root through the adapter's child-click listener.
 */
package com.obladex.home.ui.home.original

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.CategoryHashItem
import com.obladex.res.widget.side.SortBean

class OriginalCategoryAdapter(data: List<SortBean>) :
    BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_item_condition_category, data) {
    
    var position: Int = -1
    override fun convert(helper: BaseViewHolder, item: SortBean) {
        // Every item must be a CategoryHashItem; any other SortBean throws ClassCastException
        // here.
        val hashItem = item as CategoryHashItem
        // category.selected drives both the checkbox state and the iv_selected mark, while the
        // letter header follows isTop.
        helper.setText(R.id.cb, hashItem.category.categoryName)
            .setText(R.id.letter_text, hashItem.letter)
            .setChecked(R.id.cb,hashItem.category.selected)
            .setGone(R.id.letter_text, hashItem.isTop)
            .setGone(R.id.iv_selected, hashItem.category.selected)
            .addOnClickListener(R.id.rl_root)
    }
    
}
