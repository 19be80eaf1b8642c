/*
 * Shows the page named by the intent's "url" extra in a ProgressWebView built in code and placed
 * in the fl_web_view frame, and turns scan results reported by the page into in-app navigation.
 * The back icon and the hardware back key both step back through page history before the activity
 * closes. webView is assigned in init, which onCreate calls, so onKeyDown and onDestroy rely on
 * onCreate having run.
 */
package com.obladex.base.ui.common

import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.obladex.base.R
import com.obladex.base.entity.WebScanEntity
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.status.StatusBarCompat
import com.obladex.res.widget.ProgressWebView

class WebScanActivity : AppCompatActivity() {


    lateinit var webView: ProgressWebView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_scan)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_white))
        init()
    }

    private fun init() {
        val url = intent.getStringExtra("url")
        webView = ProgressWebView(applicationContext)
        findViewById<FrameLayout>(R.id.fl_web_view).addView(webView)
        // With no url extra nothing is loaded and the frame shows an empty web view.
        url?.let { webView.loadUrl(it) }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            if (webView.canGoBack()) webView.goBack() else finish()
        }

        // JSON that parses to null ends the callback. The type picks the target: 1 item detail, 2
        // store center, 3 order detail, and any other value does nothing. Missing ids fall back,
        // so type 2 without sellerUserId opens the store center with 0.
        webView.setScanCallBack { data, type ->
            val scanEntity = GsonUtils.fromJson(data, WebScanEntity::class.java) ?: return@setScanCallBack
            if (type == 1)
                ArouterCenter.launchItemDetail(scanEntity.id ?: 0, -1)
            if (type == 2)
                ArouterCenter.launchStoreCenter(scanEntity.sellerUserId ?: 0, 1)
            if (type == 3)
                ArouterCenter.launchOrderDetail(scanEntity.orderId ?: -1)
        }

        // These calls run after the white color set in onCreate, so the transparent color applied
        // here is the one that stays.
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key is consumed only when there is history to go back to; otherwise the default
        // handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
