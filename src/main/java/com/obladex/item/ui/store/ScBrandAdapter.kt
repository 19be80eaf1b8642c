/*
 * Binds brand filter chips: the Chinese name comes first, and the English name goes on a second
 * line when present. The checkbox reflects item.selected, the close icon is hidden, and taps on
 * rl_root go to the adapter's child click listener. Text style follows the API level and
 * selection, and size and padding depend on whether the label has two lines. position starts at -1
 * and is not read here.
 */
package com.obladex.item.ui.store

import android.os.Build
import android.widget.CheckBox

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.item.R
import com.obladex.item.entity.BrandName

class ScBrandAdapter(data: MutableList<BrandName>) : BaseQuickAdapter<BrandName, BaseViewHolder>(R.layout.item_store_center_condition, data) {

    var position = -1

    override fun convert(helper: BaseViewHolder, item: BrandName) {
        val cb = helper.getView<CheckBox>(R.id.cb)
        var name = ""
        if (!item.brandNameCn.isNullOrBlank()) {
            // The trailing space stays in the label, so "A" alone shows as "A ".
            name = item.brandNameCn + " "
        }
        // Despite its name, nameCn is true when the English name is blank, so false means a
        // two-line label.
        var nameCn = item.brandNameEn.isNullOrBlank()
        if (!nameCn) {
            // "A" with "B" gives "A \nB"; with only an English name "B", name is empty and the
            // label becomes "\nB".
            name = String.format("%s\n%s", name, item.brandNameEn)
            cb.setSingleLine(false)
        } else {
            cb.setSingleLine(true)
        }

        helper.setText(R.id.cb, name)
            .setChecked(R.id.cb, item.selected)
            .setGone(R.id.iv_close, false)
            .addOnClickListener(R.id.rl_root)

        // setTextAppearance(int) exists only from API 23, so older devices get fake bold instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            helper.getView<CheckBox>(R.id.cb).setTextAppearance(if (item.selected) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12_regular_colorSecond)
        } else {
            helper.getView<CheckBox>(R.id.cb).paint.isFakeBoldText = item.selected
        }

        // Two-line names (with an English name) use the smaller size and padding
        val textSize = ConvertUtils.px2dp(mContext.resources.getDimension(if (!nameCn) R.dimen.filter_category_small_size else R.dimen.filter_category_normal_size))
        // The TextView textSize setter takes sp, so the dp figure from px2dp is applied as sp.
        cb.textSize = textSize.toFloat()
        val padding = mContext.resources.getDimensionPixelSize(if (!nameCn) R.dimen.filter_category_small_padding else R.dimen.filter_category_normal_padding)
        val paddingH = mContext.resources.getDimensionPixelSize(R.dimen.filter_tag_padding)
        // Horizontal padding is fixed, and only the vertical padding varies with the line count.
        cb.setPadding(paddingH, padding, paddingH, padding)

    }

}
