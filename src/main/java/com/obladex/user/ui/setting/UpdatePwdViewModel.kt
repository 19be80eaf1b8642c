/*
 * Drives a forgotten-password screen. Bound commands check the phone, SMS code and a repeated
 * password. A signed request sends the code, and a second request resets the password. After a
 * successful reset, the phone and new password are copied into loginEntity and the user is logged
 * in right away. The returned session data is stored and the page closes. The code button stays
 * disabled during a 60-second countdown that runs on the shared count field.
 */
package com.obladex.user.ui.setting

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
import com.obladex.base.entity.ReqLoginEntity
import com.obladex.base.entity.UserEntity
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.jsonBody
import com.obladex.base.ext.setUserType
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.http.HttpConstants
import com.obladex.base.manager.IMManager
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.im.ImUtil
import com.obladex.user.R
import com.obladex.user.data.model.SettingModel
import com.obladex.user.di.component.DaggerSettingComponent
import com.obladex.user.entity.ReqUpdatePwdEntity
import io.reactivex.Flowable
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * ViewModel whose _model is a SettingModel supplied by Dagger in init.
 */
class UpdatePwdViewModel(application: Application) : BaseInjectViewModel<SettingModel>(application) {

    // 修改密码实体类
    var updatePwdEntity: ReqUpdatePwdEntity = ReqUpdatePwdEntity()

    // 校验密码
    var validatePwd: ObservableField<String> = ObservableField()

    // 验证码倒计时秒数
    private var count = 60

    // 登录实体类
    var loginEntity = ReqLoginEntity()

    // 按钮是否enabled
    var enabled: ObservableBoolean = ObservableBoolean(true)

    // 验证码按钮文字
    var btGetCodeText: ObservableField<String> = ObservableField("获取验证码")

    // 密码switch
    var pwdSwitchEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    // 二次校验密码switch
    var againPwdSwitchEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    // 密码switch事件
    var onCheckedChangedSwitchPwdCommand = BindingCommand<Boolean>(null, BindingConsumer<Boolean> {
        // Passes the switch's checked state to the view through pwdSwitchEvent.
        pwdSwitchEvent.value = it
    })

    // 二次校验密码switch事件
    var onCheckedChangedSwitchAgainPwdCommand = BindingCommand<Boolean>(null, BindingConsumer<Boolean> {
        againPwdSwitchEvent.value = it
    })

    // 完成事件
    var onClickFinishCommand = BindingCommand<Any>(BindingAction {
        // Checks run in order and stop at the first failure, each with its own toast: a phone of 1
        // plus ten digits, a 6-digit code, a password of 6 to 18 letters, digits or underscores,
        // then an exact match with validatePwd. For example, "abc_12" passes the password rule,
        // but "abc12" is one character short.
        if (!RegexUtils.isMatch("^1[\\d]{10}", updatePwdEntity.phone)) {
            toast(R.string.validate_phone)
            return@BindingAction
        } else if (!RegexUtils.isMatch("^[0-9]{6}\$", updatePwdEntity.phoneCode)) {
            toast(R.string.validate_phone_code)
            return@BindingAction
        } else if (!RegexUtils.isMatch("^[0-9a-zA-Z_]{6,18}\$", updatePwdEntity.password)) {
            toast(R.string.validate_pwd)
            return@BindingAction
        } else if (!TextUtils.equals(updatePwdEntity.password, validatePwd.get())) {
            toast(R.string.validate_again_pwd)
            return@BindingAction
        }
        // Reached only when all four checks pass, so setPwd can rely on phone being filled in.
        setPwd()
    })

    // 获取验证码事件
    var onClickGetCodeCommand = BindingCommand<Any>(BindingAction {
        // Needs a valid phone and a network connection before it sends the signed code request.
        if (!RegexUtils.isMatch("^1[\\d]{10}", updatePwdEntity.phone)) {
            toast(R.string.validate_phone)
            return@BindingAction
        } else if (!NetworkUtils.isConnected()) {
            toast(R.string.res_no_net_work)
            return@BindingAction
        }
        getCode()
    })

    init {
        // Dagger fills in _model here, and every request below depends on it.
        DaggerSettingComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    // 网络请求登录
    private fun requestLogin() {
        // Logs in with loginEntity, which setPwd fills in just before it calls this.
        val result = _model.login(jsonBody(loginEntity))
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                // The dialog stays visible from subscription until doFinally, which runs on
                // success, failure or disposal.
                showDialog()
            }
            .doFinally {
                dismissDialog()
            }.subscribeWith(object : ApiSubscriber<UserEntity>() {

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let {
                        toast(msg)
                    }
                }

                override fun onResult(t: UserEntity?, msg: String?) {
                    // 保存用户信息
                    t?.run {
                        // 保存token
                        token?.let {
                            // Stored as the token type and access token joined by one space, so
                            // type "T" and token "abc" become "T abc".
                            sp().put("token", it.tokenType + " " + it.accessToken)
                        }

                        // 保存userType
                        userType?.let {
                            setUserType(it.toInt())
                        }
                        phone?.let {
                            sp().put("phone", it)
                        }
                        // The saved password is the new one, copied from updatePwdEntity in
                        // setPwd.
                        sp().put("pwd", loginEntity.password)
                        mainAccount?.let {
                            sp().put("main_account", it.toInt())
                        }
                        // The whole UserEntity is also cached under "login_info", after the
                        // separate fields.
                        _cache().put("login_info", this)
                        // 更新融云用户信息缓存
                        IMManager.updateUserInfoCache(
                            userId.toString(), realname ?: "", Uri.parse(
                                HttpConstants.API_IMG + headImgurl
                            )
                        )
                        imToken?.let {
                            sp().put("im_token", imToken)
                            // 融云连接
                            RongIM.getInstance().logout()
                            LogUtils.dTag("RongIMClient", "开始连接融云")
                            RongIM.connect(imToken, object : RongIMClient.ConnectCallback() {
                                override fun onSuccess(userid: String?) {
                                    ImUtil().messageDisturb()
                                    LogUtils.dTag("RongClient", "连接融云成功,userId:$userId")
                                }

                                override fun onError(code: RongIMClient.ConnectionErrorCode?) {
                                    LogUtils.dTag("RongClient", "连接融云失败,失败码:$code")
                                }

                                override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {
                                }
                            })
                        }
                    }
                    // 关闭页面
                    finish()
                }
            })
        addSubscribe(result)
    }

    // 网络请求修改密码
    private fun setPwd() {
        // Sends the whole updatePwdEntity (phone, code and new password) as a JSON body.
        val result = _model.forgetpwd(jsonBody(updatePwdEntity))
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }
            .doFinally {
                dismissDialog()
            }.subscribeWith(object : ApiSubscriber<Void>() {

                override fun onResult(t: Void?, msg: String) {
                    // Copies the credentials into loginEntity so requestLogin signs in with the
                    // new password. The phone has already passed the check in
                    // onClickFinishCommand, which the non-null assertion relies on.
                    loginEntity.password = updatePwdEntity.password
                    loginEntity.phone = updatePwdEntity.phone!!
                    requestLogin()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                }
            })
        addSubscribe(result)
    }

    // 验证码倒计时
    fun countDown() {
        // interval emits once right away and then once a second. take uses count as it is at call
        // time, 60, so it allows 60 ticks.
        val result = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .take(count.toLong())
            .map { count-- }
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                // The button is disabled as soon as the countdown subscribes, which blocks repeat
                // requests.
                enabled.set(false)
            }
            .subscribe {
                if (count == 0) {
                    count = 60
                    enabled.set(true)
                    btGetCodeText.set("获取验证码")
                } else {
                    btGetCodeText.set("${count}S后重新获取")
                }
            }
        addSubscribe(result)
    }

    // 获取验证码(需要签名)
    private fun getCode() {
        val appId = HttpConstants.TEST_APPID
        val timestamp = System.currentTimeMillis().toString()
        // The nonce is a random UUID with its hyphens removed, in upper case: 32 hex characters.
        val nonce = UUID.randomUUID().toString().replace("-", "").toUpperCase()
        // The sign source joins key=value pairs with no separators, in the alphabetical key order
        // appId, nonce, phone, secret, timestamp.
        var signSource = "appId="
        signSource += appId
        signSource += "nonce="
        signSource += nonce
        signSource += "phone="
        signSource += updatePwdEntity.phone
        signSource += "secret="
        signSource += HttpConstants.TEST_SECRET
        signSource += "timestamp="
        signSource += timestamp
        // The sign is the upper-case MD5 hex digest of that string. It is sent with appId,
        // timestamp and nonce, but the secret itself is not sent.
        val sign = EncryptUtils.encryptMD5ToString(signSource).toString().toUpperCase()
        val result = _model.generateWithSign(
            appId,
            timestamp,
            nonce,
            sign, updatePwdEntity.phone ?: ""
        )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {

                // On failure only the message is shown, so the button stays enabled for another
                // try.
                override fun onFailure(code: Int?, msg: String?, data: Void?) {
                    msg?.let {
                        toast(msg)
                    }
                }

                override fun onResult(t: Void?, msg: String) {
                    // The countdown starts only after the server accepts the request.
                    countDown()
                    toast("验证码发送成功")
                }
            })
        addSubscribe(result)
    }
}
