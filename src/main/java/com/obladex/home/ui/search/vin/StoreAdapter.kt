/*
 * Binds each store row to its title, checked state and item count with the suffix "个", and makes
 * rl_root clickable. It also records the position of the selected row as rows bind.
 */
package com.obladex.home.ui.search.vin

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.StoreContent

class StoreAdapter(data: List<StoreContent>) :
    BaseQuickAdapter<StoreContent, BaseViewHolder>(R.layout.item_batch_search_shop, data) {

    /**
     * Layout position of the last selected row bound, or -1 until a selected item has been bound.
     */
    var position = -1
    override fun convert(helper: BaseViewHolder, item: StoreContent) {
        helper.setText(R.id.tv_title, item.name).setChecked(R.id.cb, item.selected).setText(
            R.id.tv_num,
            item.count.toString() + "个"
        ).addOnClickListener(R.id.rl_root)
        if (item.selected) {
            position = helper.layoutPosition
        }
    }

}
