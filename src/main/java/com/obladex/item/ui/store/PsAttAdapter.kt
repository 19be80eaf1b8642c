/*
 * Binds brand entries to checkable cells for picking brands, putting the Chinese name above the
 * English one and reflecting each item's selected flag.
 */
package com.obladex.item.ui.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.item.R
import com.obladex.item.entity.BrandName

//品牌点选适配器
class PsAttAdapter(data: MutableList<BrandName>) : BaseQuickAdapter<BrandName, BaseViewHolder>(R.layout.item_store_product_search_layer_1, data) {
    var position = 2
    override fun convert(helper: BaseViewHolder, item: BrandName) {
        var name = ""

        // Either name may be missing: with only the English name the cell shows it alone, and with
        // neither the text is empty.
        if (!item.brandNameCn.isNullOrBlank()) {
            name = item.brandNameCn + "\n"
        }
        if (!item.brandNameEn.isNullOrBlank()) {
            name += item.brandNameEn
        }

        // The close icon's visibility follows item.selected, and rl_root clicks are routed to the
        // adapter's item child click listener.
        helper.setText(R.id.cb, name)
                .setChecked(R.id.cb, item.selected)
                .setGone(R.id.iv_close, item.selected)
                .addOnClickListener(R.id.rl_root)
    }
}
