/*
 * Shows a centered popup as wide as the screen that displays the given brand text in tv_result and
 * closes from its close icon.
 */
package com.obladex.base.ui.popup

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.obladex.base.R

import razerdp.basepopup.BasePopupWindow

class CouponBrandPopup : BasePopupWindow {

    var context: Context
    var brand: String

    constructor(context: Context, brand: String) : super(context) {
        this.context = context
        this.brand = brand
        setContentView(R.layout.popup_coupon_brand)
        setWidth(ScreenUtils.getScreenWidth())
        setPopupGravity(Gravity.CENTER)
        // With child clipping off, content drawn past the popup's bounds stays visible.
        setClipChildren(false)

        initView()
    }

    private fun initView() {
        val tvResult = findViewById<TextView>(R.id.tv_result)
        tvResult.text = brand

        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            dismiss()
        }
    }
}
