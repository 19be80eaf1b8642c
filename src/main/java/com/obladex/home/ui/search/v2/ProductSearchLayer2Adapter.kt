/*
 * Binds one row of the car-brand list, showing the brand name, letter, logo and selected state,
 * and registers the row root for click callbacks.
 */
package com.obladex.home.ui.search.v2

import android.widget.ImageView

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.BrandItem
import com.obladex.base.ext.setUrl
import com.obladex.home.R
import com.obladex.res.widget.side.SortBean

class ProductSearchLayer2Adapter(data: MutableList<SortBean>) : BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_product_search_layer_2, data) {

    var position = -1

    override fun convert(helper: BaseViewHolder, item: SortBean) {
        // Rows are declared as SortBean but are cast to BrandItem, so every item passed in must be
        // a BrandItem.
        val item = item as BrandItem

        helper.setText(R.id.tv_name, item.carBrand.brandName)
            .setText(R.id.letter_text, item.letter)
            .addOnClickListener(R.id.rl_root)
        if (item.isTop) {
            helper.setGone(R.id.letter_text, true)
        } else {
            helper.setGone(R.id.letter_text, false)
        }


        // A null logo is passed as an empty string.
        helper.getView<ImageView>(R.id.iv_logo).setUrl(item.carBrand.logo ?: "")
        // The name colour follows carBrand.selected, which the view model sets when it builds the
        // list.
        if (item.carBrand.selected) {
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.cl_theme_primary))
        } else {
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.cl_292F36))
        }
    }
}
