/*
 * Builds a popup centred on screen from the coupon_lovely_popup layout with three buttons. Two
 * buttons route through ArouterCenter to coupon screens and the close icon dismisses the popup.
 * The routing buttons do not dismiss it themselves.
 */
package com.obladex.main.ui.popup

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.main.R
import razerdp.basepopup.BasePopupWindow

/**
 * 爱车券遮罩界面
 *
 */
class LovelyCarCouponPopup(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.coupon_lovely_popup)
        popupGravity = Gravity.CENTER
        findViewById<TextView>(R.id.use_coupon).setOnClickListener {
            // Routes with a fixed numeric id written into the code.
            ArouterCenter.launchStoreSupportCoupon(7962338491769856)
        }
        findViewById<TextView>(R.id.look_coupon).setOnClickListener {
            ArouterCenter.launchMyCoupon("")
        }
        findViewById<ImageView>(R.id.bt_close).setOnClickListener {
            dismiss()
        }
    }
}
