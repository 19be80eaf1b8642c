/*
 * Binds a quality filter option as a checkbox whose label and checked state come from the Screen
 * item; taps on the row root are reported as child clicks.
 */
package com.obladex.inquiry.ui.form

import android.os.Build
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.inquiry.R
import com.obladex.inquiry.entity.Screen

class ItemInquiryDetailQualityAdapter(data: MutableList<Screen>) :
    BaseQuickAdapter<Screen, BaseViewHolder>(R.layout.item_inquiry_detail_quality, data) {
    override fun convert(helper: BaseViewHolder, item: Screen) {
        helper.setText(R.id.cb, item.name).setChecked(R.id.cb, item.selected)
            .addOnClickListener(R.id.rl_root)
        // setTextAppearance(int) exists on TextView only from API 23. Older devices mark the
        // selected option with fake bold text instead of switching style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            helper.getView<CheckBox>(R.id.cb)
                .setTextAppearance(if (item.selected) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12_regular_colorSecond)
        } else {
            helper.getView<CheckBox>(R.id.cb).paint.isFakeBoldText = item.selected
        }
    }
}
