/*
 * Hosts a ProgressWebView created in code for the "url" extra, with the toolbar title taken from
 * the "title" extra. JSON messages sent by the page through two callbacks are parsed into entities
 * and routed to the store center or item detail screens. When the page reports a title, the view
 * is stored in mWebView and the toolbar shows the title of the current history item. Back steps
 * through web history before it reaches default handling. The view is destroyed together with the
 * activity.
 */
package com.obladex.main.app

import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.main.R
import com.obladex.main.entity.NewWebActivityEntity
import com.obladex.main.entity.WebActivityEntity
import com.obladex.res.widget.ProgressWebView

class WebActivity : AppCompatActivity() {
    private var mWebView: WebView? = null
    private var tvTitle: TextView? = null
    private var webView: ProgressWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_white))
        init()
    }

    private fun init() {
        val location = sp().getString("location")
        // The location preference holds JSON; a blank value, or one without a province, gives an
        // empty province name.
        val provinceName =
            if (location.isNullOrBlank()) "" else gson().fromJson(location, SpLocation::class.java).provinceName?:""

        var url = intent.getStringExtra("url") ?: ""
        if (url.isEmpty()) {
            finish()
        }

        // Adds a code taken from user_type directly after the URL, followed by userId and address.
        // For example, user_type 3, user_id 42 and province "P" add "2&userId=42&address=P". Any
        // type other than 3 or 4, including the default 1, gives "4".
        if (url.contains("goods-donate-list")){
            url =   url.plus(when( sp().getInt("user_type",1)){
                3->"2"
                4->"3"
                else->"4"
            }).plus("&userId=").plus(sp().getLong("user_id")).plus("&address=").plus(provinceName)
        }
        val title = intent.getStringExtra("title")
        // The view is built from the application context rather than from this activity.
        val mYWebView = ProgressWebView(applicationContext)
        mYWebView.layoutParams = LinearLayout.LayoutParams(-1, -1)
        mYWebView.loadUrl(url)
        webView = mYWebView
        val parent = findViewById<FrameLayout>(R.id.fl_web_view)
        parent.addView(mYWebView)
        tvTitle = findViewById(R.id.tv_toolbar_title)
        if (title != null && tvTitle != null) {
            tvTitle!!.text = title
        }
        val mIvBack = findViewById<ImageView>(R.id.iv_back)
        mIvBack.setOnClickListener { finish() }
        //点击自定义标签事件
        mYWebView.setActivityCallBack {
            // When the message does not parse to an entity, the callback returns without
            // navigating.
            val mActivityEntity = GsonUtils.fromJson(it, WebActivityEntity::class.java) ?: return@setActivityCallBack
            LogUtils.dTag("tes4", it)
            // A title with this marker opens the store center with the id. Every other title opens
            // item detail, with the id defaulting to 0 and sellerPositionsId defaulting to -1.
            if(mActivityEntity.title?.contains("商品扫码跳转店铺中心")==true){
                ArouterCenter.launchStoreCenter(mActivityEntity.id ?: 0L,1)

            }else{
                ArouterCenter.launchItemDetail(mActivityEntity.id ?: 0L,mActivityEntity.sellerPositionsId ?:-1L)

            }
        }
        mYWebView.setOnReceivedTile { webView, s ->
            mWebView = webView
            getWebTitle()
        }
        mYWebView.setNewActivityCallBack {
            val mActivityEntity = GsonUtils.fromJson(it, NewWebActivityEntity::class.java) ?: return@setNewActivityCallBack
             ArouterCenter.launchStoreCenter(mActivityEntity.sellerUserId?:0L,1)

        }
    }
    /**
     * 获取h重定向后的标题
     */
    private fun getWebTitle() {
        // The title comes from the current history item, not from the view, so it reflects the
        // page reached after any redirect.
        val mWebBackForwardList = mWebView?.copyBackForwardList()
        val mWebHistoryItem = mWebBackForwardList?.currentItem
        if (mWebHistoryItem != null) {
            tvTitle?.text = mWebHistoryItem.title
        }
    }

    /**
     * 后退
     */
    private fun onWebViewGoBack() {
        mWebView?.goBack()
        getWebTitle()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While the page has history, a Back press steps back one page instead of reaching default
        // handling, which would close the activity on Back.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView?.canGoBack() == true) {
            onWebViewGoBack()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // This releases the ProgressWebView created in init; mWebView points to a view passed in
        // by the title callback.
        webView?.destroy()
        super.onDestroy()
    }

}
