/*
 * Registration screen. View-model events switch the password and repeat-password fields between
 * plain and hidden text. A text watcher on each of the four inputs recomputes whether the register
 * button is enabled. The button starts disabled and is enabled only while phone, code, password
 * and repeat password are all non-empty.
 */
package com.obladex.main.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

import com.obladex.base.base.BaseActivity
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.ActivityRegisterBinding

import java.lang.ref.WeakReference

/**
 * 注册界面
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding, RegisterViewModel>() {
    override var title: String = "注册"

    /**
     * 初始化根布局
     * @return 布局layout的id
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register
    }

    /**
     * 初始化ViewModel的id
     * @return BR的id
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initData() {
        super.initData()
        // The button stays disabled until the watchers see all four fields filled.
        binding.setRegisterEnable(false)
    }

    override fun initViewObservable() {
        //注册密码显示隐藏 的监听
        viewModel?.uc?.pwdSwitchEvent?.observe(this@RegisterActivity, androidx.lifecycle.Observer { aBoolean ->
            if (aBoolean) {
                //设置为文本显示
                findViewById<EditText>(R.id.et_pwd).transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                //设置为密码显示
                findViewById<EditText>(R.id.et_pwd).transformationMethod = PasswordTransformationMethod.getInstance()
            }

            // Switching the transformation method can move the cursor, so it is put back at the
            // end of the text.
            findViewById<EditText>(R.id.et_pwd).let { it.setSelection(it.text.length) }
        })


        //注册再次输入密码 显示隐藏 的监听
        viewModel?.uc?.againPwdSwitchEvent?.observe(this@RegisterActivity, androidx.lifecycle.Observer { aBoolean ->
            if (aBoolean) {
                //设置为文本显示
                findViewById<EditText>(R.id.et_again_pwd).transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                //设置为密码显示
                findViewById<EditText>(R.id.et_again_pwd).transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Same cursor restore for the repeat-password field.
            findViewById<EditText>(R.id.et_again_pwd).let { it.setSelection(it.text.length) }
        })
    }

    //控制注册按钮是否可以操作
    override fun initListener() {
        super.initListener()
        // One watcher per field, and each calls registerButtonState after every edit.
        binding.etPhone.addTextChangedListener(MyTextWatch(this@RegisterActivity));
        binding.etCode.addTextChangedListener(MyTextWatch(this@RegisterActivity));
        binding.etPwd.addTextChangedListener(MyTextWatch(this@RegisterActivity));
        binding.etAgainPwd.addTextChangedListener(MyTextWatch(this@RegisterActivity));
    }




    /**
     * Holds the activity only weakly, so a watcher still attached to a view does not keep a
     * finished activity alive; once the activity is collected, edits are ignored.
     */
    class MyTextWatch(activity: RegisterActivity) : TextWatcher {

        private var reference: WeakReference<RegisterActivity>? = null

        init {
            this.reference = WeakReference(activity)
        }

        override fun afterTextChanged(s: Editable?) {
            reference?.get()?.registerButtonState()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Example: with phone and code filled but the repeat password empty, this gives false and the
     * button stays disabled.
     */
    fun registerButtonState(){
        binding.setRegisterEnable(binding.etPhone.text.length > 0 && binding.etCode.text.length > 0 &&
                binding.etPwd.text.length > 0 && binding.etAgainPwd.text.length > 0)
    }

    /**
     * 跳转到登录界面
     */
    fun intentToLogin(view: View) {
        // Passes -1 to ArouterCenter.launchLogin; this activity is not finished.
        ArouterCenter.launchLogin(-1)
    }


}
