/*
 * Centered popup whose cancel button, confirm button and image report -1, 1 and 0 to the listener.
 * None of the handlers dismisses it, and outside taps are disabled, so the caller must close it.
 */
package com.obladex.user.ui.popup

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.obladex.user.R
import io.rong.imkit.utils.RongUtils
import razerdp.basepopup.BasePopupWindow

class UpOfflinePayPopup(var context: Context, var listener: (type: Int) -> Unit) :
    BasePopupWindow(context) {
    /**
     * Public and assigned in initView during init, so callers can reach the iv_pay image once
     * construction finishes.
     */
    var ivPay: ImageView? = null

    init {
        setContentView(R.layout.popup_up_offline_pay)
        setBackgroundColor(ColorUtils.getColor(R.color.cl_transparent))
        setOutSideDismiss(false)
        width = RongUtils.screenWidth
        setClipChildren(false)
        popupGravity = Gravity.CENTER
        initView()
    }

    private fun initView() {
        val btCancel = findViewById<Button>(R.id.bt_cancel)
        val btConfirm = findViewById<Button>(R.id.bt_confirm)
        ivPay = findViewById(R.id.iv_pay)
        btCancel.setOnClickListener {  listener.invoke(-1) }
        btConfirm.setOnClickListener { listener.invoke(1) }
        ivPay?.setOnClickListener { listener.invoke(0) }
    }


}
