/*
 * Binds demand options as checkable rows whose close icon appears when selected, and records the
 * layout position of a selected row as it binds.
 */
package com.obladex.home.ui.search.vin

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.DemandContent

class NeedAdapter(data: MutableList<DemandContent>
) : BaseQuickAdapter<DemandContent, BaseViewHolder>(R.layout.item_product_search_layer_1, data) {

    /**
     * Starts at -1 and is set only when a selected row binds, so it holds the last selected row
     * bound.
     */
    var position = -1

    @SuppressLint("ResourceAsColor", "SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: DemandContent) {
        helper.setChecked(R.id.cb, item.selected)
            .setText(R.id.cb, item.name)
            .setGone(R.id.iv_close, item.selected)
            .addOnClickListener(R.id.rl_root)
        if (item.selected) {
            position = helper.layoutPosition
        }
    }

}
