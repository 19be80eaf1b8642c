/*
 * Binds each CategoryName into a checkbox row that shares the brand filter row layout, showing the
 * category name and its checked state. Clicks on the row root go to the adapter's child click
 * listener.
 */
package com.obladex.manufacture.ui.search

import android.os.Build
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.CategoryName

class PsCategoryAdapter(data: MutableList<CategoryName>) :
    BaseQuickAdapter<CategoryName, BaseViewHolder>(R.layout.item_store_product_search_layer_1, data) {
    var position = -1
    override fun convert(helper: BaseViewHolder, item: CategoryName) {
        helper.setText(R.id.cb, item.categoryName)
            .setChecked(R.id.cb, item.selected)
            .setGone(R.id.iv_close, false)
            .addOnClickListener(R.id.rl_root)
        // On API 23 and above a selected row takes the primary-colour medium style. Below API 23
        // only bold changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            helper.getView<CheckBox>(R.id.cb).setTextAppearance(if (item.selected) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12_regular_colorSecond)
        } else {
            helper.getView<CheckBox>(R.id.cb).paint.isFakeBoldText = item.selected
        }

    }
}
