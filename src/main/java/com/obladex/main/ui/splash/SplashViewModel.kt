/*
 * Drives the splash screen: a six-second skip countdown, an ad request, and a start-up chain that
 * logs in with saved credentials, refreshes account status and then opens the first screen. When
 * the countdown ends with no ad click and the "first_install" flag set, the chain runs login, then
 * userInfo, then init, each started from the previous step's callback. Results go into shared
 * preferences through sp() and into the object cache under "login_info". The fields clickAd, id
 * and isManufacture, plus the ad held in adEntityEvent, decide which screen init opens. A login
 * that returns an IM token also connects to RongIM and loads sender names and portraits into the
 * IM user cache.
 */
package com.obladex.main.ui.splash

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.constant.Constants
import com.obladex.base.constant.Constants.SYSTEM_MESSAGE_ID
import com.obladex.base.entity.AdEntity
import com.obladex.base.entity.CompanyEntity
import com.obladex.base.entity.IMContactEntity
import com.obladex.base.entity.InfoEntity
import com.obladex.base.entity.ProvinceEntity
import com.obladex.base.entity.ReqLoginEntity
import com.obladex.base.entity.ReqUserInfo
import com.obladex.base.entity.UserEntity
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.jsonBody
import com.obladex.base.ext.setUserType
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.manager.IMManager
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.im.ImUtil
import com.obladex.main.data.model.LoginModel
import com.obladex.main.di.component.DaggerLoginComponent
import com.obladex.main.ui.login.ForgetPwdActivity
import com.obladex.main.ui.login.LoginActivity
import com.obladex.main.ui.main.MainActivity
import io.reactivex.Flowable
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Navigation goes one of two ways: posting a map with a "CLASS" key and an optional "BUNDLE" key
 * to muc.startActivityEvent, or calling ArouterCenter directly. The routing branches then call
 * finish().
 */
class SplashViewModel(application: Application) : BaseInjectViewModel<LoginModel>(application) {
    init {
        // Injection runs in the initializer, before any method of this object can be called.
        DaggerLoginComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * Starting value of the skip countdown and also the number of ticks countDown() takes. The
     * ticks decrement it and its subscriber reads it.
     */
    private var count = 6
    var clickAd = 0 // 1 ---  点击
    /**
     * When non-zero and no ad was clicked, init() passes this to MainActivity in a Bundle under
     * the key "id".
     */
    var id: Long = 0
    /**
     * Set to true by login() for factory accounts and read by init() to open the manufacture main
     * screen. Nothing in this class sets it back to false.
     */
    var isManufacture: Boolean = false

    var countDown: ObservableField<String> = ObservableField() // 倒计时
    /**
     * Holds the ad from getAd(), or null after a failed request. init() reads its current value to
     * route a clicked ad.
     */
    var adEntityEvent: SingleLiveEvent<AdEntity?> = SingleLiveEvent() // 广告
    var showCountDown: ObservableBoolean = ObservableBoolean(false) // 是否显示倒计时
    /**
     * Holds the full image URL: the fixed host prefix joined to the ad's image path.
     */
    var image: ObservableField<String> = ObservableField() // 动态图路径


    /**
     * 获取广告
     */
    fun getAd() {
        // The entity, which may be null, is always pushed to adEntityEvent. image changes only
        // when the path is non-blank, so a blank path keeps the previous value.
        val disposable = _model.get()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<AdEntity>() {
                    override fun onResult(t: AdEntity?, msg: String?) {
                        adEntityEvent.value = t
                        if (!t?.image.isNullOrBlank()) {
                            image.set("http://fileserver.example" + "${t?.image}")
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // Pushing null on failure lets observers and init() treat this the same as
                        // having no ad.
                        adEntityEvent.value = null
                    }
                })
        // Registers the subscription with the base class so it is tracked along with this view
        // model's other requests.
        addSubscribe(disposable)
    }


    /**
     * 地址
     */
    fun listAddress() {
        // Fetches the full province list and stores it as JSON in province.json under the app's
        // internal cache directory.
        val disposable = _model.listall()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<ProvinceEntity>>() {
                    override fun onFailure(code: Int?, msg: String?) {
                        // Only the base handling runs, so the cached file is not touched.
                        super.onFailure(code, msg)
                    }

                    override fun onResult(t: List<ProvinceEntity>?, msg: String?) {
                        // A null or empty list keeps any previously written file as it is.
                        if (!t.isNullOrEmpty()) {
                            var path = PathUtils.getInternalAppCachePath() + File.separator + "province.json"
                            var json = GsonUtils.getGson().toJson(t)
                            // writeFileFromString with no append flag replaces the file's content
                            // instead of adding to it.
                            FileIOUtils.writeFileFromString(File(path), json)
                        }
                    }
                })
        addSubscribe(disposable)
    }


    /**
     * Second step of the start-up chain, called at the end of login()'s success callback. init()
     * runs after both success and failure, so a failed info request never stops the routing.
     */
    fun userInfo() {
        LogUtils.e("userInfo", "userInfo")
        val disposable = _model.info()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<InfoEntity>() {
                    override fun onResult(t: InfoEntity?, msg: String?) {
                        // With a null body nothing is stored, but init() still runs.
                        t?.apply {
                            // 提前将界面数据准备好
                            sp().put("approve_status", approveStatus ?: 1)
                            sp().put("can_to_seller", canToSeller ?: 0)
                            sp().put("manufacture_CARD", isHaveArchives == 1)
                            // The safe cast gives null if the cache holds nothing or another type
                            // under this key. The ?. calls below then skip the field updates.
                            var userEntity = _cache().getAsObject("login_info") as? UserEntity
                            userEntity?.isSeller = isSeller ?: 0
                            userEntity?.appLabel = appLabel
                            userEntity?.memberLevel = memberLevel
                            LogUtils.e("join2Manufacture", "userInfo memberLevel = ${memberLevel}", this)
                            _cache().put("login_info", userEntity)
                        }
                        // 获取 审核状态
                        init()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        init()
                    }
                })
        addSubscribe(disposable)
    }


    /**
     * Final step of the chain: fetches the company and audit status, stores it, and picks the
     * first screen. The choice depends on clickAd, the held ad, "user_type", id, isManufacture and
     * the stored role flag.
     */
    fun init() {
        // Read before the request. login() writes this key earlier in the chain, so it reflects
        // the latest login. It defaults to true when missing, which sends the user to a main
        // screen instead of role selection.
        var selectedRole = sp().getBoolean("is_select_role", true)
        val disposable = _model.init()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<CompanyEntity>() {
                    override fun onResult(t: CompanyEntity?, msg: String?) {
                        // 成功
                        sp().remove("logout")
                        var audit_status_enum = t?.auditStatusEnum
                        // A null auditStatusEnum stores -1 for both keys even if a company is
                        // present. Otherwise type_enum takes company.typeEnum, or -1 when that is
                        // missing.
                        if (audit_status_enum == null) {
                            sp().put("type_enum", -1)
                            sp().put("audit_status_enum", -1)
                        } else {
                            sp().put("type_enum", t?.company?.typeEnum ?: -1)
                            sp().put("audit_status_enum", audit_status_enum ?: -1)
                        }
                        // 是否点击了广告
                        if (clickAd == 1) {
                            // If the ad was clicked but no ad is held, this callback stores the
                            // status values and posts no screen.
                            if (adEntityEvent.value != null) {
                                var ad = adEntityEvent.value

                                if (ad?.routeType == 1) {

                                } else {
                                    LogUtils.e("JINJIN#ad", "ad?.routeType = ${ad?.routeType}")
                                    // A "user_type" of 2 opens the brand main screen with the ad's
                                    // route, using "" and 0 when the values are missing.
                                    if (sp().getInt("user_type") == 2) {
                                        ArouterCenter.launchBrandsMain(ad?.routeValue ?: "", ad?.routeType ?: 0)
                                        finish()
                                    } else {
                                        // Marks the session as logged in before leaving for the ad
                                        // target.
                                        sp().put("is_login", true)
                                        sp().remove("logout")
                                        LogUtils.e("SplashViewModel", "Jump#4 isSelectRole = ${selectedRole}")
                                        // For example, an ad with routeType 3 and routeValue "x",
                                        // for a non-factory user who has picked a role, opens
                                        // MainActivity with "ad" = "x" and "ad_type" = 3.
                                        if (selectedRole) {
                                            if (isManufacture) {
                                                ArouterCenter.launchManufactureMain(ad?.routeValue, ad?.routeType
                                                        ?: 0)
                                            } else {
                                                val bundle = Bundle()
                                                bundle.putString("ad", ad?.routeValue)
                                                bundle.putInt("ad_type", ad?.routeType ?: 0)
                                                muc.startActivityEvent.postValue(mutableMapOf<String, Any>(
                                                        "CLASS" to MainActivity::class.java,
                                                        "BUNDLE" to bundle
                                                ))
                                            }
                                        } else {
                                            launchRole()
                                        }
                                        finish()
                                    }
                                }
                            }
                            // 是否用户类型是品牌商
                        } else if (sp().getInt("user_type") == 2) {
                            sp().remove("logout")
                            // 跳转品牌商
                            ArouterCenter.launchBrandsMain()
                            finish()
                        } else {
                            // Other accounts with a picked role go to MainActivity with "id" when
                            // id is non-zero. With a zero id they go to the manufacture main
                            // screen or to MainActivity without a bundle. Without a picked role
                            // they go to role selection.
                            sp().remove("logout")

                            // 未点击广告 - 检查 id 是否 为 0
                            if (id != 0L) {
                                // 带 id 跳转
                                LogUtils.e("SplashViewModel", "Jump#3 isSelectRole = ${selectedRole}")
                                if (selectedRole) {
                                    val bundle = Bundle()
                                    bundle.putLong("id", id)
                                    muc.startActivityEvent.postValue(mutableMapOf<String, Any>(
                                            "CLASS" to MainActivity::class.java,
                                            "BUNDLE" to bundle
                                    ))
                                } else {
                                    launchRole()
                                }
                            } else {
                                LogUtils.e("SplashViewModel", "Jump#2 isSelectRole = ${selectedRole}")
                                if (selectedRole) {
                                    if (isManufacture) {
                                        ArouterCenter.launchManufactureMain()
                                    } else {
                                        muc.startActivityEvent.postValue(mutableMapOf<String, Any>(
                                                "CLASS" to MainActivity::class.java
                                        ))
                                    }
                                } else {
                                    launchRole()
                                }
                            }
                            // Runs after any of the three routes in this branch.
                            finish()
                        }
                    }

                    // Any failed status request sends the user to LoginActivity, even right after
                    // a successful login. The server message is shown first when present.
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.apply {
                            toast(this)
                        }
                        muc.startActivityEvent.postValue(mutableMapOf<String, Any>(
                                "CLASS" to LoginActivity::class.java
                        ))
                        finish()
                    }
                })
        addSubscribe(disposable)
    }

    /**
     * Delegates role selection to Constants.AddLovelyCarSource; init() calls this whenever the
     * stored role flag is false.
     */
    fun launchRole() {
        Constants.AddLovelyCarSource.launchRole()
    }

    /**
     * 使用保存的手机号和密码登录
     */
    fun login() {
        // Builds the request from the phone and password saved under "phone" and "pwd".
        val loginEntity = ReqLoginEntity()
        loginEntity.phone = sp().getString("phone")
        loginEntity.password = sp().getString("pwd")
        // If either value is null or blank, no request is sent and the later steps (IM connection,
        // userInfo, init) never run.
        if (loginEntity.phone.isNullOrBlank() || loginEntity.password.isNullOrBlank()) {
            // An ad click goes to the login screen. Otherwise a stored "hasPassword" of false
            // opens ForgetPwdActivity, and a true or missing value opens MainActivity.
            if (clickAd == 1) {
                ArouterCenter.launchLogin()
                finish()
            } else {
                LogUtils.e("SplashViewModel", "Jump#1")
                if (!sp().getBoolean("hasPassword", true)) {
                    LogUtils.e("SplashViewModel", "Jump#1-1")
                    muc.startActivityEvent.postValue(mutableMapOf<String, Any>(
                            "CLASS" to ForgetPwdActivity::class.java
                    ))
                } else {
                    muc.startActivityEvent.postValue(mutableMapOf<String, Any>(
                            "CLASS" to MainActivity::class.java
                    ))
                }
                finish()
            }
            return
        }
        // The dialog is shown when the request is subscribed and dismissed in doFinally, which
        // runs on success, error or disposal.
        val disposable = _model.login(jsonBody(loginEntity))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }
                .doFinally {
                    dismissDialog()
                }
                .subscribeWith(object : ApiSubscriber<UserEntity>() {
                    // On failure the user goes to LoginActivity and the chain stops, because
                    // userInfo() is not called.
                    override fun onFailure(code: Int?, msg: String?) {
                        LogUtils.e("SplashViewModel---login---", "Jump#LOGOUT = ${msg}")
                        // 跳转登陆页面
                        muc.startActivityEvent.postValue(mutableMapOf<String, Any>(
                                "CLASS" to LoginActivity::class.java
                        ))
                        msg?.apply {
                            toast(this)
                        }
                        finish()
                    }

                    override fun onResult(t: UserEntity?, msg: String?) {
                        t?.apply {
                            // True only when isSelectedIdentity is exactly 1, so null stores
                            // false. init() reads this key to decide on role selection.
                            sp().put("is_select_role", isSelectedIdentity == 1)
                            LogUtils.e("SplashViewModel", "isSelectedIdentity = ${isSelectedIdentity}")
                            // A returned phone that differs from the submitted one, including a
                            // null one, removes the stored "location".
                            if (loginEntity.phone != this.phone) {
                                // 换号登录，清除缓存
                                sp().remove("location")
                            }
                            // 商户名 -- 如果有重新赋值，用户没有则清空值
                            sp().put("store_name", storeName ?: "")
                            // 父账号ID
                            sp().put("parent_id", parentId ?: -1L)
                            // 设置token
                            this.token?.apply {
                                // Stored as tokenType, a space, then accessToken; "Bearer" and
                                // "abc" give "Bearer abc". A null part appears as the text "null"
                                // in the template.
                                sp().put("token", "$tokenType $accessToken")
                            }

                            this.token?.apply {
                                // Only the access token, with no type prefix.
                                sp().put("my_token", "$accessToken")
                            }
                            // 用户类型
                            this.userType?.apply {
                                // 用户类型
                                setUserType(this)
                            }

                            // Factory detection: mainAccount 0 with userType 6, or selectUserType
                            // 6. setUserType(6) runs after setUserType(userType) and replaces it.
                            // For example, userType 3 with selectUserType 6 first stores 3, then
                            // stores 6 and sets isManufacture.
                            if (this.mainAccount == 0 && this.userType == 6) {
                                LogUtils.e("isManufacture", "isManufacture")
                                isManufacture = true
                                setUserType(6)
                            } else
                            // 选择的工厂类型
                                if (this.selectUserType == 6) {
                                    LogUtils.e("isManufacture", "isManufacture")
                                    isManufacture = true
                                    setUserType(6)
                                }
                            // 手机号
                            this.phone?.apply {
                                sp().put("phone", this)
                            }
                            // 主账号
                            this.mainAccount?.apply {
                                sp().put("main_account", this)
                            }

                            this.isSeller?.apply {
                                sp().put("is_seller", this)
                            }

                            this.userId?.apply {
                                sp().put("user_id", this)
                            }

                            this.realname?.apply {
                                sp().put("user_name", this)
                            }

                            // 公司或者会员账号
                            if (businessName.isNullOrBlank()) {
                                // Removing the key when the name is null or blank keeps a previous
                                // account's business name from staying stored.
                                sp().remove("business_name")
                            } else {
                                sp().put("business_name", businessName)
                            }


                            // 是否绑定微信
                            sp().put("wx", this.isBindWeixin ?: 0)

                            // Stored as business name, a space, then real name. A null part
                            // becomes the text "null", so "Acme" and null give "Acme null".
                            if (this.userType == 3 || this.userType == 4 || isManufacture) {
                                sp().put("company", "${businessName} ${realname}")
                            }

                            // Caches the whole entity. userInfo() later reads it back, updates
                            // three fields and stores it again.
                            _cache().put("login_info", this)

                            // 设置融云曝光用户缓存中
                            IMManager.updateUserInfoCache("${this.userId}", realname ?: "", Uri.parse("http://fileserver.example" + this.headImgurl))


                            // Skipped entirely when no IM token is returned.
                            this.imToken?.apply {
                                // 保存融云token
                                sp().put("im_token", this)
                                // 开始连接融云消息
                                LogUtils.dTag("RongIMClient", "开始连接融云")

                                // The connection is asynchronous, so userInfo() below runs without
                                // waiting for it. On success, message do-not-disturb is set up and
                                // the conversations are loaded. Errors and the database-opened
                                // status are only logged.
                                RongIM.connect(this, object : RongIMClient.ConnectCallback() {
                                    override fun onSuccess(userid: String?) {

                                        LogUtils.dTag("RongIMClient", "连接融云成功,userId:${t?.userId}")
                                        // 设置消息免打扰
                                        ImUtil().messageDisturb()

                                        // 获取用户融云会话
                                        getConversationList()

                                    }

                                    override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {
                                        LogUtils.dTag("RongClient", "onTokenIncorrect：$status")
                                    }

                                    override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                                        LogUtils.dTag("RongClient", "连接融云失败,失败码:$errorCode")
                                    }

                                })
                            }
                        }
                        // Called outside the apply block, so it runs even when the body is null.
                        userInfo()
                    }
                })
        addSubscribe(disposable)
    }

    /**
     * 获取用户融云会话
     */
    fun getConversationList() {
        // Loads the local conversation list to fill the IM user cache with display names and
        // portraits.
        RongIM.getInstance().getConversationList(object : RongIMClient.ResultCallback<MutableList<Conversation>>() {
            override fun onSuccess(p0: MutableList<Conversation>?) {
                p0?.apply {
                    // A null or empty list leaves the cache untouched and sends no request.
                    if (!this.isNullOrEmpty()) {

                        val ids: ArrayList<Long> = ArrayList()
                        // Each known system sender id gets its fixed title and a fixed icon URL.
                        // Any other conversation contributes its targetId to the batch request.
                        this.forEach { conversation ->
                            if (conversation.senderUserId == SYSTEM_MESSAGE_ID.SYSTEM.type) {

                                IMManager.updateUserInfoCache(SYSTEM_MESSAGE_ID.SYSTEM.type, SYSTEM_MESSAGE_ID.SYSTEM.title,
                                        Uri.parse("http://fileserver.example/file/image/2019/09/29/bbfa44e106ee40008a8918efbe648c10_20190929154310.png"))
                            } else if (conversation.senderUserId == SYSTEM_MESSAGE_ID.ORDER.type) {

                                IMManager.updateUserInfoCache(SYSTEM_MESSAGE_ID.ORDER.type, SYSTEM_MESSAGE_ID.ORDER.title,
                                        Uri.parse("http://fileserver.example/file/image/2019/09/29/88c706f0f60448a2a389628f5f6bb1bf_20190929154258.png"))

                            } else if (conversation.senderUserId == SYSTEM_MESSAGE_ID.NOTICE.type) {

                                IMManager.updateUserInfoCache(SYSTEM_MESSAGE_ID.NOTICE.type, SYSTEM_MESSAGE_ID.NOTICE.title,
                                        Uri.parse("http://fileserver.example/file/image/2019/09/29/938a8376b7ea4c2191d01f5880b28e37_20190929154306.png"))

                            } else if (conversation.senderUserId == SYSTEM_MESSAGE_ID.INQUIRY.type) {

                                IMManager.updateUserInfoCache(SYSTEM_MESSAGE_ID.INQUIRY.type, SYSTEM_MESSAGE_ID.INQUIRY.title,
                                        Uri.parse("http://fileserver.example/file/image/2019/09/29/a94bb81aebb24f65958683262081a6f7_20190929154302.png"))

                            } else if (conversation.senderUserId == SYSTEM_MESSAGE_ID.ENQUIRY.type) {

                                IMManager.updateUserInfoCache(SYSTEM_MESSAGE_ID.ENQUIRY.type, SYSTEM_MESSAGE_ID.ENQUIRY.title,
                                        Uri.parse("http://fileserver.example/file/image/2019/09/29/682565a1b833497e80cf963f7622eb46_20190929154218.png"))

                            } else if (conversation.senderUserId == SYSTEM_MESSAGE_ID.FINANCIAL.type) {

                                // 财务
                                IMManager.updateUserInfoCache(SYSTEM_MESSAGE_ID.FINANCIAL.type, SYSTEM_MESSAGE_ID.FINANCIAL.title,
                                        Uri.parse("https://fileserver.example/file/image/2020/03/03/300752dbf4904112bde0c7da7ff7ca29_20200303170429.png"))
                            } else if (conversation.senderUserId == SYSTEM_MESSAGE_ID.SCHEDULE.type) {

                                // 排程
                                IMManager.updateUserInfoCache(SYSTEM_MESSAGE_ID.SCHEDULE.type, SYSTEM_MESSAGE_ID.SCHEDULE.title,
                                        Uri.parse("https://fileserver.example/file/image/2020/04/30/b5f5ac4459514d00b3839a3e26467c96_20200430104704.jpg"))

                            } else if (conversation.senderUserId == SYSTEM_MESSAGE_ID.PURCHASE.type) {

                                // 采购订单
                                IMManager.updateUserInfoCache(SYSTEM_MESSAGE_ID.PURCHASE.type, SYSTEM_MESSAGE_ID.PURCHASE.title,
                                        Uri.parse("https://fileserver.example/file/image/2020/04/30/b5f5ac4459514d00b3839a3e26467c96_20200430104704.jpg"))

                            } else {
                                // Only plain numeric ids are kept. "1024" adds 1024, while a blank
                                // id or one containing "-" is skipped. A value that fails toLong,
                                // such as "abc", is dropped by the empty catch.
                                val targetId = conversation.targetId
                                if (targetId.isNullOrBlank()) {
                                    return@forEach
                                }
                                if (targetId.contains("-")) {
                                    return@forEach
                                }
                                // 接口获取  ---
                                try {
                                    ids.add(targetId.toLong())
                                } catch (e: Exception) {

                                }
                            }
                        }
                        // If every conversation came from a system sender, ids is empty and the
                        // request is still sent.
                        val reqUserInfo = ReqUserInfo(ids.toMutableList())
                        list(reqUserInfo)
                    }
                }
            }

            // Errors are ignored, so the cache keeps whatever it already held.
            override fun onError(p0: RongIMClient.ErrorCode?) {

            }
        })
    }


    /**
     * 倒计时
     */
    fun countDown() {
        // interval emits immediately and then every second, and take(count) stops after 6 ticks.
        // Each tick's map lowers count, so the subscriber sees 5, 4, 3, 2, 1 and then 0. The
        // labels read "跳过 5S" down to "跳过 1S", and at 0 the label stays "跳过 1S".
        val disposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(count.toLong())
                .map {
                    count--
                }
                .compose(RxUtils.schedulersTransformer())
                .subscribe {
                    if (count == 0) {
                        countDown.set("跳过 1S")
                        // After an ad click the countdown does not navigate.
                        if (clickAd == 0) {
                            // 判断用户是否第一次安装
                            val isFirstInstall = sp().getBoolean("first_install", false)
                            if (isFirstInstall) {
                                login()
                            } else {
                                muc.startActivityEvent.postValue(mutableMapOf<String, Any>(
                                        "CLASS" to GuideActivity::class.java
                                ))
                            }
                        }
                        return@subscribe
                    }
                    countDown.set("跳过 ${count}S")
                }
        addSubscribe(disposable)

    }

    /**
     * 获取用户信息
     */
    private fun list(reqUserInfo: ReqUserInfo) {
        // Asks the server for the contact details of the collected conversation ids.
        val disposable = _model.list(reqUserInfo)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<IMContactEntity>>() {
                    override fun onResult(t: List<IMContactEntity>?, msg: String?) {
                        t?.apply {
                            // A null or empty result adds nothing to the cache.
                            if (this.isNullOrEmpty()) {
                                return
                            }
                            // Each contact is cached under its userId with imShowName, or "" when
                            // that is null. The portrait URL is the host prefix joined to
                            // portraitUri.
                            this.forEach {
                                // 设置融云曝光用户缓存中
                                IMManager.updateUserInfoCache("${it.userId}", it.imShowName
                                        ?: "", Uri.parse("http://fileserver.example" + it.portraitUri))
                            }
                        }

                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // Only the base handling runs, so the cache keeps its existing entries.
                        super.onFailure(code, msg)
                    }
                })
        addSubscribe(disposable)
    }


}
