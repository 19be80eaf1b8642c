/*
 * Binds car series entries to list rows that show the series name, a letter header whose
 * visibility follows the item's top flag, and a theme colour when the series is selected.
 */
package com.obladex.home.ui.search.v2

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.CarSeriesItem
import com.obladex.home.R
import com.obladex.res.widget.side.SortBean

class ProductSearchLayer3Adapter(data: List<SortBean>) : BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_product_search_layer_3, data) {
    var position = -1
    override fun convert(helper: BaseViewHolder, item: SortBean) {
        // Every item must be a CarSeriesItem; any other SortBean fails this cast.
        var carSeriesItem = item as CarSeriesItem
        helper.setText(R.id.tv_name, carSeriesItem.carSeriesNameInfo?.seriesName)
                .setText(R.id.letter_text, carSeriesItem.letter)
                .addOnClickListener(R.id.ll_root)
        if (carSeriesItem.isTop) {
            helper.setGone(R.id.letter_text, true)
        } else {
            helper.setGone(R.id.letter_text, false)
        }

        // Both branches set a colour, so a recycled row never keeps the highlight of the item it
        // showed before.
        if(carSeriesItem.carSeriesNameInfo?.selected == true){
            helper.setTextColor(R.id.tv_name,ColorUtils.getColor(R.color.cl_theme_primary))
        }else{
            helper.setTextColor(R.id.tv_name,ColorUtils.getColor(R.color.cl_292F36))
        }
    }
}
