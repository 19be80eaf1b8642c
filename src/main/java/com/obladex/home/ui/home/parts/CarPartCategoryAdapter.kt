/*
 * Shows each part category as a checkbox row, using the same layout and selection styling as the
 * car brand list. Whether a row is checked comes from each item's selected flag; the position
 * field is not read here. The close icon is always hidden, and row taps go to the child-click
 * listener.
 */
package com.obladex.home.ui.home.parts

import android.os.Build
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.CategoryNameContent

/**
 * 配件分类列表适配器
 */
class CarPartCategoryAdapter(data: MutableList<CategoryNameContent>) :
    BaseQuickAdapter<CategoryNameContent, BaseViewHolder>(
        R.layout.item_product_search_layer_1,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: CategoryNameContent) {
        // toString turns a null categoryName into the text "null".
        helper.setText(R.id.cb, item.categoryName.toString())
            .setChecked(R.id.cb, item.selected)
            .setGone(R.id.iv_close, false)
            .addOnClickListener(R.id.rl_root)
        // From API 23 the whole text appearance switches between the selected and unselected
        // styles. Below that, selection only toggles fake bold.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            helper.getView<CheckBox>(R.id.cb).setTextAppearance(
                if (item.selected)
                    R.style.TextAppearance_T12_Medium_colorPrimary
                else R.style.TextAppearance_T12_regular_colorSecond
            )
        } else {
            helper.getView<CheckBox>(R.id.cb).paint.isFakeBoldText = item.selected
        }
    }

    /**
     * 选中的位置
     */
    var position = -1
}
