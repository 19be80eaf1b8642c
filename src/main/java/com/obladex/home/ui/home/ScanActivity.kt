/*
 * Confirms or cancels a scanned-code login by setting a status on ScanViewModel and calling
 * login(). When the screen opens with a bundle, its "code" becomes the token (empty if absent) and
 * status 2 is sent straight away. Without a bundle nothing is sent on open. The login button sends
 * status 3, and both the close icon and tv_3 send status 4.
 */
package com.obladex.home.ui.home

import android.os.Bundle
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.UMENGEvent
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityScanBinding
import kotlinx.android.synthetic.main.activity_scan.*

/**
 * 说明：扫码登录
 *
 */
class ScanActivity : BaseActivity<ActivityScanBinding, ScanViewModel>() {


    override var title: String = "扫码"

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_scan
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        var bundle = intent.getBundleExtra("bundle")
        if (bundle != null){
            viewModel?.token = bundle.getString("code")?:""
            viewModel?.loginStatus = 2
            viewModel?.login()
        }
    }

    override fun initListener() {
        iv_close.setOnClickListener {
            viewModel?.loginStatus = 4
            viewModel?.login()
        }

        bt_login.setOnClickListener {
            viewModel?.loginStatus = 3
            //友盟事件
            UMENGEvent(context!!,"scan_authLogin")
            viewModel?.login()
        }

        tv_3.setOnClickListener {
            viewModel?.loginStatus = 4
            viewModel?.login()
        }
    }
}
