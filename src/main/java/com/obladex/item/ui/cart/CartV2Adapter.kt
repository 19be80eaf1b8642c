/*
 * Binds shopping-cart rows in a sectioned list: shop and invalid-section header rows through
 * convertHead, valid product rows (type 1) and invalid product rows (type 2) through convert, and
 * checkbox-only refreshes through convertPayloads. The hiddenPrice and delete flags are read on
 * every bind, so changing them takes effect on the next rebind. startTime runs a once-a-second
 * timer that writes each product's new countdown text into its model on the UI thread, rebinds
 * that row, and calls listener when a countdown reads "0". For activeStatus 3, convert parses that
 * countdown text into day, hour, minute and second boxes. getHeaderPosition walks back from a row
 * to the header of its section.
 */
package com.obladex.item.ui.cart

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.setServiceTagStore
import com.obladex.base.ext.setUrl
import com.obladex.base.utils.PriceUtils
import com.obladex.item.R
import com.obladex.item.entity.CartItem
import io.reactivex.disposables.Disposable
import java.util.Timer
import java.util.TimerTask

/**
 * headerResId is the layout used for header rows; listener is called by the countdown timer in
 * startTime whenever a product's countdown text becomes exactly "0".
 */
class CartV2Adapter(headerResId: Int, data: MutableList<CartItem>, var listener: () -> Unit) :
    BaseSectionMultiItemQuickAdapter<CartItem, BaseViewHolder>(headerResId, data) {

    var disposable: Disposable? = null

    /**
     * Holds the timer started by startTime so a later call can cancel it first, keeping at most
     * one timer started from this field running.
     */
    private var timer: Timer? = null

    init {
        // convert dispatches on these same numbers, 1 for a normal product row and 2 for an
        // invalid product row, so a CartItem's itemType must use them for its body to be bound.
        addItemType(
            1,
            R.layout.item_cart_body
        )
        //失效的商品item
        addItemType(
            2,
            R.layout.item_cart_invalid_body
        )
    }

    companion object {
        const val DIFF_NUM: Int = 1
        /**
         * convertPayloads reacts only to an Int payload equal to DIFF_SELECT; any other payload
         * leaves the row as it was.
         */
        const val DIFF_SELECT: Int = 2
    }

    /** 还原时间的开关 */
    var start = 0

    /** 商品删除时HeadView的点击 */
    var delete = false

    /** 是否隐藏价格 */
    var hiddenPrice = ApplyStatusDialogUtil().hiddenPrice()

    /**
     * Nothing is bound when headerData is null. One header layout serves both the invalid-goods
     * section and the shop sections, so each branch shows its own container and hides the other's;
     * a recycled header view may have shown the other kind.
     */
    override fun convertHead(helper: BaseViewHolder, item: CartItem) {
        item.headerData?.let {
            if (it.invalid) {
                // Invalid-section header: shows how many invalid items the header reports and
                // makes the clear button clickable.
                helper.setVisible(R.id.rl_invalid, true)
                    .setGone(R.id.ll_cart, false)
                    .setText(R.id.tv_invalid_count, "${item.headerData?.count}")
                    .addOnClickListener(R.id.tv_clear)
            } else {
                // The real select-all checkbox shows only while prices are visible; the
                // placeholder checkbox shows only while prices are hidden and delete mode is off.
                helper.setVisible(R.id.ll_cart, true)
                    .setGone(R.id.rl_invalid, false)
                    .setText(R.id.tv_name, it.shopName)
                    .setChecked(R.id.cb_header, it.selected)
                    .setGone(R.id.cb_header, !hiddenPrice)
                    .setGone(R.id.cb_header_invalid, !delete && hiddenPrice)
                    .addOnClickListener(R.id.cb_header, R.id.tv_name)

                // In delete mode the real checkbox is forced visible even when prices are hidden,
                // so any shop can be picked for removal.
                if (delete) {
                    helper.setGone(R.id.cb_header, true)
                }

                // The free-shipping label shows only when baoYouAmount is non-null. When it is
                // null the else branch below still sets text, but the view stays gone.
                helper.setGone(R.id.tv_by, it.baoYouAmount != null)
                    .setGone(R.id.zy_flag, it.isZy)

                // An amount of exactly 0.0 means the whole shop ships free. Any other amount reads
                // as free shipping once the order reaches that formatted amount in yuan.
                if (it.baoYouAmount == 0.0) {
                    helper.setText(R.id.tv_by, "全店包邮")
                } else {
                    helper.setText(R.id.tv_by, "满${it.baoYouAmount?.priceFormat()}元 包邮")
                }
            }
        }
    }

    /**
     * Partial rebind path: it updates only the row checkbox from sellerProduct.selected and leaves
     * every other view untouched. A DIFF_SELECT payload must go to a product row, since a null
     * item or sellerProduct throws at the !!.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: CartItem?, payloads: MutableList<Any>) {
        payloads.forEach { payload ->
            if (payload is Int) {
                if (payload == DIFF_SELECT) {
                    helper.setChecked(R.id.cart_cb_body, item?.sellerProduct?.selected!!)
                }
            }
        }
    }

    /**
     * Header rows are bound by convertHead, so only the two body types arrive here; for either
     * body type nothing is bound when sellerProduct is null.
     */
    override fun convert(helper: BaseViewHolder, item: CartItem) {
        when (helper.itemViewType) {
            1 -> {
                item.sellerProduct?.let { sellerProduct ->

                    var productTitle = ""
                    // The title joins brandName, brandSn, name and oems in that order, each
                    // separated by one space, and skips blank parts. For example, brand "A", a
                    // blank sn and name "Pad" give "A Pad"; with a blank brand the title starts
                    // with a space.
                    if (!sellerProduct.brandName.isNullOrBlank()) {
                        productTitle += sellerProduct.brandName
                    }
                    if (!sellerProduct.brandSn.isNullOrBlank()) {
                        productTitle += " ${sellerProduct.brandSn}"
                    }
                    // 描述
                    if (!sellerProduct.name.isNullOrBlank()) {
                        productTitle += " ${sellerProduct.name}"
                    }
                    // oem
                    if (!sellerProduct.oems.isNullOrBlank()) {
                        productTitle += " ${sellerProduct.oems}"
                    }

                    // City text reads "<city> in stock" or is empty. The minus button uses its
                    // disabled icon when num is 1. The listed ids are registered so the adapter's
                    // child-click listener receives taps on them, and the content area also
                    // reports long clicks.
                    helper.setText(
                        R.id.cart_tv_city_name,
                        if (!sellerProduct.cityName.isNullOrBlank()) "${sellerProduct.cityName}有货" else ""
                    ).setText(R.id.cart_product_title, productTitle)
                        .setChecked(R.id.cart_cb_body, sellerProduct.selected)
                        .setText(R.id.cart_et_num, "${sellerProduct.num}")
                        .setBackgroundRes(
                            R.id.cart_bt_minus,
                            if (sellerProduct.num != 1)
                                R.mipmap.icon_shuliangjian_40_nor
                            else
                                R.mipmap.icon_shuliangjian_40_dis
                        )
                        .addOnClickListener(
                            R.id.cart_bt_plus,
                            R.id.cart_bt_minus,
                            R.id.cart_cb_body,
                            R.id.cart_et_num,
                            R.id.cart_ll_content,
                            R.id.cart_ll_mz,
                            R.id.cart_ll_coupon
                        ).addOnLongClickListener(R.id.cart_ll_content)

                    // A null or 0.0 price counts as unpriced. Otherwise the price is rounded to
                    // two decimals, passed through PriceUtils.priceFormat and split at the dot; if
                    // the result were "12.50", part 2 shows "12" and part 3 ".50".
                    if (sellerProduct.price != null && sellerProduct.price != 0.0) {
                        val price =
                            PriceUtils.priceFormat(String.format("%.2f", sellerProduct.price))
                        val array = price.split(".")
                        // price_3 gets two setGone calls in a row; the later one, which depends on
                        // whether a fractional part exists, decides.
                        helper.setText(R.id.cart_tv_price_1, "¥")
                            .setText(R.id.cart_tv_price_2, array[0])
                            .setGone(R.id.cart_tv_price_1, true)
                            .setGone(R.id.cart_tv_price_2, true)
                            .setGone(R.id.cart_tv_price_3, true)
                            .setGone(R.id.cart_tv_price_3, array.size > 1)
                        if (array.size > 1) {
                            helper.setText(R.id.cart_tv_price_3, ".${array[1]}")
                        }
                    } else {
                        // Unpriced: price_1 shows the "not yet priced" text and the number parts
                        // are hidden.
                        helper.setText(R.id.cart_tv_price_1, "暂未定价")
                            .setGone(R.id.cart_tv_price_1, true)
                            .setGone(R.id.cart_tv_price_2, false)
                            .setGone(R.id.cart_tv_price_3, false)
                    }
                    // Runs after both price branches so that, when prices are hidden, the
                    // apply-for-price text replaces whatever they set.
                    if (hiddenPrice) {
                        helper.setText(R.id.cart_tv_price_1, R.string.price_for_apply)
                            .setGone(R.id.cart_tv_price_1, true)
                            .setGone(R.id.cart_tv_price_2, false)
                            .setGone(R.id.cart_tv_price_3, false)
                    }

                    // The placeholder must be set explicitly, because a recycled view would
                    // otherwise keep the previous product's picture.
                    val image = helper.getView<ImageView>(R.id.cart_iv_car)
                    if (!sellerProduct.image.isNullOrBlank()) {
                        image.setUrl("${sellerProduct.image}")
                    } else {
                        image.setImageResource(R.mipmap.ic_no_data_picture_3)
                    }

                    val linearLayout = helper.getView<LinearLayout>(R.id.ll_img)
                    // Clears tags left by an earlier bind of this recycled view before new service
                    // tags are added.
                    linearLayout.removeAllViews()
                    if (!sellerProduct.serviceTagStoreList.isNullOrEmpty()) {
                        mContext.setServiceTagStore(
                            linearLayout,
                            sellerProduct.serviceTagStoreList!!.toMutableList()
                        )
                    }
                    helper.setGone(R.id.v_1, false)
                    //返利商品
                    helper.setGone(R.id.status_rebate, sellerProduct.rebateGroupId != null)
                        .setVisible(R.id.cart_cb_body, !hiddenPrice)
                        .setVisible(R.id.cart_cb_body_invalid, !delete && hiddenPrice)
                    // As with the header, delete mode forces the real checkbox visible regardless
                    // of hiddenPrice.
                    if (delete) {
                        helper.setGone(R.id.cart_cb_body, true)
                    }
                    //返利状态
                    //1是优选跟2是店铺
                    val statusRebate = helper.getView<TextView>(R.id.status_rebate)
                    // The background's drawable level chooses its look, paired with a matching
                    // text color. Values other than 1 and 2 change neither.
                    if (sellerProduct.isRebate == 1) {
                        statusRebate.setTextColor(
                            ContextCompat.getColor(
                                statusRebate.context,
                                R.color.colorPrimary
                            )
                        )
                        statusRebate.background.level = 1
                    }

                    if (sellerProduct.isRebate == 2) {
                        statusRebate.setTextColor(
                            ContextCompat.getColor(
                                statusRebate.context,
                                R.color.rebate_store_color
                            )
                        )
                        statusRebate.background.level = 2
                    }

                    //车型和活动倒计时
                    helper.setText(
                        R.id.cart_tv_car, if (sellerProduct.carNames.isNullOrEmpty())
                            "适用车型：暂无"
                        else
                            "适用车型：${sellerProduct.carNames?.get(0)}"
                    )

                    // The car line shows only the first name in carNames. activeStatus 1 and
                    // unknown values hide the promotion area. Status 2 counts down to the start
                    // and shows the promotion price. Status 3 counts down to the end using
                    // separate day and time boxes.
                    when (sellerProduct.activeStatus) {
                        1 -> {
                            helper.setGone(R.id.cart_ll_promotion, false)
                                .setGone(R.id.cart_tv_promotion_price, false)
                        }
                        // Upcoming promotion: a single green countdown text plus "promotion price:
                        // ¥" with originalPrice at two decimals. When prices are hidden, the price
                        // line instead invites the user to certify for the promotion price.
                        2 -> {
                            helper.setGone(R.id.cart_ll_promotion, true)
                                .setGone(R.id.cart_car_promoting, false)
                                .setText(R.id.cart_tv_h_promotion, "距离活动开始还剩 ")
                                .setTextColor(R.id.cart_tv_h_promotion, ColorUtils.getColor(R.color.cl_font_5faf26))
                                .setTextColor(R.id.cart_tv_promotion, ColorUtils.getColor(R.color.cl_font_5faf26))
                                .setText(R.id.cart_tv_promotion, sellerProduct.countDown)
                                .setGone(R.id.cart_tv_promotion, true)
                                .setGone(R.id.cart_tv_promotion_price, true)
                                .setText(R.id.cart_tv_promotion_price, String.format("促销价：¥%.2f", sellerProduct.originalPrice))
                            if (hiddenPrice) {
                                helper.setText(R.id.cart_tv_promotion_price, "认证享促销价")
                            }
                        }
                        3 -> {
                            // Prefixes "0天" when the text has no day marker, so splitting on it
                            // always leaves the day first and the time second. This writes back
                            // into the model; the timer replaces countDown on its next tick
                            // anyway.
                            if (sellerProduct.countDown != null) {
                                if (!sellerProduct.countDown!!.contains("天")) {
                                    sellerProduct.countDown = "0天${sellerProduct.countDown}"
                                }
                            }
                            // Example: "2天1:30" gives day "2", h "01", m "30", s "00"; "5:3:9"
                            // becomes "0天5:3:9", then day "0" and "05", "03", "09". A null
                            // countDown leaves day null and every time part "00".
                            val time = sellerProduct.countDown?.split("天")
                            val day = time?.get(0)
                            val hms = time?.getOrNull(1)?.split(":")
                            var h = hms?.getOrNull(0)
                            var m = hms?.getOrNull(1)
                            var s = hms?.getOrNull(2)

                            // Each time part is defaulted to "00" when missing and zero-padded
                            // when it is one digit. Longer values pass through unchanged.
                            if (h.isNullOrEmpty()) {
                                h = "00"
                            } else {
                                if (h.length == 1) {
                                    h = "0$h"
                                }
                            }
                            if (m.isNullOrEmpty()) {
                                m = "00"
                            } else {
                                if (m.length == 1) {
                                    m = "0$m"
                                }
                            }
                            if (s.isNullOrEmpty()) {
                                s = "00"
                            } else {
                                if (s.length == 1) {
                                    s = "0$s"
                                }
                            }

                            // Ending promotion: the day and time boxes replace the single
                            // countdown text, and the promotion price line is hidden.
                            helper.setGone(R.id.cart_ll_promotion, true)
                                .setGone(R.id.cart_car_promoting, true)
                                .setTextColor(
                                    R.id.cart_tv_h_promotion,
                                    ColorUtils.getColor(R.color.colorPrimary)
                                )
                                .setText(R.id.cart_tv_h_promotion, "距离活动结束还剩 ")
                                .setText(R.id.cart_tv_promotion_day, day)
                                .setText(R.id.cart_car_time_hour, "$h")
                                .setText(
                                    R.id.cart_car_time_minute,
                                    "$m"
                                )
                                .setText(
                                    R.id.cart_car_time_second,
                                    "$s"
                                )
                                .setGone(R.id.cart_tv_promotion_price, false)
                                .setGone(R.id.cart_tv_promotion, false)
                        }
                        else -> {
                            helper.setGone(R.id.cart_ll_promotion, false)
                                .setGone(R.id.cart_tv_promotion_price, false)
                        }
                    }

                    // Only the first coupon is described. couponType 1 to 4 prefix a shop,
                    // product, brand or subsidy word. Species 1 or 2 read "spend min, take off
                    // reduce yuan"; other species are discount coupons. For example, type 2,
                    // species 1, min 100, reduce 10 give "商品 满100减10元 " if priceFormat renders
                    // them as 100 and 10.
                    if(sellerProduct.coupons.isNullOrEmpty()){
                        helper.setGone(R.id.cart_ll_coupon, false)
                    }else{
                        helper.setGone(R.id.cart_ll_coupon, true)
                        val coupon = sellerProduct.coupons?.get(0)
                        var couponTitle = ""
                        if(coupon?.couponType == 1){
                            couponTitle += "店铺 "
                        }
                        if(coupon?.couponType == 2){
                            couponTitle += "商品 "
                        }
                        if(coupon?.couponType == 3){
                            couponTitle += "品牌 "
                        }
                        if(coupon?.couponType == 4){
                            couponTitle += "补贴 "
                        }
                        if(coupon?.couponSpecies == 1 || coupon?.couponSpecies == 2){
                            couponTitle = "${couponTitle}满${coupon?.minPrice?.priceFormat()}减${coupon?.reducePrice?.priceFormat()}元 "
                        }else{
                            // Relies on priceFormat rendering zero as exactly "0". A null minPrice
                            // gives null here, so it falls to the threshold wording.
                            if(coupon?.minPrice?.priceFormat() == "0"){
                                couponTitle = "${couponTitle}无门槛${coupon?.reducePrice?.priceFormat()}折券 "
                            }else{
                                couponTitle = "${couponTitle}满${coupon?.minPrice?.priceFormat()}元" + "享${coupon?.reducePrice?.priceFormat()}折 "
                            }
                        }
                        helper.setText(R.id.cart_tv_yhq,couponTitle)
                    }

                    // One text is built per threshold of the full-give offer, joined with ";", and
                    // shown in cart_tv_mz. The row is hidden when fullGiveInfo is null or no text
                    // results.
                    val fullGiveTexts = mutableListOf<String>()
                    if(sellerProduct.fullGiveInfo == null){
                        helper.setGone(R.id.cart_ll_mz, false)
                    }
                    sellerProduct.fullGiveInfo?.let {
                        when {
                            // Discount offers read "spend N <unit> get X discount". The unit is
                            // pieces (件) when discountCondition is 1, otherwise yuan (元).
                            it.discountType == 1 -> { // 折扣
                                it.threshoulds?.forEach { threshold->
                                    // 是否叠加时前缀均为空
                                    val prefix = if(it.isStandByOverlay == 1) "" else ""
                                    val dis = if(it.discountCondition == 1) "件" else "元"
                                    "${prefix}满${threshold.threshould}${dis}${threshold.discount?.priceFormat()}折".run { fullGiveTexts.add(this) }
                                }
                            }
                            // This condition is the exact opposite of the first, so every
                            // fullGiveInfo is handled by one of these two branches.
                            it.discountType != 1 -> {
                                it.threshoulds?.forEach { threshold->
                                    when {
                                        // Gift offers list each gift as 【name】 plus its count,
                                        // joined with "、". Type 1 gifts build the name from brand,
                                        // name, sn and breviaryOems, each followed by a space. For
                                        // example, threshold 3, condition 1 and gift brand "B",
                                        // name "Oil", num 2 give "满3件送【B Oil 】2件".
                                        threshold.giftType != 2 -> { // 赠品
                                            val giftNames = mutableListOf<String>()
                                            val prefix = if(it.isStandByOverlay == 1) "" else ""
                                            val dis = if(it.discountCondition == 1)"件" else "元"
                                            val main = "${prefix}满${threshold.threshould}${dis}送"
                                            threshold.gifts?.forEach { product->
                                                when(product.type){
                                                    1->{
                                                        var title = ""
                                                        if(!product.brandName.isNullOrBlank()){
                                                            title += "${product.brandName} "
                                                        }
                                                        if(!product.name.isNullOrBlank()){
                                                            title += "${product.name} "
                                                        }
                                                        if(!product.brandSn.isNullOrBlank()){
                                                            title += "${product.brandSn} "
                                                        }
                                                        if(!product.breviaryOems.isNullOrBlank()){
                                                            title += "${product.breviaryOems} "
                                                        }
                                                        giftNames.add("【$title】${product.num}件")
                                                    }
                                                    else ->{
                                                        giftNames.add("【${product.name}】${product.num}件")
                                                    }
                                                }
                                            }
                                            "$main${giftNames.joinToString("、")}".run { fullGiveTexts.add(this) }
                                        }
                                        else -> {
                                            // giftType 2 states only how many gifts are given, not
                                            // which.
                                            val prefix = if(it.isStandByOverlay == 1) "" else ""
                                            val dis = if(it.discountCondition == 1)"件" else "元"
                                            "${prefix}满${threshold.threshould}${dis}送${threshold.giftNum}件".run { fullGiveTexts.add(this) }
                                        }
                                    }
                                }
                            }
                            else -> { // 折扣
                                it.threshoulds?.forEach { threshold->
                                    val prefix = if(it.isStandByOverlay == 1) "" else ""
                                    val dis = if(it.discountCondition == 1) "件" else "元"
                                    "${prefix}满${threshold.threshould}${dis}${threshold.discount?.priceFormat()}折".run { fullGiveTexts.add(this) }
                                }
                            }
                        }
                        // An empty list, for example from null threshoulds, hides the full-give
                        // row even though fullGiveInfo exists.
                        if(fullGiveTexts.isNotEmpty()){
                            helper.setGone(R.id.cart_ll_mz, true)
                        }else{
                            helper.setGone(R.id.cart_ll_mz, false)
                        }
                        val fullGiveText = fullGiveTexts.joinToString(";")
                        // The joined text is also stored on the CartItem, so it is rebuilt on
                        // every bind of this row.
                        item.tempContent = fullGiveText
                        helper.setText(R.id.cart_tv_mz, fullGiveText)
                    }
                }
            }
            // Invalid rows: this title puts a space after every part, so it ends with a trailing
            // space. The row shows failureReason or nothing, and only the content area reports
            // taps and long presses.
            2 -> {
                item.sellerProduct?.let { sellerProduct ->

                    // 描述
                    var title = ""
                    if (!sellerProduct.brandName.isNullOrBlank()) {
                        title += "${sellerProduct.brandName} "
                    }
                    if (!sellerProduct.brandSn.isNullOrBlank()) {
                        title += "${sellerProduct.brandSn} "
                    }
                    if (!sellerProduct.name.isNullOrBlank()) {
                        title += "${sellerProduct.name} "
                    }
                    // oem
                    if (!sellerProduct.oems.isNullOrBlank()) {
                        title += "${sellerProduct.oems} "
                    }
                    helper.setText(R.id.cart_tv_title, title)
                        .setText(R.id.cart_tv_msg, sellerProduct.failureReason ?: "")
                        .addOnClickListener(R.id.cart_ll_content).addOnLongClickListener(R.id.cart_ll_content)

                    // Same image fallback as valid rows, for the same recycling reason.
                    val image = helper.getView<ImageView>(R.id.cart_iv_car)
                    if (!sellerProduct.image.isNullOrBlank()) {
                        image.setUrl("${sellerProduct.image}")
                    } else {
                        image.setImageResource(R.mipmap.ic_no_data_picture_3)
                    }
                }
            }
        }
    }


    /**
     * 开始倒计时
     */
    fun startTime() {
        // Sets start to 1 on every call.
        start = 1
        // Cancels any timer left from an earlier call so repeated calls do not stack ticks.
        timer?.cancel()
        val newTimer = Timer()
        timer = newTimer
        // A zero delay and a 1000 ms period give an immediate first tick, then one per second, on
        // the Timer's own background thread.
        newTimer.schedule(object : TimerTask() {
            override fun run() {
                // Once the hosting activity is finishing, the timer cancels itself. If mContext is
                // not an Activity, the cast yields null, so every tick does nothing.
                if ((mContext as? Activity)?.isFinishing == true) {
                    newTimer.cancel()
                    return
                }
                (mContext as? Activity)?.runOnUiThread {
                    if (data.isNotEmpty()) {
                        data.forEachIndexed { index, s ->
                            if (s.itemType == 1 && s.sellerProduct != null) {
                                if (s?.sellerProduct?.activeStatus != 1) {
                                    if (s?.sellerProduct?.countDownUtils != null) {
                                        // A null result from startCount is stored as an empty
                                        // string.
                                        val downtime = s.sellerProduct?.countDownUtils?.startCount() ?: ""
                                        s?.sellerProduct?.countDown = downtime
                                        // listener runs once for each row whose text is exactly
                                        // "0" in this tick, so several rows can trigger it in one
                                        // second.
                                        if (downtime == "0") {
                                            listener()
                                        }
                                        // A notify without payload makes the row go through
                                        // convert again, which reparses countDown for status 3.
                                        notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }, 0, 1000)
    }

    /**
     * 获取HeadView的位置
     */
    fun getHeaderPosition(position: Int): Int {
        // Position 0 is taken as a header without checking the row.
        if (position == 0) {
            return 0
        }
        // A row carrying headerData is its own header. The backward walk below tests isHeader
        // instead.
        if (data[position].headerData != null) {
            return position
        }

        // Example: rows [H, P, P, H, P] at position 4 check index 3, find a header and return 3. A
        // position outside data throws when the row is read.
        var current = position - 1

        while (current >= 0) {
            val isHead = data[current].isHeader
            if (isHead) {
                return current
            }
            current -= 1
        }
        // No header at or above the position, which only happens if no earlier row passes
        // isHeader.
        return -1
    }

    /**
     * The activity asks for stable ids; each row's id is its position, so no two rows share one.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
