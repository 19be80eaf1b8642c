/*
 * Binds rows of a letter-grouped brand list, showing each brand's name, index letter and logo, and
 * colours the name of a selected brand with the theme colour.
 */
package com.obladex.item.ui.store

import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.BrandItem
import com.obladex.base.ext.setUrl
import com.obladex.item.R
import com.obladex.res.widget.side.SortBean

class ProductSearchLayer2Adapter(data: List<SortBean>) :
    BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_store_product_search_layer_2,data) {

    var position = -1

    override fun convert(helper: BaseViewHolder, item: SortBean) {
        // Every item must be a BrandItem; any other SortBean fails this cast.
        val psl2Bean = item as BrandItem
        // rl_root is registered as a child-click target, so row taps reach an item-child click
        // listener.
        helper.setText(R.id.tv_name,psl2Bean.carBrand.brandName)
            .setText(R.id.tv_letter,psl2Bean.letter)
            .addOnClickListener(R.id.rl_root)

        if (psl2Bean.isTop){
            // Items flagged isTop hide the letter header; all other items show it.
            helper.setGone(R.id.ll_letter,true)
        }else{
            helper.setGone(R.id.ll_letter,false)
        }
        // A null logo passes an empty URL to setUrl.
        helper.getView<ImageView>(R.id.iv_logo).setUrl(psl2Bean.carBrand.logo?:"")
        if (psl2Bean.carBrand.selected) {
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.cl_theme_primary))
        }else {
            helper.setTextColor(R.id.tv_name,ColorUtils.getColor(R.color.cl_292F36))
        }
    }

}
