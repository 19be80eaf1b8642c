/*
 * Hosts a WebView that opens a page from the launching intent's "url" extra, optionally offers
 * sharing of the "noTokenUrl" link, and lets page JavaScript open native screens. onCreate reads
 * the extras, builds VideoImpl around the WebView, configures it and loads the page only on a
 * fresh start, while saved state restores the WebView's history. Two clients split the work:
 * WebClientBase ends loading and shows an error page, while WebClient tracks progress, the title
 * and full-screen video. The object registered as "android" passes JSON strings to launch, which
 * routes them by a type code.
 */
package com.obladex.home.ui.home

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.obladex.base.entity.WebScanEntity
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.home.R
import com.obladex.home.ui.home.video.IVideo
import com.obladex.home.ui.home.video.VideoImpl
import kotlinx.android.synthetic.main.activity_web_scan_v2.*

/**
 * 扫码进入网页打开
 * 软件内部打开(other)
 */
class WebScanV2Activity : AppCompatActivity() {

    var url: String? = ""

    // Link that the share button sends, kept apart from url.
    var noTokenUrl: String? = ""

    // Any non-blank value hides the share button; null or blank shows it.
    var other: String? = ""
    // Receives the WebView's full-screen custom view callbacks from WebClient.
    var mIVideo: IVideo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(window, true)
        setContentView(R.layout.activity_web_scan_v2)

        BarUtils.setStatusBarColor(this, ColorUtils.getColor(com.obladex.res.R.color.cl_white), true)
        url = intent.getStringExtra("url")
        noTokenUrl = intent.getStringExtra("noTokenUrl")
        other = intent.getStringExtra("other")
        if (other.isNullOrBlank()) {
            iv_share.visibility = View.VISIBLE
        } else {
            iv_share.visibility = View.GONE
        }

        // Created after setContentView so the wv view exists.
        mIVideo = VideoImpl(this, wv)
        initWebView()
        initView()
        // On recreation the page is not reloaded, because onRestoreInstanceState puts back the
        // WebView's saved history instead.
        if (savedInstanceState == null) {
            wv.loadUrl(url ?: "")
        }
    }

    fun initView() {
        // Steps back through page history first and closes the screen only at the first page.
        iv_back.setOnClickListener {
            if (wv.canGoBack()) {
                wv.goBack()
            } else {
                finish()
            }
        }
        iv_share.setOnClickListener {
            shareWINXIN(
                "智配汽配配件信息",
                "【智配汽配配件信息】我发现了一个不错的配件技术资料哦，快来查看吧",
                "我发现了一个不错的配件技术资料哦，快来查看吧",
                noTokenUrl ?: "",
                ""
            )
        }
    }

    // Hardware back consumes the key while history remains; at the first page the default handling
    // runs.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (wv.canGoBack()) {
                wv.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun initWebView() {
        val webClient = WebClient()
        val webClientBase = WebClientBase()

        // WebView属性配置
        val settings = wv.settings
        // JavaScript must be on for the "android" bridge added below to be reachable.
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.setGeolocationEnabled(true)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setBuiltInZoomControls(true)
        settings.setSupportZoom(true)
        settings.setBuiltInZoomControls(true)
        settings.displayZoomControls = false
        // 设置UA
        settings.userAgentString = settings.userAgentString + "obladex"
        settings.setAppCacheEnabled(true) //能够使用Web缓存
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        wv.setDrawingCacheEnabled(true)
        // Images stay blocked until the first progress callback or page finish sets this back to
        // false.
        wv.settings.blockNetworkImage = true
        wv.webViewClient = webClientBase
        wv.requestFocus(View.FOCUS_DOWN)
        //添加js交互接口类，并起别名 android
        wv.addJavascriptInterface(AndroidToJs(), "android")
        wv.settings.defaultTextEncodingName = "UTF-8" //设置编码格式
        wv.webChromeClient = webClient

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the back/forward list in the same bundle that onRestoreInstanceState later reads.
        wv.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        wv.restoreState(savedInstanceState)
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        wv.destroy()
        super.onDestroy()
    }


    inner class WebClientBase : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)

            rl_loading.visibility = View.GONE
            wv.settings.blockNetworkImage = false
            var w =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            var h =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            // Both specs are the same UNSPECIFIED value, so their order here makes no difference.
            wv.measure(h, w)
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            rl_loading.visibility = View.GONE
            // Replaces the failed page with a short inline HTML message; with a null base URL it
            // has no origin to load relative resources from.
            var errorHtml = "<html><body><h2>找不到网页</h2></body></html>"
            wv.loadDataWithBaseURL(null, errorHtml, "text/html", "UTF-8", null)
        }


    }

    inner class WebClient : WebChromeClient() {
        override fun onProgressChanged(webView: WebView, newProgress: Int) {

            // Overlay shows only early in a load: progress 30 shows it, 40 or more hides it.
            if (newProgress >= 40) {
                rl_loading.visibility = View.GONE
            } else {
                rl_loading.visibility = View.VISIBLE
            }

            // Runs on every progress report, so image blocking lasts only until the first report.
            wv.settings.blockNetworkImage = false

            super.onProgressChanged(webView, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            // Shows the page's own title in the toolbar.
            tv_title.text = title
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback?) {
            // Hands the full-screen video view to IVideo before the default handling.
            mIVideo?.onShowCustomView(view, callback)
            super.onShowCustomView(view, callback)
        }

        override fun onHideCustomView() {
            mIVideo?.onHideCustomView()
            super.onHideCustomView()
        }
    }


    inner class AndroidToJs {

        //js通知native商品详情
        @JavascriptInterface
        //js方法必须要加annotation，sdk版本可以适配
        fun callGoToGoodsDetail(params: String?) {
            // Bridge methods run on a WebView background thread, not the UI thread; a null
            // argument is ignored.
            params?.let { launch(params, 1) }
        }

        //跳转store
        @JavascriptInterface
        fun callGoToShopCenter(params: String?) {
            params?.let { launch(params, 2) }
        }

        //跳转订单详情
        @JavascriptInterface
        fun callGoToOrderDetail(params: String?) {
            params?.let { launch(params, 3) }
        }

    }


    /**
     * web产生交互
     */
    fun launch(params: String?, type: Int) {
        // Parses params as WebScanEntity and routes by type: 1 opens item detail, 2 the store
        // center, 3 order detail; other codes do nothing. For example, {"orderId":5} with type 3
        // calls launchOrderDetail(5).
        if (params.isNullOrBlank()) return
        val entity = GsonUtils.fromJson(params, WebScanEntity::class.java)
        if (type == 1) {
            // A missing id falls back to 0.
            ArouterCenter.launchItemDetail(entity.id ?: 0L, -1L)
        }

        if (type == 2) {
            ArouterCenter.launchStoreCenter(entity.sellerUserId ?: 0L, 1)
        }
        if (type == 3) {
            // A missing orderId falls back to -1.
            ArouterCenter.launchOrderDetail(entity.orderId ?: -1L)
        }

    }

    // Opens a share board limited to two WEIXIN targets that shares mediaUrl as a web link with
    // desc as description and text.
    private fun shareWINXIN(
        title1: String,
        title2: String,
        desc: String,
        mediaUrl: String,
        imgUrl: String
    ) {
        var shareAction = ShareAction(this)
        val umWeb1 = UMWeb(mediaUrl)
        umWeb1.setDescription(desc)
        // A blank imgUrl uses the bundled share icon as thumbnail.
        if (imgUrl.isNullOrBlank()) {
            umWeb1.setThumb(UMImage(this, com.obladex.res.R.mipmap.ic_launcher_share))
        } else {
            umWeb1.setThumb(UMImage(this, imgUrl))
        }
        shareAction.withMedia(umWeb1)
        // Reassigned so the click callback below uses the ShareAction returned by withText.
        shareAction = shareAction.withText(desc)
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
            .setShareboardclickCallback { snsPlatform, share_media ->
                when (share_media) {
                    SHARE_MEDIA.WEIXIN -> {
                        // The title is chosen only when a target is tapped: title1 for WEIXIN,
                        // title2 for any other choice.
                        umWeb1.setTitle(title1)
                        shareAction.setPlatform(SHARE_MEDIA.WEIXIN).share()
                    }
                    else -> {
                        umWeb1.setTitle(title2)
                        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share()
                    }
                }
            }.setCallback(object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA) {

                }

                override fun onResult(share_media: SHARE_MEDIA) {

                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {


                }

                override fun onCancel(share_media: SHARE_MEDIA) {

                }
            }).open()
    }

}
