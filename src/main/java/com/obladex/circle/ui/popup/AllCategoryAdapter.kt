package com.obladex.circle.ui.popup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.circle.R
import com.obladex.circle.entity.CategoryEntity

/**
 * The news categories in the category popup, four to a row; the selected one is checked.
 */
class AllCategoryAdapter(data: MutableList<CategoryEntity>) : BaseQuickAdapter<CategoryEntity, BaseViewHolder>(R.layout.circle_item_all_category, data) {
    /**
     * The selected cell; -1 means none.
     */
    var position: Int = -1

    override fun convert(helper: BaseViewHolder, item: CategoryEntity) {
        helper.setText(R.id.cb, item.content).setChecked(R.id.cb, item.selected).addOnClickListener(R.id.cb)
    }
}
