/*
 * Binds quality filter chips, showing qualityName with the checked state taken from item.selected.
 * The close icon is hidden, and taps on rl_root go to the adapter's child click listener. position
 * starts at -1 and is not read here.
 */
package com.obladex.item.ui.store

import android.os.Build
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.item.R
import com.obladex.item.entity.QualityName

class ScQualityAdapter(data: MutableList<QualityName>) : BaseQuickAdapter<QualityName, BaseViewHolder>(R.layout.item_store_center_condition, data) {

    var position = -1

    override fun convert(helper: BaseViewHolder, item: QualityName) {
        helper.setText(R.id.cb, item.qualityName)
            .setChecked(R.id.cb, item.selected)
            .setGone(R.id.iv_close, false)
            .addOnClickListener(R.id.rl_root)

        // setTextAppearance(int) needs API 23; older devices only toggle fake bold for the
        // selected chip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            helper.getView<CheckBox>(R.id.cb).setTextAppearance(if (item.selected) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12_regular_colorSecond)
        } else {
            helper.getView<CheckBox>(R.id.cb).paint.isFakeBoldText = item.selected
        }
    }

}
