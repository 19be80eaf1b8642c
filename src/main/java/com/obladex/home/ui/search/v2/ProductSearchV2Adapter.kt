/*
 * Binds one search-result row per ProductEsResult into the home_original_item layout. convert
 * fills a promotion tag strip, the title, OEM and vehicle lines, service icons, a rebate badge,
 * stock text, an action icon and the picture and price widgets, then registers child clicks. Rows
 * are recycled, so each call resets or overwrites what the previous item left. For items with an
 * activeId, price and original price are swapped before the action icon and price widgets read
 * them.
 */
package com.obladex.home.ui.search.v2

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
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.widget.CustomerTagView
import com.obladex.base.widget.price.PromoteInfoMarkLayout
import com.obladex.base.widget.price.PromotePriceMultipleLayout
import com.obladex.home.R
import com.obladex.home.entity.ProductEsResult

class ProductSearchV2Adapter(context: Context, data: MutableList<ProductEsResult>) :
    BaseQuickAdapter<ProductEsResult, BaseViewHolder>(
        R.layout.home_original_item,
        data
    ) {

    /**
     * Read once when the adapter is built; on zero-price rows it decides whether the action icon
     * is hidden or shown.
     */
    var dismissInquiry = ApplyStatusDialogUtil().dismissInquiryPermission()
    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        val customerTagView = helper.getView<CustomerTagView>(R.id.cv)
        // The tag view is reused across rows, so it is cleared before this item's tags are added,
        // then limited with max(5).
        customerTagView?.reset()
        customerTagView?.max(5)
        item.fullGiveInfo?.let { fullGiveInfo ->
            when {
                // discountType 1 is checked before giftType. discountCondition 1 counts pieces (件)
                // and any other value counts yuan (元), so threshould 3 gives 3, 件, the formatted
                // discount and 折.
                fullGiveInfo.discountType == 1 -> {
                    val conditionUnit = if (fullGiveInfo.discountCondition == 1) "件" else "元"
                    val floatPrice =
                        fullGiveInfo.discount?.priceFormat()
                    customerTagView?.setTvFull("${fullGiveInfo.threshould}${conditionUnit}${floatPrice}折")
                }
                fullGiveInfo.giftType == 2 -> {
                    customerTagView?.setTvFull("${fullGiveInfo.threshould}送${fullGiveInfo.giftNum}")
                }
                else -> {
                    val conditionUnit = if (fullGiveInfo.discountCondition == 1) "件" else "元"
                    customerTagView?.setTvFull("${fullGiveInfo.threshould}${conditionUnit}送赠品")
                }
            }
        }
        val coupons = item.coupons
        // Only the first two coupons are shown; a single coupon fills only the first slot.
        if (!coupons.isNullOrEmpty()) {
            if (coupons.size == 1) {
                customerTagView?.setTvCdes1(coupons[0].conditionsDescribe)
            } else {
                customerTagView?.setTvCdes1(coupons[0].conditionsDescribe)
                customerTagView?.setTvCdes2(coupons[1].conditionsDescribe)
            }
        }
        // 0.0 gives a plain free-shipping tag and a positive amount is shown as the threshold
        // before 包邮. Null or negative amounts add no shipping tag.
        if (item.baoYouAmount == 0.0) {
            customerTagView?.setTvBy("包邮")
        } else if ((item.baoYouAmount ?: 0.0) > 0.0) {
            customerTagView?.setTvBy("${item.baoYouAmount?.priceFormat()}包邮")
        }
        if (!item.firstCoupon.isNullOrBlank()) {
            customerTagView?.setTvCType1()
        }
        if (!item.peopleCoupon.isNullOrBlank()) {
            customerTagView?.setTvCType2()
        }
        // The tag row is shown when any source above is present. A non-null baoYouAmount counts
        // even when it produced no tag.
        helper.setGone(
            R.id.v_1,
            item.fullGiveInfo != null || !coupons.isNullOrEmpty() || item.baoYouAmount != null || !item.firstCoupon.isNullOrBlank() || !item.peopleCoupon.isNullOrBlank()
        )

        var price = item.price
        var originalPrice = item.originalPrice
        // For retail activity items the two fields are swapped, so price 80 and originalPrice 100
        // become price 100 and originalPrice 80. Every later use reads the swapped pair.
        if (item.activeId != null) {
            price = item.originalPrice
            originalPrice = item.price
        }

        //标题
        val brand = if (item.brandName.isNullOrBlank()) {
            ""
        } else {
            "${item.brandName} "
        }

        val name = if (item.name.isNullOrBlank()) "" else "${item.name} "
        val brandSn = if (item.brandSn.isNullOrBlank()) "" else "${item.brandSn} "
        // Each non-blank part carries a trailing space, so the title ends with a space; blank
        // parts drop out.
        val productTitle = "${brand}${name}${brandSn}"
        val tvProductTitle = helper.getView<TextView>(R.id.product_title)
        // Proprietary items get a leading blank span of dp28 width before the text, and zy_flag is
        // shown only for them.
        if (item.isProprietary == 1) {
            SpanUtils.with(tvProductTitle)
                .appendSpace(mContext.resources.getDimension(R.dimen.dp28).toInt())
                .append(productTitle)
                .create()
        } else {
            tvProductTitle?.text = productTitle
        }
        helper.setGone(R.id.zy_flag, item.isProprietary == 1)

        //OEM
        var oems = item.oems
        // Replacement OEM codes are appended with commas, so oems A with list [B, C] gives A,B,C.
        // When oems is empty, the first entry starts the string.
        item.replaceOemsList?.forEach {
            oems = if (oems.isNullOrEmpty()) "$it" else "$oems,$it"
        }
        helper.setText(R.id.tv_oem, "OEM：${if (oems.isNullOrBlank()) "暂无~" else oems}")

        //适用车型
        val carNames = item.carNames
        if (!carNames.isNullOrEmpty()) {
            // Only the first vehicle name is shown.
            helper.setText(R.id.tv_car, "适用车型：${carNames[0]}")
        } else {
            helper.setText(R.id.tv_car, "适用车型：暂无~")
        }

        //服务列表
        val llImg = helper.getView<LinearLayout>(R.id.ll_img)
        // Cleared first because the row is recycled; icons are added only for a non-empty service
        // list.
        llImg.removeAllViews()
        item.serviceList?.apply {
            if (isNotEmpty())
                mContext.setServiceTagList(llImg, toMutableList())
        }
        //返点
        helper.setGone(R.id.status_rebate, item.rebateGroupId != null)
        val statusRebate = helper.getView<TextView>(R.id.status_rebate)
        // isRebate 1 and 2 each set the text colour and the background drawable level; other
        // values change neither.
        if (item.isRebate == 1) {
            statusRebate?.setTextColor(
                ContextCompat.getColor(
                    statusRebate.context,
                    R.color.colorPrimary
                )
            )
            statusRebate?.background?.level = 1
        }

        if (item.isRebate == 2) {
            statusRebate?.setTextColor(
                ContextCompat.getColor(
                    statusRebate.context,
                    R.color.rebate_store_color
                )
            )
            statusRebate?.background?.level = 2
        }

        // Any isStock other than 0, including null, reads as in stock (有货).
        helper.setText(
            R.id.tv_address,
            "${item.positionsName}${if (item.isStock != 0) "有货" else "无货"}"
        )
            ?.setText(R.id.tv_store, item.storeName)
            ?.setGone(R.id.iv_type, false)
        val ivAdd = helper.getView<ImageView>(R.id.iv_add)
        // Made visible here; only the zero-price branch below may hide it again.
        helper.setGone(R.id.iv_add, true)
        // The drawable level encodes the action. Out of stock gives 4 when isArrival is 1, else 3;
        // a zero or null price gives 2; otherwise 1. With an activeId, the checked price is the
        // swapped one.
        if (item.isStock == 0) {
            ivAdd?.drawable?.level = if (item.isArrival == 1) 4 else 3 //到货通知
        } else {
            if (price == 0.0 || price == null) {
                ivAdd?.visibility = if (dismissInquiry) View.GONE else View.VISIBLE
                ivAdd?.drawable?.level = 2//询价
            } else {
                ivAdd?.drawable?.level = 1//购物车
            }
        }
        // A row counts as an activity when it has a group-buy or retail id, and the three activity
        // views follow that flag.
        val isActivity = item.assembleId != null || item.activeId != null
        helper.setGone(R.id.activity_name_text, isActivity)
            ?.setGone(R.id.activity_name_img, isActivity)
            ?.setGone(R.id.activity_price_line, isActivity)

        val productPictureLayout = helper.getView<PromoteInfoMarkLayout>(R.id.product_picture_layout)
        productPictureLayout?.setImageUrl(item.image ?: "")
            ?.setEmptyPicture(item.image.isNullOrBlank())

        val priceLayout = helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
        priceLayout?.setPrice(price)
            ?.setOriginalPrice(originalPrice)
        // Activity type is -1 for plain rows, 2 for group-buy and 1 for retail. When both ids are
        // set the retail block runs last, so type 1 stays.
        if (!isActivity) {
            productPictureLayout?.setActivityType(-1)
            priceLayout?.setActivityType(-1)
        }

        if (item.assembleId != null) { //拼团
            productPictureLayout?.setPromotePrice(price)
            productPictureLayout?.setActivityType(2)
            priceLayout?.setPromoteGroup(price, originalPrice)
        }

        if (item.activeId != null) { //零售
            // Because of the earlier swap, originalPrice here holds item.price, so the promotion
            // gets item.price and then item.originalPrice.
            productPictureLayout?.setPromotePrice(originalPrice)
            productPictureLayout?.setActivityType(1)
            priceLayout?.setPromote(originalPrice, price)
        }

        priceLayout?.hiddenPrice()
            ?.create()
        productPictureLayout?.hiddenPromote()

        // Taps on these three views reach the adapter's item child click listener.
        helper.addOnClickListener(
            R.id.rl_root,
            R.id.iv_add,
            R.id.ll_store
        )
    }

}
