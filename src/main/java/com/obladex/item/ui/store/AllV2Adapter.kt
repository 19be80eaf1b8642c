/*
 * Binds each ProductEsResult to one store list row, filling promotion tags, a title, a fitment
 * line, service icons, a rebate badge and the price block. convert sets these in a fixed order.
 * The group-buy section runs before the promotion section, so when an item has both assembleId and
 * activeId the promotion texts and digits overwrite the group-buy ones, while the image border
 * keeps the group-buy colour. The price-hiding check runs last, so it can hide activity views that
 * were shown earlier.
 */
package com.obladex.item.ui.store

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.setServiceTagHome
import com.obladex.base.ext.setUrl
import com.obladex.base.utils.PriceUtils
import com.obladex.base.widget.CustomerTagView
import com.obladex.base.widget.price.PromotePriceMultipleLayout
import com.obladex.item.R
import com.obladex.item.entity.ProductEsResult
import com.obladex.res.widget.round.RoundedImageView

class AllV2Adapter(data: MutableList<ProductEsResult>) :
    BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.item_store_center_v4, data) {

    /**
     * Width of the blank span put before a proprietary item's title so the text clears zy_flag;
     * the starting 28 is replaced by the dimension resource on every bind.
     */
    var zyMargin = 28

    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        zyMargin = mContext.resources.getDimension(R.dimen.comment_zy_flag_margin).toInt()
        val cv =
            helper.getView<CustomerTagView>(R.id.cv)
        // The tag view is reset and capped at the start of each bind, before any full-give or
        // coupon tag is set.
        cv.reset()
        cv.max(3)
        item.fullGiveInfo?.let {
            // discountType 1 shows threshold, then unit (件 when discountCondition is 1, otherwise
            // 元), then discount.priceFormat() and 折; a null fullGiveInfo sets no full tag.
            if (item.fullGiveInfo?.discountType == 1) {
                // 满折
                cv.setTvFull(
                    "${item.fullGiveInfo?.threshould}${if (item.fullGiveInfo?.discountCondition == 1) "件" else "元"}${item.fullGiveInfo?.discount?.priceFormat()}折")
            } else {
                // giftType 2 shows the threshold, 送 and giftNum; any other giftType shows the
                // threshold, unit and 送赠品.
                if (item.fullGiveInfo?.giftType == 2) {
                    // 满赠
                    cv.setTvFull("${item.fullGiveInfo?.threshould}送${item.fullGiveInfo?.giftNum}")
                } else {
                    // 赠品
                    cv.setTvFull("${item.fullGiveInfo?.threshould}${if (item.fullGiveInfo?.discountCondition == 1) "件" else "元"}送赠品")
                }
            }
        }
        item.coupons?.let {
            if (it.isNotEmpty()) {
                // At most two coupon descriptions are shown: with three coupons the third is
                // ignored, and an empty list sets nothing.
                if (it.size == 1) {
                    cv.setTvCdes1(it[0].conditionsDescribe)
                } else {
                    cv.setTvCdes1(it[0].conditionsDescribe)
                    cv.setTvCdes2(it[1].conditionsDescribe)
                }
            }
        }
        val ivLogo = helper.getView<RoundedImageView>(R.id.iv_logo)
        ivLogo.setUrl("${item.image}")
        // Each non-blank field adds itself plus a space, so brandName "A", brandSn "B", a null
        // name and oems "C" give "A B C " with a trailing space.
        var model = ""
        if (!item.brandName.isNullOrBlank()) {
            model = item.brandName + " "
        }
        if (!item.brandSn.isNullOrBlank()) {
            model += item.brandSn + " "
        }
        if (!item.name.isNullOrBlank()) {
            model += item.name + " "
        }
        if (!item.oems.isNullOrBlank()) {
            model += item.oems + " "
        }
        if (item.carNames.isNullOrEmpty()) {
            helper.setText(R.id.tv_car, "适用车型：暂无~")
        } else {
            helper.setText(R.id.tv_car, "适用车型：" + item.carNames?.joinToString("、"))
        }
        val productTitle = helper.getView<TextView>(R.id.product_title)
        // Proprietary items get a leading space of zyMargin pixels instead of plain text, leaving
        // room for the zy_flag view shown just below under the same check.
        if (item.isProprietary != null && item.isProprietary == 1) {
            SpanUtils.with(productTitle)
                .appendSpace(zyMargin)
                .append(model)
                .create()
        } else {
            productTitle.text = model
        }

        helper.setGone(R.id.zy_flag, item.isProprietary == 1)
            .addOnClickListener(R.id.ll_root)

        val price = item.price
        val originalPrice = item.originalPrice

        val llImg = helper.getView<LinearLayout>(R.id.ll_img)
        val imgUrls = item.servicelList
        // Old service icons are cleared first so a recycled row never keeps the previous item's
        // tags.
        llImg.removeAllViews()
        if (!imgUrls.isNullOrEmpty()) {
            mContext.setServiceTagHome(llImg, imgUrls.map { it }.toMutableList())
        }

        helper.setGone(R.id.status_rebate, item.rebateGroupId != null)
            .setGone(R.id.v_1, item.rebateGroupId != null || item.fullGiveInfo != null || !item.coupons.isNullOrEmpty())

        val tvRebate = helper.getView<TextView>(R.id.status_rebate)
        // Only isRebate values 1 and 2 change the colour and background level; other values leave
        // them as they were.
        if (item.isRebate == 1) {
            tvRebate.setTextColor(ContextCompat.getColor(tvRebate.context, R.color.colorPrimary))
            tvRebate.background.level = 1
        }
        if (item.isRebate == 2) {
            tvRebate.setTextColor(ContextCompat.getColor(tvRebate.context, R.color.rebate_store_color))
            tvRebate.background.level = 2
        }

        val priceLayout = helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
        priceLayout.setPrice(price).setOriginalPrice(originalPrice)
        // A row counts as an activity when either assembleId or activeId is set. Otherwise the
        // layout gets activity type -1 and all five activity views are hidden.
        var isActivity = item.assembleId != null || item.activeId != null
        if (!isActivity) {
            priceLayout.setActivityType(-1)
        }
        helper.setGone(R.id.activity_name_text, isActivity)
            .setGone(R.id.activity_name_img, isActivity)
            .setGone(R.id.activity_price_line, isActivity)
            .setGone(R.id.activity_flag_text, isActivity)
            .setGone(R.id.activity_bg, isActivity)

        val priceText = helper.getView<TextView>(R.id.discount_price)

        // Group-buy rows show originalPrice in the large digits and pass originalPrice then price
        // to setPromoteGroup.
        if (item.assembleId != null) {
            ivLogo.setBorderColor(ColorUtils.getColor(R.color.activity_group_buy))
            //团购商品
            val format = java.lang.String.format("%.2f", originalPrice)
            val priceFormat = PriceUtils.priceFormat(format)
            // The two-decimal text is split on "."; for example, if it comes back as "12.50", the
            // row shows "12" and ".50". With no dot, only split[0] is shown and the dot view is
            // hidden.
            val split = priceFormat.split(".")
            helper.setText(R.id.activity_name_text, "拼团到手价")
                .setImageResource(R.id.activity_name_img, R.mipmap.biaoqian_chanpzhutu_pintuan_da_nor2)
                .setBackgroundRes(R.id.activity_bg, R.drawable.home_activity_bg_group)
                .setText(R.id.discount_price, split[0])
                .setGone(R.id.discount_price_dot, split.size > 1)
            if (split.size > 1) {
                helper.setText(R.id.discount_price_dot, "." + split[1])
            }
            val constraintLayout = priceText.layoutParams as ConstraintLayout.LayoutParams
            // With no decimal part, the integer text gets a 12dp end margin instead of 0.
            constraintLayout.marginEnd = if (split.size > 1) 0 else ConvertUtils.dp2px(12f)
            priceText.layoutParams = constraintLayout
            priceLayout.setPromoteGroup(originalPrice, price)
        } else {
            ivLogo.setBorderColor(Color.TRANSPARENT)
        }
        // Promotion rows use price for the large digits and pass price then originalPrice to
        // setPromote.
        if (item.activeId != null) {
            val format = java.lang.String.format("%.2f", price)
            val priceFormat = PriceUtils.priceFormat(format)
            val split = priceFormat.split(".")
            helper.setText(R.id.activity_name_text, "促销到手价")
                .setImageResource(R.id.activity_name_img, R.mipmap.biaoqian_chanpzhutu_cuxiao_da_nor2)
                .setBackgroundRes(R.id.activity_bg, R.drawable.home_activity_bg_promote)
                .setText(R.id.discount_price, split[0])
                .setGone(R.id.discount_price_dot, split.size > 1)
            if (split.size > 1) {
                helper.setText(R.id.discount_price_dot, "." + split[1])
            }
            val constraintLayout = priceText.layoutParams as ConstraintLayout.LayoutParams
            constraintLayout.marginEnd = if (split.size > 1) 0 else ConvertUtils.dp2px(12f)
            priceText.layoutParams = constraintLayout
            priceLayout.setPromote(price, originalPrice)
        }
        priceLayout.hiddenPrice().create()
        // When this check returns true, the price line and activity background are hidden even for
        // activity rows, overriding the visibility set above.
        if (ApplyStatusDialogUtil().hiddenPrice()) {
            helper.setGone(R.id.activity_price_line, false)
                .setGone(R.id.activity_bg, false)
        }
    }
}
