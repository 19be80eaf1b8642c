/*
 * Opens the first step of changing the phone number. It binds UpdatePhoneStep1ViewModel, copies
 * the phone passed in the bundle extra into the view model, and raises the keyboard on the code
 * field.
 */
package com.obladex.user.ui.setting

import android.os.Bundle
import android.widget.EditText

import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityUpdatePhoneStep1Binding

class UpdatePhoneStep1Activity : BaseActivity<ActivityUpdatePhoneStep1Binding, UpdatePhoneStep1ViewModel>() {


    override var title = "修改手机号码"


    override fun initVariableId(): Int = BR.viewModel


    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_update_phone_step_1


    override fun initData() {


        // 获取由上个页面传递的数据
        intent.getBundleExtra("bundle")?.let {

            // Without the bundle extra, phone stays unset.
            viewModel?.phone?.set(it.getString("phone"))
        }
        // 手动弹出软键盘
        KeyboardUtils.showSoftInput(findViewById<EditText>(R.id.et_code))
    }
}
