/*
 * Shows a contact's profile and hands all loading and saving to ContactInfoViewModel, which the
 * layout binds through BR.viewModel. initData must set the contact id before it asks for the pin
 * state and the profile, because both requests are keyed by it. Clicks open a remark dialog, show
 * a complaint toast, or pin and unpin the conversation.
 */
package com.obladex.im.ui.contact

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.CustomDialog
import com.obladex.base.ext.showCustomDialog
import com.obladex.base.ext.toast
import com.obladex.im.BR
import com.obladex.im.R
import com.obladex.im.databinding.ActivityContactInfoBinding

class ContactInfoActivity : BaseActivity<ActivityContactInfoBinding, ContactInfoViewModel>() {
    override var title: String = "个人资料"

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_contact_info

    override fun initVariableId(): Int = BR.viewModel
    override fun initData() {
        // Without the bundle or the key, the id stays 0, which is getLong's default, and both
        // requests below then use 0.
        intent.getBundleExtra("bundle")?.let { bundle ->
            viewModel?.contactUserId = bundle.getLong("contact_user_id")
        }
        viewModel?.getTop()
        viewModel?.get()
    }

    override fun initView() {
        super.initView()
        findViewById<RelativeLayout>(R.id.rl_edit).setOnClickListener {
            // Both are declared before the dialog so the confirm lambda can capture them.
            // etRemarks is only set after showCustomDialog returns, which works because the lambda
            // runs later, when the user confirms.
            var dialog: CustomDialog? = null
            var etRemarks: EditText? = null
            dialog = showCustomDialog(
                "填写备注名",
                R.layout.dialog_input_remarks
            ) {
                val remarks = etRemarks?.text.toString()
                // Accepts 2 to 18 characters: "ab" passes, while "a" or a 19-character name shows
                // a toast and keeps the dialog open.
                if (remarks.length < 2 || remarks.length > 18) {
                    "请输入正确备注名".toast()
                } else {
                    viewModel?.update(viewModel?.contactUserId!!, remarks)
                    KeyboardUtils.hideSoftInput(etRemarks!!)
                    dialog?.dismiss()
                }
            }
            etRemarks = dialog?.customView?.findViewById(R.id.et_remarks)
        }

        // Only shows a toast; no request is sent.
        findViewById<RelativeLayout>(R.id.complaint_btn).setOnClickListener {
            "投诉提交成功，平台将尽快处理".toast()
        }
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_off).setOnClickListener {
            viewModel?.settop(true)
        }
        findViewById<ImageView>(R.id.iv_on).setOnClickListener {
            viewModel?.settop(false)
        }


    }
}
