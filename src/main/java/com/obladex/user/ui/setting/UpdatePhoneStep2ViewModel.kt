/*
 * Drives the second step of changing the bound phone number: it checks the new phone and six-digit
 * code, asks the server to send a code, runs a 60-second resend countdown, and submits the change.
 * After a successful change it logs in again with the new phone and the password stored under
 * "pwd". It then refreshes the stored token and profile fields, reconnects RongIM with the new IM
 * token, posts UpdatePhoneEvent and finishes. The two binding commands are the entry points, and
 * reqUpdatePhoneEntity is the state that the screen fills in and every request reads.
 */
package com.obladex.user.ui.setting

import android.app.Application
import android.net.Uri

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.entity.ReqLoginEntity
import com.obladex.base.entity.UserEntity
import com.obladex.base.event.Event
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.jsonBody
import com.obladex.base.ext.setUserType
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ext._cache
import com.obladex.base.ext._post
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.http.HttpConstants
import com.obladex.base.manager.IMManager
import com.obladex.base.rx.RxUtils
import com.obladex.base.utils.im.ImUtil
import com.obladex.user.R
import com.obladex.user.data.model.SettingModel
import com.obladex.user.di.component.DaggerSettingComponent
import com.obladex.user.entity.ReqUpdatePhoneEntity

import io.reactivex.Flowable
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient

import java.util.UUID
import java.util.concurrent.TimeUnit

class UpdatePhoneStep2ViewModel(application: Application) : BaseInjectViewModel<SettingModel>(application) {
    /**
     * Set false when the countdown subscribes and back to true when it reaches zero, so it stays
     * false while a code is pending.
     */
    var enabled: ObservableBoolean = ObservableBoolean(true)
    var btGetCodeText = ObservableField<String>("获取验证码")
    /**
     * Seconds left before a new code may be requested; countDown decrements it and resets it to 60
     * when it hits zero.
     */
    private var count = 60
    /**
     * Holds the new phone and code; getCode and updatePhone read phone with !!, and they are
     * reached only after the regex checks, which fail on null.
     */
    var reqUpdatePhoneEntity = ReqUpdatePhoneEntity()
    /**
     * 登录实体类
     */
    var loginEntity = ReqLoginEntity()
    init {
        DaggerSettingComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * 点击完成按钮
     */
    var onClickFinishCommand = BindingCommand<Any>(BindingAction {
        // isMatch must match the whole input and is false for null or empty, so exactly 11 digits
        // starting with 1 pass: 13812345678 passes, while 1381234567 and 138123456789 fail.
        if (!RegexUtils.isMatch("^1[\\d]{10}", reqUpdatePhoneEntity.phone)) {
            toast(R.string.validate_phone)
        } else if (!RegexUtils.isMatch("^[0-9]{6}$", reqUpdatePhoneEntity.phoneCode)) {
            toast(R.string.validate_phone_code)
        } else {
            updatePhone()
        }
    })
    /**
     * Logs in again with loginEntity, which updatePhone fills just before calling this; the dialog
     * shows on subscribe and is dismissed on completion or error.
     */
    private fun requestLogin() {
        val subscriber = _model.login(loginEntity.jsonBody())
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }.doFinally{
                dismissDialog()
            }.subscribeWith(object : ApiSubscriber<UserEntity>() {
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }

                }

                override fun onResult(t: UserEntity?, msg: String?) {
                    t?.let { entity ->
                        entity.token?.let {
                            // Stored as tokenType, a space, then accessToken; for example,
                            // tokenType Bearer and accessToken abc give "Bearer abc".
                            sp().put("token", "${it.tokenType} ${it.accessToken}")
                        }
                        entity.userType?.let{
                            setUserType(it)
                        }
                        entity.phone?.let {
                            sp().put("phone", it)
                        }
                        // Writes back the password used for this login, which is the same value
                        // updatePhone read from "pwd".
                        sp().put("pwd", loginEntity.password)
                        entity.mainAccount?.let {
                            sp().put("main_account", it)
                        }
                        _cache().put("login_info", entity)
                        //连接融云
                        IMManager.updateUserInfoCache(entity.userId.toString(), entity.realname ?: "",
                            Uri.parse(HttpConstants.API_IMG + entity.headImgurl))
                        entity.imToken?.let {
                            // Ends the current RongIM session before saving the new token under
                            // "im_token" and connecting with it.
                            RongIM.getInstance().logout()
                            sp().put("im_token", it)
                            LogUtils.dTag("RongIMClient","开始连接融云")
                            RongIM.connect(it, object : RongIMClient.ConnectCallback() {
                                override fun onSuccess(userid: String?) {
                                    // Runs only once the connection succeeds; a failed connect is
                                    // only logged and is not retried.
                                    ImUtil().messageDisturb()
                                    LogUtils.dTag("RongClient", "连接融云成功,userId:" + entity.userId)
                                }

                                override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                                    LogUtils.dTag("RongClient", "连接融云失败,失败码:$errorCode")
                                }

                                override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {

                                }
                            })
                        }
                    }
                    // Posted, and the screen finished, even when the result entity is null,
                    // carrying the new phone from loginEntity; a failed login only toasts and
                    // leaves the screen open.
                    _post(Event.UpdatePhoneEvent().apply {
                        phone = loginEntity.phone
                    })
                    finish()
                }

            })

        addSubscribe(subscriber)
    }
    /**
     * 修改手机号
     */
    private fun updatePhone() {
        val subscriber = _model.updatePhone(reqUpdatePhoneEntity)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }.doFinally{
                dismissDialog()
            }.subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String) {
                    toast("修改手机号成功")
                    // The relogin pairs the password saved under "pwd" at the previous login with
                    // the phone that was just bound.
                    loginEntity.password = sp().getString("pwd")
                    loginEntity.phone = reqUpdatePhoneEntity.phone!!
                    requestLogin()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            })

        addSubscribe(subscriber)
    }

    /**
     * 获取验证码
     */
    private fun getCode() {
        // The signature is the uppercase MD5 of the fields joined in the key order appId, nonce,
        // phone, secret, timestamp, with no separators; timestamp is in milliseconds and nonce is
        // an uppercase UUID with its dashes removed.
        val appId = HttpConstants.TEST_APPID
        val timestamp = System.currentTimeMillis().toString()
        val nonce =
            UUID.randomUUID().toString().replace("-", "").toUpperCase()
        val signature = EncryptUtils.encryptMD5ToString(
            "appId=" + appId +
                    "nonce=" + nonce +
                    "phone=" + reqUpdatePhoneEntity.phone!! +
                    "secret=" + HttpConstants.TEST_SECRET +
                    "timestamp=" + timestamp
        ).toString().toUpperCase()
        val subscriber = _model.generateNewPhone(
            appId,
            timestamp,
            nonce,
            signature,
            reqUpdatePhoneEntity.phone!!
        ).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onFailure(code: Int?, msg: String?, data: Void?) {
                    msg?.let { toast(it) }
                }

                override fun onResult(t: Void?, msg: String?) {
                    // The countdown starts only after the server accepts the request, so a failed
                    // send leaves enabled untouched.
                    countDown()
                    toast("验证码发送成功")
                }
            })

        addSubscribe(subscriber)
    }

    /**
     * Ticks once per second starting immediately, taking as many ticks as count held at the call
     * (60 after a reset). Each tick decrements count, so the text runs 59S, 58S … 1S. On the 60th
     * tick count reaches 0, which restores 60, sets enabled and resets the text.
     */
    fun countDown() {
        val disposable =
            Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(count.toLong())
                .map {
                    count--
                }
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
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
        addSubscribe(disposable)
    }

    /**
     * 点击获取验证码
     */
    var onClickGetCodeCommand = BindingCommand<Any>(BindingAction {
        // Uses the same 11-digit phone check as the finish command, plus a connectivity check,
        // before a code is requested.
        if (!RegexUtils.isMatch("^1[\\d]{10}", reqUpdatePhoneEntity.phone)) {
            toast(R.string.validate_phone)
        } else if (!NetworkUtils.isConnected()) {
            toast(R.string.res_no_net_work)
        } else {
            getCode()
        }
    })


}
