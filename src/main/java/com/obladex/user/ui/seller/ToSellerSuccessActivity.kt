/*
 * Shows the success screen after an application, titled with the success text, where tapping the
 * tv_kefu view dials the customer service number.
 */
package com.obladex.user.ui.seller

import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.PhoneUtils
import com.obladex.base.base.BaseActivity
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityToSellerSuccessBinding

/**
 * 申请成功
 */
class ToSellerSuccessActivity :
    BaseActivity<ActivityToSellerSuccessBinding, ToSellerSuccessViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_to_seller_success
    override fun initVariableId(): Int = BR.viewModel

    override var title:String="申请成功"
        set(value) {
            field=value
        }
        get() =field

    override fun initListener() {
        // Opens the dialer with the number filled in; the user still has to place the call.
        findViewById<TextView>(R.id.tv_kefu).setOnClickListener {
            //客服电话
            PhoneUtils.dial("4001234567")
        }
    }
}
