/*
 * Renders each SeriesName as a checkbox row labeled with the series name, with checked state and
 * text style following item.selected. The close icon is hidden, and rl_root is registered as a
 * child click target so taps reach the host. position starts at -1 and is not read in this class.
 */
package com.obladex.home.ui.home.oem

import android.os.Build
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.SeriesName

class OemCarAdapter(data: MutableList<SeriesName>) :
    BaseQuickAdapter<SeriesName, BaseViewHolder>(R.layout.item_product_search_layer_1, data) {
    var position: Int = -1

    override fun convert(helper: BaseViewHolder, item: SeriesName) {
        helper.setText(R.id.cb, item.seriesName.toString())
            .setChecked(R.id.cb, item.selected)
            .setGone(R.id.iv_close, false).addOnClickListener(R.id.rl_root)

        helper.getView<CheckBox>(R.id.cb).apply {
            // TextView.setTextAppearance(int) exists only from API 23. Below that, selection is
            // shown by fake-bold paint and the style is left as it was.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setTextAppearance(if (item.selected) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12_regular_colorSecond)
            } else {
                paint.isFakeBoldText = item.selected
            }
        }
    }
}
