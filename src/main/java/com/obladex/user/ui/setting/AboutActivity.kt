/*
 * Shows the about screen through BaseActivity's hooks. The overrides supply the layout and the
 * binding variable. initData fills in the app version, and initView builds a line of two clickable
 * statement links that each open a web page. Tapping tv_kefu opens the dialer.
 */
package com.obladex.user.ui.setting

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SpanUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity<ActivityAboutBinding, AboutViewModel>() {
    override var title = "关于示例"

    /**
     * 初始化布局
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_about
    }

    /**
     * 初始化ViewModel的id
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_kefu).setOnClickListener {
            // Only fills the dialer with the fixed number; the user still has to place the call.
            PhoneUtils.dial("4000000000")
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {

        val appVersionName = AppUtils.getAppVersionName()

        // Prefixes the version name, so a version name of 1.2.0 shows as V1.2.0.
        findViewById<TextView>(R.id.tv_version).text = "V$appVersionName"
    }

    override fun initView() {
        super.initView()

        // Each setClickSpan makes the text appended just before it clickable, and create() puts
        // the finished text into content_text.
        SpanUtils.with(findViewById<TextView>(R.id.content_text))
            .append("《示例隐私保护声明》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ArouterCenter.launchWeb("https://cdn.example/protocol/yinsi.html", "示例隐私保护声明")
                }
            })
            .append("《示例权限声明》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ArouterCenter.launchWeb("https://cdn.example/protocol/quanxian.html", "示例权限声明")
                }
            })
            .create()
    }
}
