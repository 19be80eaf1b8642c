/*
 * Binds quality entries to checkbox chips showing the quality name and selected state, with the
 * close icon hidden and taps on the chip root sent as child clicks. Selected chips use the medium
 * primary text appearance on API 23 and up, and fake bold below that.
 */
package com.obladex.home.ui.search.v2

import android.os.Build
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.entity.QualityName

//搜索二级页面品质适配器
class PsQualityAdapter(data: MutableList<QualityName>) :
    BaseQuickAdapter<QualityName, BaseViewHolder>(com.obladex.home.R.layout.item_product_search_layer_1,
        data) {
    /**
     * convert does not read this field.
     */
    var position: Int = -1
    override fun convert(helper: BaseViewHolder, item: QualityName) {
        helper.setText(com.obladex.home.R.id.cb, item.qualityName)
            .setChecked(com.obladex.home.R.id.cb, item.selected)
            .setGone(com.obladex.home.R.id.iv_close, false)
            .addOnClickListener(com.obladex.home.R.id.rl_root)

        // The style is set again on every bind, so a recycled chip never keeps the previous item's
        // look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            helper.getView<CheckBox>(com.obladex.home.R.id.cb).setTextAppearance(
                if (item.selected) com.obladex.home.R.style.TextAppearance_T12_Medium_colorPrimary
                else com.obladex.home.R.style.TextAppearance_T12_regular_colorSecond
            )
        } else {
            helper.getView<CheckBox>(com.obladex.home.R.id.cb).paint.isFakeBoldText =
                item.selected
        }
    }
}
