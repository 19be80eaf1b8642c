/*
 * A bottom popup for entering a purchase quantity and unit. Construction prefills both fields,
 * focuses the quantity field and opens the keyboard. A text watcher trims leading zeros as the
 * user types. On confirm, product purchases are checked against the minimum in `number`, a blank
 * unit falls back to a default, and the listener gets the quantity text and unit before the popup
 * closes. Dismissal by any route hides the keyboard.
 */
package com.obladex.manufacture.ui.popup

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.ext.toast
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.PurchasePostEntity
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * `number` is both the prefilled quantity and, for TYPE_PRODUCT, the minimum order checked on
 * confirm.
 */
class PurchaseNumberPopup(
    activity: Activity? = null,
    context: Context,
    val number: String = "",
    unit: String = "",
    purchaseType: Int,
    listener: (String, String) -> Unit
) : BasePopupWindow(context) {

    var numberEdit: EditText? = null

    var unitEdit: EditText? = null

    init {
        setContentView(R.layout.mf_purchase_number_popup)
        setPopupGravity(Gravity.BOTTOM)
        numberEdit = findViewById(R.id.number_text)
        unitEdit = findViewById(R.id.unit_text)
        numberEdit?.setText(number)
        unitEdit?.setText(unit)
        numberEdit?.isFocusable = true
        numberEdit?.isFocusableInTouchMode = true
        numberEdit?.requestFocus()
        // Puts the cursor after the prefilled text.
        numberEdit?.setSelection(number.length)
        numberEdit?.let { KeyboardUtils.showSoftInput(it) }
        numberEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Strip a leading zero from multi-digit input
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // Editing `s` here re-enters afterTextChanged, so "007" becomes "07" and then "7".
                // A lone "0" is kept.
                if (text.length > 1 && text.startsWith("0") && s != null) {
                    s.replace(0, 1, "")
                }
            }

        })
        findViewById<TextView>(R.id.confirm_button).setOnClickListener {
            LogUtils.e("unitEdit", "unitEdit = ${unitEdit?.text?.toString() ?: "个"}")
            var amount = numberEdit?.text?.toString() ?: "0"
            // An empty field counts as 0 for the minimum check, so it is rejected whenever the
            // minimum is above 0.
            if (amount.isEmpty()) amount = "0"
            if (purchaseType == PurchasePostEntity.TYPE_PRODUCT) {
                // Non-numeric input becomes Long.MAX_VALUE and always passes, and a non-numeric
                // minimum becomes 0. For example, a minimum of "100" with input "50" shows the
                // toast and keeps the popup open.
                if ((amount.toLongOrNull() ?: Long.MAX_VALUE) < (number.toLongOrNull() ?: 0L)) {
                    toast("预计数量必须大于商品起订量")
                    return@setOnClickListener
                }
            }
            val unitText = unitEdit?.text?.toString() ?: "个"
            var unit = "个"
            if (unitText.isNotEmpty()) unit = unitText
            // Passes the raw field text, so empty input reaches the listener as "" and not "0".
            listener(numberEdit?.text?.toString() ?: "", unit)
            KeyboardUtils.hideSoftInput(it)
            dismiss()
        }
        findViewById<ImageView>(R.id.close_img).setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
            dismiss()
        }
    }

    /**
     * Covers dismissals that bypass the buttons, such as outside taps or back.
     */
    override fun onDismiss() {
        KeyboardUtils.hideSoftInput(contentView)
        super.onDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
