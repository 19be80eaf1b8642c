/*
 * Bottom popup that collects a company name, contact name and phone number. It checks them in a
 * fixed order and passes the three strings to the listener only when all checks pass. It slides up
 * from and back to the bottom edge, and it hides the soft keyboard when it closes.
 */
package com.obladex.manufacture.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.ext.toast
import com.obladex.manufacture.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class JoinManufacturePopup(context: Context, listener: ((String, String, String) -> Unit)) :
    BasePopupWindow(context) {

    /**
     * The three lateinit fields are bound in init right after setContentView; reading them earlier
     * would throw.
     */
    lateinit var companyName: EditText
    lateinit var userName: EditText
    lateinit var phone: EditText

    init {
        setContentView(R.layout.mf_join_manufacture_popup)
        popupGravity = Gravity.BOTTOM

        companyName = findViewById(R.id.tv_company_name)
        userName = findViewById(R.id.user_name_text)
        phone = findViewById(R.id.tv_phone_text)

        findViewById<ImageView>(R.id.close_btn).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.confirm_button).setOnClickListener {
            // Only the first failing check shows its toast. Emptiness uses trimmed text, while the
            // phone check uses raw text: "13812345678" passes, but twelve digits or a first
            // character other than 1 fails.
            when {
                companyName.text.trim().isEmpty() -> toast("请输入公司名称")
                userName.text.trim().isEmpty() -> toast("请输入联系人姓名")
                phone.text.trim().isEmpty() -> toast("请输入联系电话")
                phone.text.length != 11 || !phone.text.toString().startsWith("1") -> {
                    toast("请输入正确的联系电话")
                }
                else -> {
                    // Raw, untrimmed values are passed. Confirm does not call dismiss, so the
                    // popup stays open unless the listener closes it.
                    listener.invoke(
                        companyName.text.toString(),
                        userName.text.toString(),
                        phone.text.toString()
                    )
                }
            }
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        // Hides the keyboard after the base dismiss handling, so focus left in a field does not
        // keep it open.
        KeyboardUtils.hideSoftInput(contentView)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

}
