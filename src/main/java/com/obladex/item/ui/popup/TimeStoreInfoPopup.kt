/*
 * Shows a transparent, screen-wide bottom popup listing a store's coupon offers and its
 * free-shipping rule, read from a TimeStoreCouponEntity and an optional threshold amount. initView
 * runs inside init, so changing baoYouAmount later does not redraw the popup. Every dismissal is
 * forwarded to dismissListener.
 */
package com.obladex.item.ui.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.obladex.base.ext.priceFormat
import com.obladex.item.R
import com.obladex.item.entity.TimeStoreCouponEntity

import io.rong.imkit.utils.RongUtils

import razerdp.basepopup.BasePopupWindow

class TimeStoreInfoPopup(
    context: Context,
    val timeStore: TimeStoreCouponEntity?,
    var baoYouAmount: Double? = null,
    var dismissListener:()->Unit
) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_time_store_info)
        setBackgroundColor(Color.TRANSPARENT)
        popupGravity = Gravity.BOTTOM
        setWidth(RongUtils.screenWidth)
        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                dismissListener.invoke()
            }
        })
        initView()
    }

    private fun initView() {
        val tvXin = findViewById<TextView>(R.id.tv_xin)
        val tvXin1 = findViewById<TextView>(R.id.tv_xin_1)
        val tvShou = findViewById<TextView>(R.id.tv_shou)
        val tvShou1 = findViewById<TextView>(R.id.tv_shou_1)
        val tvInfo = findViewById<TextView>(R.id.tv_info)
        val tvBy = findViewById<TextView>(R.id.tv_by)

        // The monthly first-order pair is made visible only when that coupon exists; when it is
        // absent, these views keep the visibility set in the layout.
        if (timeStore?.monthTimeStoreCoupon != null) {
            tvShou.visibility = View.VISIBLE
            tvShou1.visibility = View.VISIBLE
            tvShou1.text = "${timeStore?.monthTimeStoreCoupon?.useScopeText2}"
            tvShou.text = "当月首单${timeStore?.monthTimeStoreCoupon?.conditionsDescribe}"
        }

        // The new-customer first-order pair follows the same rule.
        if (timeStore?.thefirstTimeStoreCoupon != null) {
            tvXin.visibility = View.VISIBLE
            tvXin1.visibility = View.VISIBLE
            tvXin1.text = "${timeStore?.thefirstTimeStoreCoupon?.useScopeText2}"
            tvXin.text = "新人首次下单${timeStore?.thefirstTimeStoreCoupon?.conditionsDescribe}"
        }

        // The info line is only shown when both coupons are present
        if (timeStore?.thefirstTimeStoreCoupon != null) {
            if (timeStore?.monthTimeStoreCoupon != null) {
                tvInfo.visibility = View.VISIBLE
            } else {
                tvInfo.visibility = View.GONE
            }
        } else {
            tvInfo.visibility = View.GONE
        }

        // Three separate checks: null hides the line, exactly 0.0 shows whole-store free shipping,
        // and a positive amount such as 99.0 shows the spend threshold through priceFormat. A
        // negative amount matches none of them and leaves the layout's visibility.
        if (baoYouAmount == null) {
            tvBy.visibility = View.GONE
        }
        if (baoYouAmount == 0.0) {
            tvBy.visibility = View.VISIBLE
            tvBy.text = "全店包邮"
        }
        if ((baoYouAmount ?: 0.0) > 0.0) {
            tvBy.visibility = View.VISIBLE
            tvBy.text = "全店商品购买满${baoYouAmount?.priceFormat()}包邮"
        }
    }
}
