/*
 * Binds each item to a grid cell: the image, a name joined from brandName, brandSn, name and oems,
 * a split price, the tax and struck-through price tags, service tag icons and a promotion time.
 * Each field is set in both its shown and its hidden form because cells are reused, and a value
 * left from an earlier item would otherwise stay on screen. Here setGone(id, true) makes a view
 * visible and false hides it. The root view is registered for child clicks, which the activity
 * handles.
 */
package com.obladex.seller.user.ui.store

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.ext.setUrl
import com.obladex.seller.user.R
import com.obladex.seller.user.entity.ProductEsResult
import java.util.Locale

class StorePromotionAdapter(data: MutableList<ProductEsResult>) :
    BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.item_store_center, data) {
    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        //图片
        helper.getView<ImageView>(R.id.iv_logo).setUrl("${item.image}")
        //名称
        var name = ""
        // Each part that is present gets a trailing space, so brandName "A" and name "B" give "A B
        // "; with no parts the name is blank.
        if (!item.brandName.isNullOrBlank()) name = "${item.brandName} "
        if (!item.brandSn.isNullOrBlank()) name = "${name}${item.brandSn} "
        if (!item.name.isNullOrBlank()) name = "${name}${item.name} "
        if (!item.oems.isNullOrBlank()) name = "${name}${item.oems} "
        helper.setText(R.id.tv_name, name)
        //价格
        if (item.price != null && item.price != 0.00) {
            // Locale.US keeps the dot as the separator, so the split always gives two parts: 12.5
            // becomes "12.50" and shows as ¥, 12 and .50.
            val price = String.format(Locale.US, "%.2f", item.price).split(".")
            helper.setText(R.id.tv_price_1, "¥").setText(R.id.tv_price_2, price[0])
                .setText(R.id.tv_price_3, ".${price[1]}").setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, true).setGone(R.id.tv_price_3, true)
        } else {
            // A null or zero price shows the placeholder text in the first view and hides the
            // integer and decimal views.
            helper.setText(R.id.tv_price_1, "暂未定价").setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, false).setGone(R.id.tv_price_3, false)
        }
        //含税
        helper.setGone(R.id.tv_tax, item.isTax == 1 && item.price != null && item.price != 0.00).addOnClickListener(R.id.ll_root)
        //划线价格
        if (item.originalPrice != null && item.originalPrice != 0.00 && item.price != item.originalPrice) {
            // Shown only when the original price is nonzero and differs from price; this format
            // uses the default locale.
            helper.setGone(R.id.tv_h_price, true)
            SpanUtils.with(helper.getView<TextView>(R.id.tv_h_price))
                .append(String.format("¥%.2f", item.originalPrice)).setStrikethrough()
        } else {
            helper.setGone(R.id.tv_h_price, false)
        }
        //服务标签
        val llImg = helper.getView<LinearLayout>(R.id.ll_img)
        // Clearing here removes icons left by a reused cell; a nonempty list is handed to
        // setServiceTagList with every image and the months of the last entry.
        if (item.servicelList.isNullOrEmpty()) llImg.removeAllViews()
        item.servicelList?.let {
            if (it.isNotEmpty())
                mContext.setServiceTagList(llImg,
                    it.map { i -> i.image }.toMutableList(),
                    item.servicelList!![it.size - 1].months
                )
        }
        //活动
        item.activeId?.let {
            // Status 1 shows the start time and 2 the end time. A missing time formats as 0
            // millis. Any other status, or no activeId, hides both time views.
            when (item.activeStatus) {
                1 -> {
                    helper.setGone(R.id.iv_time, true).setGone(R.id.tv_time, true)
                        .setImageResource(R.id.iv_time, R.mipmap.ic_c_start)
                        .setText(
                            R.id.tv_time,
                            "${TimeUtils.millis2String(
                                item.promotionStartTime ?: 0L,
                                "MM月dd日 HH:mm"
                            )}开始"
                        )
                }
                2 -> {
                    helper.setGone(R.id.iv_time, true).setGone(R.id.tv_time, true)
                        .setImageResource(R.id.iv_time, R.mipmap.ic_c_end)
                        .setText(
                            R.id.tv_time,
                            "${TimeUtils.millis2String(
                                item.promotionEndTime ?: 0L,
                                "MM月dd日 HH:mm"
                            )}结束"
                        )
                }
                else -> helper.setGone(R.id.iv_time, false).setGone(R.id.tv_time, false)
            }

        } ?: helper.setGone(R.id.iv_time, false).setGone(R.id.tv_time, false)
    }
}
