/*
 * Renders the HTML string from the "content" extra in a YWebView through its one-argument
 * loadDataWithBaseURL, instead of loading a URL. The toolbar title comes from the optional "title"
 * extra, the back icon closes the screen, and the view is destroyed in onDestroy.
 */
package com.obladex.main.app

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.obladex.main.R
import com.obladex.res.widget.YWebView

class WebContentActivity : AppCompatActivity() {

    private var webView: YWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_white))
        init()
    }

    private fun init() {
        val content = intent.getStringExtra("content")
        val title = intent.getStringExtra("title")
        // The view is built from the application context and sized to fill its FrameLayout parent.
        val mYWebView = YWebView(applicationContext)
        mYWebView.layoutParams = LinearLayout.LayoutParams(-1, -1)
        val parent = findViewById<FrameLayout>(R.id.fl_web_view)
        parent.addView(mYWebView)
        mYWebView.loadDataWithBaseURL(content)
        webView = mYWebView
        val tvTitle = findViewById<TextView>(R.id.tv_toolbar_title)
        // With no title extra, the toolbar keeps the text set in the layout.
        if (title != null) {
            tvTitle.text = title
        }
        val mIvBack = findViewById<ImageView>(R.id.iv_back)
        mIvBack.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        webView?.destroy()
        super.onDestroy()
    }

}
