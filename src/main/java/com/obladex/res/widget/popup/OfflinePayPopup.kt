/*
 * Centered, full-width popup on a transparent background that ignores taps outside it. Its three
 * clickable views only report codes to listener: -1 for cancel, 1 for confirm and 0 for the iv_pay
 * image. None of them dismisses the popup, so closing it is left to the caller.
 */
package com.obladex.res.widget.popup

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.res.R

import razerdp.basepopup.BasePopupWindow

class OfflinePayPopup(context: Context, var listener: (Int) -> Unit) : BasePopupWindow(context) {
    var context = context
    /**
     * Bound in initView and public, so callers can reach the image after construction.
     */
    var ivPay: ImageView? = null

    init {
        setContentView(R.layout.popup_offline_pay)
        setBackgroundColor(ColorUtils.getColor(R.color.cl_transparent))
        setOutSideDismiss(false)
        setWidth(ScreenUtils.getScreenWidth())
        setClipChildren(false)
        setPopupGravity(Gravity.CENTER)
        initView()

    }

    private fun initView() {
        val bt_cancel = findViewById<Button>(R.id.bt_cancel)
        val bt_confirm = findViewById<Button>(R.id.bt_confirm)
        ivPay = findViewById(R.id.iv_pay)
        bt_cancel.setOnClickListener {
            listener.invoke(-1)
        }
        bt_confirm.setOnClickListener {
            listener.invoke(1)
        }
        ivPay?.setOnClickListener {
            listener.invoke(0)
        }
    }
}
