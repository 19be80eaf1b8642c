/*
 * Sets up a WebView that reports loading progress to a callback, and lets the user tap page images
 * to open them in a full-screen viewer. The constructor configures the view, a Chrome client and a
 * view client, with network images blocked at first. loadContentUrl loads the page and registers
 * the JavaScript bridge object "jsCallJavaObj". When the page finishes, images are unblocked, and
 * after a 2-second delay a script is injected that routes each image click to that bridge. That
 * bridge then opens a YImagesDialog on the UI thread.
 */
package com.obladex.circle.ui.data

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.obladex.res.widget.dialog.image.YImagesDialog

/**
 * webview 的监听，其他不做处理
 * 图片查看效果通过 js 注入方式实现
 */

class WebViewWrapper(var context: Context, var wv: WebView, var listener: (isProgress:Boolean) -> (Unit)) {
    init {
        initWebView()
    }

    /**
     * Runs once from init, so every setting and both clients are in place before any URL is
     * loaded.
     */
    fun initWebView() {
        wv?.apply {
            var webViewClientBase: WebClientBase = WebClientBase()
            val wb: WebClient = WebClient()
            val ws: WebSettings = this.settings
            this.isFocusable = false
            this.isFocusableInTouchMode = false
            ws.javaScriptEnabled = true//支持javascript
            ws.javaScriptCanOpenWindowsAutomatically = false//是否支持js弹出窗口
            ws.cacheMode = WebSettings.LOAD_NO_CACHE//不使用本地缓存
            ws.domStorageEnabled = true//启用数据存储机制
            ws.setGeolocationEnabled(true)//启用地理定位
            ws.useWideViewPort = true//支持viewport宽度
            ws.loadWithOverviewMode = true //自适应屏幕
            ws.builtInZoomControls = true //启用内置缩放
            ws.setSupportZoom(true)//触摸放大缩小
            ws.builtInZoomControls = true//原网页基础上缩放
            ws.displayZoomControls = false //隐藏缩放控件
            //设置标识
            ws.userAgentString += "obladex"
            //开启Application Cache功能
            ws.setAppCacheEnabled(true)
            ws.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            this.isDrawingCacheEnabled = true
            // Images stay blocked until the first progress callback or page finish sets this back
            // to false, so text can render first.
            wv.settings.blockNetworkImage = true // 先关闭图片加载（提高webView加载的速度,需要显示图片时设置为false）
            this.webViewClient = webViewClientBase
            this.requestFocus(View.FOCUS_DOWN)
            //解决中文网页编码问题
            this.settings.defaultTextEncodingName = "UTF-8"
            this.webChromeClient = wb
        }
    }

    /**
     * 加载网页并注入图片查看接口
     */
    fun loadContentUrl(url: String) {
        wv.loadUrl(url)
        // The name "jsCallJavaObj" must match the window.jsCallJavaObj reference in the script
        // built by setWebImageClick, or image clicks reach nothing.
        wv.addJavascriptInterface(object : JsCallJavaObj {
            @JavascriptInterface
            override fun showBigImg(url: String) {
                (context as Activity).runOnUiThread {
                    // The viewer gets a one-item list holding only the clicked image, opened at
                    // index 0.
                    val images = ArrayList<String>()
                    images.add(url)
                    YImagesDialog(context, images, 0).show()
                }

            }
        }, "jsCallJavaObj")
    }


    private interface JsCallJavaObj {
        fun showBigImg(url: String)
    }

    /**
     * 使用JS 找到图片监听
     */
    private fun setWebImageClick(view: WebView?) {
        // Handlers are attached only to img elements present when the script runs, so images the
        // page adds later open nothing.
        val js = "javascript:(function(){" +
                "var imgs=document.getElementsByTagName('img');" +
                "for(var i=0;i<imgs.length;i++){" +
                "imgs[i].onclick=function(){" +
                "window.jsCallJavaObj.showBigImg(this.src);" +
                "}" +
                "}" +
                "})()"
        wv.loadUrl(js)
    }

    /**
     * WebChromeClient，回调加载进度
     */
    inner class WebClient : WebChromeClient() {
        /**
         * Each progress step unblocks images and reports loading state: 100 gives listener(false),
         * and any other value, for example 45, gives listener(true).
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            wv.settings.blockNetworkImage = false
            if (newProgress == 100) {
                listener(false)
            } else {
                listener(true)
            }
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    /**
     * webviewClientBase
     */
    inner class WebClientBase : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Image clicks are wired here because the img elements exist only once the page has
         * finished.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            wv.settings.blockNetworkImage = false // 让页面上的图片自动加载
            // 延迟注入图片点击，等待 webview 控件准备完毕
            val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            wv.measure(h, w)
            // Handler() binds to the calling thread's looper, so the injection runs on that thread
            // 2000 ms later.
            Handler().postDelayed({ setWebImageClick(view) }, 2000)
        }

        /**
         * Replaces the failed page with a short static HTML notice; no base URL is needed because
         * it has no relative links.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            val s = "<html><body><h2>找不到网页</h2></body></html>"
            wv.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null)
        }
    }
}
