/*
 * Shows the under-review screen; tapping the tv_kefu view dials the same customer service number
 * as the success screen.
 */
package com.obladex.user.ui.seller

import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.PhoneUtils
import com.obladex.base.base.BaseActivity
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityToSelleringBinding

/**
 *  申请中
 */
class ToSelleringActivity :
    BaseActivity<ActivityToSelleringBinding, ToSellerSuccessViewModel>() {
    /**
     * Shares its view model with the success screen; the layout, binding and title differ.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_to_sellering

    override fun initVariableId(): Int = BR.viewModel

    override var title:String="审核中"
        set(value) {
            field=value
        }
        get() =field

    /**
     * Expects the activity_to_sellering layout to contain a tv_kefu TextView.
     */
    override fun initListener() {
        // Opens the dialer with the number filled in rather than calling it directly.
        findViewById<TextView>(R.id.tv_kefu).setOnClickListener {
            //客服电话
            PhoneUtils.dial("4001234567")
        }
    }
}
