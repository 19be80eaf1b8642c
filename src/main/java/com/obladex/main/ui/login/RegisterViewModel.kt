/*
 * Drives a registration screen: it checks the phone, SMS code, password, its confirmation, the
 * agreement box and an optional inviter phone, then calls register and, on success, logs in with
 * the same credentials. Binding commands receive view input and either change fields or post to
 * the SingleLiveEvents in uc. The get-code command sends a signed SMS request, and only a
 * successful send starts the 60-second countdown that disables the button. A successful login
 * writes the session into sp() and the cache, connects RongIM when an IM token is present, opens
 * the role launcher and finishes the screen.
 */
package com.obladex.main.ui.login

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.binding.command.BindingConsumer
import com.obladex.base.constant.Constants
import com.obladex.base.entity.ProtocolEntity
import com.obladex.base.entity.ReqLoginEntity
import com.obladex.base.entity.UserEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.jsonBody
import com.obladex.base.ext.setUserType
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ext._bus
import com.obladex.base.ext._cache
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.http.HttpConstants
import com.obladex.base.manager.IMManager
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.im.ImUtil
import com.obladex.main.R
import com.obladex.main.data.model.RegisterModel
import com.obladex.main.di.component.DaggerRegisterComponent
import com.obladex.main.entity.RegisterEntity
import com.obladex.main.entity.ReqRegisterEntity
import com.obladex.main.event.Event
import io.reactivex.Flowable
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.EventType

class RegisterViewModel(application: Application) : BaseInjectViewModel<RegisterModel>(application) {
    /**
     * Set only by the agreement checkbox command; registration is refused while it is false.
     */
    var agree: Boolean = false
    /**
     * Holds the phone, code, password and inviter phone that validation reads; after registration
     * succeeds, requestLogin copies phone and password out of it.
     */
    var registerEntity: ReqRegisterEntity = ReqRegisterEntity()
    /**
     * Filled from registerEntity just before the automatic login; its password is also what gets
     * stored under "pwd".
     */
    var loginEntity: ReqLoginEntity = ReqLoginEntity()
    /**
     * Enabled state of the get-code button; countDown sets it false on subscribe and true once the
     * countdown reaches zero.
     */
    var enabled: ObservableBoolean = ObservableBoolean(true)
    /**
     * Label of the get-code button; countDown replaces it with the seconds left, then restores
     * this initial text.
     */
    var btGetCodeText: ObservableField<String> = ObservableField("获取验证码")
    /**
     * Confirmation password, compared with registerEntity.password using TextUtils.equals.
     */
    var validatePwd : ObservableField<String> = ObservableField()


    /**
     * Seconds left in the resend countdown; countDown decrements it once per tick and sets it back
     * to 60 when it reaches zero.
     */
    private var count: Int = 60
    init {
        // Dagger injection runs here, before any command below can call _model.
        DaggerRegisterComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    var uc: UIChangeObservable = UIChangeObservable()

    var onCheckedChangedSwitchPwdCommand = BindingCommand(null, object : BindingConsumer<Boolean> {
        override fun call(isOn: Boolean) {
            // Only forwards the checked state; whatever observes pwdSwitchEvent acts on it.
            uc.pwdSwitchEvent.value = isOn
        }
    })

    var onCheckedChangedSwitchAgainPwdCommand = BindingCommand(null, object : BindingConsumer<Boolean> {
        override fun call(isOn: Boolean) {
            uc.againPwdSwitchEvent.value = isOn
        }
    })
    var onCheckedChangedAgreementCommand = BindingCommand(null, object : BindingConsumer<Boolean> {
        override fun call(isOn: Boolean) {
            // Tracks the checkbox directly; it does not re-check any other field.
            agree = isOn
        }
    })

    var onClickToWebCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Loads the platform-registration protocol and opens it as web content; a null entity
            // or null fields fall back to empty strings for content and title.
            _model.protocol(Constants.PROTOCOL_TYPE.PLATFORM_REGISTER.type)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<ProtocolEntity>() {
                    override fun onResult(docEntity: ProtocolEntity?, msg: String) {
                        ArouterCenter.launchWebContent(docEntity?.content ?: "", docEntity?.title ?: "")
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                }).apply { addSubscribe(this) }
        }
    })

    var onClickRegisterCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // The checks run in order and stop at the first failure, so only one toast is shown.
            // The phone must be 1 followed by ten digits, e.g. "13800000000"; the code must be
            // exactly six digits; the password must be 6 to 18 letters, digits or underscores.
            if (!RegexUtils.isMatch("^1[\\d]{10}", registerEntity.phone)) {
                toast(R.string.validate_phone)
            } else if (!RegexUtils.isMatch("^[0-9]{6}$", registerEntity.phoneCode)) {
                toast(R.string.validate_phone_code)
            } else if (!RegexUtils.isMatch("^[0-9a-zA-Z_]{6,18}$", registerEntity.password)) {
                toast(R.string.validate_pwd)
            } else if (!TextUtils.equals(registerEntity.password, validatePwd.get())){
                toast(R.string.validate_again_pwd)
            } else if (!agree){
                toast(R.string.main_validate_agree)
            }
            else {
                // A blank or null inviter phone is optional and goes straight to register.
                // Otherwise an inviter equal to the user's own phone is rejected first; any other
                // exactly-11-digit value registers, and anything else shows the same inviter
                // toast.
                if (registerEntity.inviterPhone.isNullOrBlank()){
                    register()
                }else {
                    when{
                        registerEntity.inviterPhone == registerEntity.phone -> toast(R.string.validate_inviter_phone)
                        RegexUtils.isMatch("^[0-9]{11}$", registerEntity.inviterPhone) -> register()
                        (!RegexUtils.isMatch("^[0-9]{11}$", registerEntity.inviterPhone)) -> toast(R.string.validate_inviter_phone)
                    }

                }
            }
        }
    })

    var onClickGetCodeCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Uses the same phone rule as registration, so no SMS request is sent for an invalid
            // number or while offline.
            if (!RegexUtils.isMatch("^1[\\d]{10}", registerEntity.phone)) {
                toast(R.string.validate_phone)
            } else {
                if (!NetworkUtils.isConnected()) {
                    toast(R.string.res_no_net_work)
                } else {
                    getCode()
                }
            }
        }
    })

    /**
     * Registration request with a progress dialog shown on subscribe and dismissed in doFinally;
     * whether it succeeds or fails, one EVENT_REGISTER analytics record is sent, with jump_status
     * 1 or 0.
     */
    private fun register() {
        _model.register(jsonBody(registerEntity))
            .compose(RxUtils.schedulersTransformer()) //请求调度，上下游线程切换
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<RegisterEntity>() {
                override fun onResult(entity: RegisterEntity?, msg: String) {
                    // Any old token is removed before the new user_id is stored, so the login that
                    // follows starts without a leftover session token.
                    sp().remove("token")
                    sp().put("user_id",entity?.userId!!)
                    // Other components are told about the new account's phone before the login
                    // request starts.
                    _bus().post(
                        Event.RegisterSuccess().apply {
                            phone = this@RegisterViewModel.registerEntity.phone
                        })
                    val regisSensorJson = JSONObject()
                    regisSensorJson.put("register_phone",registerEntity.phone)
                    regisSensorJson.put("register_inviter_phone",registerEntity.inviterPhone)
                    regisSensorJson.put("jump_status",1)
                    SensorsDataAPI.getInstance().trackClick(EventType.EVENT_REGISTER,regisSensorJson)
                    // Logs in with the same phone and password, so the user does not have to sign
                    // in by hand.
                    requestLogin()
                    //注册成功
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                    val regisSensorJson = JSONObject()
                    regisSensorJson.put("register_phone",registerEntity.phone)
                    regisSensorJson.put("register_inviter_phone",registerEntity.inviterPhone)
                    regisSensorJson.put("jump_status",0)
                    // The server message is recorded as the failure reason; the form is left as it
                    // is, so the user can fix it and try again.
                    regisSensorJson.put("fail_reason",msg)
                    SensorsDataAPI.getInstance().trackClick(EventType.EVENT_REGISTER,regisSensorJson)
                }
            }).apply { addSubscribe(this) }
    }

    /**
     * The login request mirrors register with the same dialog handling; only this path stores the
     * session and leaves the screen.
     */
    private fun requestLogin() {

        loginEntity.apply {
            phone = registerEntity.phone
            password = registerEntity.password
        }

        _model.login(jsonBody( loginEntity))
            .compose(RxUtils.schedulersTransformer()) //请求调度，上下游线程切换
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<UserEntity>() {
                override fun onResult(userEntity: UserEntity?, msg: String) {
                    userEntity?.let { entity ->
                        sp().put("store_name", entity.storeName ?: "")
                        sp().put("parent_id", entity.parentId ?: -1L)

                        sp().put("user_head_img", entity.headImgurl ?: "")
                        LogUtils.e(
                            "USER_HEAD_IMAGE",
                            HttpConstants.API_IMG + sp().getString("user_head_img")
                        )
                        // "token" stores the type and access token joined by a space, e.g. type
                        // "Bearer" with "abc" gives "Bearer abc"; "my_token" stores the access
                        // token alone.
                        entity.token?.let { sp().put("token", "${it.tokenType} ${it.accessToken}") }
                        entity.token?.let { sp().put("my_token", it.accessToken.toString()) }
                        entity.userType?.let{ setUserType(it) }
                        entity.phone?.let { sp().put("phone", it) }
                        sp().put("pwd", loginEntity.password)
                        entity.realname?.let { sp().put("user_name", it) }
                        entity.mainAccount?.let { sp().put("main_account", it) }
                        entity.isSeller?.let { sp().put("is_seller", it) }
                        entity.userId?.let { sp().put("user_id", it) }
                        sp().put("wx",entity.isBindWeixin ?: 0)
                        // A blank business name removes the stored key instead of saving an empty
                        // value.
                        if (entity.businessName.isNullOrBlank()){
                            sp().remove("business_name")
                        }else{
                            sp().put("business_name",entity.businessName)
                        }
                        // Only user types 3 and 4 get a "company" entry, made of the business name
                        // and real name joined by a space.
                        if (entity.userType == 3 || entity.userType == 4){
                            sp().put("company","${entity.businessName} ${entity.realname}")
                        }

                        _cache().apply {
                            put("login_info", entity)
                        }

                        // Seeds the IM user cache with the user id, name and a head-image Uri
                        // built from the image base URL plus the stored path.
                        IMManager.updateUserInfoCache(
                            entity.userId.toString(),
                            entity.realname ?: "",
                            Uri.parse(HttpConstants.API_IMG + entity.headImgurl)
                        )

                        val imToken = entity.imToken
                        // The IM token is saved and the RongIM connection is started only when the
                        // login reply contains one; the callbacks only log the result, and a
                        // successful connection also calls ImUtil().messageDisturb().
                        imToken?.let{
                            sp().put("im_token", it)
                            LogUtils.dTag("RongIMClient","开始连接融云")
                            RongIM.connect(it, object : RongIMClient.ConnectCallback() {
                                override fun onSuccess(userid: String) {
                                    LogUtils.dTag("RongClient", "连接融云成功,userId:${entity.userId}")
                                    ImUtil().messageDisturb()
                                }

                                override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus) {
                                    LogUtils.dTag("RongClient", "Token无效")
                                }

                                override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                                    LogUtils.dTag("RongClient", "连接融云失败,失败码:$errorCode")
                                }
                            });
                        }
                    }

                    // This block and the flag writes below run even when userEntity is null,
                    // because they sit outside the let.
                    val loginSensorJson =  JSONObject()
                    loginSensorJson.put("login_phone",loginEntity.phone)
                    loginSensorJson.put("jump_status",1)
                    SensorsDataAPI.getInstance().trackClick(EventType.EVENT_LOGIN_IN,loginSensorJson)


                    // Resets the seller, approval and role-selection flags to their starting
                    // values before the role launcher opens, then finish closes the registration
                    // screen.
                    sp().put("can_to_seller", 0)
                    sp().put("approve_status", 1)
                    sp().put("is_login", true)
                    sp().remove("logout")
                    sp().put("is_select_role",false)
                    sp().put("select_role_without_car",false)
                    sp().put("select_role_car",false)
                    Constants.AddLovelyCarSource.launchRole()
                    finish()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                    val loginSensorJson =  JSONObject()
                    loginSensorJson.put("login_phone",loginEntity.phone)
                    loginSensorJson.put("jump_status",0)
                    loginSensorJson.put("fail_reason",msg)
                    SensorsDataAPI.getInstance().trackClick(EventType.EVENT_LOGIN_IN,loginSensorJson)
                }

                // This overload also receives the parsed body; it shows no toast for code 201033,
                // but analytics still records the failure.
                override fun onFailure(code: Int?, msg: String?, t: UserEntity?) {
                    if (code != 201033) {
                        msg?.let { toast(it) }
                    }
                    val loginSensorJson =  JSONObject()
                    loginSensorJson.put("login_phone",loginEntity.phone)
                    loginSensorJson.put("jump_status",0)
                    loginSensorJson.put("fail_reason",msg)
                    SensorsDataAPI.getInstance().trackClick(EventType.EVENT_LOGIN_IN,loginSensorJson)
                }

            }).apply { addSubscribe(this) }
    }

    /**
     * interval(0, 1s) emits at once and then each second; take is fixed at 60 ticks, because count
     * is 60 when the chain is built. Each tick lowers count, so the first tick shows "59s" and the
     * 60th brings it to 0, which sets it back to 60, enables the button and restores the label.
     */
    private fun countDown() {
        Flowable.interval(0, 1, TimeUnit.SECONDS)
            .take(count.toLong()).map {
                count--
            }.compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                enabled.set(false)
            }
            .subscribe {
                if (count == 0) {
                    count = 60
                    enabled.set(true)
                    btGetCodeText.set("获取验证码")
                } else {
                    btGetCodeText.set("${count}s后重新获取")
                }
            }.apply { addSubscribe(this) }

    }

    /**
     * 封装一个管理UI的内部类
     */
    inner class UIChangeObservable {
        //密码开关观察者
        var pwdSwitchEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
        /**
         * Carries the confirm-password switch state, kept apart from pwdSwitchEvent so each field
         * can be toggled on its own.
         */
        var againPwdSwitchEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    }

    private fun getCode(){
        // A new timestamp and a 32-character upper-case nonce (a UUID without its hyphens) are
        // made for each request.
        val appId = HttpConstants.TEST_APPID
        val timestamp = System.currentTimeMillis()
        val nonce = UUID.randomUUID().toString().replace("-","").toUpperCase()
        // The signature is the upper-case MD5 hex of appId, nonce, phone, secret and timestamp
        // written as key=value pairs in that alphabetical order with no separators; the secret
        // goes into the hash but is not sent as a parameter.
        val sign = EncryptUtils.encryptMD5ToString(("appId=$appId" +
                "nonce=$nonce" +
                "phone=${registerEntity.phone}" +
                "secret=${HttpConstants.TEST_SECRET}" +
                "timestamp=$timestamp").toByteArray(Charsets.UTF_8)).toUpperCase()
        _model.generateWithSign(appId,
            timestamp.toString(),nonce,
            sign,registerEntity.phone)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String) {
                    // The countdown starts only after the server accepts the request, so a failed
                    // send leaves the button enabled for another try.
                    countDown()
                    toast("验证码发送成功")
                }
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let {
                        toast(msg)
                    }
                }
        })
            .apply { addSubscribe(this) }
    }
}
