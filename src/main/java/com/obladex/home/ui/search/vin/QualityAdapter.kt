/*
 * Binds each quality name to a checkbox label and checked state, toggles the close icon with
 * selection, makes rl_root clickable, and records the position of a selected row as rows bind.
 */
package com.obladex.home.ui.search.vin

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.QualityNameContent

class QualityAdapter(data: List<QualityNameContent>) :
    BaseQuickAdapter<QualityNameContent, BaseViewHolder>(R.layout.item_product_search_layer_1, data) {

    /**
     * Layout position of the last selected row bound, or -1 until a selected item has been bound.
     */
    var position = -1
    override fun convert(helper: BaseViewHolder, item: QualityNameContent) {
        helper.setChecked(R.id.cb, item.selected).setText(R.id.cb, item.name).setGone(
            R.id.iv_close,
            item.selected
        ).addOnClickListener(R.id.rl_root)
        if (item.selected) {
            position = helper.layoutPosition
        }
    }

}
