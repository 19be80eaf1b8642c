/*
 * Binds each goods line of an after-sales request. It shows a name joined from up to four product
 * fields, an optional remark, the image and a price that strikes out the requested price when it
 * differs. It also shows a quantity with the applied count struck out when it changed, the service
 * tag icons and a gift marker.
 */
package com.obladex.user.ui.after

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.ext.setUrl
import com.obladex.user.R
import com.obladex.user.entity.AfterDetail

/**
 * @description: AfterDetailAdapter 正在申请售后的商品
 */
class AfterDetailAdapter(data: MutableList<AfterDetail>) :
    BaseQuickAdapter<AfterDetail, BaseViewHolder>(
        R.layout.item_item_after_detail,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: AfterDetail) {

        // Each non-blank field is appended with two trailing spaces, in the order
        // sellerProductBand, sellerProductName, sellerProductBrandSn, sellerProductOems; e.g. only
        // band A and name Filter give "A  Filter  ".
        var name = ""
        if (!item.sellerProductBand.isNullOrBlank()) {
            name += "${item.sellerProductBand}  "
        }

        if (!item.sellerProductName.isNullOrBlank()) {
            name += "${item.sellerProductName}  "
        }

        if (!item.sellerProductBrandSn.isNullOrBlank()) {
            name += "${item.sellerProductBrandSn}  "
        }

        if (!item.sellerProductOems.isNullOrBlank()) {
            name += "${item.sellerProductOems}  "
        }

        // The remark text is always set, so a null updateReanson gives 说明：null. The view is hidden
        // unless updateReanson is non-empty.
        helper.setText(R.id.tv_name, name).setText(R.id.remark_text,"说明："+item.updateReanson).setGone(R.id.remark_text,!item.updateReanson.isNullOrEmpty())

        helper.getView<ImageView>(R.id.iv_car_logo).setUrl(item.sellerProductImage ?: "")

        SpanUtils.with(helper.getView(R.id.tv_price))
            .apply {
                // Two prices show only when applyPrice and price are both non-null, non-zero and
                // different; e.g. 120.0 and 99.5 give ¥120.00 struck through in grey 11sp, then
                // ¥99.50 in the theme colour at 15sp.
                if (item.applyPrice != item.price && item.applyPrice != null && item.price != null && item.price != 0.0 && item.applyPrice != 0.0) {
                    this.append(String.format("¥%.2f", item.applyPrice)).setFontSize(11, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_cdcdcd))
                        .setStrikethrough()
                        .append(String.format("  ¥%.2f", item.price)).setFontSize(15, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                }else{
                    this.append(String.format("¥%.2f", item.price))
                    .setFontSize(15, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                }
        }.create()

        val num=helper.getView<TextView>(R.id.tv_count_original)
        // When applyNum differs from num, the applied count shows struck through beside the
        // current one; e.g. applyNum 3 and num 2 show X2 and x3. Otherwise the view is INVISIBLE
        // and keeps its space.
        if (item.applyNum!=item.num){
            helper.setText(R.id.tv_count, "X" + item.num)
            SpanUtils.with(num).append("x" + item.applyNum)
                .setStrikethrough().create()
            num.visibility=View.VISIBLE
        }else{
            helper.setText(R.id.tv_count, "X" + item.num)
            num.visibility=View.INVISIBLE
        }

        val iv = helper.getView(R.id.iv_car_logo) as ImageView
        iv.setUrl(item.sellerProductImage ?: "")

        // The tag container is cleared on each bind because recycled holders keep the previous
        // icons. The months come from the last service entry only.
        helper.getView<ViewGroup>(R.id.ll_img).removeAllViews()
        item.servicelist?.let {
            if (it.isNotEmpty()) {
                val data = it.map { it.image }.toMutableList()
                mContext.setServiceTagList(helper.getView(R.id.ll_img), data, it.last().months)
            }
        }
        // The gift icon shows only when isGift is 1.
        if(item.isGift==1){
            helper.setGone(R.id.iv_zp,true)
        }else{
            helper.setGone(R.id.iv_zp,false)
        }
    }
}
