/*
 * Hosts the first step of changing a phone number and binds its layout to
 * `UpdatePhoneStep1ViewModel` through `BR.viewModel`. It fills the view model's phone field from
 * an optional `"bundle"` extra, then opens the soft keyboard on the code field.
 */
package com.obladex.seller.user.ui.setting

import android.os.Bundle
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.seller.user.BR
import com.obladex.seller.user.R
import com.obladex.seller.user.databinding.ActivitySellerUpdatePhoneStep1Binding

class UpdatePhoneStep1Activity: BaseActivity<ActivitySellerUpdatePhoneStep1Binding,
        UpdatePhoneStep1ViewModel>() {

    override var title = "修改手机号码"

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_seller_update_phone_step_1
    }

    override fun initData() {
        // With no `"bundle"` extra the phone stays unset, and the view model's format check then
        // rejects every command.
        intent.getBundleExtra("bundle")?.run {
            viewModel?.phone?.set(getString("phone"))
        }

        KeyboardUtils.showSoftInput(findViewById<EditText>(R.id.et_code))
    }

}
