/*
 * Runs the login screen, which has two login modes, account and password or phone and code, hosted
 * as pages in a ViewPager. Page changes update both a local mode index and the ViewModel's mode,
 * and the ViewModel's mode decides which fragment's fields setLoginEntity copies into a request
 * before the ViewModel's login is called. A weakly referenced Handler hides the agreement tip 1.5
 * seconds after a failed attempt. The extra launch_type with value 1 makes onResume trim the
 * activity stack and makes the back action reopen a main screen before closing.
 */
package com.obladex.main.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SpanUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.constant.Constants
import com.obladex.base.entity.ReqLoginEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.showBasicNoTitleDialog
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.FreePopup
import com.obladex.base.utils.AppManager
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.ActivityLoginBinding
import com.obladex.main.ui.main.MainActivity
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * 登录
 */
class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {

    // 持有弱引用的Handler
    lateinit var loginHandler: LoginHandler

    // 当前登录方式
    private var loginType = 0

    // fragment list
    private val fragments = mutableListOf<Fragment>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Creates the Handler and the fragment list before initTabLayout, since the pager adapter
     * takes that list. It then builds the agreement text, whose two clickable spans each open a
     * web page with a title.
     */
    override fun initView() {
        // 创建Handler
        loginHandler = LoginHandler(this)
        // Must run before initTabLayout, or the adapter gets an empty list and setLoginEntity's
        // size check of two stops every login.
        initFragment()
        initTabLayout()

        super.initView()
        val text = findViewById<TextView>(R.id.content_text)
        SpanUtils.with(text)
            .append("我已阅读并同意 ")
            .setForegroundColor(ColorUtils.getColor(R.color.fontColorSecond))
            .append("《示例隐私保护声明》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ArouterCenter.launchWeb(
                        "https://cdn.vendor.example/protocol/yinsi.html",
                        "示例隐私保护声明"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Gives the link spans their own colour in place of the default link colour
                    // set by super.
                    ds.color = ContextCompat.getColor(context, R.color.car_type_compare)
                }
            })
            .append("《示例权限声明》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ArouterCenter.launchWeb(
                        "https://cdn.vendor.example/protocol/quanxian.html",
                        "示例权限声明"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, R.color.car_type_compare)
                }
            }).create()
    }

    override fun onResume() {
        super.onResume()
        // Stored so the stack sweep below can tell this activity apart from the others.
        viewModel.className = javaClass.canonicalName as String
        val type: Int = intent.getIntExtra("launch_type", -1)
        LogUtils.e("---login---", "type = $type")
        // When launch_type is 1, every stacked activity except this one, MainActivity and the
        // manufacture main activity is finished, and a MainPositionEvent with position 0 is
        // posted.
        if (type == 1) {
            val stack = AppManager.getAppManager().activityStack
            stack.forEach {
                it.javaClass.canonicalName.let { cName ->
                    if (viewModel.className != cName &&
                        (cName != MainActivity::class.java.canonicalName &&
                                cName != "com.obladex.manufacture.ui.ManufactureMainActivity")
                    ) {
                        AppManager.getAppManager().finishActivity(it)
                    }
                }
            }
            _post(Event.MainPositionEvent().apply {
                position = 0
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.e("---login---", "--onDestroy--")
        // Clears the extra so a later read of the same Intent finds -1 and not 1.
        intent.removeExtra("launch_type")
        // Drops a pending hide-tip message so it cannot arrive after the screen is gone.
        loginHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Holds the activity only weakly, so a delayed message does not keep a destroyed screen in
     * memory; if it has been collected, handleMessage does nothing.
     */
    class LoginHandler(activity: Activity) : Handler() {
        private var reference: WeakReference<Activity>? = null

        init {
            reference = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (reference == null) {
                return
            }
            val activity = reference?.get() as? LoginActivity ?: return
            when (msg.what) {
                // Message 0 is sent from the login click to hide the agreement tip again.
                0 -> {
                    activity.binding.checkTipLine.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The back icon has focus turned off in both modes and runs the same backEvent as the hardware
     * back key.
     */
    override fun initListener() {
        // 取消焦点
        findViewById<ImageView>(R.id.iv_back_1)
            .isFocusable = false
        findViewById<ImageView>(R.id.iv_back_1)
            .isFocusableInTouchMode = false
        findViewById<ImageView>(R.id.iv_back_1)
            .setOnClickListener {
                backEvent()
            }
        // 登录
        findViewById<Button>(R.id.bt_login)
            .clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                // setLoginEntity must run before login so the ViewModel holds the current page's
                // fields.
                KeyboardUtils.hideSoftInput(this)
                setLoginEntity()
                // throttleFirst passes the first tap and drops further taps for the next 2
                // seconds. A false result shows the tip, and message 0 hides it 1.5 seconds later.
                if (!viewModel.login(binding.cbContent.isChecked)) {
                    binding.checkTipLine.visibility = View.VISIBLE
                    loginHandler.sendEmptyMessageDelayed(0, 1500)
                }
            }
        // 联系客服
        findViewById<TextView>(R.id.tv_call)
            .clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                // Dials only when the dialog's confirm action runs; cancelling does nothing.
                showBasicNoTitleDialog(
                    getString(R.string.dialog_call_customer_service),
                    getString(R.string.cancel),
                    getString(R.string.dialog_keep_call)
                ) {
                    PhoneUtils.dial("4000000000")
                }
            }
        // 客服电话
        findViewById<TextView>(R.id.tv_call_number)
            .clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                // Same dialog and number as the customer service link above.
                showBasicNoTitleDialog(
                    getString(R.string.dialog_call_customer_service),
                    getString(R.string.cancel),
                    getString(R.string.dialog_keep_call)
                ) {
                    PhoneUtils.dial("4000000000")
                }
            }
    }

    private fun initTabLayout() {
        val vp = findViewById<ViewPager>(R.id.vp_login)
        // Page 0 is the account and password fragment and page 1 is the code fragment, matching
        // the two titles in order.
        vp.adapter = BaseFragmentAdapter(
            supportFragmentManager, fragments,
            arrayListOf(
                "账号密码登录",
                "验证码登录"
            )
        )
        findViewById<ViewPager>(R.id.vp_login)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Fires many times per drag, so the local mode and label follow the page being
                    // scrolled. The label names the other mode, for example page 0 shows the code
                    // login text.
                    loginType = position
                    binding.mainLoginType
                        .text = getString(
                        if (position == 0) {
                            R.string.main_login_type_code
                        } else {
                            R.string.main_login_type_password
                        }
                    )
                }

                override fun onPageSelected(position: Int) {
                    // Inside run the ViewModel is the receiver, so this sets the ViewModel's
                    // loginType, which setLoginEntity and loginButtonState read, not the
                    // activity's field.
                    viewModel?.run {
                        loginType = position
                    }
                    // Re-evaluates the button against the fields of the newly selected page.
                    changeLoginState()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        binding.mainLoginType.setOnClickListener {
            // Toggles between the two pages using the local index: 0 goes to 1, and any other
            // value goes to 0.
            vp.setCurrentItem(if (loginType == 0) 1 else 0, true)
        }
    }

    private fun setLoginEntity() {
        // Both fragments must exist because the indexes below are fixed; otherwise the ViewModel
        // keeps its previous entity.
        if (fragments.size != 2) return

        val loginEntity = ReqLoginEntity()
        // Mode 0 copies phone and password, and any other value copies phone and code. Fields that
        // are null, or a fragment of an unexpected type, leave the entity's defaults unset.
        when (viewModel.loginType) {
            0 -> (fragments[0] as? FragmentAccountLogin)?.run {
                viewModel?.phone?.get()?.also {
                    loginEntity.phone = it
                }
                viewModel?.pwd?.get()?.also {
                    loginEntity.password = it
                }
            }
            else -> (fragments[1] as? FragmentPhoneCodeLogin)?.run {
                viewModel?.phone?.get()?.also {
                    loginEntity.phone = it
                }
                viewModel?.code?.get()?.also {
                    loginEntity.phoneCode = it
                }
            }
        }
        // Replaces the entity on every attempt, so values from the other mode do not carry over.
        viewModel.loginEntity = loginEntity
    }

    private fun initFragment() {
        val fragment1 = FragmentAccountLogin()
        val fragment2 = FragmentPhoneCodeLogin()
        fragments.add(fragment1)
        fragments.add(fragment2)
    }

    override fun initViewObservable() {
        // Shows a popup only for a non-null, non-blank message.
        viewModel.freeEvent.observe(this@LoginActivity, { res ->
            res?.also {
                if (it.isNotBlank()) {
                    FreePopup(this, it).showPopupWindow()
                }
            }
        })
        // 初始化密码
        viewModel.initPasswordEvent.observe(this, {
            // Opens the forgotten-password screen on each emission of the initialize-password
            // event.
            startActivity(Intent(this, ForgetPwdActivity::class.java))
        })
    }

    /**
     * 获取登录按钮状态
     */
    private fun loginButtonState(): Boolean {
        // Asks the current mode's fragment for its state. A fragment of the wrong type gives
        // false, which disables the button.
        return when (viewModel.loginType) {
            0 -> (fragments[0] as? FragmentAccountLogin)?.run {
                loginState()
            } ?: false
            else -> (fragments[1] as? FragmentPhoneCodeLogin)?.run {
                loginState()
            } ?: false
        }
    }

    /**
     * 改变登录状态
     */
    fun changeLoginState() {
        // Public so the fragments can call it when their input changes; the layout binds
        // loginEnable to the button.
        binding.loginEnable = loginButtonState()
    }

    /**
     * 按键事件监听
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes the back key so the screen is only left through backEvent's rules.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 返回事件
     */
    private fun backEvent() {
        LogUtils.e(
            "backEvent",
            "userType = ${Constants.USER_TYPE.takeUserType()}",
            "systemType = ${sp().getInt("transaction_type")}"
        )
        // 主界面
        if (AppManager.getAppManager()
                .getActivity(MainActivity::class.java) != null || Constants.USER_TYPE.isManufacture()
        ) {
            finish()
            LogUtils.e("---login---", "--finish--1--")
        } else {
            val type = intent.getIntExtra("launch_type", -1)
            // With no main screen left, a launch_type of 1 first opens the manufacture main when
            // transaction_type is 6, or else the main screen at index 0. Any other launch type
            // just finishes.
            if (sp().getInt("transaction_type") == 6) {
                // 如果是制作商
                if (type == 1) {
                    ArouterCenter.launchManufactureMain()
                    LogUtils.e("---login---", "--finish--2--")
                }
            } else {
                if (type == 1) {
                    ArouterCenter.launchMain(0)
                    LogUtils.e("---login---", "--finish--4--")
                }
            }
            finish()
        }
    }
}
