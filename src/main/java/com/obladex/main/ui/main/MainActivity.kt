/*
 * Hosts the app's main screen: a four-page ViewPager driven by a five-item bottom bar whose middle
 * item is a publish button with no page, plus badges, a location-permission banner and startup
 * popups. Pages are created through ARouter into mFragments, and the first page is swapped between
 * two fragments by initLovelyCar, which runs on creation, every resume and every new intent. The
 * view model's LiveData events drive the popups, badge numbers and tab changes, while Rong IM
 * supplies the unread counts and push deep links. Launch and new intents can pick a page, open
 * chats or inquiries, or force-close every other activity after a remote login.
 */
package com.obladex.main.ui.main

import android.Manifest
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.showCustomButtonDialog
import com.obladex.base.ext.showKnowDialog
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rong.NotificationClickIntent
import com.obladex.base.ui.popup.AgreementPopup
import com.obladex.base.ui.popup.ApplyFailPopup
import com.obladex.base.utils.AppManager
import com.obladex.base.utils.adClickEvent
import com.obladex.base.widget.FastBlur
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.ActivityMainBinding
import com.obladex.res.widget.badge.QBadgeView
import com.obladex.res.widget.popup.PopupApplyV2
import com.obladex.res.widget.popup.PopupVersion
import io.rong.imkit.RongIM
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.push.RongPushClient
import java.util.Locale
import kotlinx.android.synthetic.main.activity_main.*
import org.json.JSONException
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow

/**
 * The two type arguments bind this screen to ActivityMainBinding and MainViewModel;
 * initContentView and initVariableId give BaseActivity the layout and the binding variable that
 * receives the view model.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Badge on bottom-bar item 1, fed with the Rong unread count; it is lateinit and set in
     * initCount, so initMessage or the logout observer throw if they run before initView.
     */
    lateinit var qbv: QBadgeView
    /**
     * Badge on bottom-bar item 3, fed by countEvent from the view model.
     */
    private lateinit var qbv1: QBadgeView

    /**
     * Set to this in initData; setHuaWeiBadgeNum reads package data through it.
     */
    lateinit var activity: MainActivity

    private var fragmentAdapter: MainFragmentAdapter? = null
    private var iUnReadMessageObserver: UnReadMessageManager.IUnReadMessageObserver? = null
    /**
     * Set only by initLovelyCar; it chooses the publish icon, the middle title, the first page,
     * what inquiryClickEvent opens and whether a drawer event is posted after a remote login.
     */
    private var showLovelyCarMode = false
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 until the first
     * press.
     */
    private var exitTime: Long = 0
    /**
     * Kept as a field so the notice popup's own button can dismiss it through versionPopup.
     */
    var versionPopup: PopupVersion? = null

    /**
     * Only homeFragment or lovelyCarFragment sits at mFragments[0]; the other three are added in a
     * fixed order by initFragment.
     */
    private var homeFragment: Fragment? = null
    private var lovelyCarFragment: Fragment? = null
    private var msgFragment: Fragment? = null
    private var inquiryFragment: Fragment? = null
    private var mineFragment: Fragment? = null

    companion object {
        /**
         * A companion field, so it can be reached without an instance of this activity;
         * inquiryClickEvent stores a blurred screenshot here just before PublishActivity starts.
         */
        var activityShotBitmap: Bitmap? = null
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * If the login check in the bundle branch below fails, the non-local return ends initData
     * there, and applyPermission plus every view model call at the end are skipped.
     */
    override fun initData() {
        activity = this@MainActivity

        // The agreement popup's callback runs location(), which itself returns early until
        // "agree_ment" is true.
        if (!sp().getBoolean("agree_ment")) {
            AgreementPopup(this) { location() }.showPopupWindow()
        }

        val popupHandler = object : Handler(Looper.getMainLooper()) {}

        if (!sp().getBoolean("home_guide", false)) {
            popupHandler.sendEmptyMessageDelayed(0, 100)
        }

        initFragment()

        // Extras from a notification or ad tap arrive under "bundle"; without that extra this
        // whole block is skipped.
        intent.getBundleExtra("bundle")?.let { bundle ->
            val id = bundle.getLong("id")

            // getLong returns 0 when "id" is absent, so 0 means no inquiry to open.
            if (id != 0L) {
                ArouterCenter.launchInquiryDetail(id)
            }

            val ad = bundle.getString("ad")
            val adType = bundle.getInt("ad_type")

            // This return leaves initData, not just the let block, because let is inline.
            if (!getViewModel().isLogin()) {
                ArouterCenter.launchLogin(1)
                return
            }

            // A missing "ad" string is passed on as an empty string together with its type.
            adClickEvent(this, ad ?: "", adType)
        }

        applyPermission()
        getViewModel().apply {
            init()
            info()
            sp().put("sys_type", 1)
            showApply = true
            get()
            syncCrm()
        }
    }

    /**
     * Runs on every return to this screen, so the message badge and the first page follow a login
     * change or an owner-status change made on another screen.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.e("initLovelyCar", "onResume")
        if (sp().getBoolean("is_login")) {
            getViewModel().count()
        }
        // Cleared to 0 on every resume.
        sp().put("is_zy", 0)
        initMessage()
        initLovelyCar()
    }

    private fun applyPermission() {
        val rxPermissions = RxPermissions(this)
        if (Build.VERSION.SDK_INT >= 23) {
        }
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    /**
     * Item 1 is the message tab and item 3 the inquiry tab in the five-item bottom bar; the
     * gravity offsets place each badge at the item's corner.
     */
    private fun initCount() {
        qbv = QBadgeView(this).apply {
            setBadgeBackgroundColor(ColorUtils.getColor(R.color.colorPrimary))
            bindTarget(btv_main.getBottomNavigationItemView(1))
            setShowShadow(false)
            stroke(Color.WHITE, 1f, true)
            setGravityOffset(12f, 2f, true)
        }
        qbv1 = QBadgeView(this).apply {
            setBadgeBackgroundColor(ColorUtils.getColor(R.color.colorPrimary))
            setShowShadow(false)
            stroke(Color.WHITE, 1f, true)
            bindTarget(btv_main.getBottomNavigationItemView(3))
            setGravityOffset(12f, 2f, true)
        }
    }

    /**
     * The badge keeps its old number when the query fails, because onError does nothing.
     */
    fun initMessage() {
        val conversationTypes = arrayOf(
            Conversation.ConversationType.PRIVATE,
            Conversation.ConversationType.SYSTEM
        )

        RongIM.getInstance().getUnreadCount(conversationTypes, false, object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(count: Int?) {
                // A null count is shown as 0 on both the in-app badge and the launcher badge.
                qbv.badgeNumber = count ?: 0
                setHuaWeiBadgeNum(count ?: 0)
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }
        })
    }

    //弹出审核状态
    private fun showPopupApply(type: Int) {
        PopupApplyV2(this, type) { }
    }

    /**
     * Each observer is tied to this activity's lifecycle, so callbacks stop after it is destroyed.
     */
    override fun initViewObservable() {
        getViewModel().apply {
            infoEvent.observe(this@MainActivity, Observer {
                it?.let { info ->
                    LogUtils.e("Dialog", "login info")

                    // Accounts where isTemporary is not 1 go through the popup chain below;
                    // temporary accounts get the dialogs in the else branch.
                    if (info.isTemporary != 1) {

                        // This check has to stay ahead of the plain approveStatus == 1 check;
                        // otherwise an account with an expiry time would be handled as type 0.
                        // return@Observer leaves only this callback.
                        if (info.expiredTime != null && info.approveStatus == 1) {
                            showPopupApply(1)
                            return@Observer
                        }

                        if (info.approveStatus == 1) {
                            showPopupApply(0)
                            return@Observer
                        }

                        // An approveStatus of 3 shows the failure popup only when
                        // getAuditStatusEnum() also returns 3, passing the type and checkRemarks
                        // from the view model.
                        if (info.approveStatus == 3) {
                            val checkStatus = getAuditStatusEnum()

                            if (checkStatus == 2) {

                            }

                            if (checkStatus == 3) {
                                LogUtils.e("Dialog", "login info")

                                ApplyFailPopup(
                                    this@MainActivity,
                                    getTypeEnum(),
                                    checkRemarks
                                ).showPopupWindow()
                            }
                        }

                        when (info.approveStatus) {
                        }
                    } else { //临时账号使用期限提示
                        // A null expiredTime becomes 0, so the date shown is the epoch day
                        // formatted as yyyy-MM-dd.
                        if (info.approveStatus == 1) {
                            this@MainActivity.showBasicDialog(
                                confirm = "升级",
                                cancel = "下次再说",
                                title = "温馨提示",
                                content = "您的企业用户身份将于${TimeUtils.millis2String(
                                    info.expiredTime ?: 0,
                                    "yyyy-MM-dd"
                                )}日到期，继续享受企业用户权益请升级",
                                callback = { }
                            )
                        } else if (info.approveStatus == 3) {//审核未通过
                            // Only the confirm button opens ApplyFailPopup; cancel just closes the
                            // dialog.
                            this@MainActivity.showBasicDialog(
                                confirm = "去修改",
                                cancel = "下次再说",
                                title = "温馨提示",
                                content = "您的企业认证审核未通过，请修改后重新提交",
                                callback = {
                                    ApplyFailPopup(
                                        this@MainActivity,
                                        this@MainActivity.getViewModel().getTypeEnum(),
                                        this@MainActivity.getViewModel().checkRemarks
                                    ).showPopupWindow()
                                }
                            )
                        }
                    }
                }
            })
            // The value is a ViewPager index from 0 to 3, not a bottom-bar index; the page
            // listener then moves the bar.
            mainPositionEvent.observe(this@MainActivity, Observer {
                vp_main.currentItem = it
            })
            // The target id is turned into a string and opens a private Rong chat with that user.
            targetIdEvent.observe(this@MainActivity, Observer {
                RongIM.getInstance().startPrivateChat(context, it.toString(), null)
            })
            // After logout both the in-app message badge and the launcher badge go back to 0.
            logoutEvent.observe(this@MainActivity, Observer {
                qbv.badgeNumber = 0
                setHuaWeiBadgeNum(0)

                LogUtils.d("setHuaWeiBadgeNum", "count = 0")
            })
            countEvent.observe(this@MainActivity, Observer {
                qbv1.badgeNumber = it
            })
            // Bar item 3 is the inquiry tab; a false value does nothing.
            inquiryEvent.observe(this@MainActivity, Observer {
                if (it) {
                    btv_main.currentItem = 3
                }
            })

            // Every branch that shows a popup calls location() when that popup is dismissed, so
            // the location banner check runs only after the version popup is gone.
            versionEntityEvent.observe(this@MainActivity, Observer {
                val cnNumber = AppUtils.getAppVersionName()

                it?.let {

                    // A popup appears only when the installed version name equals versionNumber;
                    // with any other value, or a renewalType outside 1 to 3, nothing is shown and
                    // location() is not called. The !! on versionNumber and content throws if
                    // either is null.
                    if (cnNumber == it.versionNumber) {

                        when (it.renewalType) {
                            // Type 1 locks the popup: no back key, no dismissing by touching
                            // outside, and no close icon.
                            1 -> { //强制更新
                                versionPopup = PopupVersion(
                                    context = this@MainActivity,
                                    version = it.versionNumber!!,
                                    content = it.content!!,
                                    listener = {
                                        runCatching {
                                            this@MainActivity.startActivity(
                                                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                                            )
                                        }
                                    }
                                ).apply {
                                    showPopupWindow()
                                    setBackPressEnable(false)
                                    setOutSideDismiss(false)
                                    findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
                                    onDismissListener = object : BasePopupWindow.OnDismissListener() {
                                        override fun onDismiss() {
                                            location()
                                        }
                                    }
                                }


                            }

                            // Type 2 can be closed with the close icon.
                            2 -> { //普通更新
                                versionPopup = PopupVersion(
                                    context = this@MainActivity,
                                    version = it.versionNumber!!,
                                    content = it.content!!,
                                    listener = {
                                        runCatching {
                                            this@MainActivity.startActivity(
                                                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                                            )
                                        }
                                    }
                                ).apply {
                                    showPopupWindow()
                                    findViewById<ImageView>(R.id.iv_close)
                                        .setOnClickListener { this.dismiss() }
                                    onDismissListener = object : BasePopupWindow.OnDismissListener() {
                                        override fun onDismiss() {
                                            location()
                                        }
                                    }
                                }

                            }

                            // Type 3 is shown once: after the first showing "notice" is stored as
                            // 1, and later emissions go straight to location().
                            3 -> { //公告

                                if (sp().getInt("notice", -1) != -1) {
                                    location()
                                    return@Observer
                                }
                                versionPopup = PopupVersion(
                                    context = this@MainActivity,
                                    version = it.versionNumber!!,
                                    content = it.content!!,
                                    listener = { versionPopup?.dismiss() }
                                ).apply {
                                    showPopupWindow()
                                    findViewById<ImageView>(R.id.iv_close)
                                        .setOnClickListener { this.dismiss() }
                                    onDismissListener = object : BasePopupWindow.OnDismissListener() {
                                        override fun onDismiss() {
                                            location()
                                        }
                                    }
                                }
                                sp().put("notice", 1)
                            }
                        }
                    }
                } ?: let {
                    location()
                }
            })
        }
    }


    /**
     * Removes the unread-count observer from Rong IM when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(iUnReadMessageObserver)
        LogUtils.e("RongClient", "onDestroy")
    }

    /**
     * The bar has five items and the pager four pages; the two listeners below translate indexes
     * in both directions.
     */
    override fun initView() {

        initCount()

        btv_main.apply {
            enableItemShiftingMode(false)
            enableShiftingMode(false)
            enableAnimation(false)
            setIconSize(23f, 23f)
            setTextSize(10f)

        }

        // The four titles line up with the four pages in mFragments.
        fragmentAdapter = MainFragmentAdapter(
            supportFragmentManager, mFragments,
            arrayListOf("首页", "消息", "询价单", "我的")
        )

        // A limit of 4 keeps all four pages alive, so switching tabs never recreates a page's
        // views.
        vp_main.offscreenPageLimit = 4
        vp_main.adapter = fragmentAdapter
        btv_main.setTextSize(11f)

        // Bar item 2 is the publish button, so selecting it returns false and the current tab does
        // not change. Items above 2 shift down by one, so item 3 opens page 2 and item 4 opens
        // page 3.
        btv_main.setOnNavigationItemSelectedListener { item ->
            // 中间的发布按钮没有对应的页面
            val position = btv_main.getMenuItemPosition(item)
            if (position == 2) {
                return@setOnNavigationItemSelectedListener false
            }
            vp_main.currentItem = if (position > 2) position - 1 else position
            true
        }

        // A launch intent with "locationToIm" opens the message tab straight away.
        if (intent.getBooleanExtra("locationToIm", false)) {
            btv_main.selectedItemId = R.id.i_msg
        }

        // The reverse of the bar mapping: page 2 highlights item 3 and page 3 highlights item 4,
        // so item 2 is never selected by paging.
        vp_main.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                btv_main.currentItem = if (position >= 2) position + 1 else position
            }
        })

        iv_publish.setOnClickListener {
            inquiryClickEvent()
        }
        LogUtils.e("RongClient", "pushFlag#initView")
        // Handles a Rong push deep link carried by the launch intent.
        rongParameters()
    }

    /**
     * Page order is the home slot, messages, inquiry, mine; initLovelyCar replaces only index 0.
     */
    private val mFragments = mutableListOf<Fragment>()

    /**
     * initLovelyCar uses homeFragment, lovelyCarFragment and mFragments[0], so it needs this
     * method to have run first.
     */
    private fun initFragment() {

        LogUtils.e("initLovelyCar", "initFragment")

        // Each ARouter path is turned into a Fragment instance; the cast throws if a path does not
        // resolve to a Fragment.
        homeFragment = ARouter.getInstance().build("/main_home/home").navigation() as Fragment
        lovelyCarFragment = ARouter.getInstance().build("/main_home/lovely_home").navigation() as Fragment
        msgFragment = ARouter.getInstance().build("/main_msg/msg").navigation() as Fragment
        inquiryFragment = ARouter.getInstance().build("/main_circle/circle").navigation() as Fragment
        mineFragment = ARouter.getInstance().build("/main_mine/mine").navigation() as Fragment

        // The TestFragment fills index 0 only until initLovelyCar runs at the end of this method;
        // its class name matches neither name checked there, so it is always replaced.
        val testFragment = TestFragment()
        mFragments.add(testFragment)
        mFragments.add(msgFragment!!)
        mFragments.add(inquiryFragment!!)
        mFragments.add(mineFragment!!)
        initLovelyCar()
    }

    /**
     * 根据定位权限决定是否显示定位提示栏
     */
    fun location() {
        // The banner is bound through binding.showLocationLayout; the check waits until the
        // agreement has been accepted.
        if (!sp().getBoolean("agree_ment")) {
            return
        }
        val rxPermissions = RxPermissions(this)

        val coarseLocation = rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

        val fineLocation = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

        // If either location permission is missing, the banner is shown unless the user closed it
        // earlier, and only while the pager is on page 0.
        if (!coarseLocation || !fineLocation) {
            //true:表示未点击过显示的弹窗    false:自己内部控制是否可显示
            binding.showLocationLayout = !sp().getBoolean("close_location", false)

            if (binding.vpMain.currentItem != 0) {
                binding.showLocationLayout = false
            }

        } else {
            // With both permissions granted, subscribers get a success LocationEvent and the
            // banner is hidden.
            _post(Event.LocationEvent().apply {
                success = true
            })
            binding.showLocationLayout = false
        }
    }

    /**
     * Called from the banner's button, so it takes the clicked View. RxPermissions emits true only
     * when both permissions are granted.
     */
    fun openLocation(view: View) {
        val rxPermissions = RxPermissions(this)

        rxPermissions.request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe {
            // On a grant, subscribers get a success event and the banner goes away.
            if (it) {
                _post(Event.LocationEvent().apply {
                    success = true
                })
                binding.showLocationLayout = false
            } else {
                _post(Event.LocationEvent().apply {
                    success = false
                })
                // On a denial the banner stays unless it was closed, and a dialog offers to open
                // this app's system settings page.
                binding.showLocationLayout = !sp().getBoolean("close_location", false)
                showBasicDialog(
                    title = "温馨提示",
                    content = "应用需要定位权限为您提供服务，是否去设置?",
                    callback = {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                        )
                    }
                )
            }
        }

    }

    /**
     * The stored "close_location" flag keeps the banner hidden in later calls to location() and
     * after a denied request.
     */
    fun closeLocation(view: View) {
        sp().put("close_location", true)
        binding.showLocationLayout = false
    }

    /**
     * Launch extras: "position" selects a pager page, and "type" 1 means the account was signed in
     * on another device.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            val position = it.getIntExtra("position", -1)
            val type = it.getIntExtra("type", -1)
            // -1 is the default for a missing "position", so the pager stays where it is.
            if (position != -1) {
                vp_main.currentItem = position
            }

            // After showing the notice, every activity in AppManager's stack is finished except
            // those of this class, which leaves this screen on top.
            if (type == 1) {

                showKnowDialog("知道了", "您的账号在其他设备登录~")

                val activities = AppManager.getAppManager().activityStack
                val name = this::class.java.canonicalName
                for (activity in activities) {
                    if (name != activity.javaClass.canonicalName) {
                        AppManager.getAppManager().finishActivity(activity)
                    }
                }
                // When lovely-car mode is already set, a drawer-open event is also posted.
                if (showLovelyCarMode) {
                    _post(Event.OpenDrawerEvent().apply {
                        success = true
                    })
                }
            }
        }
    }

    /**
     * After the push branch, the same position and type handling as in onCreate runs, then
     * initLovelyCar refreshes the first page.
     */
    override fun onNewIntent(intent: Intent?) {
        // The push is handled before super.onNewIntent. rongParameters reads the activity's intent
        // property, which setIntent makes the intent passed in here.
        setIntent(intent)
        var message: Message? = null
        if (intent != null) {
            message = intent.getParcelableExtra("message")
        }
        val mPushFlag = intent?.getStringExtra("pushFlag")
        // A "fromLocation" push flag skips deep-link parsing: it may jump to the message tab and
        // open the notification target of the parcelled Message.
        if (mPushFlag == "fromLocation") {
            val locationToIm = intent!!.getBooleanExtra("locationToIm", false)
            if (locationToIm) {
                btv_main.selectedItemId = R.id.i_msg
            }

            if (message != null) {
                NotificationClickIntent.instance
                    .notificationIntent(message.targetId)
            }
        } else {
            rongParameters()
        }

        super.onNewIntent(intent)
        // Same page selection and remote-login handling as in onCreate, applied to the new intent.
        intent?.let {
            val position = it.getIntExtra("position", -1)
            val type = it.getIntExtra("type", -1)
            if (position != -1) {
                vp_main.currentItem = position
            }
            if (type == 1) {
                showKnowDialog("知道了", "您的账号在其他设备登录~")
                val activities = AppManager.getAppManager().activityStack
                val name = this::class.java.canonicalName
                for (activity in activities) {
                    if (name != activity.javaClass.canonicalName) {
                        AppManager.getAppManager().finishActivity(activity)
                    }
                }
                if (showLovelyCarMode) {
                    _post(Event.OpenDrawerEvent().apply {
                        success = true
                    })
                }
            }
        }

        initLovelyCar()
    }

    /**
     * The middle bar item and publish icon change with the mode, and mFragments[0] is swapped only
     * when its class differs from the one the mode needs. This keeps a resume with no mode change
     * from rebuilding the page, and mFragments[0] throws if initFragment has not filled the list
     * yet.
     */
    fun initLovelyCar() {
        showLovelyCarMode = ApplyStatusDialogUtil().isLovelyCarOwner()
        if (showLovelyCarMode) {
            binding.ivPublish.setImageResource(R.mipmap.icon_aichezhuanqu_72_nor)
            binding.btvMain.menu.getItem(2).title = getString(R.string.main_mode_title)
        } else {
            binding.ivPublish.setImageResource(R.mipmap.icon_fabuxunjia_72_nor)
            binding.btvMain.menu.getItem(2).title = getString(R.string.main_publish_title)
        }

        // A change of mode is matched by canonical class name, then the adapter is told about the
        // new first fragment.
        if (showLovelyCarMode) {
            // 首页切换
            if (mFragments[0].javaClass.canonicalName != "com.obladex.home.ui.lovelycar.LovelyMainFragment") {
                mFragments.removeAt(0)
                mFragments.add(0, lovelyCarFragment!!)
                fragmentAdapter?.notifyFragmentChange(lovelyCarFragment!!)
            }
        }

        // When the mode is off, the home fragment takes index 0 in the same way.
        if (!showLovelyCarMode) {
            // 首页切换
            if (mFragments[0].javaClass.canonicalName != "com.obladex.home.ui.home.HomeVJinFragment") {
                mFragments.removeAt(0)
                mFragments.add(0, homeFragment!!)
                fragmentAdapter?.notifyFragmentChange(homeFragment!!)
            }
        }
    }

    /**
     * Only a data URI with scheme "rong" and an "isFromPush" query parameter is handled; anything
     * else returns without effect.
     */
    private fun rongParameters() {
        LogUtils.d("RongClient", "intent data: " + intent.data?.toString())

        val data = intent.data//获取intent里面的数据

        if (intent.data == null) {
            return
        }

        //判断是否是从通知界面启动的
        if (data != null && "rong" == data.scheme && data.getQueryParameter("isFromPush") != null) {
            // Page 1 is the message page, chosen as soon as the link is known to come from a push.
            vp_main.currentItem = 1
            val isFromPush = data.getQueryParameter("isFromPush")
            if (isFromPush == "true") {
                // A missing "options" extra becomes an empty string, which JSONObject rejects, so
                // the catch below ends the work.
                var pushData = intent.getStringExtra("options")
                if (pushData == null) {
                    pushData = ""
                }
                LogUtils.d("RongClient", "options: $pushData")
                // The three replacements unwrap JSON nested as a quoted string. For example
                // {"rc":"{\"tId\":\"42\"}"} becomes {"rc":"{"tId":"42"}"}, then
                // {"rc":{"tId":"42"}"}, then {"rc":{"tId":"42"}}, which parses with rc as an
                // object.
                if (pushData.contains("\\\"")) {
                    pushData = pushData.replace("\\\"", "\"")
                }
                if (pushData.contains("\"{")) {
                    pushData = pushData.replace("\"{", "{")
                }
                if (pushData.contains("}\"")) {
                    pushData = pushData.replace("}\"", "}")
                }
                LogUtils.d("RongClient", "options2: $pushData")
                // Each getString or getJSONObject throws JSONException on a missing key, and that
                // ends the whole block. The target is read from tId, the key rc carries it under.
                try {
                    val jsonObject = JSONObject(pushData)
                    if (jsonObject.has("appData")) {
                        val appData = jsonObject.getString("appData")
                        LogUtils.d("RongClient", "pushData:", appData)
                    }
                    if (jsonObject.has("rc")) {
                        val rcData = jsonObject.getJSONObject("rc")
                        LogUtils.d("RongClient", "rc:", rcData)
                        // 对接单聊推送
                        val conversationTypePrivate = rcData.getString("conversationType")
                        val pushIdPrivate = rcData.getString("tId")//目标用户 Id
                        val fromUserIdPrivate = rcData.getString("fromUserId")//下发消息者 Id
                        val id = rcData.getString("id") //消息 id
                        //用于统计接收、展示和点击推送服务的卓越运营数据。
                        if (!TextUtils.isEmpty(id)) {
                            // The push id is recorded only when it is non-empty.
                            RongPushClient.recordNotificationEvent(id)
                            LogUtils.d("RongClient", "pushId = $id", "targetId = $pushIdPrivate")
                        }
                        // The conversation type, sender id and target id are passed on so the
                        // matching conversation can be opened.
                        NotificationClickIntent.instance.notificationIntentPrivate(
                            conversationTypePrivate,
                            fromUserIdPrivate,
                            pushIdPrivate
                        )

                        // The ext object is only logged.
                        if (rcData.has("ext") && rcData.getJSONObject("ext") != null) {
                            val ext = rcData.getJSONObject("ext").toString()
                            LogUtils.d("RongClient", "ext:", ext)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    LogUtils.d("RongClient", "ext:" + e.message)
                }

            }
        }
    }

    /**
     * A full-screen guide image over the whole window; setting "home_guide" to true records that
     * the guide has been shown.
     */
    private fun showHomeGuidePopup() {
        val view = layoutInflater.inflate(R.layout.layout_home_slice, null)
        val ivSlice = view.findViewById<ImageView>(R.id.iv_slice)
        // User type 3 gets the first slice image; every other type gets the second.
        if (getViewModel().getUserType() == 3) {
            ivSlice.setImageResource(R.mipmap.ic_home_slice_1)
        } else {
            ivSlice.setImageResource(R.mipmap.ic_home_slice_2)
        }
        // The popup is focusable and has a fully transparent background, so touches outside it do
        // not reach the screen below while it is open.
        val popup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popup.isFocusable = true
        popup.setBackgroundDrawable(ColorDrawable(0x00ffffff))
        // The popup is laid out over the status bar, and clipping is turned off so it can extend
        // past the window edges.
        fitPopupWindowOverStatusBar(popup, true)
        popup.setClippingEnabled(false)
        popup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)

        view.findViewById<ImageView>(R.id.iv_step_1).setOnClickListener { popup.dismiss() }
        sp().put("home_guide", true)
    }

    /**
     * Login comes first; a logged-out user is sent to login with -1 and nothing else happens.
     */
    fun inquiryClickEvent() {
        if (!getViewModel().isLogin()) {
            ArouterCenter.launchLogin(-1)
            return
        }
        // 点击发布询价单
        // 如果点击加号
        // 判断是否为爱车专区模式
        if (showLovelyCarMode) {
            // 如果为爱车专区
            // 判断是否已经添加爱车
            if (getViewModel().alreadyAddLovelyCar) {
                // 已经添加
                ArouterCenter.launchLovelyCarShopMall()
            } else {
                // 还没有添加车辆
                // 提醒添加车辆
                showCustomButtonDialog(
                    title = getString(com.obladex.base.R.string.dialog_nice_title),
                    content = getString(R.string.main_dialog_add_first),
                    cancelText = getString(R.string.main_dialog_add_button),
                    confirmCallback = { },
                    cancelCallback = { }
                )
            }
        } else {
            // 如果不为爱车专区
            // 进去发布询价单
            if (ApplyStatusDialogUtil().showInquiryDialog(this)) {

                // The blurred screenshot has to be stored before startActivity so PublishActivity
                // can read it from the companion field.
                activityShotBitmap = FastBlur.activityShot(this)

                val intent = Intent(this, PublishActivity::class.java)
                // iv_publish is shared with PublishActivity under VIEW_NAME_HEADER_IMAGE, so the
                // button animates into the new screen.
                val options = ActivityOptions.makeSceneTransitionAnimation(
                    this, Pair
                        .create(
                            iv_publish,
                            PublishActivity.VIEW_NAME_HEADER_IMAGE
                        )
                )
                val bundle = options.toBundle()
                ActivityCompat.startActivity(this, intent, bundle)
            }
        }
    }

    /**
     * 让PopupWindow盖住状态栏
     */
    private fun fitPopupWindowOverStatusBar(mPopupWindow: PopupWindow, needFullScreen: Boolean) {
        // On API 21 and above, reflection sets PopupWindow's private mLayoutInScreen field so the
        // window is placed relative to the whole screen. A missing or inaccessible field is only
        // printed, and the popup keeps its default layout.
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                val mLayoutInScreen = PopupWindow::class.java.getDeclaredField("mLayoutInScreen")
                mLayoutInScreen.isAccessible = needFullScreen
                mLayoutInScreen.set(mPopupWindow, needFullScreen)
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Back always goes to exitApp and is consumed, so super never sees it and the activity is not
     * finished by the back key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                exitApp()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 退出APP
     */
    private fun exitApp() {
        // Two presses within 2000 ms exit the app. With exitTime at 10000, a press at 11500 (a gap
        // of 1500) exits, while a press at 12500 (a gap of 2500) only shows the toast again and
        // resets exitTime.
        if (System.currentTimeMillis() - exitTime > 2000) {
            toast("再返回退出智配")
            exitTime = System.currentTimeMillis()
        } else {
            AppManager.getAppManager().AppExit()
        }

    }

    /**
     * 华为手机设置角标
     */
    fun setHuaWeiBadgeNum(num: Int) {

        // Only the manufacturer decides anything; the brand is only logged.
        val brand = Build.BRAND

        val mobileBrand = Build.MANUFACTURER

        LogUtils.d("setHuaWeiBadgeNum", "mobile brand = $mobileBrand", "brand = $brand")

        // The lowercased manufacturer must equal the literal exactly; on other devices no launcher
        // badge is set.
        if (mobileBrand.lowercase(Locale.getDefault()) == "huawei") {
            try {
                val bundle = Bundle()
                bundle.putString("package", activity.packageName)//包名
                val pm = activity.packageManager
                // The class name is the launcher activity of this package; when there is no launch
                // intent it is null and is stored as null.
                val launcherIntent = pm.getLaunchIntentForPackage(activity.packageName)
                //设置的主Activity
                val className = launcherIntent?.component?.className
                bundle.putString("class", className)
                bundle.putInt("badgenumber", num)

                // The number reaches the launcher through the content provider's "change_badge"
                // call. Any exception, such as a missing provider, is printed and the app badge
                // stays as it was.
                contentResolver.call(
                    Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge",
                    null,
                    bundle
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

}
