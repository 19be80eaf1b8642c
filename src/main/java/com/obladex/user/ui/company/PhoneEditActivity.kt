/*
 * Edits the company phone the same way CompanyEditActivity edits the name: the value arrives
 * nested under the "bundle" extra, and confirm calls PhoneEditViewModel.updatePhone.
 */
package com.obladex.user.ui.company

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.obladex.base.base.BaseActivity
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityPhoneEditBinding

class PhoneEditActivity : BaseActivity<ActivityPhoneEditBinding, PhoneEditViewModel>() {
    override fun initVariableId(): Int = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_phone_edit

    override fun initData() {
        intent.getBundleExtra("bundle")?.run {
            // If the bundle extra is missing, the field is not set.
            viewModel?.phone?.set(getString("phone"))
        }
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_cancel_edit).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_confirm_edit).setOnClickListener {
            viewModel?.updatePhone()
        }
        findViewById<ImageView>(R.id.ib_close).setOnClickListener {
            // Clearing only changes the field; cancel finishes without sending anything.
            viewModel?.phone?.set("")
        }
    }

}
