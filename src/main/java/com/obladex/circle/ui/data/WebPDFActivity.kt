/*
 * Shows a document by loading the bundled pdf.html asset with the "url" extra as its query string.
 * onCreate styles the status bar, configures the WebView, wires the back button and only then
 * loads the page, so the settings apply to the first load. The chrome client shows the loading
 * overlay while progress is below 100. The view client hides it when the page finishes or fails,
 * and on failure swaps in an inline error page. Network images start blocked and are unblocked by
 * the first progress callback or by page finish.
 */
package com.obladex.circle.ui.data

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.obladex.circle.R
import kotlinx.android.synthetic.main.activity_web_pdf.*

class WebPDFActivity : AppCompatActivity() {

    var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(window, true)
        setContentView(R.layout.activity_web_pdf)
        BarUtils.setStatusBarColor(this@WebPDFActivity, ColorUtils.getColor(R.color.cl_white), true)
        // A missing extra becomes an empty string, so the asset still loads with an empty query.
        url = intent.getStringExtra("url")?:""
        initWebView()
        initView()
        wv.loadUrl("file:///android_asset/pdf.html?$url")
    }

    fun initView() {
        iv_back.setOnClickListener {
            finish()
        }
    }

    fun initWebView() {
        val client = WebClient()
        val clientBase = WebClientBase()
        val webSettings = wv.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = false
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE // do not use cache
        webSettings.domStorageEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        // Appends a fixed suffix with no separating space.
        webSettings.userAgentString = webSettings.userAgentString + "obladex"
        webSettings.setAppCacheEnabled(true)
        webSettings.setAllowUniversalAccessFromFileURLs(true)
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        wv.isDrawingCacheEnabled = true
        wv.settings.blockNetworkImage = true
        // Page start, finish and error events go to clientBase; progress and title updates go to
        // client.
        wv.webViewClient = clientBase
        wv.requestFocus(View.FOCUS_DOWN)
        wv.settings.defaultTextEncodingName = "UTF-8"
        wv.webChromeClient = client
    }


    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        wv.destroy()
        super.onDestroy()
    }

    inner class WebClientBase : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Remeasures with unspecified specs, so the WebView takes its content size after loading.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            rl_loading.visibility = View.GONE
            wv.settings.blockNetworkImage = false
            val w: Int = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED)
            val h: Int = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED)
            wv.measure(w, h)
        }

        /**
         * Deprecated four-argument overload; it replaces the page with an inline error document.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int,
        description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            rl_loading.visibility = View.GONE
            val data = "<html><body><h2>找不到网页</h2></body></html>"
            wv.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
        }
    }

    inner class WebClient : WebChromeClient() {
        /**
         * Runs on every progress update: below 100 shows the overlay, 100 hides it, and images are
         * unblocked on the first call.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress >= 100) {
                rl_loading.visibility = View.GONE
            } else {
                rl_loading.visibility = View.VISIBLE
            }
            wv.settings.blockNetworkImage = false
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }
}
