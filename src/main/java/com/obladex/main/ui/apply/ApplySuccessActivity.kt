/*
 * Shows the screen that confirms an application succeeded. initData reads a launch type from the
 * "bundle" extra and writes approve_status 2 to shared preferences. The back arrow and the system
 * back key both route by that launch type: type 2 opens login, type 3 opens the main screen, and
 * any other type just closes the screen. A support row dials a fixed phone number.
 */
package com.obladex.main.ui.apply

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.PhoneUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.NoViewModel
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.main.R
import com.obladex.main.databinding.ActivityApplySuccessV2Binding
import com.obladex.res.widget.MarqueeTextView

class ApplySuccessActivity : BaseActivity<ActivityApplySuccessV2Binding, NoViewModel>() {

    /**
     * Stays 0 until initData runs, so a missing bundle or key falls through to the finish branch.
     */
    var launchType: Int = 0
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_apply_success_v2
    }

    override fun initVariableId(): Int {
        return com.obladex.main.BR.viewModel
    }

    override fun initListener() {
        findViewById<LinearLayout>(R.id.ll_kefu).setOnClickListener {
            PhoneUtils.dial("4000000000")
        }
        findViewById<ImageView>(R.id.iv_back_1).setOnClickListener {
            // Repeats the routing in onBackPressed, so the arrow and the system back key behave
            // the same way; a change to one must be copied to the other.
            when (launchType) {
                2 -> ArouterCenter.launchLogin()
                3 -> ArouterCenter.launchMain()
                else -> finish()
            }

        }


    }

    override fun initView() {
        super.initView()
        findViewById<MarqueeTextView>(R.id.tv_title_1).text = "申请成功"
    }

    override fun initData() {
        launchType = intent.getBundleExtra("bundle")?.getInt("launch_type") ?: 0
        // Runs on every load of this screen and overwrites any earlier approve_status value with
        // 2.
        sp().put("approve_status", 2)
    }

    override fun onBackPressed() {
        when (launchType) {
            2 -> ArouterCenter.launchLogin()
            3 -> ArouterCenter.launchMain()
            else -> finish()
        }
        // The default back handling still runs after the routing, so for types 2 and 3 this screen
        // also closes once the new screen has been requested.
        super.onBackPressed()
    }
}
