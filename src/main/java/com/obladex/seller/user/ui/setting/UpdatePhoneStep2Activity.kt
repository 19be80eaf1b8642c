/*
 * Hosts the second step of changing a phone number, opened by `UpdatePhoneStep1ViewModel` after
 * code verification. It binds its layout to `UpdatePhoneStep2ViewModel` through `BR.viewModel` and
 * opens the keyboard on the phone field.
 */
package com.obladex.seller.user.ui.setting

import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.seller.user.BR
import com.obladex.seller.user.R
import com.obladex.seller.user.databinding.ActivitySellerUpdatePhoneStep2Binding

class UpdatePhoneStep2Activity: BaseActivity<ActivitySellerUpdatePhoneStep2Binding,
        UpdatePhoneStep2ViewModel>() {

    override var title = "修改手机号码"

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_seller_update_phone_step_2
    }

    override fun initView() {
        // The base `initView` runs first, so the base setup is complete before the keyboard is
        // requested.
        super.initView()

        KeyboardUtils.showSoftInput(findViewById<TextView>(R.id.et_phone))
    }

}
