/*
 * Builds a centered consent dialog that cannot be closed by the back key or an outside tap. Its
 * text carries two clickable links that open statement pages through launchWeb. Agreeing only
 * works once the checkbox is ticked. It then stores "agree_ment" as true, initializes third-party
 * SDKs and device info, runs the optional callback and dismisses. An unticked tap shows a tip
 * line, scrolls toward it and has the handler hide it 2 seconds later, while disagreeing exits the
 * whole app.
 */
package com.obladex.base.ui.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.R
import com.obladex.base.base.BaseApplication
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.AppManager

import java.util.concurrent.TimeUnit

import razerdp.basepopup.BasePopupWindow

import zp.com.sensors.track.SensorsDataAPI

class AgreementPopup : BasePopupWindow {

    lateinit var checkTipLine: LinearLayout
    lateinit var scrollView: ScrollView
    /**
     * Invoked only on a successful agree, after the SDK setup and before dismiss.
     */
    val agreementCallback: (() -> Unit)?

    @SuppressLint("HandlerLeak")
    constructor(context: Activity, agreementCallback: (() -> Unit)? = null) : super(context) {
        this.agreementCallback = agreementCallback
        // The width is the screen width minus 40dp and the height is capped at two thirds of the
        // screen; on a 2340px-tall screen the cap is 1560px.
        val dm = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        val height = dm.heightPixels
        setContentView(R.layout.popup_agreement)
        setPopupGravity(Gravity.CENTER)
        setWidth(width - ConvertUtils.dp2px(40f))
        setMaxHeight(height * 2 / 3)
        // With back and outside dismissal off, the two buttons are the only way out of the dialog.
        setBackPressEnable(false)
        setOutSideDismiss(false)
        initView()
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        val tvAgree = findViewById<TextView>(R.id.tv_agree)
        val tvDisagree = findViewById<TextView>(R.id.tv_disagree)
        // Kept as fields because the handler touches checkTipLine after initView has returned.
        checkTipLine = findViewById(R.id.check_tip_line)
        scrollView = findViewById(R.id.tv_content_scroll)
        val checkBox = findViewById<CheckBox>(R.id.cb_content)

        val txtContent = findViewById<TextView>(R.id.tv_content)
        // Each setForegroundColor and setClickSpan call styles the segment appended just before
        // it, and create() writes the finished text into txtContent.
        SpanUtils.with(txtContent)
                .appendLine("您好，感谢您对示例汽配的信任！")
                .append("请注意，在您使用本软件过程中我们会按照")
                .append("《示例隐私保护声明》")
                .setForegroundColor(ColorUtils.getColor(R.color.cl_font_theme_primary))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ArouterCenter.launchWeb("https://cdn.app.example/protocol/yinsi.html", "示例隐私保护声明")
                    }
                })
                .append("、")
                .append("《示例权限声明》")
                .setForegroundColor(ColorUtils.getColor(R.color.cl_font_theme_primary))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ArouterCenter.launchWeb("https://cdn.app.example/protocol/quanxian.html", "示例权限声明")
                    }
                })
                .append("收集、使用和共享您的个人信息，请认真阅读并充分理解。")
                .appendLine("\n特别提示：")
                .appendLine("1、为向您提供交易相关基本功能，我们会收集、使用必要的信息；")
                .appendLine("2、基于您的授权，我们可能会获取您的位置等信息，您有权拒绝或取消授权；")
                .appendLine("3、我们会采取业界先进的安全措施保护您的信息安全；")
                .appendLine("4、未经您同意，我们不会从第三方处获取、共享或向其提供您的信息；")
                .appendLine("5、您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道；")
                .appendLine("6、《隐私政策》中已说明与第三方SDK类服务商数据共享、相关信息收集和使用。")
                .create()


        // throttleFirst passes the first tap in each 2-second window and drops the rest; taps at
        // 0s, 1s and 2.5s run the handler at 0s and 2.5s.
        tvAgree.clicks()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    if (checkBox.isChecked) {
                        // The flag is saved before the SDKs start, and the callback runs before
                        // dismiss.
                        sp().put("agree_ment", true)
                        BaseApplication.getInstance().initThirdSDK()
                        SensorsDataAPI.getInstance().initDeviceInfo(context.application)
                        Log.e("INIT-application",BaseApplication.getInstance().javaClass.canonicalName)
                        agreementCallback?.invoke()
                        dismiss()
                    } else {
                        checkTipLine.visibility = View.VISIBLE
                        // ScrollView clamps the 1400dp target to the end of its content, so this
                        // scrolls as far down as the content allows up to that point.
                        scrollView.smoothScrollTo(0, ConvertUtils.dp2px(1400f))
                        // Message 0 is handled below and hides the tip again; the throttle keeps
                        // these to at most one per 2 seconds.
                        handler.sendEmptyMessageDelayed(0, 2000L)
                    }
                }
        tvDisagree.clicks()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    AppManager.getAppManager().AppExit()
                }
    }

    /**
     * Property initializers run before a secondary constructor's body, so this handler exists
     * before initView wires the clicks. It runs on the main looper, so the view change happens on
     * the UI thread. INVISIBLE keeps the tip's layout space.
     */
    private val handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                checkTipLine.visibility = View.INVISIBLE
            }
        }
    }
}
