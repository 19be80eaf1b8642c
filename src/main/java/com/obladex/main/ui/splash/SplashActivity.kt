/*
 * Startup screen that asks its view model for an ad, then shows a countdown when one arrives or
 * logs in at once when none does. Taps on the ad or the skip button read the "first_install"
 * preference. Before the guide has been completed they open GuideActivity, and afterwards they go
 * through viewModel.login. initData runs again from onNewIntent. It finishes early when the intent
 * was brought to the front, or when a push launch carries an "rc" extra on one manufacturer.
 */
package com.obladex.main.ui.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.sp
import com.obladex.base.rong.NotificationClickIntent
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.ActivitySplashBinding
import io.rong.imlib.model.Conversation
import java.util.Locale
import java.util.concurrent.TimeUnit
import me.jessyan.autosize.internal.CancelAdapt
import org.json.JSONObject

/**
 * 启动页
 *
 */
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>(),CancelAdapt {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initListener() {
        // 点击广告
        val ivAd = findViewById<ImageView>(R.id.iv_ad)
        // The two-second throttle drops repeat taps after the first accepted one.
        ivAd.clicks()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    LogUtils.e("LEILEI#ad", "Click start")
                    val sp = sp()
                    val flag = sp.getBoolean("first_install", false)
                    if(flag){
                        // A tap acts only when the loaded ad has a routeType, and routeType 1 is
                        // ignored. For example, routeType 2 sets clickAd to 1 and then logs in,
                        // while a null ad or a null routeType does nothing.
                        if(viewModel.adEntityEvent.value?.routeType != null){
                            val isSkip = viewModel.adEntityEvent.value?.routeType == 1
                            if (!isSkip){
                                LogUtils.e("LEILEI#ad", "Click start $flag, clickAd = 1")
                                viewModel.clickAd = 1
                                viewModel.login()
                            }
                        }
                    }else{
                        LogUtils.e("LEILEI#ad", "Click")
                        // Opens the guide on top without finishing the splash.
                        startActivity(Intent(this, GuideActivity::class.java))
                    }
                }
        // 点击跳过
        val btJump = findViewById<Button>(R.id.bt_jump)
        btJump.clicks()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    val sp = sp()
                    val flag = sp.getBoolean("first_install", false)
                    // Unlike the ad tap, skip never looks at the ad entity.
                    if(flag) viewModel.login()
                    else startActivity(Intent(this, GuideActivity::class.java))
                }
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initViewObservable() {
        // A null entity means no ad to show, so the countdown is hidden and login starts
        // immediately instead of after the countdown.
        viewModel.adEntityEvent.observe(this, {entity ->
            if (entity != null) {
                viewModel.showCountDown.set(true)
                viewModel.countDown()
            }else{
                viewModel.showCountDown.set(false)
                viewModel.login()
            }
        })
    }

    override fun initData() {

        val brand = Build.MANUFACTURER
        LogUtils.d("setHuaWeiBadgeNum","mobile brand = $brand","brandName = ${Build.BRAND}")
        // The && short-circuits, so rongParameters runs only for this manufacturer, and finishing
        // here happens only when it reports a first-time "rc" extra.
        if (brand.lowercase(Locale.getDefault()) == "oppo" && rongParameters()){
            finish()
            return
        }
        // Finishes when the launch intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, meaning an
        // existing task was only brought forward, so the ad is not loaded again.
        if(intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0){
            finish()
            return
        }
        val itemId = intent.getStringExtra("id")
        // A non-blank id must parse as a Long, because toLong throws NumberFormatException
        // otherwise.
        if (!itemId.isNullOrBlank()) viewModel.id = itemId.toLong()
        // 获取广告
        viewModel.getAd()
        // Both requests fire on every initData call, including calls from onNewIntent.
        viewModel.listAddress()
        // 第一次打开
        val sp = sp()
        sp.put("first_open", true)
    }

    /**
     * initData reads getIntent(), which setIntent updates to the new intent here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.e("setHuaWeiBadgeNum","onNewIntent")
        setIntent(intent)
        initData()
    }

    /**
     * Set after the first "rc" extra is handled. Later calls then return false, so a repeated
     * initData does not finish the activity again.
     */
    var rongParametersFlag = false
    /**
     * 校验融云推送问题
     */
    private fun rongParameters():Boolean{
        val extras: Bundle? = intent.extras
        if (extras == null) {
            return false
        }
        // Requires non-empty extras holding an "rc" string.
        if (!extras.isEmpty && extras.getString("rc") != null) {
            if (!rongParametersFlag) {
                // 解析 RY 服务端发来的附加信息
                val rc = JSONObject(extras.getString("rc"))
                LogUtils.e("RongClient","rc = $rc")
                val conversationType = Conversation.ConversationType.setValue(rc.getInt("conversationType"))
                val fromUserId = rc.getString("fromUserId")
                // Passes the parsed type's value as a string and the sender id twice.
                NotificationClickIntent.instance.notificationIntentPrivate( conversationType.value.toString(), fromUserId, rc.getString("fromUserId"))
                rongParametersFlag = true
                return true
            }
        }
        return false
    }
}
