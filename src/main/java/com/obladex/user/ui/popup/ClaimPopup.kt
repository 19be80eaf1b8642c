/*
 * Centered popup offering two choices; a tap reports 0 or 1 to the caller's listener and then
 * closes the popup. The init block sets the layout and window options before initView wires the
 * clicks, so the views exist when the listeners are attached.
 */
package com.obladex.user.ui.popup

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.obladex.user.R
import io.rong.imkit.utils.RongUtils
import razerdp.basepopup.BasePopupWindow

class ClaimPopup(var context: Context, var listener: (type: Int) -> Unit) :
    BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_claim_v2)
        setBackgroundColor(ColorUtils.getColor(R.color.cl_transparent))
        // Outside taps do not close it, so only the two choices or the close icon dismiss it.
        setOutSideDismiss(false)
        width = RongUtils.screenWidth
        setClipChildren(false)
        popupGravity = Gravity.CENTER
        initView()
    }

    private fun initView() {
        val tvLp = findViewById<TextView>(R.id.tv_lp)
        val tvTh = findViewById<TextView>(R.id.tv_th)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        tvLp.setOnClickListener {
            // The listener runs before dismiss here, so the callback sees the popup still showing.
            listener.invoke(0)
            dismiss()
        }
        tvTh.setOnClickListener {
            listener.invoke(1)
            dismiss()
        }
        // With ?. the close wiring is skipped when iv_close is not found in the layout.
        ivClose?.setOnClickListener { dismiss() }
    }


}
