/*
 * Binds each promoted product into a row of item_store_center_list. The title joins the brand,
 * code, name and OEM fields, and the price is split into a currency sign, an integer part and a
 * decimal part. A tax tag, a struck-through original price, service icons and an activity start or
 * end time are set on the same row. The row root is registered as a child click target. Every
 * branch sets view visibility explicitly, so recycled rows do not keep the previous item's state.
 */
package com.obladex.seller.user.ui.store

import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.ext.setUrl
import com.obladex.seller.user.R
import com.obladex.seller.user.entity.ProductEsResult
import java.util.Locale

/**
 * 促销适配器
 */
class StoreCenterPromotionListAdapter(data: MutableList<ProductEsResult>) : BaseQuickAdapter<ProductEsResult, BaseViewHolder> (R.layout.item_store_center_list,data) {
    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        helper.getView<ImageView>(R.id.iv_logo).setUrl("${item.image}")
        // Each non-blank part gets a trailing space, so the brand name "A" and the name "B" give
        // "A B ", and all-blank fields give an empty title.
        var name = ""
        if (!item.brandName.isNullOrBlank()) {
            name += item.brandName+" "
        }
        if (!item.brandSn.isNullOrBlank()) {
            name += item.brandSn+" "
        }
        if (!item.name.isNullOrBlank()) {
            name += item.name+" "
        }
        if (!item.oems.isNullOrBlank()) {
            name += item.oems+" "
        }

        helper.setText(R.id.tv_name,name)
        // A null or zero price shows only the "暂未定价" text in tv_price_1 and hides both number
        // views.
        if (item.price==null||item.price==0.0){
            helper.setText(R.id.tv_price_1,"暂未定价")
                .setGone(R.id.tv_price_1,true)
                .setGone(R.id.tv_price_2,false)
                .setGone(R.id.tv_price_3,false)
        }else{
            // Locale.US forces a '.' separator, so the split always gives two parts: 12.5 becomes
            // "12.50", shown as "¥", "12" and ".50".
            val mPrice = String.format(Locale.US, "%.2f",item.price!!).split(".")
            helper.setText(R.id.tv_price_1,"¥")
                .setText(R.id.tv_price_2,mPrice[0])
                .setText(R.id.tv_price_3,".${mPrice[1]}")
                .setGone(R.id.tv_price_1,true)
                .setGone(R.id.tv_price_2,true)
                .setGone(R.id.tv_price_3,true)
        }
        //含税 价格不为0显示
        helper.setGone(R.id.tv_tax,item.isTax!=null && item.isTax == 1 && item.price!=null && item.price!=0.0)
            .addOnClickListener(R.id.ll_root)

        // The original price is hidden when it is null, zero or equal to the price. Otherwise it
        // is shown struck through, even if the current price is null.
        if (item.originalPrice==null || item.originalPrice==0.0 || item.price == item.originalPrice){
            helper.setGone(R.id.tv_h_price,false)
        }else{
            helper.setGone(R.id.tv_h_price,true)
            SpanUtils.with(helper.getView(R.id.tv_h_price))
                .append(String.format("¥%.2f",item.originalPrice ))
                .setStrikethrough()
                .create()
        }
        //服务图标
        val llImg = helper.getView<LinearLayout>(R.id.ll_img)
        // Icons come from every entry, but months comes only from the last entry. A null or empty
        // list leaves ll_img empty.
        llImg.removeAllViews()
        val servicelList = item.servicelList
        // A null list skips the block, leaving ll_img empty after removeAllViews.
        servicelList?.let {
            if (it.isNotEmpty()) {
                val imgList = it.map { servicel -> servicel.image }
                mContext.setServiceTagList(llImg,
                    imgList.toMutableList(),
                    it[it.size-1].months
                )
            }
        }
        //活动开始/结束时间
        if (item.activeId!=null){
            // Status 1 shows the start icon with the start time formatted as month, day, hour and
            // minute, followed by "开始". Status 2 shows the end time followed by "结束". A null time
            // formats 0 millis.
            if (item.activeStatus == 1){
                helper.setGone(R.id.iv_time,true)
                    .setGone(R.id.tv_time,true)
                    .setImageResource(R.id.iv_time,R.mipmap.ic_c_start)
                    .setText(R.id.tv_time,"${
                        TimeUtils.millis2String(item.promotionStartTime?:0,"MM月dd日 HH:mm")
                    }开始")
            }else if (item.activeStatus == 2){
                helper.setGone(R.id.iv_time,true)
                    .setGone(R.id.tv_time,true)
                    .setImageResource(R.id.iv_time,R.mipmap.ic_c_end)
                    .setText(R.id.tv_time,"${
                        TimeUtils.millis2String(item.promotionEndTime?:0,"MM月dd日 HH:mm")
                    }结束")
            }else{
                // Any other status hides the time icon and text, as does a null activeId below.
                helper.setGone(R.id.iv_time,false)
                    .setGone(R.id.tv_time,false)
            }
        }else{
            helper.setGone(R.id.iv_time,false)
                .setGone(R.id.tv_time,false)
        }
    }
}
