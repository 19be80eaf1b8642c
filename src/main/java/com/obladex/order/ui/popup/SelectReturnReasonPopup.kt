/*
 * Shows a full-width, bottom-anchored return-reason picker that slides in from and out to the
 * bottom edge. Checking a radio button stores a reason code in check. Confirm passes that code to
 * listener and closes the popup, or only toasts while nothing is chosen. isAssemble and isPart are
 * read once, in initView during construction, so changing them afterwards does not change which
 * views are visible.
 */
package com.obladex.order.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import com.obladex.base.ext.toast
import com.obladex.order.R

import io.rong.imkit.utils.RongUtils

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SelectReturnReasonPopup(context: Context, var isAssemble: Boolean = false, var isPart: Boolean = false, val listener: (check: Int) -> Unit) : BasePopupWindow(context) {
    // Reason code handed to the listener; -1 while nothing is selected
    private var check = -1

    init {
        setContentView(R.layout.popup_select_return_reason)
        setWidth(RongUtils.screenWidth)
        setPopupGravity(Gravity.BOTTOM)
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        val tvAssemble = findViewById<TextView>(R.id.tv_assemble)
        val rg = findViewById<RadioGroup>(R.id.rg)
        val llPart = findViewById<LinearLayout>(R.id.ll_part)
        // Maps each radio id to its reason code, e.g. checking rb_2 stores 9 and rb_5 stores 8.
        // Any other id leaves check unchanged.
        rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_1 -> {
                    check = 1
                }
                R.id.rb_2 -> {
                    check = 9
                }
                R.id.rb_3 -> {
                    check = 10
                }
                R.id.rb_4 -> {
                    check = 11
                }
                R.id.rb_5 -> {
                    check = 8
                }
            }
        }
        // isAssemble picks which of the first two radio-group children stays visible, and
        // tvAssemble follows the first child. The other child is hidden with GONE, so it takes no
        // space.
        if (isAssemble) {
            tvAssemble.visibility = View.VISIBLE
            rg.getChildAt(0).visibility = View.VISIBLE
            rg.getChildAt(1).visibility = View.GONE
        } else {
            tvAssemble.visibility = View.GONE
            rg.getChildAt(0).visibility = View.GONE
            rg.getChildAt(1).visibility = View.VISIBLE
        }
        if (isPart) {
            llPart.visibility = View.VISIBLE
        }else {
            llPart.visibility = View.GONE
        }
        findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            // check stays -1 until a radio button is checked, so an early confirm only shows the
            // prompt and the popup stays open.
            if (check == -1) toast("请选择退款原因") else {
                listener.invoke(check)
                dismiss()
            }
        }
    }

    /**
     * The show and dismiss animations mirror each other and match the BOTTOM gravity set in init.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}
