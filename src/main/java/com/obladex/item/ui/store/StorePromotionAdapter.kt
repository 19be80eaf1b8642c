/*
 * Binds one ProductEsResult to a row of item_store_center: logo, a title joined from brand and
 * name fields, a split price or a "not priced" text, tax and struck-through original-price tags,
 * service and rebate icons, and a promotion start or end time. Rows are recycled, so every branch
 * sets both the shown and the hidden state of the views it touches, and the dynamic icon row is
 * cleared before it is refilled. BaseQuickAdapter's setGone(id, true) makes a view visible and
 * false makes it gone.
 */
package com.obladex.item.ui.store

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.ext.setUrl
import com.obladex.item.R
import com.obladex.item.entity.ProductEsResult

class StorePromotionAdapter(data: MutableList<ProductEsResult>) :
    BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.item_store_center, data) {


    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {

        val mImgView = helper.getView<ImageView>(R.id.iv_logo)
        mImgView.setUrl("" + item.image)

        // Each non-blank part is followed by one space, so brand "A", name "B" gives "A B " with a
        // trailing space; all parts blank leaves an empty title.
        var title = ""
        if (!item.brandName.isNullOrBlank())
            title += item.brandName + " "
        if (!item.brandSn.isNullOrBlank())
            title += item.brandSn + " "
        if (!item.name.isNullOrBlank())
            title += item.name + " "
        if (!item.oems.isNullOrBlank())
            title += item.oems + " "

        // For proprietary items the iv_pro icon is shown and the title starts after a 24dp blank
        // span; otherwise the icon is gone and the plain title is set.
        if (item.isProprietary == 1) {
            helper.setGone(R.id.iv_pro, true)
            val proView = helper.getView<ImageView>(R.id.iv_pro)
            proView.setUrl("/web/proprietary-icon.png")
            SpanUtils.with(helper.getView(R.id.tv_name))
                .appendSpace(ConvertUtils.dp2px(24f))
                .append(title)
                .create()
        } else {
            helper.setGone(R.id.iv_pro, false)
                .setText(R.id.tv_name, title)
        }

        if (item.price != null && item.price != 0.0) {
            // Formatted to two decimals and split on either "." or ",", since the default locale
            // may use either separator: 12.5 gives "12.50", shown as "12" and ".50".
            val s =  String.format("%.2f",item.price)
            val split = s.split(".", ",")
            helper.setText(R.id.tv_price_1, "¥")
                .setText(R.id.tv_price_2, split[0])
                .setText(R.id.tv_price_3, ".${split[1]}")
                .setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, true)
                .setGone(R.id.tv_price_3, true)
        } else {
            helper.setText(R.id.tv_price_1, "暂未定价")
                .setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, false)
                .setGone(R.id.tv_price_3, false)
        }

        // The tax tag needs isTax == 1 and a price that is set and not exactly 0.0.
        helper.setGone(R.id.tv_tax, item.isTax == 1 && item.price != null && item.price != 0.0)
            .addOnClickListener(R.id.ll_root)


        // The struck-through original price appears only when it is set, non-zero and different
        // from the current price.
        if (item.originalPrice != null && item.originalPrice != 0.0 && item.price != item.originalPrice) {
            helper.setGone(R.id.tv_h_price, true)
            SpanUtils.with(helper.getView(R.id.tv_h_price)).apply {
                append(String.format("¥%.2f", item.originalPrice))
                setStrikethrough()
            }.create()
        } else {
            helper.setGone(R.id.tv_h_price, false)
        }


        val layout = helper.getView<LinearLayout>(R.id.ll_img)
        // The row is reused between items, so old service and rebate icons are removed before new
        // ones are added.
        layout.removeAllViews()

        val servicelList = item.servicelList
        if (!servicelList.isNullOrEmpty()) {
            val list: MutableList<String> = servicelList.map {
                it.image
            }.toMutableList()

            // Only the last service entry's months value is passed along with all the images.
            mContext.setServiceTagList(layout, list, servicelList[servicelList.lastIndex].months)
        }


        // With a rebateGroupId, an icon is added only for isRebate 1 or 2; any other value adds
        // nothing.
        if (item.rebateGroupId != null) {
            val params =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    ConvertUtils.dp2px(16f)
                )
            val subImg = ImageView(mContext)
            params.rightMargin = ConvertUtils.dp2px(4F)
            subImg.layoutParams = params
            if (
                item.isRebate == 1
            ) {
                subImg.setImageResource(R.mipmap.ic_fance)
                layout.addView(subImg)
            } else if (item.isRebate == 2) {
                subImg.setImageResource(R.mipmap.ic_no_fl_new)
                layout.addView(subImg)
            }
        }


        // Without an activeId both time views are hidden whatever activeStatus holds.
        if (item.activeId!=null){
            // Status 1 shows the start time, status 2 the end time; other statuses hide the
            // time views. A null time formats as 0 millis.
            when (item.activeStatus) {
                1 -> {
                    helper.setGone(R.id.iv_time, true)
                        .setGone(R.id.tv_time, true)
                        .setImageResource(R.id.iv_time,R.mipmap.ic_c_start)
                        .setText(R.id.tv_time, TimeUtils.millis2String(item.promotionStartTime ?:0,"MM月dd日 HH:mm") + "开始")
                }
                2 -> {
                    helper.setGone(R.id.iv_time, true)
                        .setGone(R.id.tv_time, true)
                        .setImageResource(R.id.iv_time,R.mipmap.ic_c_end)
                        .setText(R.id.tv_time, TimeUtils.millis2String(item.promotionEndTime ?:0,"MM月dd日 HH:mm") + "结束")
                }
                else -> {
                    helper.setGone(R.id.iv_time, false)
                        .setGone(R.id.tv_time, false)
                }

            }
        }else{
            helper.setGone(R.id.iv_time, false)
                .setGone(R.id.tv_time, false)
        }


    }
}
