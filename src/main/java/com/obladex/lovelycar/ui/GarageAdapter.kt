/*
 * Binds one saved car per row of the garage list and registers the delete and set-default buttons
 * as child clicks, which reach the listener GarageActivity sets with setOnItemChildClickListener.
 * The default car gets a disabled-looking label and button, and the delete button is greyed out
 * while the adapter holds one item, matching the activity's refusal to delete the last car.
 */
package com.obladex.lovelycar.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.Garage
import com.obladex.base.ext.setUrl
import com.obladex.lovelycar.R

class GarageAdapter (data:MutableList<Garage>) : BaseQuickAdapter<Garage,BaseViewHolder>(R.layout.lovely_garage_item,data){
    override fun convert(helper: BaseViewHolder, item: Garage?) {
        val defaultBtn = helper.getView<TextView>(R.id.lovely_set_default_btn)
        val deleteBtn = helper.getView<TextView>(R.id.lovely_delete_btn)
        // A null item is treated as not default.
        val isDefault = (item!=null) && item.isDefault == 1
        // Default rows use 10dp horizontal padding and others 12dp; every style property is set in
        // both branches because recycled holders keep the previous row's look.
        val padH = ConvertUtils.dp2px(if(isDefault)10f else 12f)
        val padV = ConvertUtils.dp2px(4f)
        defaultBtn.apply {
            setText(if(isDefault)R.string.lovely_garage_default else R.string.lovely_garage_set_default)
            setTextColor(ContextCompat.getColor(mContext, if(isDefault)R.color.fontColorThird else R.color.colorPrimary))
            setPadding(padH, padV,padH, padV)
            setBackgroundResource(if(isDefault)R.drawable.common_shape_disable else R.drawable.common_shape_stroke_05)
        }
        helper.getView<ImageView>(R.id.car_cover_img).setUrl(item?.carBrandLogo)
        // The default label is visible only on the default car's row and hidden with GONE on the
        // others.
        helper
            .setText(R.id.lovely_car_name_text, item?.brandName())
            .setText(R.id.lovely_car_type_text,item?.carType())
            .setGone(R.id.default_text,isDefault)
            .addOnClickListener(R.id.lovely_delete_btn)
            .addOnClickListener(R.id.lovely_set_default_btn)
        // Decided from the adapter's item count at the time this row is bound.
        if (itemCount == 1){
           deleteBtn.setTextColor(ContextCompat.getColor(mContext, R.color.fontColorDisable))
            deleteBtn.setBackgroundResource(R.drawable.common_shape_disable)
        }else{
           deleteBtn.setTextColor(ContextCompat.getColor(mContext, R.color.fontColorPrimary))
            deleteBtn.setBackgroundResource(R.drawable.common_shape_stroke_disable_05)
        }

    }

}
