/*
 * Binds a sectioned list of recommended products: convertHead fills each section header and
 * convert fills each product card from its result. convert sets the title, car models, image,
 * service tags and rebate label, then prepares the PromotePriceMultipleLayout price view. If the
 * card has a group-buy id or an activity id, convert also fills the activity banner with the split
 * price, and finishes the price view with create. Card clicks are routed through the ll_root
 * child-click id.
 */
package com.obladex.item.ui.store

import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.setServiceTag2
import com.obladex.base.ext.setUrl
import com.obladex.base.utils.PriceUtils
import com.obladex.base.widget.price.PromotePriceMultipleLayout
import com.obladex.item.R
import com.obladex.item.entity.SectionRecommendEntity
import com.obladex.res.widget.round.RoundedImageView

/**
 *定义适配器
 *R layout布局 R.id 用来适配文本加载其他数据
 */
class RecommendAdapter(data: MutableList<SectionRecommendEntity>) : BaseSectionQuickAdapter<SectionRecommendEntity, BaseViewHolder>(
        R.layout.item_store_center_recommend, R.layout.item_store_center_header, data) {

    /*商家自营margin*/
    var zyMargin = 28

    override fun convertHead(helper: BaseViewHolder, item: SectionRecommendEntity) {
        // The "more" link is visible only when more equals 1; a null value counts as not 1 and
        // hides it. Its clicks go to the adapter's child-click listener.
        helper.setText(R.id.tv_title, item.header)
                .setGone(R.id.tv_more, item.more?.let { it == 1 } ?: false)
                .addOnClickListener(R.id.tv_more)
    }


    override fun convert(helper: BaseViewHolder, item: SectionRecommendEntity) {
        // Re-read on every bind from the dimension resource, with the fraction dropped by toInt,
        // so the initial 28 is only used before the first card is bound.
        zyMargin = mContext.resources.getDimension(R.dimen.comment_zy_flag_margin).toInt()

        /*价格*/
        val price = item.result!!.price
        // The line above requires item.result to be non-null, so the null-safe calls after it only
        // guard nested fields.
        val originalPrice = item.result?.originalPrice
        LogUtils.e("MainAdapter", "price = $price", "originalPrice = $originalPrice")

        /*产品图片logo*/
        if (item.result?.carNames.isNullOrEmpty()) helper.setText(R.id.tv_car, "适用车型：暂无~") else helper.setText(R.id.tv_car, "适用车型：${item.result?.carNames?.joinToString("、")}")
        val mIvLogo = helper.getView<RoundedImageView>(R.id.iv_logo)
        mIvLogo.setUrl("${item.result?.image}")

        /*产品title*/
        val productTitle = StringBuilder()
        // Each non-blank part is followed by a space, so brand "A" and name "B" give "A B " with a
        // trailing space.
        if (!item.result?.brandName.isNullOrBlank()) productTitle.append("${item.result?.brandName} ")
        if (!item.result?.brandSn.isNullOrBlank()) productTitle.append("${item.result?.brandSn} ")
        if (!item.result?.name.isNullOrBlank()) productTitle.append("${item.result?.name} ")
        if (!item.result?.oems.isNullOrBlank()) productTitle.append("${item.result?.oems} ")

        val mViewById = helper.getView<TextView>(R.id.product_title)
        val isProprietary = item.result?.isProprietary

        // Self-run items get a leading blank span of zyMargin pixels. This is the same case in
        // which zy_flag is made visible below.
        if (isProprietary != null && isProprietary == 1) {
            SpanUtils.with(mViewById)
                    .appendSpace(zyMargin)
                    .append(productTitle.toString())
                    .create()
        } else {
            mViewById.text = productTitle.toString()
        }
        helper.setGone(R.id.zy_flag, isProprietary?.let { it == 1 } ?: false)


        //售后标签
        val mIvImg = helper.getView<LinearLayout>(R.id.ll_img)

        val servicelList = item.result?.servicelList
        // Service tags are only set when the list has entries; otherwise ll_img is left untouched.
        if (!servicelList.isNullOrEmpty()) {
            mContext.setServiceTag2(mIvImg, servicelList.toMutableList())
        }

        // The rebate label and v_1 are shown only when the product has a rebate group id.
        helper.setGone(R.id.status_rebate, item.result?.rebateGroupId != null)
                .setGone(R.id.v_1, item.result?.rebateGroupId != null)
                .addOnClickListener(R.id.ll_root)
        val tvRebate: TextView = helper.getView(R.id.status_rebate)
        // isRebate 1 and 2 each pick a text color and a background drawable level. Any other value
        // keeps whatever the label already had.
        if (item.result?.isRebate != null && item.result?.isRebate == 1) {
            tvRebate.setTextColor(ContextCompat.getColor(tvRebate.context, R.color.colorPrimary))
            // 设置返利背景
            tvRebate.background.level = 1
        }
        if (item.result?.isRebate != null && item.result?.isRebate == 2) {
            tvRebate.setTextColor(ContextCompat.getColor(tvRebate.context, R.color.rebate_store_color))
            // 设置门店返利背景
            tvRebate.background.level = 2
        }

        LogUtils.e("tv_h_price", "originalPrice = ${item.result!!.originalPrice}", "price = ${item.result!!.price}")
        //价格
        val mTv_price = helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)

        mTv_price
                .setPrice(price)
                .setOriginalPrice(originalPrice)

        //活动
        val isPin = !(null == item
                .result
                ?.assembleId && null == item
                .result
                ?.activeId)
        // With neither id, the price layout is told activity type -1.
        if (!isPin) {
            //没有拼团和活动信息时
            mTv_price.setActivityType(-1)
        }
        helper.setGone(R.id.activity_name_text, isPin)
                .setGone(R.id.activity_name_img, isPin)
                .setGone(R.id.activity_price_line, isPin)
                .setGone(R.id.activity_flag_text, isPin)
                .setGone(R.id.activity_bg, isPin)

        val strPrice = String.format("%.2f", price)
        val discountPriceArrar = strPrice.split(".")

        val discountPriceTv = helper.getView<TextView>(R.id.discount_price)

        // Group-buy branch: it formats the original price to two decimals before it is passed
        // through PriceUtils.priceFormat and split on the dot.
        if (null != item.result?.assembleId) {
            mIvLogo.setBorderColor(ColorUtils.getColor(R.color.activity_group_buy))
            /*价格*/
            val formatPrice = String.format("%.2f",
                    originalPrice)
            val showPrice = PriceUtils.priceFormat(formatPrice)

            val priceArr = showPrice.split(".")


            helper.apply {
                setText(R.id.activity_name_text,
                        "拼团到手价")
                setImageResource(R.id.activity_name_img, R.mipmap.biaoqian_chanpzhutu_pintuan_da_nor2)
                setBackgroundRes(R.id.activity_bg,
                        R.drawable.home_activity_bg_group)
                // If the formatted price were "12.50", it would split into "12" and "50", showing
                // "12" here and ".50" in the dot view.
                setText(R.id.discount_price, priceArr[0])
                setGone(R.id.discount_price_dot, priceArr.size > 1)
                if (priceArr.size > 1) {
                    setText(R.id.discount_price_dot, ".${priceArr[1]}")
                }

            }
            (discountPriceTv.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The end margin is 0 when a fractional part follows, and 12dp when the integer
                // part stands alone.
                marginEnd = if (priceArr.size > 1) {
                    0
                } else {
                    ConvertUtils.dp2px(12f)
                }

                discountPriceTv.layoutParams = this
            }
            mTv_price.setPromoteGroup(originalPrice, price)
        }

        // Activity branch: it uses the current price instead of the original. If both ids are set,
        // it runs after the group-buy branch and overwrites that branch's texts, image, background
        // and margin, but the logo border color set there stays.
        if (null != item.result?.activeId) {
            val formatPrice = String.format("%.2f",
                    price)
            val showPrice = PriceUtils.priceFormat(formatPrice)

            val priceArr = showPrice.split(".")

            helper.apply {
                setText(R.id.activity_name_text,
                        "促销到手价")
                setImageResource(R.id.activity_name_img, R.mipmap.biaoqian_chanpzhutu_cuxiao_da_nor2)
                setBackgroundRes(R.id.activity_bg,
                        R.drawable.home_activity_bg_promote)
                setText(R.id.discount_price, priceArr[0])
                setGone(R.id.discount_price_dot, priceArr.size > 1)
                if (priceArr.size > 1) {
                    setText(R.id.discount_price_dot, ".${priceArr[1]}")
                }
            }
            (discountPriceTv.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = if (priceArr.size > 1) {
                    0
                } else {
                    ConvertUtils.dp2px(12f)
                }

                discountPriceTv.layoutParams = this
            }
            mTv_price.setPromote(price, originalPrice)
        }

        //建议零售价
        mTv_price.hiddenPrice().create()

        // Runs after the isPin visibility calls, so when prices are hidden it hides the price line
        // and banner background even for activity items.
        if (ApplyStatusDialogUtil().hiddenPrice()) {
            helper.setGone(R.id.activity_price_line, false)
                    .setGone(R.id.activity_bg, false)
        }

    }

}
