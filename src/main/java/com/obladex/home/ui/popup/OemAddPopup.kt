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
 * Proposes a replacement OEM: confirm hands the typed OEM and remark to listener, which sends
 * them. The caller dismisses the popup once the proposal is accepted.
 */
class OemAddPopup(context: Context, var listener: (String, String) -> Unit) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_oem_add)
        setWidth(RongUtils.screenWidth)
        setPopupGravity(Gravity.CENTER)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            listener(findViewById<EditText>(R.id.et_oem).text.toString(), findViewById<EditText>(R.id.et_remark).text.toString())
        }
    }
}
