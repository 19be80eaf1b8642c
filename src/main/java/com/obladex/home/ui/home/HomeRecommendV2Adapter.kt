/*
 * Fills each row of a product recommendation list from a RecommendProduct: promotion tags,
 * picture, title, car text, service tags, rebate badge and price. The tag view and the service-tag
 * container are cleared before they are filled, because the adapter reuses row views. For a time
 * promotion, the current and original prices swap places. Group-buy and time promotions each set
 * their own border color, activity label, background and split price. The public isLogin flag and
 * hiddenPrice, read once when the adapter is built, decide whether the activity price line and
 * background show. Clicks on rl_root go to the adapter's child-click listener.
 */
package com.obladex.home.ui.home

import android.content.Context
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
import com.obladex.home.R
import com.obladex.home.entity.RecommendProduct
import com.obladex.res.widget.round.RoundedImageView

class HomeRecommendV2Adapter(var context: Context, data: List<RecommendProduct>) : BaseQuickAdapter<RecommendProduct, BaseViewHolder>(R.layout.item_home_recommend, data) {
    var isLogin = true
    /**
     * This default is replaced on every bind by the dimension read in convert.
     */
    var zyMargin = 28
    val hiddenPrice: Boolean = ApplyStatusDialogUtil().hiddenPrice()
    override fun convert(helper: BaseViewHolder, item: RecommendProduct) {

        // The dimension is read again on each bind and cut to whole pixels.
        zyMargin = mContext.resources.getDimension(R.dimen.comment_zy_flag_margin).toInt()
        val customerTagView: CustomerTagView = helper.getView<CustomerTagView>(R.id.cv)
        // The row may be reused, so tags left from an earlier product are cleared before new ones
        // are added.
        customerTagView.reset()
        customerTagView.max(3)

        if (null != item.fullGiveInfo) {
            customerTagView.setTvFull(
                when {
                    // With discountType 1, a threshould of 3 and discountCondition 1, the text is
                    // "3件", then the formatted discount, then "折". Otherwise, giftType 2 gives a
                    // gift count, and any other case gives a gift label.
                    item.fullGiveInfo?.discountType == 1 ->
                        "${item.fullGiveInfo?.threshould}${if (item.fullGiveInfo?.discountCondition == 1) "件" else "元"}${item.fullGiveInfo?.discount?.priceFormat()}折"
                    item.fullGiveInfo?.giftType == 2 ->
                        "${item.fullGiveInfo?.threshould}送${item.fullGiveInfo?.giftNum}"
                    else -> "${item.fullGiveInfo?.threshould}${if (item.fullGiveInfo?.discountCondition == 1) "件" else "元"}送赠品"
                }
            )

        }

        val coupons = item.coupons
        // Only the first two coupons are shown, and any further coupons are ignored.
        if (coupons.isNullOrEmpty().not()) {
            if (coupons!!.size == 1) {
                customerTagView.setTvCdes1(coupons[0].conditionsDescribe)

            } else {
                customerTagView.setTvCdes1(coupons[0].conditionsDescribe)

                customerTagView.setTvCdes2(coupons[1].conditionsDescribe)

            }
        }
        when {
            // An amount of exactly 0.0 shows the plain label, and a positive amount is put in
            // front of it. A null or negative amount adds no shipping tag.
            item.baoYouAmount == 0.0 -> customerTagView.setTvBy("包邮")
            (item.baoYouAmount ?: 0.0) > 0.0 ->
                customerTagView.setTvBy("${item.baoYouAmount?.priceFormat()}包邮")
        }
        if (item.firstCoupon.isNullOrBlank().not()) {
            customerTagView.setTvCType1()
        }
        if (item.peopleCoupon.isNullOrBlank().not()) {
            customerTagView.setTvCType2()

        }
        // The divider v_1 shows only when at least one tag was added above.
        helper.setGone(R.id.v_1, customerTagView.count != 0)
        /** 判断图片是否显示 */
        val roundedImageView = helper.getView<RoundedImageView>(R.id.iv_logo)
        // If there is no product image, the store logo is shown in its place. The no-picture
        // marker then shows only when the item has no promotion of either kind.
        if (item.image.isNullOrBlank().not()) {
            helper.setGone(R.id.iv_no_pic, false)
            roundedImageView.setUrl("${item.image}")
        } else {
            if (item.timePromotionId == null && item.spellgroupPromotionId == null) {
                helper.setGone(R.id.iv_no_pic, true)
            } else {
                helper.setGone(R.id.iv_no_pic, false)
            }
            roundedImageView.setUrl("${item.storeLogo}")
        }
        var price = item.price
        var oldPrice = item.promotionPrice
        // For a time promotion, the promotion price becomes the shown price and the regular price
        // is struck as the old one. In every other case, promotionPrice is the old price.
        if (item.timePromotionId != null) {
            price = item.promotionPrice
            oldPrice = item.price
        }
        // Parts that are not blank are joined with two spaces, and oem comes last with no space
        // after it. For example, brand "A" and oem "X" give "A  X".
        var title = ""
        if (item.brandName.isNullOrBlank().not()) {
            title += "${item.brandName}  "
        }
        if (item.sellerProductName.isNullOrBlank().not()) {
            title += "${item.sellerProductName}  "
        }
        if (item.brandSn.isNullOrBlank().not()) {
            title += "${item.brandSn}  "
        }
        if (item.oem.isNullOrBlank().not()) {
            title += "${item.oem}"
        }
        val productTitle = helper.getView<TextView>(R.id.product_title)
        //如果是自营标识  增加shape点
        if (item.isProprietary != 1) {
            productTitle.text = title
        } else {
            // For proprietary items, the title starts with a blank space zyMargin pixels wide.
            // These are the same items that show zy_flag.
            productTitle.apply {

                SpanUtils.with(this)
                    .appendSpace(zyMargin)
                    .append(title).create()

            }
        }
        helper.setGone(R.id.zy_flag, item.isProprietary == 1)

        // If there is no car name, a fallback string fills the same format.
        if (item.oneCarName.isNullOrEmpty())
            helper.setText(R.id.tv_car, String.format(context.getString(R.string.home_adapter_car), context.getString(R.string.home_adapter_car_empty)))
        else
            helper.setText(R.id.tv_car, String.format(context.getString(R.string.home_adapter_car), item.oneCarName))

        // These three visibilities are set again further down from isPromotion, hiddenPrice and
        // isLogin, so the later calls decide. Only the click listener set here stays in effect.
        helper.setGone(
                R.id.activity_price_line, isLogin
        )


                .setGone(


                        R.id.activity_bg, isLogin


                )

                .setGone(
                        R.id.activity_flag_text, isLogin
                )
                .addOnClickListener(R.id.rl_root)
        val llImg = helper.getView<LinearLayout>(R.id.ll_img)
        val serviceTags = item.serviceTags
        // The container is emptied first so that a reused row does not keep icons from an earlier
        // product.
        llImg.removeAllViews()
        if (serviceTags.isNullOrEmpty().not()) {

            mContext.setServiceTagHome(llImg, serviceTags!!.map { it }.toMutableList())
        }
        // The badge shows only when rebateGroupId is not null. isRebate 1 or 2 then picks the text
        // color and the background drawable level.
        helper.setGone(R.id.status_rebate,  item.rebateGroupId != null)
        val rebateText = helper.getView<TextView>(R.id.status_rebate)
        when (item.isRebate) {
            1 -> {
                rebateText.setTextColor(ContextCompat.getColor(rebateText.context,R.color.colorPrimary))
                rebateText.background.level = 1
            }
            2 -> {
                rebateText.setTextColor(ContextCompat.getColor(rebateText.context,R.color.rebate_store_color))
                rebateText.background.level = 2
            }
        }
        //取整和小数点
        val priceDot = helper.getView<TextView>(R.id.discount_price)
        val priceLayout = helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
        priceLayout.setPrice(price)
                .setOriginalPrice(oldPrice)
        //活动类型不为空
        val isPromotion = item.spellgroupPromotionId != null || item.timePromotionId != null
        // Items with no promotion pass -1 as their activity type.
        isPromotion.takeIf { it.not() }?.apply {
            priceLayout.setActivityType(-1)
        }

        helper.setGone(R.id.activity_name_text, isPromotion)
                .setGone(R.id.activity_name_img, isPromotion)
                .setGone(
                        R.id.activity_price_line, isPromotion && hiddenPrice.not() && isLogin
                )
                .setGone(R.id.activity_flag_text, isPromotion)
                .setGone(
                        R.id.activity_bg,
                        isPromotion && hiddenPrice.not() && isLogin
                )
        // The price is formatted to two decimals, for example 12.5 becomes "12.50". After
        // PriceUtils formats it, the text is split at the dot into a whole part and a decimal
        // part.
        val priceStr = String.format("%.2f", price)
        val priceSplit = PriceUtils.priceFormat(priceStr)
                .split(".")
        if (item.spellgroupPromotionId != null) {
            roundedImageView.setBorderColor(ColorUtils.getColor(R.color.activity_group_buy))

            helper.setText(R.id.activity_name_text, "拼团到手价")
                    .setImageResource(R.id.activity_name_img, R.mipmap.biaoqian_chanpzhutu_pintuan_da_nor2)
                    .setBackgroundRes(R.id.activity_bg, R.drawable.home_activity_bg_group)
                    .setText(R.id.discount_price, priceSplit[0])
                    .setGone(R.id.discount_price_dot, priceSplit.size > 1)


            if (priceSplit.size > 1) helper.setText(R.id.discount_price_dot, ".${priceSplit[1]}")


            // A group-buy price and its original price go to the price layout. A later
            // time-promotion block can overwrite this.
            priceLayout.setPromoteGroup(price, oldPrice)

        }

        if (item.timePromotionId != null) {
            roundedImageView.setBorderColor(ColorUtils.getColor(R.color.activity_promote))
            //如果是定时活动
            helper.setText(R.id.activity_name_text, "促销到手价")
                    .setImageResource(R.id.activity_name_img, R.mipmap.biaoqian_chanpzhutu_cuxiao_da_nor2)
                    .setBackgroundRes(R.id.activity_bg, R.drawable.home_activity_bg_promote)
                    .setText(R.id.discount_price, priceSplit[0])
                    .setGone(R.id.discount_price_dot, priceSplit.size > 1)

            if (priceSplit.size > 1) helper.setText(R.id.discount_price_dot, ".${priceSplit[1]}")
            priceLayout.setPromote(price, oldPrice)
        }


        // The decimal part is set whether or not the item has a promotion.
        if (priceSplit.size > 1) {
            helper.setText(R.id.discount_price_dot, ".${priceSplit[1]}")
        }

        val params = priceDot.layoutParams as ConstraintLayout.LayoutParams
        //如果没有小数  增加margin
        params.marginEnd = if (priceSplit.size <= 1) ConvertUtils.dp2px(12f) else 0
        priceDot.layoutParams = params

        priceLayout.setLogin(isLogin)

        //组合id不为空   没有原价  是需要创建组合
        if (oldPrice == 0.0 && item.spellgroupPromotionId != null && isLogin) {
            priceLayout.setPromoteGroupPrice(price)
        }
        // create is called last, so it builds the layout only after every setter above has run.
        priceLayout.hiddenPrice().create()

    }

}
