/*
 * Bottom sheet with two options that passes 1 or 2 to the listener, plus a cancel row that only
 * closes it. The init block sets the layout, full screen width and bottom gravity. The two
 * animation overrides slide the content up from the bottom when shown and back down when
 * dismissed.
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

class InvoicePopup(var context: Context, var listener: (type: Int) -> Unit) :
    BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_invoice)
        width = RongUtils.screenWidth
        setClipChildren(false)
        popupGravity = Gravity.BOTTOM
        initView()
    }

    private fun initView() {
        val ll1 = findViewById<LinearLayout>(R.id.ll_1)
        val ll2 = findViewById<LinearLayout>(R.id.ll_2)
        val llCancel = findViewById<LinearLayout>(R.id.ll_cancel)
        ll1.setOnClickListener {
            // Dismiss starts before the listener runs, so the callback sees the popup already
            // closing.
            dismiss()
            listener.invoke(1)
        }
        ll2.setOnClickListener {
            dismiss()
            listener.invoke(2)
        }
        // Cancel closes without calling the listener, so callers get no callback on this path.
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
