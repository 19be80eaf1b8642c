/*
 * Binds each CategoryName into a row of the shop category filter layout, showing the name and its
 * checked state. The checked state styles the text, and taps on the row root reach the adapter's
 * child click listener.
 */
package com.obladex.manufacture.ui.search

import android.os.Build
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.CategoryName

class ScCategoryAdapter(data: MutableList<CategoryName>) :
    BaseQuickAdapter<CategoryName, BaseViewHolder>(R.layout.mf_shop_filter_category_item, data) {
    var position = -1
    override fun convert(helper: BaseViewHolder, item: CategoryName) {
        helper.setText(R.id.cb, item.categoryName)
            .setChecked(R.id.cb, item.selected)
            .addOnClickListener(R.id.rl_root)
        // Selection restyles the text on API 23 and above. Older devices only switch fake bold on
        // or off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            helper.getView<CheckBox>(R.id.cb).setTextAppearance(if (item.selected) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12_regular_colorSecond)
        } else {
            helper.getView<CheckBox>(R.id.cb).paint.isFakeBoldText = item.selected
        }

    }
}
