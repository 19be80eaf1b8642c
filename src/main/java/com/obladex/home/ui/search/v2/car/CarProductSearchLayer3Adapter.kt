/*
 * Binds each row of the car series search list. Every row is read as a CarSeriesItem and shows its
 * name and group letter. The letter header is shown only on the first row of each letter group.
 * The name is drawn in the theme color when its entry is marked selected.
 */
package com.obladex.home.ui.search.v2.car

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.CarSeriesItem
import com.obladex.home.R
import com.obladex.res.widget.side.SortBean

class CarProductSearchLayer3Adapter(data: MutableList<SortBean>) : BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_product_search_layer_3, data) {

    var position = -1

    override fun convert(helper: BaseViewHolder, item: SortBean) {
        // The cast fails with a ClassCastException if the list holds any other SortBean subtype.
        val carSeriesItem = item as CarSeriesItem
        LogUtils.dTag("testttt", carSeriesItem.carSeriesNameInfo?.brandName.toString())
        helper.setText(R.id.tv_name, carSeriesItem.carSeriesNameInfo?.brandName)
                .setText(R.id.letter_text, carSeriesItem.letter)
                .addOnClickListener(R.id.ll_root)

        // isTop is true only for the first item of a letter group, so the letter header appears
        // once per group.
        if (carSeriesItem.isTop) {
            helper.setGone(R.id.letter_text, true)

        } else {
            helper.setGone(R.id.letter_text, false)
        }
        if (carSeriesItem.carSeriesNameInfo.selected) {
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.cl_theme_primary))
        } else {
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.cl_292F36))
        }
    }

}
