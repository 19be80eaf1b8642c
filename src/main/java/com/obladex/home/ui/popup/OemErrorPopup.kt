package com.obladex.home.ui.popup

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import com.obladex.home.R

import io.rong.imkit.utils.RongUtils

import razerdp.basepopup.BasePopupWindow

/**
 * Reports a wrong replacement OEM: the user describes the error and confirm hands the text to
 * listener, which sends it. The caller dismisses the popup once the report is accepted.
 */
class OemErrorPopup(context: Context, var listener: (String) -> Unit) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_oem_error)
        setWidth(RongUtils.screenWidth)
        setPopupGravity(Gravity.CENTER)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            listener(findViewById<EditText>(R.id.et_remark).text.toString())
        }
    }
}
