/*
 * Hosts the screen for changing the payment password. It binds the layout to UpdatePayViewModel
 * through BR.viewModel and observes the view model's two show/hide events, switching how each
 * password field renders. Before any button can validate the request, it seeds the request with
 * the phone number stored in preferences.
 */
package com.obladex.user.ui.setting

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

import androidx.lifecycle.Observer

import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.sp
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityUpdatePayBinding

class UpdatePayActivity : BaseActivity<ActivityUpdatePayBinding, UpdatePayViewModel>() {

    override var title = "修改支付密码"


    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_update_pay


    override fun initVariableId(): Int = BR.viewModel


    override fun initViewObservable() {

        // True from the first password switch reveals the characters and false masks them again.
        viewModel?.pwdSwitchEvent?.observe(this, object : Observer<Boolean> {

            override fun onChanged(isShow: Boolean) {

                if (isShow) {

                    // 显示密码
                    findViewById<EditText>(R.id.et_pwd).transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {

                    //隐藏密码
                    findViewById<EditText>(R.id.et_pwd).transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // The field is looked up again and the caret moved to the end of its text, so
                // typing continues after the existing characters once the display mode changes.
                val etPwd = findViewById<EditText>(R.id.et_pwd)
                etPwd.setSelection(etPwd.text.length)
            }
        })

        viewModel?.againPwdSwitchEvent?.observe(this, object : Observer<Boolean> {

            override fun onChanged(isShow: Boolean) {

                if (isShow) {

                    findViewById<EditText>(R.id.et_again_pwd).transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {

                    findViewById<EditText>(R.id.et_again_pwd).transformationMethod = PasswordTransformationMethod.getInstance()
                }
                val etAgainPwd = findViewById<EditText>(R.id.et_again_pwd)
                etAgainPwd.setSelection(etAgainPwd.text.length)
            }
        })
    }


    override fun initData() {

        // Reads the stored value under the key phone into the request; the view model's phone
        // pattern later decides whether it is accepted.
        viewModel?.updatePwdEntity?.phone = sp().getString("phone")
    }
}
