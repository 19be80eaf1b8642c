package com.obladex.base.ui.common

import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.obladex.base.R
import com.obladex.base.ext.share
import com.obladex.base.ext.sp
import com.obladex.base.http.HttpConstants
import com.obladex.res.widget.ProgressWebView

/**
 *    desc   : APP H5邀请好友
 *
 * Shows the invitation page ("url", "title" extras). The page asks for a face-to-face invitation
 * (the register link as a QR code) or a WeChat share of the register link.
 */
class WebInvitationActivity : AppCompatActivity() {

    lateinit var webView: ProgressWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_invitation)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_white))
        init()
    }

    private fun init() {
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title") ?: ""
        webView = ProgressWebView(applicationContext)
        findViewById<FrameLayout>(R.id.fl_web_view).addView(webView)
        webView.loadUrl(intent.getStringExtra("url") ?: "")
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            if (webView.canGoBack()) webView.goBack() else finish()
        }

        // The page calls in on its script thread. 1: face to face (QR code), 2: share to WeChat.
        webView.setInvitationCallBack { type ->
            runOnUiThread {
                val registerUrl = HttpConstants.H5_SHARE + sp().getString("phone")
                when (type) {
                    1 -> PopupShare(this, registerUrl).showPopupWindow()
                    2 -> share(
                        getString(R.string.web_invitation_share_title),
                        getString(R.string.web_invitation_share_title),
                        getString(R.string.web_invitation_share_desc),
                        registerUrl,
                        null
                    )
                }
            }
        }
    }

    /**
     * Back goes through web history first.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        findViewById<FrameLayout>(R.id.fl_web_view).removeView(webView)
        webView.destroy()
        super.onDestroy()
    }
}
