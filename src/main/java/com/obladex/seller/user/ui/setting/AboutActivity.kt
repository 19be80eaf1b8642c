/*
 * Shows an about screen bound to AboutViewModel through BR.viewModel. It displays the installed
 * version name, makes tv_kefu open the dialer with a fixed number, and fills content_text with two
 * clickable text segments. Each segment opens its own web page through ArouterCenter.launchWeb,
 * with that segment's text as the page title.
 */
package com.obladex.seller.user.ui.setting

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SpanUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.seller.user.BR
import com.obladex.seller.user.R
import com.obladex.seller.user.databinding.ActivitySellerAboutBinding

class AboutActivity : BaseActivity<ActivitySellerAboutBinding, AboutViewModel>() {
    override var title: String = "关于星辰"
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_seller_about
    override fun initVariableId() = BR.viewModel


    override fun initListener() {
        // PhoneUtils.dial opens the dialer with the number filled in and does not place the call
        // itself.
        findViewById<TextView>(R.id.tv_kefu).setOnClickListener { PhoneUtils.dial("4000123456") }
    }

    override fun initData() {
        val version = AppUtils.getAppVersionName()
        // The version name gets a V prefix, so a version name of 1.2.0 shows as V1.2.0.
        findViewById<TextView>(R.id.tv_version).text = "V$version"
    }

    override fun initView() {
        super.initView()
        val contentTv = findViewById<TextView>(R.id.content_text)
        // Each setClickSpan applies to the segment appended just before it, so each of the two
        // segments opens only its own page, and create writes the combined text into contentTv.
        SpanUtils.with(contentTv)
            .append("《星辰隐私保护声明》").setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ArouterCenter.launchWeb("https://cdn.shop.example/protocol/yinsi.html", "星辰隐私保护声明")
                }
            })
            .append("《星辰权限声明》").setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ArouterCenter.launchWeb("https://cdn.shop.example/protocol/quanxian.html", "星辰权限声明")
                }
            })
            .create()
    }
}
