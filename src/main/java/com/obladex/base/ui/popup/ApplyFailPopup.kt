/*
 * Shows a centered popup whose edit action opens the apply-fail screen for applyType and then
 * dismisses. Its close action only dismisses.
 */
package com.obladex.base.ui.popup

import android.content.Context
import android.view.Gravity
import android.widget.TextView

import com.obladex.base.R
import com.obladex.base.module.arouter.ArouterCenter

import razerdp.basepopup.BasePopupWindow

class ApplyFailPopup : BasePopupWindow {

    constructor(context: Context, applyType: Int, applyRefuse: String) : super(context) {
        setContentView(R.layout.apply_status_popup)
        setPopupGravity(Gravity.CENTER)
        findViewById<TextView>(R.id.to_edit)!!.setOnClickListener {
            ArouterCenter.launchApplyFail(applyType)
            dismiss()
        }
        findViewById<TextView>(R.id.bt_close)!!.setOnClickListener { dismiss() }
    }
}
