/*
 * Binds CategoryGrade rows to a name and a check image shown only when the item is selected; a
 * null item shows empty text and no image, and row-root taps go to the child-click listener.
 */
package com.obladex.main.ui.apply

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.CategoryGrade
import com.obladex.main.R

class CategoryGradeThirdAdapter(data: List<CategoryGrade>) : BaseQuickAdapter<CategoryGrade, BaseViewHolder>(
    R.layout.main_apply_category_grade_t_item, data) {
    override fun convert(helper: BaseViewHolder, item: CategoryGrade?) {
        helper.setText(R.id.name_text, item?.name ?: "")
            .setGone(R.id.select_img, item?.selected ?: false)
            .addOnClickListener(R.id.root_layout)
    }
}
