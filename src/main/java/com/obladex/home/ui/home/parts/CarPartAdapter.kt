/*
 * Binds one spare-part search result into each item_car_part row: promotion tags, a
 * brand/name/code title, remark, OEM codes, the first fitting car model, service and rebate tags,
 * stock and store type, a cart button and the price block. All of the work happens in convert,
 * which the adapter calls for each row it binds. Row holders are reused, so each view is set or
 * cleared from the current item every time. The sale and market prices are chosen once near the
 * start and then drive both the cart-button state and the picture and price layouts.
 */
package com.obladex.home.ui.home.parts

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
import com.obladex.home.entity.ProductEsV2Result

/**
 * 车配件搜索列表适配器
 */
class CarPartAdapter(data: MutableList<ProductEsV2Result>) :
    BaseQuickAdapter<ProductEsV2Result, BaseViewHolder>(R.layout.item_car_part, data) {

    /**
     * 是否取消询价权限
     */
    var dismissInquiry = ApplyStatusDialogUtil().dismissInquiryPermission()

    override fun convert(helper: BaseViewHolder, item: ProductEsV2Result) {
        // Sets the lateinit context field before anything else, because the rebate colors further
        // down read it.
        context = helper.itemView.context
        // 顾客标签
        helper.getView<CustomerTagView>(R.id.cv).apply {
            // Clears tags left over from the last item bound to this recycled holder, then allows
            // at most three tags.
            reset()
            max(3)
            item.fullGiveInfo?.apply {
                when {
                    discountType == 1 -> {
                        // The threshold unit is 件 (pieces) when discountCondition is 1 and 元
                        // otherwise. For example, threshould 3 with condition 1 gives 3件, then the
                        // formatted discount, then 折.
                        val num = if (item.fullGiveInfo?.discountCondition == 1) "件" else "元"
                        setTvFull("${threshould}$num${discount?.priceFormat()}折")
                    }
                    giftType == 2 -> setTvFull("${threshould}送${giftNum}")
                    else -> {
                        val num = if (item.fullGiveInfo?.discountCondition == 1) "件" else "元"
                        setTvFull("$threshould${num}送赠品")
                    }
                }
            }
            // At most two coupon descriptions are shown. Any coupons after the second are ignored.
            item.coupons?.takeIf { it.isNotEmpty() }?.let {
                if (it.size == 1) {
                    setTvCdes1(it[0].conditionsDescribe)
                } else {
                    setTvCdes1(it[0].conditionsDescribe)
                    setTvCdes2(it[1].conditionsDescribe)
                }
            }
            item.apply {
                when {
                    // An amount of exactly 0.0 means free shipping with no threshold. A positive
                    // amount is shown as a threshold before 包邮.
                    baoYouAmount == 0.0 -> {
                        setTvBy("包邮")
                    }
                    baoYouAmount ?: 0.0 > 0.0 ->
                        setTvBy("${baoYouAmount!!.priceFormat()}包邮")
                }
            }
            if (!item.peopleCoupon.isNullOrBlank()) {
                setTvCType2()
            }
            if (!item.firstCoupon.isNullOrBlank()) {
                setTvCType1()
            }
        }
        // In this library setGone(id, true) makes the view visible. So v_1 shows when at least one
        // of the promotion sources checked above is present.
        helper.setGone(
            R.id.v_1,
            item.fullGiveInfo != null || !item.coupons.isNullOrEmpty() || item.baoYouAmount != null || !item.firstCoupon.isNullOrBlank() || !item.peopleCoupon.isNullOrBlank()
        )
        // For an activity item (activeId set), the two prices are swapped: sale takes
        // originalPrice and market takes price. The activity block at the end passes them back in
        // the same crossed order.
        var sale = item.price
        var market = item.originalPrice

        //活动类型
        if (item.activeId != null) {
            sale = item.originalPrice
            market = item.price
        } else {
            sale = item.price
            market = item.originalPrice
        }

        // 品牌名称/配件名称/品牌代号
        var title = ""
        // Each present part is added with a trailing space. For example, brandName A, name B and
        // no brandSn give "A B ".
        if (!item.brandName.isNullOrBlank()) {
            title = "${item.brandName} "
        }
        if (!item.name.isNullOrBlank()) {
            title += "${item.name} "
        }
        if (!item.brandSn.isNullOrBlank()) {
            title += "${item.brandSn} "
        }
        val productTitle = helper.getView<TextView>(R.id.product_title)
        // For self-operated items, a blank gap the width of comment_zy_flag_margin, in pixels,
        // goes before the title. The zy_flag view is shown just below.
        if (item.isProprietary == true) {
            SpanUtils.with(productTitle)
                .appendSpace(mContext.resources.getDimension(R.dimen.comment_zy_flag_margin).toInt())
                .append(title)
                .create()
        } else {
            productTitle.text = title
        }
        //是否支持从自营仓发货
        helper.setGone(R.id.zy_flag, item.isProprietary == true)

        // 备注
        helper.setText(
            R.id.tv_info,
            if (item.remark.isNullOrBlank()) "" else "(${item.remark})"
        ).setGone(R.id.tv_info, !item.remark.isNullOrBlank())

        // oem编号
        var oems = item.oems
        // Replacement codes are joined onto the main codes with commas. For example, oems "A" with
        // replacements [B, C] gives "A,B,C", and an empty oems gives "B,C".
        if (!item.replaceOemsList.isNullOrEmpty()) {
            item.replaceOemsList?.forEach {
                oems = if (oems.isNullOrEmpty()) "$it" else "$oems,$it"
            }
        }
        helper.setText(R.id.tv_oem, "OEM：${oems.takeIf { !it.isNullOrEmpty() } ?: "暂无"}")

        // 适用车型
        if (!item.carNames.isNullOrEmpty()) {
            // Only the first fitting car name is shown, even when the list holds several.
            helper.setText(R.id.tv_car, "适用车型：${item.carNames?.get(0)}")
        } else {
            helper.setText(R.id.tv_car, "适用车型：暂无信息")
        }

        //服务Tag
        helper.getView<LinearLayout>(R.id.ll_img).apply {
            // The recycled holder may still hold service icons from an earlier item, so they are
            // removed before new ones are added.
            removeAllViews()
            item.servicelList?.takeIf { it.isNotEmpty() }?.let {
                mContext.setServiceTagList(this, it.toMutableList())
            }
        }

        //返利
        helper.setGone(R.id.status_rebate, item.rebateGroupId != null)
        // isRebate 1 and 2 each set their own text color and background. Any other value leaves
        // the styling the view already had.
        helper.getView<TextView>(R.id.status_rebate).apply {
            if (item.isRebate != null && item.isRebate == 1) {
                setTextColor(
                    ContextCompat.getColor(
                        this@CarPartAdapter.context,
                        R.color.colorPrimary
                    )
                )
                setBackgroundResource(R.drawable.shape_coupon_des)
            }
            if (item.isRebate != null && item.isRebate == 2) {
                setTextColor(
                    ContextCompat.getColor(
                        this@CarPartAdapter.context,
                        R.color.rebate_all_store
                    )
                )
                setBackgroundResource(R.drawable.shape_rebate_all_store)
            }
        }

        // 店铺
        var goodsStatus = false
        // Stock is judged only from the first position entry. isStock 0 there gives 无货, and any
        // other value gives 有货.
        if (item.positionsList?.firstOrNull()?.isStock == 0) {
            goodsStatus = true
        }
        var validate = "有货"
        if (goodsStatus) {
            validate = "无货"
        }
        helper.setText(
            R.id.tv_address,
            "${item.positionsList?.firstOrNull()?.name}${validate}"
        ).setText(R.id.tv_store, item.storeName)
        val ivType = helper.getView<ImageView>(R.id.iv_type).drawable
        // Hidden by default. Store types 2, 3 and 4 show the icon with drawable levels 1, 2 and 3.
        // Type 1 and any other type keep it hidden.
        helper.setGone(R.id.iv_type, false)
        when (item.storeType) {
            1 -> {
                helper.getView<ImageView>(R.id.iv_type)
                helper.setGone(R.id.iv_type, false)
            }
            2 -> {
                ivType.level = 1
                helper.setGone(R.id.iv_type, true)
            }
            3 -> {
                ivType.level = 2
                helper.setGone(R.id.iv_type, true)
            }
            4 -> {
                ivType.level = 3
                helper.setGone(R.id.iv_type, true)
            }
        }
        // 购物车
        val ivAdd = helper.getView<ImageView>(R.id.iv_add)
        // Visible by default on every bind. Only the no-price branch below can hide it again.
        helper.setGone(R.id.iv_add, true)
        val ivAddDrawable = ivAdd.drawable
        // Drawable level 3 marks an out-of-stock item, and level 4 an out-of-stock item with
        // isArrival 1. An in-stock item with a null or 0.0 sale price gets level 2 and is hidden
        // when dismissInquiry is set. Every other in-stock item gets level 1.
        if (item.isStock == 0) {
            ivAddDrawable.level = 3
            if (item.isArrival != null && item.isArrival == 1) {
                ivAddDrawable.level = 4
            }
        } else {
            ivAddDrawable.level = if (sale == null || sale == 0.0) {
                //无价格时按询价权限显示
                ivAdd.visibility = if (dismissInquiry) View.GONE else View.VISIBLE
                2
            } else {
                1
            }
        }
        //活动相关信息
        val isActivity = item.assembleId != null || item.activeId != null
        helper.setGone(R.id.activity_name_text, isActivity)
            .setGone(R.id.activity_name_img, isActivity)
            .setGone(R.id.activity_price_line, isActivity)
        val picLayout = helper.getView<PromoteInfoMarkLayout>(R.id.product_picture_layout)
        picLayout.setImageUrl(item.image ?: "")
            .setEmptyPicture(item.image.isNullOrBlank())
        val pricaLayout = helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
        pricaLayout.setPrice(sale)
            .setOriginalPrice(market)
        if (!isActivity) {
            // -1 clears any activity type left from the last item on this holder.
            picLayout.setActivityType(-1)
            pricaLayout.setActivityType(-1)
        }
        val priceStr = String.format("%.2f", market)
        val price = priceStr.split(".")
        if (item.assembleId != null) {
            picLayout.setPromotePrice(sale)
            // A group-buy item is marked as activity type 2.
            picLayout.setActivityType(2)
            pricaLayout.setPromoteGroup(sale, market)
        }
        if (item.activeId != null) {
            picLayout.setPromotePrice(market)
            // This runs after the group-buy branch. When both ids are set, type 1 and the activity
            // prices win on the picture layout.
            picLayout.setActivityType(1)
            pricaLayout.setPromote(market, sale)
        }
        pricaLayout
            .hiddenPrice()
            .create()
        picLayout.hiddenPromote()

        // 点击事件
        helper.addOnClickListener(R.id.rl_root, R.id.iv_add, R.id.ll_store)
    }

    /**
     * Assigned at the start of every convert call. Reading it before the first bind throws.
     */
    lateinit var context: Context
}
