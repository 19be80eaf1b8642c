/*
 * Binds car series rows for a letter-grouped list, showing each series name, its group letter and
 * a click target on the row root. Every item must be a CarSeriesItem, because convert casts it and
 * any other SortBean throws.
 */
package com.obladex.item.ui.store

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.CarSeriesItem
import com.obladex.item.R
import com.obladex.res.widget.side.SortBean

class ProductSearchLayer3Adapter constructor(
    data: MutableList<SortBean>
) : BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_store_product_search_layer_3, data) {
    var position = -1
    override fun convert(helper: BaseViewHolder, item: SortBean) {
       item as CarSeriesItem
       helper.setText(R.id.tv_name, item.carSeriesNameInfo?.seriesName).setText(R.id.tv_letter, item.letter).addOnClickListener(R.id.ll_root)
        // The letter header is visible only on a group's first row.
        if(item.isTop){
            helper.setGone(R.id.tv_letter,true)
        }else{
            helper.setGone(R.id.tv_letter,false)
        }
        // Both colours are set because recycled rows would otherwise keep the previous row's
        // colour.
        if(item.carSeriesNameInfo.selected){
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.cl_theme_primary))
        }else{
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.cl_292F36))
        }

    }
}
