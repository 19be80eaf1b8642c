/*
 * Centered popup that lists order codes from the given CouponOrderEntity list, adding one TextView
 * row per entry into ll_result, each opening that order's detail screen when tapped. A single
 * entry is labelled without a number, while several are numbered from 1. Rows are built once
 * during init, so assigning a new list afterwards does not change what is shown.
 */
package com.obladex.user.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.entity.CouponOrderEntity
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.user.R
import io.rong.imkit.utils.RongUtils
import java.util.concurrent.TimeUnit
import razerdp.basepopup.BasePopupWindow

class MyCouponOrderPopup(
    var context: Context,
    var list: List<CouponOrderEntity>
) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_my_coupon_order)
        width = RongUtils.screenWidth
        popupGravity = Gravity.CENTER
        setClipChildren(false)
        initView()
    }

    private fun initView() {
        val llResult = findViewById<LinearLayout>(R.id.ll_result)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener { dismiss() }
        // Only a list of exactly one takes this branch; an empty list falls to the else branch and
        // adds no rows, leaving ll_result empty.
        if (list.size == 1) {
            val couponText =
                LayoutInflater.from(context).inflate(R.layout.layout_coupon_text,
                    null, false) as TextView
            // throttleFirst(2, SECONDS) drops further taps for two seconds after the first, so a
            // quick double tap opens the detail screen once.
            couponText.clicks().throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    // The !! makes the tap throw if this entry's orderId is null.
                    ArouterCenter.launchOrderDetail(list[0].orderId!!)
                }
            // The label is drawn in fontColorPrimary and the code in cl_theme_primary; a null code
            // is rendered by the string template as the text null.
            SpanUtils.with(couponText)
                .append("订单编号:").setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary))
                .append("${list[0].code}").setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                .create()
            // Inflated with a null parent, so the root's layout_ attributes are ignored and
            // addView applies LinearLayout default params.
            llResult.addView(couponText)
        } else {
            // Labels use index + 1, so a list of three entries produces rows numbered 1, 2 and 3
            // in list order.
            list.forEachIndexed { index, entity ->
                val couponText =
                    LayoutInflater.from(context).inflate(R.layout.layout_coupon_text,
                        null, false) as TextView
                couponText.clicks().throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe {
                        ArouterCenter.launchOrderDetail(entity.orderId!!)
                    }
                SpanUtils.with(couponText)
                    .append("订单编号${index + 1}:")
                    .setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary))
                    .append("${entity.code}")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                    .create()
                llResult.addView(couponText)
            }
        }
    }
}
