/*
 * Screen for entering logistics details on a claim: it passes the claim number and type from the
 * launching bundle into EditLogisticsViewModel, opens the keyboard on the company field and caps
 * the length of each input.
 */
package com.obladex.user.ui.claim

import android.os.Bundle

import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.setLimit
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityEditLogisticsBinding
import kotlinx.android.synthetic.main.activity_edit_logistics.*

class EditLogisticsActivity : BaseActivity<ActivityEditLogisticsBinding, EditLogisticsViewModel>() {

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_logistics
    }

    override fun initData() {
        // Without a bundle, claimNo stays unset and status stays -1; a bundle with no type key
        // also gives -1.
        intent.getBundleExtra("bundle")?.let {
            viewModel?.reqAddSupply?.claimNo = it.getString("claim_no")
            viewModel?.status = it.getInt("type", -1)
        }
    }

    override fun initView() {
        KeyboardUtils.showSoftInput(et_company)
        // The limits 20, 30 and 100 match the lengths that addsupply() checks.
        et_company.setLimit(20)
        et_no.setLimit(30)
        et_remark.setLimit(100)
        super.initView()
    }

    override fun onStop() {
        KeyboardUtils.hideSoftInput(et_company)
        super.onStop()
    }

    override var title: String = "填写物流信息"


}
