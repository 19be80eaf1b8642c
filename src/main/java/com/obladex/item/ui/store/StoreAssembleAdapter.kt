/*
 * Binds one product search result to a store list row, with the image, title, tags, stock, price
 * and an optional group-buy block. When assembleId is set the two price fields swap roles, so the
 * main price shows originalPrice and the group-buy block shows price. Each optional view is shown
 * or hidden on every bind because rows are reused.
 */
package com.obladex.item.ui.store

import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.ext.setUrl
import com.obladex.item.R
import com.obladex.item.entity.ProductEsResult
import java.util.Locale

/**
 * 拼团件
 */
class StoreAssembleAdapter(data: MutableList<ProductEsResult>) :
    BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.item_store_center_search, data) {
    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        var  jjPrice= item.price//拼团价
        var   origPrice= item.originalPrice//原价
        // Example: price 80 and originalPrice 100 with an assembleId give a main price of 100 and
        // a group-buy price of 80.
        if(item.assembleId!=null){
            jjPrice=item.originalPrice
            origPrice=item.price
        }
        //图片
        helper.getView<ImageView>(R.id.iv_logo).setUrl("${item.image}")
        // The title joins the non-blank parts in order, each with a trailing space, so a row with
        // only name "Filter" yields "Filter ".
        var str = ""
        if (!item.brandName.isNullOrBlank()) {
            str = "${item.brandName} "
        }
        if (!item.name.isNullOrBlank()) {
            str += "${item.name} "
        }
        if (!item.brandSn.isNullOrBlank()) {
            str += "${item.brandSn} "
        }
        if (!item.oems.isNullOrBlank()) {
            str += "${item.oems} "
        }
        // For proprietary items the icon view is shown and the title gets a 24dp leading blank
        // before the text.
        if (item.isProprietary == 1) {
            helper.setGone(R.id.iv_pro, true)
            helper.getView<ImageView>(R.id.iv_pro)
                .setUrl("/web/proprietary-icon.png")
            SpanUtils.with(helper.getView(R.id.tv_name))
                .appendSpace(ConvertUtils.dp2px(24f))
                .append(str)
                .create()
        } else {
            // The icon must be hidden explicitly, or a reused row would keep it from an earlier
            // proprietary item.
            helper.setGone(R.id.iv_pro, false)
                .setText(R.id.tv_name, str)
        }

        //适用车型
        if (!item.carNames.isNullOrEmpty()) {
            // Only the first car name is shown, and an empty or null list falls back to the
            // no-information text.
            helper.setText(R.id.tv_car, "适用车型：${item.carNames?.get(0)}")
        } else {
            helper.setText(R.id.tv_car, "适用车型：暂无信息")
        }
        //服务标签
        var servicelList:List<String>?=null
        // Clearing first stops tags from a previous binding piling up in a reused row.
        helper.getView<LinearLayout>(R.id.ll_img).removeAllViews()
        if(!(item.servicelList.isNullOrEmpty())){
             servicelList=item.servicelList!!.map { it.image }
            // The months value comes from the last service entry only.
            mContext.setServiceTagList(helper.getView(R.id.ll_img), servicelList.toMutableList(), item.servicelList!![item.servicelList!!.size-1].months)

        }

        //税点
        helper.setGone(
            R.id.tv_tax,
            item.isTax == 1&&jjPrice!=null&&jjPrice!=0.0
        )

        //有货无货
        helper.setText(
            R.id.tv_address,
            if (item.isStock == 0) {
                "${item.positionsList?.firstOrNull()?.name ?: ""}无货"
            } else {
                "${item.positionsList?.firstOrNull()?.name ?: ""}有货"
            }
        )
            .setGone(R.id.iv_add, false)


        //价格
        if (jjPrice==null||jjPrice==0.0) {
            // A null or zero price shows the unpriced text in the first slot and hides the other
            // two parts.
            helper.setText(R.id.tv_price_1, "暂未定价")
                .setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, false)
                .setGone(R.id.tv_price_3, false)
        }else{
            // Locale.US guarantees a dot separator, so the split always yields two parts. For
            // example, 12.5 becomes "12.50", shown as "¥", "12" and ".50".
            val strings: List<String> = String.format(Locale.US, "%.2f", jjPrice).split(".")
            helper.setText(R.id.tv_price_1, "¥")
                .setText(R.id.tv_price_2, strings[0])
                .setText(R.id.tv_price_3, "." + strings[1])
                .setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, true)
                .setGone(R.id.tv_price_3, true)
        }
        //拼团
        if(item.assembleId!=null){
            helper.setGone(R.id.ll_assemble,true)
            SpanUtils.with(helper.getView(R.id.tv_assemble_price)) //设置待显示的TextView
                .append("拼团价") //追加文字内容
                .setFontSize(12, true) //设置文字的字体大小
                .append(String.format("\n¥%.2f", origPrice)) //追加文字内容
                .setFontSize(13, true) //设置文字的字体大小
                .create()
        }else{
            helper.setGone(R.id.ll_assemble,false)
        }
        helper.addOnClickListener(R.id.rl_root, R.id.iv_add)
    }
}
