/*
 * Bottom sheet of radio buttons for picking a return or refund reason, reported to the listener as
 * a code. The type passed in preselects a button and seeds check. The radio group keeps check
 * updated, and confirm either sends check and dismisses or shows a toast while check is still -1.
 * Button ids and codes do not run in the same order, so the preselect mapping and the radio group
 * mapping must be changed together.
 */
package com.obladex.user.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.obladex.base.ext.toast
import com.obladex.user.R
import io.rong.imkit.utils.RongUtils
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SelectReturnAfterReasonPopup(
    context: Context,
    val type: Int, val listener: (type: Int) -> Unit
) : BasePopupWindow(context) {

    /**
     * Reason code currently chosen; -1 means nothing has been chosen yet.
     */
    private var check = -1

    init {
        setContentView(R.layout.popup_select_return_after_reason)
        width = RongUtils.screenWidth
        popupGravity = Gravity.BOTTOM
        initView()
    }

    private fun initView() {
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener { dismiss() }

        // A type outside 1..8, such as 0, checks no button but is still stored, so confirm would
        // pass 0 to the listener unchanged.
        check = type
        // Codes map to buttons out of order: for example 2 selects rb_4 and 3 selects rb_2, and
        // the radio group mapping below reverses this exactly.
        when (check) {
            1 -> {
                findViewById<RadioButton>(R.id.rb_1).isChecked = true
            }
            2 -> {
                findViewById<RadioButton>(R.id.rb_4).isChecked = true
            }
            3 -> {
                findViewById<RadioButton>(R.id.rb_2).isChecked = true
            }
            4 -> {
                findViewById<RadioButton>(R.id.rb_5).isChecked = true
            }
            5 -> {
                findViewById<RadioButton>(R.id.rb_3).isChecked = true
            }
            6 -> {
                findViewById<RadioButton>(R.id.rb_7).isChecked = true
            }
            7 -> {
                findViewById<RadioButton>(R.id.rb_6).isChecked = true
            }
            8 -> {
                findViewById<RadioButton>(R.id.rb_8).isChecked = true
            }
        }

        // Attached after the preselection, so checking the initial button does not fire it; check
        // already holds type at that point.
        val rg = findViewById<RadioGroup>(R.id.rg)
        rg.setOnCheckedChangeListener { group, i ->
            if (i == R.id.rb_1) {
                check = 1
            } else if (i == R.id.rb_2) {
                check = 3
            } else if (i == R.id.rb_3) {
                check = 5
            } else if (i == R.id.rb_4) {
                check = 2
            } else if (i == R.id.rb_5) {
                check = 4
            } else if (i == R.id.rb_6) {
                check = 7
            } else if (i == R.id.rb_7) {
                check = 6
            } else if (i == R.id.rb_8) {
                check = 8
            }
        }

        val btConfirm = findViewById<Button>(R.id.bt_confirm)
        // While check is -1 the popup stays open with a toast; otherwise the listener runs first
        // and then the sheet closes.
        btConfirm.setOnClickListener {
            when (check) {
                -1 -> {
                    "请选择退款原因".toast()
                }
                else -> {
                    listener.invoke(check)
                    dismiss()
                }
            }
        }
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
