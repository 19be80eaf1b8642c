/*
 * Runs the second step of changing the account phone number: the user enters a new number and an
 * SMS code, then the number is updated and the account logs in again with it. The get-code command
 * checks the number and the network, asks the server for a code and then starts a 60-second
 * countdown that blocks repeat requests. The finish command checks both inputs and calls
 * updatePhone. Its success handler copies the new number and the saved password into loginEntity
 * before requestLogin runs, so updatePhone must succeed before the login. A successful login
 * refreshes the stored session, reconnects IM, posts the new number as an event and closes the
 * screen.
 */
package com.obladex.seller.user.ui.setting

import android.app.Application
import android.net.Uri

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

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
import com.obladex.base.ext.sp
import com.obladex.base.ext.setUserType
import com.obladex.base.ext._cache
import com.obladex.base.ext._post
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.manager.IMManager
import com.obladex.base.rx.RxUtils
import com.obladex.seller.user.R
import com.obladex.seller.user.data.model.SettingModel
import com.obladex.seller.user.di.component.DaggerSettingComponent
import com.obladex.seller.user.entity.ReqUpdatePhoneEntity

import io.reactivex.Flowable
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient

import java.util.concurrent.TimeUnit

import com.obladex.base.utils.im.ImUtil

class UpdatePhoneStep2ViewModel(application: Application) : BaseInjectViewModel<SettingModel>(application) {
    /**
     * Turned off while a countdown runs and turned back on when it ends, so repeat code requests
     * are blocked for 60 seconds.
     */
    var enabled = ObservableBoolean(true)
    var btGetCodeText = ObservableField<String>("获取验证码")
    /**
     * Seconds left in the current countdown; it is reset to 60 each time a countdown finishes.
     */
    private var count = 60
    /**
     * Holds phone and phoneCode, which both commands check before any request uses them.
     */
    var reqUpdatePhoneEntity = ReqUpdatePhoneEntity()
    /**
     * Filled only after updatePhone succeeds, with the new number and the saved password, and then
     * sent by requestLogin.
     */
    var loginEntity = ReqLoginEntity()

    init {
        DaggerSettingComponent.builder().appComponent(appComponent())
            .build().inject(this)
    }

    var onClickFinishCommand: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            when {
                // Checks run in order and only the first failure shows a toast; for example
                // "13800000000" passes this check, then a code of "12345" fails the six-digit
                // check.
                !RegexUtils.isMatch("^1[\\d]{10}", reqUpdatePhoneEntity.phone) -> {
                    toast(R.string.validate_phone)
                }
                !RegexUtils.isMatch("^[0-9]{6}$", reqUpdatePhoneEntity.phoneCode) -> {
                    toast(R.string.validate_phone_code)
                }
                else -> {
                    updatePhone()
                }
            }
        }
    })
    var onClickGetCodeCommand: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            when {
                !RegexUtils.isMatch("^1[\\d]{10}", reqUpdatePhoneEntity.phone) -> {
                    toast(R.string.validate_phone)
                }
                // Number check comes first, so a bad number reports that error even when offline.
                NetworkUtils.isConnected().not() -> {
                    toast(R.string.res_no_net_work)
                }
                else -> {
                    getCode()
                }
            }

        }
    })

    private fun requestLogin() {
        addSubscribe(_model.login(
            jsonBody(loginEntity)
        ).compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }.doFinally {
                dismissDialog()
            }.subscribeWith(object : ApiSubscriber<UserEntity>() {
                override fun onResult(t: UserEntity?, msg: String?) {
                    if (t != null) {
                        // Stored as token type, a space, then access token, in one string.
                        t.token?.let { sp().put("token", it.tokenType + " " + it.accessToken) }
                        t.userType?.let { setUserType(it.toInt()) }
                        t.phone?.let { sp().put("phone", it) }
                        // Saves the password that was just used to log in, so a later phone change
                        // can read it back from "pwd".
                        sp().put("pwd", loginEntity.password)
                        t.mainAccount?.let { sp().put("main_account", it.toInt()) }
                        _cache().put("login_info", t)
                        IMManager.updateUserInfoCache(
                            t.userId.toString(),
                            t.realname ?: "",
                            Uri.parse("http://images.example${t.headImgurl}")
                        )

                        t.imToken?.let {
                            sp().put("im_token", it)
                            // Logs out of the current IM session before connecting with the new
                            // token, so the client does not keep the old session.
                            RongIM.getInstance().logout();
                            LogUtils.eTag("RongClient", "连接成功")
                            RongIM.connect(it, object : RongIMClient.ConnectCallback() {
                                override fun onSuccess(userid: String?) {
                                    ImUtil().messageDisturb()
                                    LogUtils.dTag("RongClient", "连接融云成功,userId:" + t.userId)
                                }

                                override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {

                                }

                                override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                                    LogUtils.dTag("RongClient", "连接融云失败,失败码:$errorCode")
                                }
                            })
                        }
                    }
                    // Runs even when t is null, so the event is posted and the screen closes on
                    // any result the subscriber treats as success.
                    _post(Event.UpdatePhoneEvent().also {
                        it.phone = loginEntity.phone
                    })
                    finish()
                }

                // On failure only a toast is shown and the screen stays open, so the user can
                // retry.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }

            })
        )
    }

    private fun updatePhone() {
        addSubscribe(_model.updatePhone(reqUpdatePhoneEntity)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }.doFinally {
                dismissDialog()
            }.subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String) {
                    toast("修改手机号成功")
                    // Login needs a password, so the one saved at the last login is reused
                    // together with the new number.
                    loginEntity.password = sp().getString("pwd")
                    loginEntity.phone = reqUpdatePhoneEntity.phone!!
                    // Logs in again only after the update succeeded.
                    requestLogin()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }

            })
        )
    }

    private fun getCode() {
        // The `!!` relies on the number check in onClickGetCodeCommand, which stops a null phone
        // before this call.
        addSubscribe(_model.generateNewPhone(reqUpdatePhoneEntity.phone!!)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    // The countdown starts only after the server confirms that the code was sent,
                    // so a failed request leaves the button enabled.
                    countDown()
                    toast("验证码发送成功")
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }

            })
        )
    }

    // Ticks once a second, keeping the get-code button disabled until count reaches 0
    fun countDown() {
        // The first tick comes at once, and take stops after count ticks, counting from the value
        // count has at subscribe time. map decreases count on each tick, so the first tick shows
        // 59 and the 60th tick brings count to 0, which resets count to 60 and enables the button
        // again.
        addSubscribe(Flowable.interval(0, 1, TimeUnit.SECONDS)
            .take(count.toLong())
            .map({ count-- })
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                enabled.set(false)
            }.subscribe { t: Int ->
                if (count == 0) {
                    count = 60
                    enabled.set(true)
                    btGetCodeText.set("获取验证码")
                } else {
                    btGetCodeText.set("${count}S后重新获取")
                }
            }
        )
    }
}
