/*
 * Shows a centred, full-width popup for a single store coupon, with child clipping turned off.
 * initView fills the amount, the condition text, the coupon kind and a usage note from a
 * TimeStoreCouponContent once. The know button only dismisses the popup.
 */
package com.obladex.item.ui.popup

import android.content.Context
import android.view.Gravity
import android.widget.TextView

import com.obladex.item.R
import com.obladex.item.entity.TimeStoreCouponContent

import io.rong.imkit.utils.RongUtils

import razerdp.basepopup.BasePopupWindow

class FuliPopup(context: Context, val timeStore: TimeStoreCouponContent) :
    BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_fuli)
        setWidth(RongUtils.screenWidth)
        setPopupGravity(Gravity.CENTER)
        setClipChildren(false)
        initView()
    }

    private fun initView() {
        val hPriceView = findViewById<TextView>(R.id.tv_h_price)
        val priceView = findViewById<TextView>(R.id.tv_price)
        val typeView = findViewById<TextView>(R.id.tv_type)
        val remarkView = findViewById<TextView>(R.id.tv_remark)
        findViewById<TextView>(R.id.tv_know).setOnClickListener { dismiss() }
        // Only type 1 and type 2 set the kind and the note. A null or any other type leaves both
        // views with their layout text.
        if (timeStore.type != null) {
            when (timeStore.type) {
                1 -> {
                    typeView.text = "新人券"
                    remarkView.text = "仅当月下单时使用"
                }
                2 -> {
                    typeView.text = "首单券"
                    remarkView.text = "仅当月首单优惠使用"
                }
            }
        }
        // Both values are shown through string templates, unformatted.
        hPriceView.setText("${timeStore.reducePrice}")
        priceView.text = "${timeStore.conditionsDescribe}"
    }


}
