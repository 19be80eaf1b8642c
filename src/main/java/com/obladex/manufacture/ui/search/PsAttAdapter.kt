/*
 * Binds each BrandName into a checkbox row of a search filter list, labelled with the Chinese name
 * and, when an English name is present, the English name on a second line. The checked state picks
 * the text style. The number of lines picks the text size and the vertical padding.
 */
package com.obladex.manufacture.ui.search

import android.os.Build
import android.widget.CheckBox
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.BrandName

class PsAttAdapter(data: MutableList<BrandName>) : BaseQuickAdapter<BrandName, BaseViewHolder>(
    R.layout.item_store_product_search_layer_1, data) {
    var position = 2
    /**
     * Views are reused across rows, so every bind sets the line mode, style, size and padding
     * again rather than relying on earlier values.
     */
    override fun convert(helper: BaseViewHolder, item: BrandName) {
        val view = helper.getView<CheckBox>(R.id.cb)
        // A null Chinese name becomes an empty string. With only an English name "Foo", the label
        // is "\nFoo".
        var text = if (item.brandNameCn != null) item.brandNameCn else ""
        // With an English name present the label spans two lines and uses the smaller size
        val isSingleLine = !(item.brandNameEn != null && !item.brandNameEn!!.isBlank())
        if (!isSingleLine) {
            text = "$text\n${item.brandNameEn}"
        }
        view.isSingleLine = isSingleLine
        helper.setText(R.id.cb, text)
            .setChecked(R.id.cb, item.selected)
            .setGone(R.id.iv_close, false)
            .addOnClickListener(R.id.rl_root)
        // The setTextAppearance(int) overload exists only from API 23. Older devices only toggle
        // fake bold, so their colour stays unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            helper.getView<CheckBox>(R.id.cb).setTextAppearance(if (item.selected) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12_regular_colorSecond)
        } else {
            helper.getView<CheckBox>(R.id.cb).paint.isFakeBoldText = item.selected
        }
        // This runs after setTextAppearance, so the size set here replaces the size from the
        // style.
        view.textSize = ConvertUtils.px2dp(mContext.resources.getDimension(if (isSingleLine) R.dimen.filter_category_normal_size else R.dimen.filter_category_small_size)).toFloat()
        val verticalPadding = mContext.resources.getDimensionPixelSize(if (isSingleLine) R.dimen.filter_category_normal_padding else R.dimen.filter_category_small_padding)
        val horizontalPadding = mContext.resources.getDimensionPixelSize(R.dimen.filter_tag_padding)
        // Only the vertical padding changes with the line count. Horizontal padding is the same
        // for every row.
        view.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

    }

}
