/*
 * Binds each promotion entry to an item_starting row of a BaseQuickAdapter list: logo, composed
 * product title, first car model, promotion price, struck-through original price, service tags,
 * rebate badge and order-quantity label. BRVAH's setGone(id, visible) shows the view when true and
 * removes it when false, so the flags here read as "show". Views are recycled, so each branch sets
 * both text and visibility for the views it owns. A final price-hiding check runs last and
 * overrides the price views set earlier.
 */
package com.obladex.home.ui.promotion

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.setServiceTag2
import com.obladex.base.ext.setUrl
import com.obladex.home.R
import com.obladex.home.entity.HomeTimePromotionEntity
import java.util.Locale

class StartingAdapter(data: List<HomeTimePromotionEntity>)
    : BaseQuickAdapter<HomeTimePromotionEntity, BaseViewHolder>(R.layout.item_starting, data) {

    override fun convert(helper: BaseViewHolder, item: HomeTimePromotionEntity) {
        helper.getView<ImageView>(R.id.iv_logo).setUrl(item.image ?: "")

        // Joins the non-blank brand name, name, brand number and OEM fields with single spaces,
        // keeping a trailing space; all blank gives an empty title.
        var product = if (!item.brandName.isNullOrBlank()) item.brandName + " " else ""
        if (!item.name.isNullOrBlank()) product = product + item.name + " "
        if (!item.brandSn.isNullOrBlank()) product = product + item.brandSn + " "
        if (!item.oems.isNullOrBlank()) product = product + item.oems + " "
        helper.getView<TextView>(R.id.product_title).apply ttv@{
            when (item.isProprietary) {
                1 -> {
                    // For proprietary items, a leading space the width of comment_zy_flag_margin
                    // is left in the title so the zy_flag badge shown below does not cover the
                    // text.
                    SpanUtils.with(this)
                            .appendSpace(mContext.resources.getDimension(R.dimen.comment_zy_flag_margin).toInt())
                            .append(product)
                            .create()
                }
                else -> this@ttv.text = product
            }
        }
        helper.setGone(R.id.zy_flag, item.isProprietary == 1)

        if (!item.carNames.isNullOrEmpty()) {
            // Only the first car name is shown; an empty or null list shows the placeholder text.
            helper.setText(R.id.tv_car,"适用车型：" + item.carNames?.get(0))
        } else {
            helper.setText(R.id.tv_car,"适用车型：暂无~")
        }

        // A null or 0.0 promotion price both fall through to the "not priced" label in tv_price_1,
        // with the other two price views removed.
        if (item.promitionDetailResult?.promotionPrice != null) {
            if (item.promitionDetailResult?.promotionPrice != 0.0) {
                // fixed locale so the decimal separator is always "."
                val price = String.format(Locale.US, "%.2f", item.promitionDetailResult?.promotionPrice)
                // The price is split into integer and fraction views, e.g. 12.5 formats to
                // "12.50", giving "12" and ".50".
                val priceSplit = price.split(".")
                helper.setText(R.id.tv_price_1, "¥")
                        .setText(R.id.tv_price_2, priceSplit[0])
                        .setText(R.id.tv_price_3, "." + priceSplit[1])
                        .setGone(R.id.tv_price_1,true)
                        .setGone(R.id.tv_price_2,true)
                        .setGone(R.id.tv_price_3,true)
            } else {
                helper.setText(R.id.tv_price_1, "暂未定价")
                        .setGone(R.id.tv_price_1,true)
                        .setGone(R.id.tv_price_2,false)
                        .setGone(R.id.tv_price_3,false)
            }
        } else {

            helper.setText(R.id.tv_price_1, "暂未定价")
                    .setGone(R.id.tv_price_1,true)
                    .setGone(R.id.tv_price_2,false)
                    .setGone(R.id.tv_price_3,false)
        }

        // The original price is struck through when present and nonzero, e.g. 30.0 renders
        // "¥30.00".
        if (item.originalPrice == null || item.originalPrice == 0.0) {
            helper.setGone(R.id.tv_h_price, false)
        } else {
            SpanUtils.with(helper.getView<TextView>(R.id.tv_h_price))
                    .append(String.format("¥%.2f", item.originalPrice))
                    .setStrikethrough()
                    .create()

            helper.setGone(R.id.tv_h_price, true)
        }
       helper.getView<LinearLayout>(R.id.ll_img).apply {
           // Clearing first stops tags from a recycled row's previous item from staying in the
           // list.
           this.removeAllViews()
           if (!item.servicelList.isNullOrEmpty()) {
               mContext.setServiceTag2(this, item.servicelList!!.toMutableList())
           }
       }
        helper.setGone(R.id.v_1, false)
        // The rebate badge appears only when a rebate group id exists; isRebate 1 or 2 then picks
        // its text color and background drawable level.
        helper.setGone(R.id.status_rebate, item.rebateGroupId != null)
            helper.getView<TextView>(R.id.status_rebate).apply tv@{
                if (item.isRebate == 1){
                    this@tv.setTextColor(ContextCompat.getColor(this@tv.context,R.color.colorPrimary))
                    this@tv.background.level = 1
                }
                if (item.isRebate == 2){
                    //店铺
                    this@tv.setTextColor(ContextCompat.getColor(this@tv.context,R.color.rebate_store_color))
                    this@tv.background.level = 2
                }
            }
        //限购
        var buyLimit = ""
        //限购数量
        val limit = item.promitionDetailResult?.limit
        // A null or zero limit leaves the label empty, e.g. limit 5 gives "限购5件".
        if (limit!=null && limit!=0) {
            buyLimit = "限购${limit}件"
        }
        //起订数量
        val leastNum = item.promitionDetailResult?.leastNum
        if (leastNum!=null) {
            // A minimum order above 1 replaces any purchase-limit text, so limit 5 with leastNum 3
            // shows only the minimum-order string.
            if (leastNum > 1) {
                val format = mContext.getString(R.string.home_promotion_buy_limit)
                buyLimit = String.format(format, leastNum)
            }
        }
        // The rl_root click is sent to the adapter's child-click listener.
        helper.setGone(R.id.promote_last,item.promitionDetailResult?.isEndDay==1)
                .setText(R.id.promote_buy_limit,buyLimit)
                .setGone(R.id.promote_buy_limit,buyLimit.isNotEmpty())
                .addOnClickListener(R.id.rl_root)

        val hiddenPrice = ApplyStatusDialogUtil().hiddenPrice()
        // When prices are hidden, all price views are removed after being filled and
        // apply_price_text is shown instead.
        if (hiddenPrice){
            helper.setGone(R.id.apply_price_text, true)
                .setGone(R.id.tv_price_1, false)
                .setGone(R.id.tv_price_2, false)
                .setGone(R.id.tv_price_3, false)
                .setGone(R.id.tv_h_price, false)
        }
    }
}
