/*
 * Binds brand rows in a search list, with a letter header, logo and name that is coloured by its
 * selected flag. When a selected row is bound, its layout position is saved in position1 or
 * position2, depending on type.
 */
package com.obladex.home.ui.promotion

import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.BrandItem
import com.obladex.base.ext.setUrl
import com.obladex.home.R
import com.obladex.res.widget.side.SortBean

class PromotionAdapter (data: List<SortBean>) : BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_product_search_layer_2,data){
    var type = 0
    //品牌
    var position1 = -1
    //车型
    var position2 = -1

    override fun convert(helper: BaseViewHolder, item: SortBean) {
        // Every row must be a BrandItem, because any other SortBean makes this cast throw.
        val data = item as BrandItem
        helper.setText(R.id.tv_name,data.carBrand.brandName)
            .setText(R.id.letter_text,data.letter).addOnClickListener(R.id.rl_root)

        if (data.isTop){
            helper.setGone(R.id.letter_text,true)
        }else{
            helper.setGone(R.id.letter_text,false)
        }

        helper.getView<ImageView>(R.id.iv_logo).setUrl(data.carBrand.logo ?: "")

        if (data.carBrand.selected){
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.cl_theme_primary))
        }else{
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.cl_292F36))
        }
        // Positions are saved only when a row is bound, so a selected row that has not been bound
        // yet is not recorded. Nothing in this class resets these fields to -1.
        if (type == 0 && data.carBrand.selected){
            position1 = helper.layoutPosition
        }
        if (type == 1 && data.carBrand.selected){
            position2 = helper.layoutPosition
        }

    }

}
