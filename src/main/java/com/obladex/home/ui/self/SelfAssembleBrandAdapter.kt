/*
 * Binds sorted car-brand entries into rows showing the brand name, its group letter and a
 * selection mark, and records where the selected brand sits.
 */
package com.obladex.home.ui.self

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.AssembleCarBrandItem
import com.obladex.res.widget.side.SortBean

class SelfAssembleBrandAdapter(data: MutableList<SortBean>) : BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_item_brand,data) {
    /**
     * Stays -1 until a selected brand is bound, then holds that row's layout position; binding
     * unselected rows never resets it.
     */
    var position =-1
    override fun convert(helper: BaseViewHolder, item: SortBean) {
        // Every SortBean in the list must be an AssembleCarBrandItem, or this cast throws.
        item as AssembleCarBrandItem
        helper.setText(R.id.tv_name,item.carBrand.brandName)
            .setText(R.id.letter_text,item.letter)
            .setGone(R.id.item_select,item.carBrand.selected)
            .addOnClickListener(R.id.ll_root)
        if (item.isTop) {
            helper.setGone(R.id.letter_text, true)
        } else {
            helper.setGone(R.id.letter_text, false)
        }
        if (item.carBrand.selected){
            position = helper.layoutPosition
        }
    }
}
