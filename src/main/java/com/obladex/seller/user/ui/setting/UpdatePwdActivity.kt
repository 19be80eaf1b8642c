/*
 * Shows the change-login-password screen and binds UpdatePwdViewModel to the layout through
 * BR.viewModel. Two observers listen to the view model's toggle events and switch the password
 * field and the repeat-password field between plain and masked text. initData copies the phone
 * number from the launching intent's "bundle" extra into the view model's updatePwdEntity.
 */
package com.obladex.seller.user.ui.setting

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

import androidx.lifecycle.Observer

import com.obladex.base.base.BaseActivity
import com.obladex.seller.user.BR
import com.obladex.seller.user.R
import com.obladex.seller.user.databinding.ActivitySellerUpdatePwdBinding

class UpdatePwdActivity : BaseActivity<ActivitySellerUpdatePwdBinding, UpdatePwdViewModel>() {
    override var title: String = "修改登录密码"

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_seller_update_pwd
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        // true shows the text in plain form and false masks it again.
        viewModel?.pwdSwitchEvent?.observe(this, Observer<Boolean> {
            if (it) {
                findViewById<EditText>(R.id.et_pwd).transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                findViewById<EditText>(R.id.et_pwd).transformationMethod = PasswordTransformationMethod.getInstance()
            }
            val etPwd = findViewById<EditText>(R.id.et_pwd)
            // Moves the cursor to the end of the text after the display mode changes, so typing
            // continues at the end.
            etPwd.setSelection(etPwd.getText().length);
        });
        viewModel?.againPwdSwitchEvent?.observe(this, Observer<Boolean> {
            if (it) {
                findViewById<EditText>(R.id.et_again_pwd).transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                findViewById<EditText>(R.id.et_again_pwd).transformationMethod = PasswordTransformationMethod.getInstance()
            }
            val etAgainPwd = findViewById<EditText>(R.id.et_again_pwd)
            etAgainPwd.setSelection(etAgainPwd.getText().length);
        });
    }

    override fun initData() {
        // When there is no "bundle" extra, the phone field is left unchanged, and when the bundle
        // has no "phone" key, null is set.
        intent.getBundleExtra("bundle")?.let {
            viewModel?.updatePwdEntity?.phone = it.getString("phone")
        }
    }
}
