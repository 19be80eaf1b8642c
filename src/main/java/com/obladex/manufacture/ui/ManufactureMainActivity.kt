package com.obladex.manufacture.ui

import android.Manifest.permission
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.CustomBaseDialog
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.showKnowDialog
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.rong.NotificationClickIntent
import com.obladex.base.ui.popup.AgreementPopup
import com.obladex.base.ui.popup.ApplyFailPopup
import com.obladex.base.utils.adClickEvent
import com.obladex.base.utils.AppManager
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfMainActivityBinding
import com.obladex.manufacture.ui.factory.SelectedFactoryFragment
import com.obladex.manufacture.ui.home.ManufactureFragment
import com.obladex.manufacture.ui.mine.ManufactureMineFragment
import com.obladex.res.widget.badge.QBadgeView
import com.obladex.res.widget.popup.PopupApplyV2
import com.obladex.res.widget.popup.PopupVersion
import io.reactivex.functions.Consumer
import io.rong.imkit.RongIM
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.push.RongPushClient
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow

class ManufactureMainActivity : BaseActivity<MfMainActivityBinding, MainViewModel>() {

    private var iUnReadMessageObserver: UnReadMessageManager.IUnReadMessageObserver? = null
    private var mineFragment: Fragment? = null
    private var lovelyCarFragment: Fragment? = null
    private var inquiryFragment: Fragment? = null
    private var msgFragment: Fragment? = null
    private var homeFragment: Fragment? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mf_main_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun initData() {
        activity = this
        if (!sp().getBoolean("agree_ment")) {
            val agreementPopup = AgreementPopup(this) {
                location()
            }
            agreementPopup.showPopupWindow()
        } else {
            location()
        }
        initFragment()
        intent?.let {
            adClickEvent(
                this,
                it.getStringExtra("ad") ?: "",
                it.getIntExtra("ad_type", 0)
            )
        }
        viewModel.init()
        viewModel.info()
        sp().put("sys_type", 1)
        viewModel.showApply = true
        viewModel.get()
        viewModel.syncCrm()
        sp().put("is_zy", 0)
    }

    override fun onResume() {
        super.onResume()
        initMessage()
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)

    }

    private var qbv1: QBadgeView? = null
    private var imQBv: QBadgeView? = null


    private fun initCount() {
        val badgeView = QBadgeView(this)
        badgeView.setBadgeBackgroundColor(ColorUtils.getColor(R.color.colorPrimary))
        badgeView.bindTarget(binding.btvMain.getBottomNavigationItemView(3))
        badgeView.setShowShadow(false)
        badgeView.stroke(Color.WHITE, 1.toFloat(), true)
        badgeView.setGravityOffset(12.toFloat(), 2.toFloat(), true)
        imQBv = badgeView
    }

    fun initMessage() {
        val conversationTypes = arrayOf(
            Conversation.ConversationType.PRIVATE,
            Conversation.ConversationType.SYSTEM // 系统消息
        )
        RongIM.getInstance().getUnreadCount(conversationTypes, false, object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(integer: Int?) {
                val count = integer ?: 0
                imQBv?.setBadgeNumber(count)
                setHuaWeiBadgeNum(count)
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }

        })

    }

    private fun showPopupApply(type: Int) {
        PopupApplyV2(this, type) { }
    }

    override fun initViewObservable() {
        viewModel.infoEvent.observe(this, Observer {


            if (it == null) {
                return@Observer
            }

            LogUtils.e("Dialog", "login info")
            if (it.isTemporary != null && it.isTemporary == 1) {
                if (it.approveStatus != null && it.approveStatus == 1) {
                    showBasicDialog(
                        "升级",
                        "下次再说",
                        "温馨提示",
                        "您的企业用户身份将于${TimeUtils.millis2String(it.expiredTime ?: 0L, "yyyy-MM-dd")}日到期，继续享受企业用户权益请升级",
                        null
                    ) { }
                } else if (it.approveStatus != null && it.approveStatus == 3) {
                    showBasicDialog(
                        "去修改",
                        "下次再说",
                        "温馨提示",
                        "您的企业认证审核未通过，请修改后重新提交",
                        null
                    ) { }
                }
            } else {
                if (it.expiredTime != null && it.approveStatus != null && it.approveStatus == 1) {
                    showPopupApply(1)
                } else if (it.approveStatus != null && it.approveStatus == 1) {
                    showPopupApply(0)
                } else if (it.approveStatus != null && it.approveStatus == 3) {
                    if (viewModel.getAuditStatusEnum() == 3) {
                        LogUtils.e("Dialog", "login info")
                        ApplyFailPopup(this, viewModel.getTypeEnum(), viewModel.checkRemarks).showPopupWindow()
                    }
                } else if (it.approveStatus != null && it.approveStatus == 0) {

                }
            }
        })
        viewModel.mainPositionEvent.observe(this, Observer {
            binding.vpMain.setCurrentItem(it)
        })

        viewModel.targetIdEvent.observe(this, Observer {
            RongIM.getInstance().startPrivateChat(context, it.toString(), null)
        })

        viewModel.logoutEvent.observe(this, Observer {
            if (imQBv != null) {
                imQBv!!.setBadgeNumber(0)
            }
            setHuaWeiBadgeNum(0)
            LogUtils.d("setHuaWeiBadgeNum", "count = 0")
        })

        viewModel.inquiryEvent.observe(this, Observer {
            if (it) {
                binding.btvMain.setCurrentItem(3)
            }
        })
        viewModel.versionEntityEvent.observe(this, Observer { it ->
            val versionName = AppUtils.getAppVersionName()

            if (it != null) {
                if (versionName == it.versionNumber) {
                    when (it.renewalType) {
                        1 -> {
                            var versionPopup = PopupVersion(this, it.versionNumber!!, it.content!!) {
                                viewModel.skip(this@ManufactureMainActivity)
                            }
                            versionPopup.showPopupWindow()
                            versionPopup.setBackPressEnable(false)
                            versionPopup.setOutSideDismiss(false)
                            versionPopup.findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
                            versionPopup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                                override fun onDismiss() {
                                    location()
                                }
                            })
                            this.versionPopup = versionPopup
                        }

                        2 -> {
                            var versionPopup = PopupVersion(this, it.versionNumber!!, it.content!!) {
                                viewModel.skip(this@ManufactureMainActivity)
                            }
                            versionPopup.showPopupWindow()
                            versionPopup.findViewById<ImageView>(R.id.iv_close).setOnClickListener { versionPopup.dismiss() }

                            versionPopup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                                override fun onDismiss() {
                                    location()
                                }
                            })
                            this.versionPopup = versionPopup
                        }

                        3 -> {
                            if (sp().getInt("notice", -1) != -1) {
                                location()
                                return@Observer
                            }
                            var versionPopup = PopupVersion(this, it.versionNumber!!, it.content!!) {
                                viewModel.skip(this@ManufactureMainActivity)
                            }
                            versionPopup.showPopupWindow()
                            versionPopup.findViewById<ImageView>(R.id.iv_close).setOnClickListener { versionPopup.dismiss() }
                            versionPopup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                                override fun onDismiss() {
                                    location()
                                }
                            })
                            this.versionPopup = versionPopup
                            sp().put("notice", 1)
                        }
                    }
                }
            } else {
                location()
            }
        })
    }

    private var versionPopup: PopupVersion? = null

    override fun onDestroy() {
        super.onDestroy()
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(iUnReadMessageObserver)

        LogUtils.e("RongClient", "onDestroy")
    }


    private var exitTime = 0L
    private val mFragments = mutableListOf<Fragment>()
    private var fragmentAdapter: MainFragmentAdapter? = null
    override fun initView() {
        binding.btvMain.enableItemShiftingMode(false)
        binding.btvMain.enableShiftingMode(false)
        binding.btvMain.enableAnimation(false)
        binding.btvMain.setIconSize(23f,23f)
        binding.btvMain.setTextSize(10f)

        fragmentAdapter = MainFragmentAdapter(
            supportFragmentManager,
            mFragments,
            arrayListOf(
                getString(R.string.main_btv_main_home)
                , getString(R.string.mf_menu_selected_manufacture),
                getString(R.string.mf_menu_business_invitation),

                getString(R.string.main_btv_main_msg),
                getString(R.string.main_btv_main_mine)
            )
        )
        binding.vpMain.offscreenPageLimit = 4
        binding.vpMain.adapter = fragmentAdapter
        binding.btvMain.setTextSize(11f)
        binding.btvMain.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                // switch the page to the position of the tapped menu item
                val menu = binding.btvMain.menu
                for (i in 0 until menu.size()) {
                    if (menu.getItem(i).itemId == item.itemId) {
                        binding.vpMain.setCurrentItem(i, false)
                        break
                    }
                }
                return true
            }
        })

        if (intent.getBooleanExtra("locationToIm", false)) {
            binding.btvMain.setSelectedItemId(R.id.i_msg)
        }

        binding.vpMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                binding.btvMain.setCurrentItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        LogUtils.e("RongClient", "pushFlag#initView")
        initCount()
        rongParameters()
    }

    private fun initFragment() {
        LogUtils.e("initLovelyCar", "initFragment")

        homeFragment = ARouter.getInstance().build("/main_home/home").navigation() as Fragment
        lovelyCarFragment = ARouter.getInstance().build("/main_home/lovely_home").navigation() as Fragment
        msgFragment = ARouter.getInstance().build("/main_msg/msg").navigation() as Fragment
        inquiryFragment = ARouter.getInstance().build("/main_circle/circle").navigation() as Fragment
        mineFragment = ARouter.getInstance().build("/main_mine/mine").navigation() as Fragment

        mFragments.add(ManufactureFragment.newInstance())
        mFragments.add(
            SelectedFactoryFragment()
        )
        mFragments.add(msgFragment!!)
        mFragments.add(
            ManufactureMineFragment()
        )
    }


    fun location() {
        if (!sp().getBoolean("agree_ment")) {
            return
        }
        val permissions = RxPermissions(this)
        val coarseGranted = permissions.isGranted(permission.ACCESS_COARSE_LOCATION)
        val fineGranted = permissions.isGranted(permission.ACCESS_FINE_LOCATION)
        if (coarseGranted && fineGranted) {
            val locationEvent = Event.LocationEvent()
            locationEvent.success = true
            locationEvent._post()
            if (sp().getBoolean("is_login")) {
                viewModel?.count()
            }

        } else {
            permissions.request(permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION)
                .subscribe(Consumer { pGranted ->
                    if (pGranted) {
                        val locationEvent = Event.LocationEvent()
                        locationEvent.success = true
                        locationEvent._post()
                        if (sp().getBoolean("is_login")) {
                            viewModel?.count()
                        }
                    } else {
                        if (locationPopupWindow == null) {
                            locationPopupWindow = showBasicDialog(
                                title = "温馨提示",
                                content = "应用需要定位权限为您提供服务，是否去设置?"
                            ) {
                                startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", packageName, null)
                                    )
                                )
                            }
                        }
                    }
                })
        }
    }

    var locationPopupWindow: CustomBaseDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            val position = it.getIntExtra("position", -1)
            val type = it.getIntExtra("type", -1)

            if (position != -1) {
                binding.btvMain.setCurrentItem(position)
            }

            if (type == 1) {
                showKnowDialog("知道了", "您的账号在其他设备登录~")
                AppManager.getAppManager().activityStack.apply {
                    val clsName = this@ManufactureMainActivity::class.java.canonicalName
                    forEach { activity ->
                        if (clsName != activity::class.java.canonicalName) {
                            AppManager.getAppManager().finishActivity(activity)
                        }
                    }
                }
            }
        }
    }

    fun navigationScroll(pos: Int) {
        if (pos == -1) {
            return
        }
        binding.btvMain.setCurrentItem(pos?.toInt())
    }


    override fun onNewIntent(intent: Intent?) {
        setIntent(intent)
        if (binding.btvMain.currentItem == 4) {
            binding.btvMain.setCurrentItem(0)
        }
        val pushFlag = intent?.getStringExtra("pushFlag")

        LogUtils.e("RongClient", "pushFlag#onNewIntent")
        LogUtils.e("initLovelyCar", "pushFlag#onNewIntent")
        val message: Message? = if (intent == null) {
            null
        } else {
            intent.getParcelableExtra("message")
        }

        LogUtils.e(
            "RongClient", "messageId = ${message?.messageId}",
            "targetId = ${message?.targetId}",
            "senderUserId = ${message?.senderUserId}",
            "objectName = ${message?.objectName}",
            "content = ${message?.content}",
            "extra = ${message?.extra}",
            "isFromPush = ${message?.messagePushConfig}",
            "conversationType = ${message?.conversationType}",
            "toId = ${message}"
        )

        LogUtils.e("RongClient", "pushFlag = $pushFlag")

        if (pushFlag == "fromLocation") {
            if (intent?.getBooleanExtra("locationToIm", false) == true) {
                binding.btvMain.setSelectedItemId(R.id.i_msg)
            }
            val message: Message? = intent?.getParcelableExtra("message")
            if (message != null) {
                val targetId: String = message.targetId

                LogUtils.e("RongClient", "message.targetId = $targetId")
                NotificationClickIntent.instance.notificationIntent(targetId)
            }
        } else {
            rongParameters()
        }

        super.onNewIntent(intent)
        intent?.let {
            val position = it.getIntExtra("position", -1)
            val type = it.getIntExtra("type", -1)

            if (position != -1) {
                binding.btvMain.setCurrentItem(position)
            }

            if (type == 1) {
                showKnowDialog("知道了", "您的账号在其他设备登录~")

                AppManager.getAppManager().activityStack.apply {
                    val clsName = this@ManufactureMainActivity::class.java.canonicalName
                    forEach { activity ->
                        if (clsName != activity::class.java.canonicalName) {
                            AppManager.getAppManager().finishActivity(activity)
                        }
                    }
                }
            }
        }
    }



    private fun rongParameters() {
        //getIntent() 不需要判断合法性
        val intent: Intent = intent
        LogUtils.d("RongClient", "intent data: " + intent.data?.toString())

        if (intent.data == null) {
            return
        }

        val uri: Uri? = intent.data

        uri?.let {
            if (uri.scheme != null && uri.scheme == "rong") {
                if (uri.getQueryParameter("isFromPush") != null) {
                    //将选中的按钮至选品采购
                    binding.btvMain.setCurrentItem(1)




                    if (uri.getQueryParameter("isFromPush") == "true") {
                        var options: String? = ""
                        if (intent.getStringExtra("options") != null) {
                            options = intent.getStringExtra("options")
                        }

                        LogUtils.d("RongClient", "options: $options")
                        var options2 = options

                        if (options!!.contains("\\\"")) {
                            options2 = options.replace("\\\"", "\"")
                        }

                        if (options2!!.contains("\"{")) {
                            options2 = options2.replace("\"{", "{")
                        }

                        if (options2!!.contains("}\"")) {
                            options2 = options2.replace("}\"", "}")
                        }

                        LogUtils.d("RongClient", "options2: $options2")

                        try {
                            val jsonObject = JSONObject(options2)

                            var pushData = ""

                            if (jsonObject.has("appData")) {
                                pushData = jsonObject.getString("appData")
                                LogUtils.d("RongClient", "pushData:", pushData)
                            }

                            if (jsonObject.has("rc")) {
                                val rc = jsonObject.getJSONObject("rc")

                                LogUtils.d("RongClient", "rc:", rc)

                                val conversationType = rc.getString("conversationType")
                                val targetId = rc.getString("tId")
                                val senderId = rc.getString("fromUserId")
                                val pushId = rc.getString("id")

                                if (!TextUtils.isEmpty(pushId)) {
                                    RongPushClient.recordNotificationEvent(pushId)

                                    LogUtils.d("RongClient", "pushId = $pushId", "targetId = $targetId")
                                }

                                NotificationClickIntent.instance
                                    .notificationIntentPrivate(conversationType, senderId, targetId)

                                if (rc.has("ext") && rc.getJSONObject("ext") != null) {
                                    val extrasBean = rc.getJSONObject("ext")
                                    val ext = extrasBean.toString()

                                    LogUtils.d("RongClient", "ext:", ext)
                                }
                            }

                        } catch (e: JSONException) {
                            e.printStackTrace()

                            LogUtils.d("RongClient", "ext:${e.message}")
                        }
                    }
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun exitApp() {
        if (System.currentTimeMillis() - exitTime > 2000L) {
            toast("再返回退出星汇")
            exitTime = System.currentTimeMillis()
        } else {
            AppManager.getAppManager().AppExit()
        }
    }

    lateinit var activity: ManufactureMainActivity

    /**
     * 华为设置角标数字
     *
     * @param num 要显示的数字
     */
    fun setHuaWeiBadgeNum(num: Int) {
        val mobile = Build.MANUFACTURER
        LogUtils.d("setHuaWeiBadgeNum", "mobile brand = $mobile", "brand = ${Build.BRAND}")
        if (mobile.toLowerCase(Locale.getDefault()) == "huawei") {
            try {
                val bunlde = Bundle();
                bunlde.putString("package", activity.packageName);
                val mainAc = activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.component?.className
                bunlde.putString("class", mainAc);
                bunlde.putInt("badgenumber", num);
                contentResolver.call(
                    Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge",
                    null,
                    bunlde
                );
            } catch (x: Exception) {
                x.printStackTrace()
            }

        }
    }


}
