package com.obladex.base.ui.common

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.obladex.base.R
import com.obladex.base.utils.status.StatusBarCompat
import com.obladex.res.widget.ProgressWebView
import com.obladex.res.widget.popup.PopupSign

/**
 *    desc   : APP H5积分签到
 */

class WebIntegralActivity : AppCompatActivity() {

    /**
     * Makes sure the sign-in popup appears at most once per screen, even if the progress callback
     * fires several times.
     */
    var statusPopupSign = false

    private var webView: ProgressWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_integral)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_white))
        init()
    }

    override fun onDestroy() {
        webView?.let {
            findViewById<FrameLayout>(R.id.fl_web_view).removeView(it)
            it.destroy()
        }
        webView = null
        super.onDestroy()
    }

    private fun init() {
        /** 积分签到 */
        var SignNumber: String? = intent.getStringExtra("SignNumber")
        /** H5链接 */
        var url: String? = intent.getStringExtra("url")

        /** 显示H5 */
        val progressWebView: ProgressWebView = ProgressWebView(getApplicationContext())
        progressWebView.setLayoutParams(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
        // A missing "url" extra loads an empty string.
        progressWebView.loadUrl(url ?: "")
        findViewById<FrameLayout>(R.id.fl_web_view).addView(progressWebView)
        webView = progressWebView

        /**
         *   返回
         */
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        progressWebView.setInvitationCallBack { }

        // The bar color set in onCreate is overridden here, and the later transparent color is the
        // one that stays.
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
        //设置背景透明
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)

        progressWebView.setProgressCallBack { result ->
            /**  返回 true 已经签到  false 弹窗签到成功 */
            if (!result && !statusPopupSign) {
                statusPopupSign = true
                LogUtils.e("WebIntegralActivity", "result = $result")
                if (SignNumber != null)
                    PopupSign(this, "+$SignNumber").showPopupWindow()
            }
        }
    }

    /**
     * 微信分享
     */
    private fun shareWINXIN(title: String, desc: String, mediaUrl: String) {
        // The share board offers only the two WeChat targets, and any choice other than WEIXIN is
        // sent to WEIXIN_CIRCLE.
        val shareAction = ShareAction(this)
        val web = UMWeb(mediaUrl)
        web.title = title//标题
        web.description = desc//描述
        web.setThumb(UMImage(this, R.mipmap.ic_launcher_share))  //缩略图
        shareAction.withMedia(web)
        shareAction.withText(desc)
            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
            .setShareboardclickCallback { snsPlatform, share_media ->
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                    shareAction.share()
                } else {
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    shareAction.share()
                }
            }.setCallback(object : UMShareListener {
                // Share outcomes, including errors, are ignored.
                override fun onResult(platform: SHARE_MEDIA) {

                }

                override fun onStart(platform: SHARE_MEDIA) {

                }

                override fun onCancel(platform: SHARE_MEDIA) {

                }

                override fun onError(platform: SHARE_MEDIA, t: Throwable) {

                }
            }).open()
    }
}
