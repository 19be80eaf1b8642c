/*
 * Shows company information. It reads the launch extras into the view model and starts the fetch.
 * From here the user can open an edit screen for the contact name or the phone.
 */
package com.obladex.user.ui.company

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.obladex.base.base.BaseActivity
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityCompanyBinding

class CompanyActivity : BaseActivity<ActivityCompanyBinding, CompanyViewModel>() {
    override var title: String = "企业信息"

    override fun initVariableId(): Int = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_company

    override fun initData() {
        intent?.run {
            viewModel.companyPhone.set(getStringExtra("phone"))
            // Only an extra of 1 marks the main account; a missing extra (default -1), 0 or any
            // other value sets false.
            if (getIntExtra("mainaccount", -1) == 1) {
                viewModel.mainAccount.set(true)
            } else {
                viewModel.mainAccount.set(false)
            }
        }
        viewModel.get()
    }

    override fun initView() {
        findViewById<LinearLayout>(R.id.ll_name).setOnClickListener {
            // Each editor expects its value nested in a Bundle under the key "bundle", which
            // CompanyEditActivity and PhoneEditActivity unwrap in initData. The value passed is
            // whatever get() has loaded so far, possibly null.
            startActivity(Intent(context, CompanyEditActivity::class.java).apply {
                putExtra("bundle", Bundle().apply {
                    putString("name", viewModel?.name?.get())
                })
            })
        }
        findViewById<LinearLayout>(R.id.ll_phone).setOnClickListener {
            startActivity(Intent(context, PhoneEditActivity::class.java).apply {
                putExtra("bundle", Bundle().apply {
                    putString("phone", viewModel?.phone?.get())
                })
            })
        }
    }


}
