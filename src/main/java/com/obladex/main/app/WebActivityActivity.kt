/*
 * Loads the "url" extra into a ProgressWebView created in code, and the back icon closes the
 * screen. Messages from the page are parsed as WebActivityEntity: an exact title match opens item
 * detail by id, and a title containing the store marker opens the store center. Both checks use
 * safe calls, so a message that fails to parse leads to no navigation. The white status bar set in
 * onCreate is then replaced at the end of init by a translucent, transparent one with dark icons.
 */
package com.obladex.main.app

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.status.StatusBarCompat
import com.obladex.main.R
import com.obladex.main.entity.WebActivityEntity
import com.obladex.res.widget.ProgressWebView

class WebActivityActivity : AppCompatActivity() {

    private var webView: ProgressWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_activity)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_white))
        init()
    }

    private fun init() {
        val url = intent.getStringExtra("url")?:""
        val mYWebView = ProgressWebView(applicationContext)
        mYWebView.layoutParams = LinearLayout.LayoutParams(-1, -1)
        mYWebView.loadUrl(url)
        webView = mYWebView
        findViewById<FrameLayout>(R.id.fl_web_view).addView(mYWebView)

        val mIvBack = findViewById<ImageView>(R.id.iv_back)
        mIvBack.setOnClickListener { finish() }
        mYWebView.setActivityCallBack { s ->
            val mActivityEntity = GsonUtils.fromJson(s, WebActivityEntity::class.java)
            if(mActivityEntity?.title == "查看捐赠商品"){
                // A missing id falls back to 0.
                ArouterCenter.launchItemDetail(mActivityEntity.id ?: 0L)
            }
            if(mActivityEntity?.title?.contains("商品扫码跳转店铺中心")==true){
                ArouterCenter.launchStoreCenter(mActivityEntity.id ?: 0L,1)

            }

        }
        //设置黑色字体和透明状态栏
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
        // This runs after the white color set in onCreate, so the status bar ends up transparent.
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun onDestroy() {
        webView?.destroy()
        super.onDestroy()
    }

}
