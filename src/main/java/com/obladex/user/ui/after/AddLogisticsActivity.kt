/*
 * Screen for entering the logistics company, tracking number and remark, bound to
 * AddLogisticsViewModel through BR.viewModel. initData seeds the request id from the "bundle"
 * extra. initView caps each field at the length the view model accepts.
 */
package com.obladex.user.ui.after

import android.os.Bundle

import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.setLimit
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityAddLogisticsBinding
import kotlinx.android.synthetic.main.activity_add_logistics.*

class AddLogisticsActivity : BaseActivity<ActivityAddLogisticsBinding, AddLogisticsViewModel>() {

    override var title: String = "填写物流信息"

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_logistics
    }


    override fun initData() {
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            // Without the bundle, the request id keeps its default.
            viewModel?.reqAddlogistic?.id = bundle.getLong("id")
        }
    }


    override fun initView() {
        KeyboardUtils.showSoftInput(et_company)
        et_no.setLimit(30)
        et_company.setLimit(20)
        et_remark.setLimit(100)
        super.initView()
    }
}
