/*
 * Binds car-brand rows for a letter-sorted list. Each SortBean is read as a BrandItem to show its
 * name, letter header and logo, and the name is colored by its selected flag.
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

class ProductSearchLayer21Adapter(data:List<SortBean>) : BaseQuickAdapter<SortBean, BaseViewHolder>(
    R.layout.item_product_search_layer_2, data
) {

    override fun convert(holder: BaseViewHolder, item: SortBean) {
        // Every item must be a BrandItem, because any other SortBean throws ClassCastException
        // here.
        val brand = item as BrandItem
        // Registering rl_root sends taps on a row to the adapter's child click listener.
        holder.setText(R.id.tv_name,brand.carBrand.brandName)
            .setText(R.id.letter_text,brand.letter)
            .addOnClickListener(R.id.rl_root)
        // Top entries hide the letter header, and all other entries show it.
        if (brand.isTop){
            holder.setGone(R.id.letter_text,true)
        }else{
            holder.setGone(R.id.letter_text,false)
        }
        // A null logo is passed on as an empty string.
        holder.getView<ImageView>(R.id.iv_logo).setUrl(brand.carBrand.logo?:"")
        if(brand.carBrand.selected){
            holder.setTextColor(
                R.id.tv_name,
                ColorUtils.getColor(R.color.cl_theme_primary))
        }else{
            holder.setTextColor(
                R.id.tv_name,
                ColorUtils.getColor(R.color.cl_292F36))
        }
    }

}
