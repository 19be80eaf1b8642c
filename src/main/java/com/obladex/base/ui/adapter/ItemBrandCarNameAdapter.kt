/*
 * Binds each CarBrand to a list row: it highlights selected rows, shows the brand name and loads
 * the logo into an image view with a placeholder picture.
 */
package com.obladex.base.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.R
import com.obladex.base.entity.CarBrand
import com.obladex.base.ext.setUrl

class ItemBrandCarNameAdapter(val context: Context, data: List<CarBrand>) :
    BaseQuickAdapter<CarBrand, BaseViewHolder>(R.layout.item_item_brand_car_name, data) {
    override fun convert(helper: BaseViewHolder, item: CarBrand) {
        val rootLayoutRl = helper.getView<RelativeLayout>(R.id.root_layout)
        // The background is set on every bind, to item_click_color when selected and white
        // otherwise, so a recycled row does not keep the previous item's highlight.
        rootLayoutRl.setBackgroundColor(
            if (item.selected) ContextCompat.getColor(
                context,
                R.color.item_click_color
            ) else Color.WHITE
        )
        // A null or empty brandName is shown as an empty string.
        helper.setText(
            R.id.tv_name,
            if (TextUtils.isEmpty(item.brandName)) "" else item.brandName
        )
        // The logo goes through a string template, so a null logo arrives as the text "null";
        // ic_no_data_picture_3 is passed for both drawable arguments of setUrl.
        helper.getView<ImageView>(R.id.iv_logo)
            .setUrl("${item.logo}", R.mipmap.ic_no_data_picture_3, R.mipmap.ic_no_data_picture_3)
    }
}
