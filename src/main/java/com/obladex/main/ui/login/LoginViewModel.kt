/*
 * Drives the login screen. login checks the fields of loginEntity for the mode chosen by
 * loginType, and when readed is true, requestLogin posts them and stores the returned user data in
 * shared preferences and the object cache, connecting the IM client if an IM token comes back. A
 * successful login chains into info, which saves account flags and updates the cached user, and
 * info then calls init, which saves company status and decides where to navigate.
 * isSelectedIdentity, isManufacture and hasPassword are written by earlier steps of this chain and
 * read by later ones, so the calls must run in that order. Screens observe freeEvent,
 * initPasswordEvent and the base startActivityEvent for results that need UI.
 */
package com.obladex.main.ui.login

import android.app.Application
import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.constant.Constants
import com.obladex.base.entity.CompanyEntity
import com.obladex.base.entity.InfoEntity
import com.obladex.base.entity.ReqLoginEntity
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
import com.obladex.base.utils.AppManager
import com.obladex.base.utils.im.ImUtil
import com.obladex.main.R
import com.obladex.main.data.model.LoginModel
import com.obladex.main.di.component.DaggerLoginComponent
import com.obladex.main.ui.main.MainActivity
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import java.util.LinkedHashMap
import org.json.JSONObject
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.EventType

class LoginViewModel(application: Application) :
    BaseInjectViewModel<LoginModel>(application) {
    /**
     * Set in requestLogin from the returned account. When true, info forces user type 6 and init
     * opens the manufacturer home instead of MainActivity.
     */
    var isManufacture: Boolean = false

    /**
     * Selects the validation branch in login: 0 checks phone and password, 1 checks phone and SMS
     * code. Any other value skips validation and sends nothing.
     */
    var loginType: Int = 0

    /**
     * Request body filled by the screen. Before it is serialized, login clears whichever
     * credential (password or phoneCode) the chosen mode does not use.
     */
    var loginEntity = ReqLoginEntity()

    /**
     * Posts the account's freeze remark, or an empty string, when login fails with code 201033.
     */
    var freeEvent = SingleLiveEvent<String>()

    /**
     * Canonical class name of the activity that init keeps open while it finishes every other
     * activity in the stack.
     */
    var className: String = ""

    /**
     * Copied from the login response, defaulting to 1. A value of 0 makes init launch role
     * selection and return before opening a home screen.
     */
    var isSelectedIdentity = 1

    /**
     * Posted with true by init when info reported hasPassword == 0, in place of navigation.
     */
    var initPasswordEvent = SingleLiveEvent<Boolean>()

    /**
     * Defaults to 1 and is replaced from the info response. init reads it to decide whether the
     * user must first set a password.
     */
    var hasPassword = 1

    /**
     * Injection runs at construction, so _model is ready before any command or request uses it.
     */
    init {
        DaggerLoginComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * Asks the view layer to open RegisterActivity through the base startActivityEvent, passing
     * the class under the key CLASS.
     */
    var onClickRegisterCommand = BindingCommand<Any?>(
        object
            :
            BindingAction {
            override fun call() {
                mUC.startActivityEvent.postValue(LinkedHashMap<String, Any>().apply {
                    put("CLASS", RegisterActivity::class.java)
                })
            }
        }
    )


    /**
     * Uses the same mechanism as the register command, but targets ForgetPwdActivity.
     */
    var onClickForgetPwdCommand = BindingCommand<Any?>(
        object
            :
            BindingAction {
            override fun call() {
                mUC.startActivityEvent.postValue(

                    LinkedHashMap<String, Any>().apply {
                        put("CLASS", ForgetPwdActivity::class.java)
                    }
                )
            }
        }
    )

    /**
     * Second step after a successful login. userType comes from the login response and is applied
     * after the info flags are saved.
     */
    fun info(userType: Int?) {
        _model.info().compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<InfoEntity>() {
                override fun onResult(t: InfoEntity?, msg: String?) {
                    // A missing response or field counts as having a password, so only an explicit
                    // 0 triggers the set-password flow.
                    hasPassword = t?.hasPassword ?: 1
                    sp().put("hasPassword", hasPassword == 1)
                    t?.apply {
                        sp().put("can_to_seller", t.canToSeller ?: 0)
                        LogUtils.e("initLovelyCar#approveStatus", "approveStatus = $approveStatus")
                        sp().put("approve_status", t.approveStatus ?: 1)
                        sp().put("manufacture_CARD", t.isHaveArchives == 1)

                        // Reads back the user cached by requestLogin and updates its seller, label
                        // and level fields. The safe calls let a missing cache entry pass without
                        // an exception.
                        var user = _cache().getAsObject("login_info") as? UserEntity
                        user?.isSeller = t.isSeller ?: 0
                        user?.appLabel = t.appLabel
                        user?.memberLevel=t.memberLevel
                        _cache().put("login_info", user)

                        userType?.let {
                            setUserType(it)
                        }
                        // Runs after the response's userType is applied, so for manufacturer
                        // accounts type 6 overrides it.
                        if (this@LoginViewModel.isManufacture) {
                            setUserType(6)
                        }
                    }
                    // Called even when the response body is null, so navigation still proceeds. On
                    // failure only a toast is shown and the chain stops.
                    init()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(msg) }
                }
            })
            .apply { addSubscribe(this) }
    }

    /**
     * Final step of the chain: saves company type and audit status, then routes to the matching
     * home screen and finishes this screen.
     */
    fun init() {
        _model.init().compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CompanyEntity>() {
                override fun onResult(t: CompanyEntity?, msg: String?) {
                    // Without an audit status, both keys are stored as -1 even if a company object
                    // is present.
                    if (t?.auditStatusEnum == null) {
                        sp().put("type_enum", -1)
                        sp().put("audit_status_enum", -1)
                    } else {
                        sp().put("type_enum", t?.company?.typeEnum ?: -1)
                        sp().put("audit_status_enum", t?.auditStatusEnum ?: -1)
                    }

                    // Reads the user_type saved by setUserType in info. Type 2 goes straight to
                    // the brands home and skips the password, activity-stack and identity checks.
                    if (sp().getInt("user_type") == 2) {
                        sp().put("is_login", true)
                        sp().remove("logout")
                        ArouterCenter.launchBrandsMain()
                        finish()
                    } else {
                        // Returns before is_login is set, so a user without a password is not yet
                        // marked as logged in; the screen reacts to initPasswordEvent.
                        if (hasPassword == 0) {
                            initPasswordEvent.postValue(true)
                            return
                        }
                        //关掉除 className 对应页面之外的所有 Activity
                        AppManager.getAppManager().activityStack.forEach {
                            if (this@LoginViewModel.className != it::class.java.canonicalName) {
                                AppManager.getAppManager().finishActivity(it)
                            }
                        }

                        sp().put("is_login", true)
                        sp().remove("logout")
                        // For example, a response with isSelectedIdentity 0 launches role
                        // selection here and leaves this screen and the surviving activities open.
                        if (isSelectedIdentity==0){
                            Constants.AddLovelyCarSource.launchRole()
                            return
                        }
                        // Finishes any MainActivity that survived the class-name filter before the
                        // home screen is opened.
                        AppManager.getAppManager().finishActivity(MainActivity::class.java)

                        if (this@LoginViewModel.isManufacture) {
                            ArouterCenter.launchManufactureMain()
                        } else {
                            mUC.startActivityEvent.postValue(LinkedHashMap<String, Any>().apply {
                                put("CLASS", MainActivity::class.java)
                            })
                        }
                        finish()
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(msg) }
                }
            })
            .apply {
                addSubscribe(this)
            }
    }

    /**
     * Checks loginEntity for the current loginType and sends it only when readed is true. Returns
     * true when a check fails and a toast was shown, otherwise returns readed, so false means the
     * fields passed but nothing was sent.
     */
    fun login(readed: Boolean): Boolean {
        loginEntity.apply {
            when (loginType) {
                0 -> {
                    when {
                        phone.isNullOrBlank() -> {
                            toast("手机号不能为空")
                            return true
                        }
                        password.isNullOrBlank() -> {
                            toast("密码不能为空")
                            return true
                        }
                        // The password must be 6 to 18 letters, digits or underscores; for
                        // example, "abc12" (5 characters) fails and "abc_123" passes.
                        !RegexUtils.isMatch("^[0-9a-zA-Z_]{6,18}$", loginEntity.password) -> {
                            toast("密码不正确")
                            return true
                        }
                    }
                    // Clearing phoneCode keeps a code entered in the other mode out of the
                    // password request.
                    if (readed) {
                        loginEntity.phoneCode = null
                        requestLogin()
                    }
                }
                1 -> {
                    when {
                        phone.isNullOrBlank() -> {
                            toast("手机号不能为空")
                            return true
                        }
                        phoneCode.isNullOrBlank() -> {
                            toast("验证码不能为空")
                            return true
                        }
                        // The code must be exactly six digits, so "12345" or "12a456" is rejected.
                        !RegexUtils.isMatch("^[0-9]{6}\$", loginEntity.phoneCode) -> {
                            toast(R.string.validate_phone_code)
                            return true
                        }
                    }
                    if (readed) {
                        loginEntity.password = null
                        requestLogin()
                    }
                }
            }
        }
        return readed
    }


    /**
     * Sends loginEntity as JSON. A loading dialog is shown on subscribe and dismissed in
     * doFinally, which runs on success, failure or disposal.
     */
    private fun requestLogin() {
        _model.login(jsonBody(loginEntity))
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }
            .doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<UserEntity>() {
                override fun onResult(t: UserEntity?, msg: String?) {
                    t?.apply {
                        // Stored here because init, reached later through info, reads it.
                        this@LoginViewModel.isSelectedIdentity = t.isSelectedIdentity ?: 1
                        sp().put("is_select_role", (t.isSelectedIdentity ?: 1) == 1)
                        sp().put("store_name", t.storeName ?: "")
                        sp().put("parent_id", t.parentId ?: -1L)
                        sp().put("user_head_img", t.headImgurl ?: "")
                        LogUtils.e(
                            "USER_HEAD_IMAGE",
                            "http://files.example" + sp().getString("user_head_img")
                        )
                        // True when a non-main account (mainAccount 0) has userType 6, or when
                        // selectUserType is 6; && binds tighter than ||.
                        isManufacture =
                            t.mainAccount == 0 && t.userType == 6 || t.selectUserType == 6
                        // The token key holds tokenType and accessToken joined by a space, while
                        // my_token holds accessToken alone.
                        token?.apply {
                            sp().put("token", "$tokenType $accessToken")
                        }

                        token?.apply {
                            sp().put("my_token", accessToken.toString())
                        }

                        phone?.let { sp().put("phone", phone) }
                        // Written even in code mode, where login has already set password to null.
                        sp().put("pwd", loginEntity.password)

                        realname?.let { sp().put("user_name", realname) }
                        mainAccount?.let { sp().put("main_account", it) }
                        isSeller?.let { sp().put("is_seller", it) }
                        userId?.let { sp().put("user_id", it) }

                        sp().put("wx", t.isBindWeixin ?: 0)
                        // A blank business name removes the key instead of storing an empty value.
                        if (t.businessName.isNullOrBlank()) {
                            sp().remove("business_name")
                        } else {
                            sp().put("business_name", t.businessName)
                        }

                        // For user types 3 and 4 and for manufacturer accounts, the company label
                        // is the business name and real name separated by a space. A null part is
                        // written as "null" by the string template.
                        if (t.userType == 3 || t.userType == 4 || this@LoginViewModel.isManufacture) {
                            sp().put("company", "${t.businessName} ${t.realname}")
                        }

                        // Caches the whole response under login_info, which info later reads and
                        // updates.
                        _cache().put("login_info", this)

                        IMManager.updateUserInfoCache(
                            userId.toString(),
                            realname ?: "",
                            Uri.parse("http://files.example" + t.headImgurl)
                        )

                        // The IM connection starts only when the response has an imToken. Its
                        // result is only logged, and the login flow continues without waiting for
                        // it.
                        imToken?.let {
                            sp().put("im_token", it)
                            LogUtils.dTag("RongIMClient", "开始连接融云")
                            RongIM.connect(it, object : RongIMClient.ConnectCallback() {
                                override fun onSuccess(p0: String?) {
                                    LogUtils.dTag("RongClient", "连接融云成功,userId:${t.userId}")

                                    val imUtil = ImUtil()
                                    imUtil.messageDisturb()
                                }

                                override fun onDatabaseOpened(p0: RongIMClient.DatabaseOpenStatus?) {
                                    LogUtils.dTag("RongClient", "Token无效")

                                }

                                override fun onError(p0: RongIMClient.ConnectionErrorCode?) {
                                    LogUtils.dTag("RongClient", "连接融云失败,失败码:$p0")
                                }
                            })
                        }
                    }
                    // Tracks a successful login (jump_status 1), then starts info with the
                    // response's userType, or null if the body was empty.
                    JSONObject().apply {
                        put("login_phone", loginEntity.phone)
                        put("jump_status", 1)
                    }
                        .also { SensorsDataAPI.getInstance().trackClick(EventType.EVENT_LOGIN_IN, it) }
                    info(t?.userType)
                }

                // Generic failure: shows the message and tracks jump_status 0 with the message as
                // fail_reason.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.run { toast(msg) }
                    JSONObject().apply {
                        put("login_phone", loginEntity.phone)
                        put("jump_status", 0)
                        put("fail_reason", msg)
                    }.also {
                        SensorsDataAPI.getInstance().trackClick(EventType.EVENT_LOGIN_IN, it)
                    }
                }

                // Failure overload that also carries the response body. Code 201033 posts the
                // freeze remark through freeEvent instead of a toast, and every code is tracked
                // the same way as in the two-argument overload.
                override fun onFailure(code: Int?, msg: String?, t: UserEntity?) {
                    if (201033 == code) {
                        freeEvent.value = t?.freezeRemark ?: ""
                    } else {
                        msg?.run { toast(msg) }
                    }
                    JSONObject().apply {
                        put("login_phone", loginEntity.phone)
                        put("jump_status", 0)
                        put("fail_reason", msg)
                    }.also {
                        SensorsDataAPI.getInstance().trackClick(EventType.EVENT_LOGIN_IN, it)
                    }
                }
            })
            .apply { addSubscribe(this) }
    }
}
