/*
 * Binds each MyCarBrand to a row that shows its name and logo, with the name drawn in the theme
 * color when the item is selected. Clicks on the row root are registered as child clicks, so the
 * adapter's child click listener receives them.
 */
package com.obladex.home.ui.search.v2.car

import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.home.R
import com.obladex.home.entity.MyCarBrand

class CarProductSearchLayer2Adapter(data: MutableList<MyCarBrand>) :
    BaseQuickAdapter<MyCarBrand, BaseViewHolder>(R.layout.item_car_product_search_layer_2, data) {


     var position:Int = -1



    override fun convert(helper: BaseViewHolder, item: MyCarBrand) {


        helper.setText(R.id.tv_name,item.brandName).addOnClickListener(R.id.rl_root)

        // A null logo becomes an empty string before loading.
        helper.getView<ImageView>(R.id.iv_logo).setUrl(item.logo?:"")


        // The color is set in both branches so a reused holder never keeps the previous row's
        // highlight.
        if(item.selected){
            helper.setTextColor(R.id.tv_name,ColorUtils.getColor(R.color.cl_theme_primary))
        }else{
            helper.setTextColor(R.id.tv_name,ColorUtils.getColor(R.color.cl_292F36))

        }

    }
}
