/*
 * Shows step two of the phone-number change. It binds activity_update_phone_step_2 to
 * UpdatePhoneStep2ViewModel through the viewModel variable and opens the keyboard on et_phone.
 */
package com.obladex.user.ui.setting

import android.os.Bundle
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityUpdatePhoneStep2Binding

class UpdatePhoneStep2Activity : BaseActivity<ActivityUpdatePhoneStep2Binding, UpdatePhoneStep2ViewModel>() {

  override fun initContentView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_update_phone_step_2
  }

  override fun initVariableId(): Int {
    return BR.viewModel
  }

  override fun initView() {
    super.initView()
    // Opens the keyboard only after the base setup has run.
    KeyboardUtils.showSoftInput(findViewById<EditText>(R.id.et_phone))
  }

  override var title: String = "修改手机号码"
}
