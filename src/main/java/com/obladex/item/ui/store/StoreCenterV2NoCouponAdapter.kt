/*
 * Fills one row of the promote list layout from a ProductEsResult, in a BaseQuickAdapter whose
 * convert runs once per bound row. Each step sets both the shown and the hidden state of its
 * views, because a recycled holder keeps whatever the previous product left behind. Visibility
 * goes through setGone, where true shows the view and false removes it. The steps run as image,
 * title, car, price, original price, service tags, rebate, promotion and end-day flag. The
 * price-hiding check runs last, so it can override the price views set earlier.
 */
package com.obladex.item.ui.store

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
import com.obladex.item.R
import com.obladex.item.entity.ProductEsResult
import java.util.Locale

class StoreCenterV2NoCouponAdapter(data: MutableList<ProductEsResult>):
    BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.item_store_center_promote, data) {
    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        val productImg = helper.getView<ImageView>(R.id.iv_logo)
        productImg.setUrl("${item.image ?: ""}")

        // Joins brand, name, brandSn and oems in that order, each followed by a space, and skips
        // null or blank parts; brand "A" with name "B" gives "A B " with its trailing space.
        var proName = ""
        if (item.brandName.isNullOrBlank().not())
            proName += item.brandName + " "

        if (item.name.isNullOrBlank().not())
            proName += item.name + " "

        if (item.brandSn.isNullOrBlank().not())
            proName += item.brandSn + " "

        if (item.oems.isNullOrBlank().not())
            proName += item.oems + " "

        val productTitle = helper.getView<TextView>(R.id.product_title)
        if(item.isProprietary != 1){
            productTitle.text = proName
        }else{
            SpanUtils.with(productTitle)
                .appendSpace(mContext.resources.getDimension(R.dimen.comment_zy_flag_margin).toInt())
                .append(proName)
                .create();
        }
        helper.setGone(R.id.zy_flag, item.isProprietary == 1)

        // Only the first car name is shown, even when carNames holds several.
        if (!item.carNames.isNullOrEmpty()) {
            helper.setText(R.id.tv_car, "适用车型：" + item.carNames?.get(0))
        } else {
            helper.setText(R.id.tv_car, "适用车型：" + "暂无~")
        }

        // Null and 0.0 are both treated as having no price. Locale.US makes the decimal separator
        // a dot, which split relies on: 12.5 becomes "12.50", giving "12" and ".50". A comma
        // separator would leave one element, and priceArray[1] would fail.
        if (item.price != null && item.price != 0.0) {
            val priceStr = String.format(Locale.US, "%.2f", item.price)
            val priceArray = priceStr.split(".")
            helper.setText(R.id.tv_price_1, "¥")
                .setText(R.id.tv_price_2, priceArray[0])
                .setText(R.id.tv_price_3, ".${priceArray[1]}")
                .setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, true)
                .setGone(R.id.tv_price_3, true)
        } else {
            helper.setText(R.id.tv_price_1, "暂未定价")
                .setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, false)
                .setGone(R.id.tv_price_3, false)
        }

        // A null or 0.0 original price hides tv_h_price; otherwise it is shown struck through, for
        // example "¥30.00".
        if (item.originalPrice != null && item.originalPrice != 0.0) {
            val priceSpannable = SpanUtils.with(helper.getView<TextView>(R.id.tv_h_price))
            val discountStr = String.format("¥%.2f", item.originalPrice)
            priceSpannable.append(discountStr)
                .setStrikethrough()
                .create()

            helper.setGone(R.id.tv_h_price, true)
        } else {
            helper.setGone(R.id.tv_h_price, false)
        }

        val linear = helper.getView<LinearLayout>(R.id.ll_img)
        // Clears the tags left by the previous product bound to this recycled holder, so new tags
        // are not added onto old ones.
        linear.removeAllViews()
        val serviceTags = item.servicelList
        if(!serviceTags.isNullOrEmpty())
            mContext.setServiceTag2(linear,serviceTags.toMutableList())

        // v_1 is always hidden, and the rebate label shows only when rebateGroupId is set.
        helper.setGone(R.id.v_1, false)
            .setGone(R.id.status_rebate, item.rebateGroupId != null)

        val rebate = helper.getView<TextView>(R.id.status_rebate)
        // isRebate 1 or 2 picks the text colour and the background drawable level; any other value
        // leaves both as they were.
        if (item.isRebate == 1) {
            rebate.setTextColor(ContextCompat.getColor(rebate.context, R.color.colorPrimary))
            rebate.background.level = 1
        }
        if (item.isRebate == 2) {
            rebate.setTextColor(ContextCompat.getColor(rebate.context, R.color.rebate_store_color))
            rebate.background.level = 2
        }

        if (item.activeId != null) {
            // Status 2 shows the buy and limit views, and status 1 shows the start date and time.
            // Any other status hides all four, and the when below does nothing.
            val status = item.activeStatus
            helper.setGone(R.id.promote_buy, status == 2)
                .setGone(R.id.promote_buy_limit, status == 2)
                .setGone(R.id.promote_buy_date, status == 1)
                .setGone(R.id.promote_buy_time, status == 1)
            when(status){
                1 -> {
                    // A missing start time is formatted as epoch millisecond 0.
                    helper.setText(R.id.promote_buy_date, TimeUtils.millis2String(item.promotionStartTime ?: 0L, "yyyy.MM.dd"))
                        .setText(R.id.promote_buy_time, String.format(mContext.getString(R.string.home_promotion_buy_time), TimeUtils.millis2String(item.promotionStartTime ?: 0L, "HH:mm")))
                        .setBackgroundRes(R.id.promote_bg, R.mipmap.xianshiqianggou_jijiangkaishi)
                }
                2 -> {
                    // A leastNum above 1 replaces the limit text; limit 5 with leastNum 3 shows
                    // the leastNum string. An empty result hides the label.
                    var format = ""
                    if (item.limit != null && item.limit != 0)
                        format = "限购${item.limit}件"

                    if (item.leastNum != null && item.leastNum!! > 1)
                        format = String.format(mContext.getString(R.string.home_promotion_buy_limit), item.leastNum)
                    helper.setText(R.id.promote_buy_limit, format)
                        .setGone(R.id.promote_buy_limit, format.isNotEmpty())
                        .setBackgroundRes(R.id.promote_bg,R.mipmap.xianshitejia_qianggouzhong)
                }
            }
        } else {
            helper.setGone(R.id.promote_buy, false)
                .setGone(R.id.promote_buy_limit, false)
                .setGone(R.id.promote_buy_date, false)
                .setGone(R.id.promote_buy_time, false)
        }

        // rl_root is registered as a child click so the adapter's item-child click listener
        // receives taps on the row.
        helper.setGone(R.id.promote_last, item.isEndDay == 1)
            .addOnClickListener(R.id.rl_root)

        // When hiddenPrice returns true, every price view is hidden and apply_price_text is shown
        // in their place.
        if (ApplyStatusDialogUtil().hiddenPrice()) {
            helper.setGone(R.id.apply_price_text, true)
                .setGone(R.id.tv_price_1, false)
                .setGone(R.id.tv_price_2, false)
                .setGone(R.id.tv_price_3, false)
                .setGone(R.id.tv_h_price, false)
        }
    }
}
