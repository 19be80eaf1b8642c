/*
 * Renders each CarName as a check-box chip whose text, checked state and text style follow the
 * item's selected flag. The position field is kept for callers; convert does not read it.
 */
package com.obladex.item.ui.store

import android.os.Build
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.item.R
import com.obladex.item.entity.CarName

/**
 * Car-model filter chips (one CarName each); position is the selected row, -1 for none.
 */
class ScCarAdapter(data: MutableList<CarName>) : BaseQuickAdapter<CarName, BaseViewHolder>(R.layout.item_store_center_condition, data) {

    var position = -1

    override fun convert(helper: BaseViewHolder, item: CarName) {
        // The close icon is always hidden, and taps on rl_root go to the adapter's child click
        // listener.
        helper.setText(R.id.cb, item.carName)
            .setChecked(R.id.cb, item.selected)
            .setGone(R.id.iv_close, false)
            .addOnClickListener(R.id.rl_root)
        // setTextAppearance(int) exists only from API 23, so older devices get a fake-bold paint
        // for the selected chip instead of the styled colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            helper.getView<CheckBox>(R.id.cb).setTextAppearance(if (item.selected) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12_regular_colorSecond)
        } else {
            helper.getView<CheckBox>(R.id.cb).paint.isFakeBoldText = item.selected
        }
    }
}
