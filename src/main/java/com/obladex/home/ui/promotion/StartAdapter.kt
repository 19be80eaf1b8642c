/*
 * Binds each HomeTimePromotionEntity to an item_start row in a list of timed promotions. A row
 * shows the logo, a title built from the non-blank name parts, the first fitted car, the promotion
 * and original prices, service tags, a rebate badge, and the promotion start date and time. Each
 * bind sets both shown and hidden states, because row holders are reused for other items. The
 * price visibility set earlier in convert is overridden at the end when ApplyStatusDialogUtil
 * reports that prices are hidden.
 */
package com.obladex.home.ui.promotion

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.setServiceTag2
import com.obladex.base.ext.setUrl
import com.obladex.home.R
import com.obladex.home.entity.HomeTimePromotionEntity
import java.util.Locale

class StartAdapter(data: List<HomeTimePromotionEntity>) : BaseQuickAdapter<HomeTimePromotionEntity, BaseViewHolder>(
    R.layout.item_start, data
) {
    override fun convert(helper: BaseViewHolder, item: HomeTimePromotionEntity) {
        val ivLogo: ImageView = helper.getView(R.id.iv_logo)
        ivLogo.setUrl(item.image ?: "")

        // Each present part is followed by a space, so brandName "A" and name "B" give "A B ".
        var allName = ""
        if (!item.brandName.isNullOrBlank()) allName +=  "${item.brandName} "
        if (!item.name.isNullOrBlank()) allName += "${item.name} "
        if (!item.brandSn.isNullOrBlank()) allName += "${item.brandSn} "
        if (!item.oems.isNullOrBlank()) allName += "${item.oems} "
        val productTitle: TextView = helper.getView(R.id.product_title)

        // Proprietary items get a leading blank of the flag-margin width to leave room at the
        // start of the text; zy_flag is shown only for these items.
        if (!(item.isProprietary == 1)) {
            productTitle.setText(allName)
        }else{
            SpanUtils.with(productTitle)
                .appendSpace(mContext.resources.getDimension(R.dimen.comment_zy_flag_margin).toInt())
                .append(allName)
                .create()
        }
        // In this adapter, setGone(id, true) makes the view visible and false hides it.
        helper.setGone(R.id.zy_flag,item.isProprietary == 1)

        // Only the first car name is shown; a null or empty list shows a fixed fallback text after
        // the same prefix.
        if (!item.carNames.isNullOrEmpty()) helper.setText(R.id.tv_car, "适用车型：" + item.carNames!![0])
        else helper.setText(R.id.tv_car, "适用车型：暂无~")

        // A missing or zero promotion price puts placeholder text in tv_price_1 and hides the
        // other two price views.
        if (item.promitionDetailResult?.promotionPrice == null || item.promitionDetailResult?.promotionPrice == 0.0) {
            helper.setText(R.id.tv_price_1, "暂未定价")
                .setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, false)
                .setGone(R.id.tv_price_3, false)
        } else {
            // Locale.US keeps a dot as the separator, so the split below yields two parts; e.g.
            // 12.5 becomes "12.50" and is shown as "¥", "12" and ".50".
            val price = String.format(Locale.US, "%.2f",item.promitionDetailResult?.promotionPrice)
            val split = price.split(".")
            helper.setText(R.id.tv_price_1, "¥")
                .setText(R.id.tv_price_2, split[0])
                .setText(R.id.tv_price_3, ".${split[1]}")
                .setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, true)
                .setGone(R.id.tv_price_3, true)
        }


        // The original price is struck through when present and hidden when absent or zero.
        if (item.originalPrice == null || item.originalPrice == 0.0) helper.setGone(R.id.tv_h_price, false)
        else {
            val tv = helper.getView<TextView>(R.id.tv_h_price)
            SpanUtils.with(tv).append(String.format("¥%.2f", item.originalPrice))
                .setStrikethrough()
                .create()
            helper.setGone(R.id.tv_h_price, true)
        }

        val tags2 = helper.getView<LinearLayout>(R.id.ll_img)
        // Cleared before adding, because a reused row still holds the previous item's tags.
        tags2.removeAllViews()
        val servicelInners = item.servicelList
        if (!servicelInners.isNullOrEmpty()) {
            mContext.setServiceTag2(tags2, servicelInners.toMutableList())
        }
        helper.setGone(R.id.v_1, false)


        // The rebate badge is shown whenever a rebate group is set; isRebate values 1 and 2 choose
        // its text colour and background drawable level.
        helper.setGone(R.id.status_rebate,item.rebateGroupId!=null)
        val tv_rebate = helper.getView<TextView>(R.id.status_rebate)
        if (item.isRebate == 1) {
            tv_rebate.setTextColor(ContextCompat.getColor(tv_rebate.context,R.color.colorPrimary))
            tv_rebate.background.level = 1
        }
        if (item.isRebate == 2) {
            tv_rebate.setTextColor(ContextCompat.getColor(tv_rebate.context,R.color.rebate_store_color))
            tv_rebate.background.level = 2
        }


        // A missing start time falls back to 0 and is formatted as that instant; clicks on rl_root
        // are reported through the adapter's child click listener.
        helper.setText(
            R.id.promote_buy_date,
            TimeUtils.millis2String((item.promitionDetailResult?.startTime ?: 0L), "yyyy.MM.dd"))
            .setText(
                R.id.promote_buy_time,
                String.format(
                    mContext.getString(R.string.home_promotion_buy_time),
                    TimeUtils.millis2String(
                        (item.promitionDetailResult?.startTime ?: 0L),
                        "HH:mm"
                    )
                )
            )
        .addOnClickListener(R.id.rl_root)

        // Runs last, so it wins over the price visibility set above: it hides every price view and
        // shows apply_price_text instead.
        if (ApplyStatusDialogUtil().hiddenPrice()) {
            helper.setGone(R.id.apply_price_text, true)
                .setGone(R.id.tv_price_1, false)
                .setGone(R.id.tv_price_2, false)
                .setGone(R.id.tv_price_3, false)
                .setGone(R.id.tv_h_price, false)
        }
    }

}
