/*
 * Binds sorted car-brand entries into a list with letter headers, coloring the selected brand. It
 * records the row of a selected brand as rows are bound.
 */
package com.obladex.item.ui.store

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.item.R
import com.obladex.item.entity.StoreCarBrandItem
import com.obladex.res.widget.side.SortBean

/**
 * 品牌
 */
class StoreBrandAdapter(data: MutableList<SortBean>) :
    BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_store_brand, data) {
    /**
     * Stays -1 until a selected brand is bound. It is never reset, so it holds the last selected
     * row bound, which may be stale.
     */
    var  position=-1;

    override fun convert(helper: BaseViewHolder, item: SortBean) {
        // Every item must be a StoreCarBrandItem, or this cast throws.
        val  bean=item as StoreCarBrandItem
        helper.setText(R.id.tv_name,bean.carBrand.brandName)
            .setText(R.id.letter_text,bean.letter)
            .addOnClickListener(R.id.rl_root)

        // The letter header shows only on entries flagged isTop.
        if( bean.isTop){
            helper.setGone(R.id.letter_text,true)
        }else{
            helper.setGone(R.id.letter_text,false)
        }

        if(bean.carBrand.selected){
            helper.setTextColor(R.id.tv_name,ColorUtils.getColor(R.color.cl_theme_primary))
        }else{
            helper.setTextColor(R.id.tv_name,ColorUtils.getColor(R.color.cl_292F36))
        }
        if(bean.carBrand.selected){
            position=helper.layoutPosition
        }
    }
}
