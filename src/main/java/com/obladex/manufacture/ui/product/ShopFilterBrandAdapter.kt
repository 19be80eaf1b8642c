/*
 * Binds car brand rows with a letter header, draws the selected brand in the theme colour, and
 * records the adapter position of a selected row so callers can read it.
 */
package com.obladex.manufacture.ui.product

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.StoreCarBrandItem
import com.obladex.res.widget.side.SortBean

class ShopFilterBrandAdapter(data: List<SortBean>) :
    BaseQuickAdapter<SortBean, BaseViewHolder>(
        R.layout.item_store_brand,
        data
    ) {

    /**
     * Stays -1 until a selected row is bound, and is not reset when a row is later bound as
     * unselected.
     */
    var position = -1
    override fun convert(helper: BaseViewHolder, item:SortBean) {
        // Every item must be a StoreCarBrandItem; any other SortBean throws ClassCastException
        // here.
        val brandItem = item as StoreCarBrandItem
        helper
            .setText(com.obladex.manufacture.R.id.tv_name, brandItem.carBrand.brandName)
            .setText(com.obladex.manufacture.R.id.letter_text, brandItem.letter)
            .addOnClickListener(com.obladex.manufacture.R.id.rl_root)


        // Top items hide the letter header, and all other rows show it.
        if (brandItem.isTop) {
            helper.setGone(com.obladex.manufacture.R.id.letter_text, true)
        } else {
            helper.setGone(com.obladex.manufacture.R.id.letter_text, false)
        }
        if(brandItem.carBrand.selected){
            helper.setTextColor(com.obladex.manufacture.R.id.tv_name, ColorUtils.getColor(R.color.cl_theme_primary))
        }else{
            helper.setTextColor(com.obladex.manufacture.R.id.tv_name, ColorUtils.getColor(R.color.cl_292F36))
        }
        if(brandItem.carBrand.selected){
            position = helper.layoutPosition
        }
    }
}
