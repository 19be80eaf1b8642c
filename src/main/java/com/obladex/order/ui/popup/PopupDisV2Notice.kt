/*
 * Shows msg in a centered, full-width popup with a single button. Pressing the button first
 * requests dismissal and then calls listener, so the callback runs while the popup is closing. The
 * message is set once when the view is built.
 */
package com.obladex.order.ui.popup

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import com.obladex.order.R
import io.rong.imkit.utils.RongUtils
import razerdp.basepopup.BasePopupWindow

class PopupDisV2Notice(context: Context,var msg:String,var listener:() ->Unit)
    :BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_dis_notice_v2)
        setWidth(RongUtils.screenWidth)
        setClipChildren(false)
        setPopupGravity(Gravity.CENTER)
        initView()
    }
    private fun initView(){
        val bt_confirm=findViewById<Button>(R.id.bt_sumbit)
        val tv_msg=findViewById<TextView>(R.id.tv_msg)
        tv_msg.setText(msg)
        bt_confirm.setOnClickListener {
            dismiss()
            listener()
        }
    }

}
