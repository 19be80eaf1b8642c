/*
 * Hosts the change-password screen, binding UpdatePwdViewModel to the activity_update_pwd layout
 * through BR.viewModel. It observes two view-model events that switch each password field between
 * plain and masked text. On start it copies the phone passed in the intent into the view model's
 * update entity.
 */
package com.obladex.user.ui.setting

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.lifecycle.Observer

import com.obladex.base.base.BaseActivity
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityUpdatePwdBinding

import kotlinx.android.synthetic.main.activity_update_pwd.*

class UpdatePwdActivity : BaseActivity<ActivityUpdatePwdBinding, UpdatePwdViewModel>(){

    override var title = "修改登录密码"



    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_update_pwd
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        // true shows the password as plain text and false masks it again.
        viewModel?.pwdSwitchEvent?.observe(this, Observer {
            //密码开关
            if (it) {
                et_pwd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                //密码不可见
                et_pwd.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            // Puts the cursor back at the end of the text, since swapping the transformation
            // method can move it.
            et_pwd.setSelection(et_pwd.text.length)
        })
        // Applies the same toggle to the confirmation field, independently of the first field.
        viewModel?.againPwdSwitchEvent?.observe(this, Observer {
            //密码开关
            if (it) {
                et_again_pwd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                //密码不可见
                et_again_pwd.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            et_again_pwd.setSelection(et_again_pwd.text.length)
        })
    }

    override fun initData() {
        // Reads the phone from the Bundle under the "bundle" extra; with no such bundle the phone
        // is left as it was, and a bundle without "phone" sets it to null.
        val bundle = intent.getBundleExtra("bundle")
        bundle?.let {
            viewModel?.updatePwdEntity?.phone = it.getString("phone")
        }
    }
}
