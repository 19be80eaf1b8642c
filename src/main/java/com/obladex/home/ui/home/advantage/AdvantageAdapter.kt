/*
 * Binds each ProductEsV2Result to one product row: promotion tags, a title line, OEM and car text,
 * a rebate badge, warehouse stock, the add button and the price and picture layouts. Everything
 * happens in convert, which runs again whenever a recycled holder is bound to a new item, so each
 * view is set again from the current item. The price pair is worked out first because later steps
 * depend on it: the add-button state, the picture layout and the price layout. Clicks on rl_root,
 * iv_add and ll_store reach the host through the adapter's child-click listener.
 */
package com.obladex.home.ui.home.advantage

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.priceFormat
import com.obladex.base.widget.CustomerTagView
import com.obladex.base.widget.price.PromoteInfoMarkLayout
import com.obladex.base.widget.price.PromotePriceMultipleLayout
import com.obladex.home.R
import com.obladex.home.entity.ProductEsV2Result

class AdvantageAdapter(data: List<ProductEsV2Result>) :
    BaseQuickAdapter<ProductEsV2Result, BaseViewHolder>(R.layout.item_product_searh_v3, data) {
    /**
     * Replaced with the item view's context on every bind, so it has a value only after the first
     * convert call.
     */
    lateinit var context: Context

    //是否隐藏询价
    private val dismissInquiry = ApplyStatusDialogUtil().dismissInquiryPermission()

    override fun convert(helper: BaseViewHolder, item: ProductEsV2Result) {
        context = helper.itemView.context
        val mCustomerTagView = helper.getView<CustomerTagView>(R.id.cv)
        // Reset comes first so that the tag setters below start from the same state for every row.
        mCustomerTagView.reset()
        mCustomerTagView.max(5)
        //满赠
        if (item.fullGiveInfo != null) {
            // A discount rule takes precedence over the gift checks: for example, threshould 3
            // with discountCondition 1 gives "3件" plus the formatted discount plus "折", and any
            // other condition gives "元" instead of "件".
            if (item.fullGiveInfo?.discountType == 1) {
                mCustomerTagView.setTvFull("${item.fullGiveInfo?.threshould}${if (item.fullGiveInfo?.discountCondition == 1) "件" else "元"}${item.fullGiveInfo?.discount?.priceFormat()}折")
            } else if (item.fullGiveInfo?.giftType == 2) {
                mCustomerTagView.setTvFull("${item.fullGiveInfo?.threshould}送${item.fullGiveInfo?.giftNum}")
            } else {
                mCustomerTagView.setTvFull("${item.fullGiveInfo?.threshould}${if (item.fullGiveInfo?.discountCondition == 1) "件" else "元"}送赠品")
            }
        }
        //优惠券
        if (!item.coupons.isNullOrEmpty()) {
            // Only the first two coupons are shown, so a list of three or more still fills just
            // slots 1 and 2.
            if (item.coupons!!.size == 1) {
                mCustomerTagView.setTvCdes1(item.coupons!![0].conditionsDescribe)
            } else {
                mCustomerTagView.setTvCdes1(item.coupons!![0].conditionsDescribe)
                mCustomerTagView.setTvCdes2(item.coupons!![1].conditionsDescribe)
            }
        }
        // An amount of exactly 0.0 means free shipping, a positive amount is shown with its
        // threshold, and null or a negative amount adds no tag.
        if (item.baoYouAmount == 0.0) {
            mCustomerTagView.setTvBy("包邮")
        } else if ((item.baoYouAmount
                ?: 0.0) > 0.0
        ) {
            mCustomerTagView.setTvBy("${item.baoYouAmount?.priceFormat()}包邮")
        }
        if (!item.firstCoupon.isNullOrBlank()) {
            mCustomerTagView.setTvCType1()
        }
        if (!item.peopleCoupon.isNullOrBlank()) {
            mCustomerTagView.setTvCType2()
        }


        /**
         * 兼容价格展示：
         * 有活动时以活动价格展示，反之按照普通的默认价格展示。
         */
        var activityPrice: Double? = item.price
        var defaultPrice: Double? = item.originalPrice
        // During a promotion the two prices swap roles: with price 80 and originalPrice 100,
        // activityPrice becomes 100 and defaultPrice becomes 80.
        if (item.activeId != null || item.assembleId != null) {
            activityPrice = item.originalPrice
            defaultPrice = item.price
        }

        //品牌名称、商品名称、品牌编号全在一行，后面两项为选填
        var brandNameInfo: String = ""
        if (!item.brandName.isNullOrBlank()) {
            brandNameInfo = "${item.brandName}".trim()
        }
        // Trimming after each join drops the leading space when brandName is missing: a null
        // brandName, name "Filter" and brandSn "X1" give "Filter X1".
        if (!item.name.isNullOrBlank()) {
            brandNameInfo = (brandNameInfo + " ${item.name}").trim()
        }
        if (!item.brandSn.isNullOrBlank()) {
            brandNameInfo = brandNameInfo + " ${item.brandSn}"
        }
        //自营标识
        val productTitle = helper.getView<TextView>(R.id.product_title)
        if (item.isProprietary == true) {
            // A blank span as wide as the dp28 dimension is put before the title, and zy_flag is
            // shown under the same condition.
            SpanUtils.with(productTitle)
                .appendSpace(mContext.resources.getDimension(R.dimen.dp28).toInt())
                .append(brandNameInfo.trim())
                .create()
        } else productTitle.text = brandNameInfo.trim()
        helper.setGone(R.id.zy_flag, item.isProprietary == true)

        // Appends the replacement OEMs to oems with commas: "A" with [B, C] gives "A,B,C", and a
        // null oems lets the first replacement start the string.
        var oemValueStr = item.oems
        if (!item.replaceOemsList.isNullOrEmpty()) {
            for (replaceOems in item.replaceOemsList.orEmpty()) {
                oemValueStr = if (oemValueStr == null) "$replaceOems" else "$oemValueStr,$replaceOems"
            }
        }
        helper.setText(
            R.id.tv_oem, "OEM：${
                if (oemValueStr.isNullOrBlank()) "暂无~"
                else oemValueStr
            }"
        )
        // Only the first car name is shown.
        if (!item.carNames.isNullOrEmpty()) helper.setText(R.id.tv_car, "适用车型：${item.carNames?.get(0)}")
        else helper.setText(R.id.tv_car, "适用车型：暂无信息")

        // Cleared on every bind, so the container holds no leftover views from a recycled row.
        helper.getView<LinearLayout>(R.id.ll_img).removeAllViews()
        if (!item.serviceList.isNullOrEmpty()) {
        }
        helper.setGone(R.id.v_1, false)

        // The badge is visible only when rebateGroupId is set, and isRebate 1 or 2 chooses its
        // colour and background level.
        helper.setGone(R.id.status_rebate, item.rebateGroupId != null)
        val statusRebateTextView = helper.getView<TextView>(R.id.status_rebate)
        if (item.isRebate == 1) {
            statusRebateTextView.setTextColor(
                ContextCompat.getColor(
                    statusRebateTextView.context,
                    R.color.colorPrimary
                )
            )
            statusRebateTextView.setBackgroundResource(R.drawable.shape_coupon_des)
            statusRebateTextView.background.level = 1
        }
        if (item.isRebate == 2) {
            statusRebateTextView.setTextColor(
                ContextCompat.getColor(
                    statusRebateTextView.context,
                    R.color.rebate_store_color
                )
            )
            // This branch does not set a background resource, so it changes the level of whatever
            // background the view already has.
            statusRebateTextView.background.level = 2
        }
        // 仓库名称 + 库存状态，isStock为0时无货
        helper.setText(
            R.id.tv_address,
            item.positionsList?.firstOrNull()?.let { "${it.name}${if (it.isStock == 0) "无货" else "有货"}" } ?: ""
        )
            .setText(R.id.tv_store, item.storeName)
        val imageView = helper.getView<ImageView>(R.id.iv_add)
        helper.setGone(R.id.iv_add, true)
        // Stock that is unknown (null) or non-zero counts as available. Level 1 needs a non-zero
        // price after the swap, while a null or 0.0 price gives level 2 and hides the button when
        // dismissInquiry is true. For isStock 0, isArrival 1 gives level 4 and anything else gives
        // level 3.
        if (item.isStock == null || item.isStock != 0) {
            imageView.drawable.level =
                if (activityPrice != null && activityPrice != 0.0) 1 else run {
                    imageView.visibility = if (dismissInquiry) View.GONE else View.VISIBLE
                    2
                }
        } else {
            imageView.drawable.level = if (item.isArrival == 1) 4 else 3
        }

        // This is the same condition that swapped the prices above.
        val isActive = item.assembleId != null || item.activeId != null

        helper.setGone(R.id.activity_name_text, isActive)
            .setGone(R.id.activity_name_img, isActive)
            .setGone(R.id.activity_price_line, isActive)
            .setGone(R.id.activity_flag_text, isActive)


        val productPictureLayout =
            helper.getView<PromoteInfoMarkLayout>(R.id.product_picture_layout)
        productPictureLayout.setImageUrl(item.image ?: "")
            .setEmptyPicture(item.image.isNullOrBlank())

        val priceMultipleLayout: PromotePriceMultipleLayout = helper.getView(R.id.price_layout)
        priceMultipleLayout.setPrice(activityPrice)
            .setOriginalPrice(defaultPrice)

        // When there is no promotion, both layouts get type -1.
        if (!isActive) {
            productPictureLayout.setActivityType(-1)
            priceMultipleLayout.setActivityType(-1)
        }

        // If both ids are set, the activeId block below runs last, so its price and type are the
        // ones left on productPictureLayout.
        if (item.assembleId != null) {
            productPictureLayout.setPromotePrice(activityPrice)
            productPictureLayout.setActivityType(2)
            priceMultipleLayout.setPromoteGroup(activityPrice, defaultPrice)
        }

        if (item.activeId != null) {
            productPictureLayout.setPromotePrice(defaultPrice)
            productPictureLayout.setActivityType(1)
            // The arguments are passed in the opposite order to setPromoteGroup above.
            priceMultipleLayout.setPromote(defaultPrice, activityPrice)
        }

        // create runs after all the setters, so it sees the final price and promotion state.
        priceMultipleLayout.hiddenPrice().create()

        productPictureLayout.hiddenPromote()
        helper.addOnClickListener(R.id.rl_root, R.id.iv_add,R.id.ll_store)
    }
}
