/*
 * Bottom sheet with three options that sends 1, 2 or 3 to the listener for ll_1, ll_2 and ll_3,
 * while the cancel row only dismisses. Layout, width and bottom gravity are set before initView
 * runs. The animation overrides slide the sheet in from the bottom and back out to it.
 */
package com.obladex.user.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import android.widget.LinearLayout
import com.obladex.user.R
import io.rong.imkit.utils.RongUtils
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class InvoiceTypePopup(var context: Context, var listener: (type: Int) -> Unit) :
    BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_invoice_type)
        width = RongUtils.screenWidth
        setClipChildren(false)
        popupGravity = Gravity.BOTTOM
        initView()
    }

    /**
     * Each row is tied to a fixed code by hand; adding a row needs a new id in popup_invoice_type
     * and a new number here, as nothing else assigns codes.
     */
    private fun initView() {
        val ll1 = findViewById<LinearLayout>(R.id.ll_1)
        val ll2 = findViewById<LinearLayout>(R.id.ll_2)
        val ll3 = findViewById<LinearLayout>(R.id.ll_3)
        val llCancel = findViewById<LinearLayout>(R.id.ll_cancel)
        ll1.setOnClickListener {
            // Dismiss is started first and the listener second, so work done in the callback
            // happens while the sheet is closing.
            dismiss()
            listener.invoke(1)
        }
        ll2.setOnClickListener {
            dismiss()
            listener.invoke(2)
        }
        ll3.setOnClickListener {
            dismiss()
            listener.invoke(3)
        }
        llCancel.setOnClickListener { dismiss() }
    }


    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }


}
