/*
 * Screen for setting or resetting the login password, bound to ForgetPwdViewModel through
 * BR.viewModel. initData reads the "hasPassword" preference, chooses the toolbar title, and passes
 * the flag and this class's name to the view model. initTitle shows barTitle, which stays empty
 * unless initData has already run. Two observers switch the password and confirm-password fields
 * between plain and masked text.
 */
package com.obladex.main.ui.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.sp
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.ActivityForgetPwdBinding

import kotlinx.android.synthetic.main.activity_forget_pwd.*

class ForgetPwdActivity :BaseActivity<ActivityForgetPwdBinding,ForgetPwdViewModel>(){
    var barTitle = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_forget_pwd
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // Defaults to true when the key was never stored.
        var havePassword = sp().getBoolean("hasPassword", true)
        // True selects the forgot-password title and false the change-login-password title.
        barTitle = if (havePassword) "忘记密码" else "修改登录密码"
        LogUtils.e("--jin--",havePassword,barTitle)
        viewModel.havePassword = havePassword
        viewModel.className = javaClass.canonicalName as String
        // The phone field can take focus only when a password already exists.
        binding.etPhone.setFocusable(havePassword)
    }

    override fun initTitle() {
        super.initTitle()
        setToolbarTitle(barTitle)
    }

    override fun initViewObservable() {
        // The observed value is true to show plain text and false to mask it.
        viewModel.uc.pwdSwitchEvent.observe(this, Observer {
            if (it){
                //显示密码
                et_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }else{
                //隐藏密码
                et_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            et_pwd.setSelection(et_pwd.text.length)//EditText重新设置光标
        })
        // Same toggle for the confirm-password field, driven by its own event.
        viewModel.uc.againPwdSwitchEvent.observe(this, Observer {
            if (it){
                //显示密码
                et_again_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }else{
                //隐藏密码
                et_again_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            et_again_pwd.setSelection(et_again_pwd.text.length)//EditText重新设置光标
        })
    }
}
