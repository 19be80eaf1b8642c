/*
 * Binds car model rows for a letter-grouped list: each row shows the model name and its letter,
 * shows the letter header only on a group's first row, and tints the name with the theme color
 * when the model is selected.
 */
package com.obladex.item.ui.store

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.CarNameItem
import com.obladex.item.R
import com.obladex.res.widget.side.SortBean

class ProductSearchLayer4Adapter(data: List<SortBean>) : BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_store_product_search_layer_3, data) {
    var position = -1
    override fun convert(helper: BaseViewHolder, item: SortBean) {
        (item as CarNameItem).apply {
            helper.setText(R.id.tv_name, carInfo.timerModelName)
                    .setText(R.id.tv_letter, letter)
                    .addOnClickListener(com.obladex.base.R.id.rl_root)

            if (item.isTop) {
                helper.setGone(R.id.tv_letter, true)
            } else {
                helper.setGone(R.id.tv_letter, false)
            }

            if (carInfo.selected) {
                helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.cl_theme_primary))
            } else {
                helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.cl_292F36))
            }
        }
    }
}
