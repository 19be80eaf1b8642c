/*
 * Shows a full-width, centred notice carrying msg, with one button that closes it and then runs
 * listener.
 */
package com.obladex.res.widget.popup

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.res.R
import razerdp.basepopup.BasePopupWindow

class PopupDisNotice (
    context: Context,
    var msg: String,
    var listener: (() -> Unit)
) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_dis_notice)
        setWidth(ScreenUtils.getScreenWidth())
        setClipChildren(false)
        setPopupGravity(Gravity.CENTER)

        initView()
    }

    private fun initView() {
        val bt_sumbit = findViewById<Button>(R.id.bt_sumbit)
        val tv_msg = findViewById<TextView>(R.id.tv_msg)

        tv_msg.text = msg

        // dismiss is requested before listener runs, so the callback sees the notice already
        // closing; swapping the two lines changes that order.
        bt_sumbit.setOnClickListener {
            this.dismiss()
            listener.invoke()
        }
    }
}
