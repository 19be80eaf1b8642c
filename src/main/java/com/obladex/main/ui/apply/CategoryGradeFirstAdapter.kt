/*
 * Binds each CategoryGrade row to its name, a count of selected children (shown only when
 * non-zero) and a name color chosen by the list's grade, and forwards clicks on the row root as
 * child clicks.
 */
package com.obladex.main.ui.apply

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.CategoryGrade
import com.obladex.main.R

class CategoryGradeFirstAdapter(
    val grade: Int = 1, data: List<CategoryGrade>
) : BaseQuickAdapter<CategoryGrade, BaseViewHolder>(R.layout.main_apply_category_grade_f_item, data) {
    override fun convert(helper: BaseViewHolder, item: CategoryGrade?) {
        helper.setText(R.id.name_text, item?.name ?: "")
            .setText(R.id.count_text, (item?.selectChildCount ?: 0).toString())
            .setGone(R.id.count_text, (item?.selectChildCount ?: 0) != 0)
            .setTextColor(
                R.id.name_text, ContextCompat.getColor(
                    mContext,
                    if (grade == 2) (if ((item?.selected ?: false)) R.color.colorPrimary else R.color.fontColorPrimary) else R.color.fontColorThird
                )
            )
            .addOnClickListener(R.id.root_layout)
    }
}
