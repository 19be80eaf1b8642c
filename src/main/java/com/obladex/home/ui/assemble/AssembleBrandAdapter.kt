/*
 * Binds car-brand entries for an alphabetic side-index list, showing a letter header only on the
 * first brand of each letter group and a selection mark on the chosen brand. While binding it also
 * records the adapter position of the selected brand.
 */
package com.obladex.home.ui.assemble

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.AssembleCarBrandItem
import com.obladex.res.widget.side.SortBean

class AssembleBrandAdapter @JvmOverloads constructor(data: MutableList<SortBean>) : BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_item_brand, data) {

    override fun convert(helper: BaseViewHolder, it: SortBean) {
        // Every list item must be an AssembleCarBrandItem; any other SortBean throws here.
        val item = it as AssembleCarBrandItem
        helper.setText(R.id.tv_name, item.carBrand.brandName)
            .setText(R.id.letter_text, item.letter)
            .setGone(R.id.item_select, item.carBrand.selected)
            .addOnClickListener(R.id.ll_root)
        if (item.isTop) {
            helper.setGone(R.id.letter_text, true)
        } else {
            helper.setGone(R.id.letter_text, false)
        }
        // Position keeps the last bound selected row and is never reset to -1 once set, even if
        // the selection changes.
        if (it.carBrand.selected) {
            position = helper.layoutPosition
        }
    }
    /**
     * Adapter position of the selected brand, or -1 until a selected row has been bound.
     */
    var position: Int = -1
}
