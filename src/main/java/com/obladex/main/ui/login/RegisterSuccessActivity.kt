/*
 * Screen shown after registering. The apply button opens a PopupApply: its close icon dismisses
 * it, and its two icons start the apply flow through ArouterCenter with different first arguments.
 * The login button opens LoginActivity.
 */
package com.obladex.main.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import com.obladex.base.base.BaseActivity
import com.obladex.base.base.NoViewModel
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.ActivityRegisterSuccessBinding
import com.obladex.res.widget.popup.PopupApply

/**
 * 注册成功
 */
class RegisterSuccessActivity : BaseActivity<ActivityRegisterSuccessBinding, NoViewModel>() {
    override var title: String = "注册成功"

    /**
     * 初始化根布局
     * @return 布局layout的id
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register_success
    }

    /**
     * 初始化ViewModel的id
     * @return BR的id
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initListener() {
        //弹出申请入口
        findViewById<Button>(R.id.bt_apply).setOnClickListener {
            val popupApply = PopupApply(this)
            popupApply.showPopupWindow()
            // A new popup and new listeners are created on each click of the apply button.
            popupApply.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                popupApply.dismiss()
            }
            popupApply.findViewById<ImageView>(R.id.iv_wxd).setOnClickListener {
                // The popup stays open after launching; only the close icon dismisses it.
                ArouterCenter.launchApply(4, 2, 6)
            }
            popupApply.findViewById<ImageView>(R.id.iv_jxs).setOnClickListener {

                ArouterCenter.launchApply(3, 2, 6)
            }

        }

        findViewById<Button>(R.id.bt_login).setOnClickListener {
            startActivity(Intent(this@RegisterSuccessActivity,LoginActivity::class.java))
            // Finishing removes this screen from the back stack, so pressing back from login does
            // not return here.
            finish()
        }
    }

}
