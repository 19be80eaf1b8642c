/*
 * Runs a forgot/reset-password screen. Bound fields collect the phone, new password, confirmation
 * and SMS code. One command checks them in a fixed order and submits the reset; another checks the
 * phone and requests a signed SMS code. After a code request succeeds, a one-second timer disables
 * the request button and rewrites its label until it re-enables. A successful reset branches on
 * havePassword: when false, the user is logged in and routed onward; when true, the screen closes.
 */
package com.obladex.main.ui.login

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.binding.command.BindingConsumer
import com.obladex.base.constant.Constants
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.jsonBody
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.AppManager
import com.obladex.main.R
import com.obladex.main.data.model.ForgetPwdModel
import com.obladex.main.di.component.DaggerForgetPwdComponent
import com.obladex.main.entity.ForgetPwdEntity
import com.obladex.main.ui.main.MainActivity
import io.reactivex.Flowable
import java.util.UUID
import java.util.concurrent.TimeUnit

class ForgetPwdViewModel(application: Application) : BaseInjectViewModel<ForgetPwdModel>(application) {
    //entity
    var forgetPwdEntity = ForgetPwdEntity().apply {
        // Prefilled from the saved "phone" preference, or empty when none is stored.
        phone = sp().getString("phone", "")
    }
    //密码
    var validatePwd = ObservableField<String>()
    //有无密码标识
    var havePassword = true
    var className = ""
    //倒计时
    private var count = 60
    /**
     * Bound to the get-code button; cleared when the countdown subscribes and set back when count
     * reaches zero.
     */
    var enabled = ObservableBoolean(true)
    /**
     * Replaced every tick with the remaining seconds, then restored when the countdown ends.
     */
    var btGetCodeText = ObservableField("获取验证码")

    //界面发生改变的监听
    var uc = UIChangeObservable()


    /**
     * Single-delivery events the view observes to show or hide the two password fields.
     */
    inner class UIChangeObservable {
        var pwdSwitchEvent = SingleLiveEvent<Boolean>()//获取密码框改变事件
        var againPwdSwitchEvent = SingleLiveEvent<Boolean>()//获取确认密码框改变事件
    }


    /**
     * Fills the injected _model that setPwd and getCode call, so it runs before any command can
     * fire.
     */
    init {
        DaggerForgetPwdComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    //登录密码-眼睛点击
    var onCheckedChangedSwitchPwdCommand = BindingCommand<Boolean>(null, BindingConsumer {
        // Forwards the toggle's checked state so the view can switch the password field's
        // visibility.
        uc.pwdSwitchEvent.value = it
    })

    //确认密码-眼睛点击
    var onCheckedChangedSwitchAgainPwdCommand = BindingCommand<Boolean>(null, BindingConsumer {
        uc.againPwdSwitchEvent.value = it
    })

    //立即登录
    var onClickFinishCommand = BindingCommand<Any>(BindingAction {
        // Checks run top to bottom and only the first failure is toasted, so a blank phone and a
        // blank code show just the phone message. Rules: phone is 1 followed by ten digits, code
        // is six digits, password is 6 to 18 letters, digits or underscores, and the confirmation
        // equals the password.
        when {
            forgetPwdEntity.phone.isBlank() -> {
                toast("手机号不能为空")
            }
            forgetPwdEntity.password.isBlank() -> {
                toast("密码不能为空")
            }
            forgetPwdEntity.phoneCode.isBlank() -> {
                toast("验证码不能为空")
            }
            !RegexUtils.isMatch("^1[\\d]{10}", forgetPwdEntity.phone) -> {
                toast(R.string.validate_phone)
            }
            !RegexUtils.isMatch("^[0-9]{6}$", forgetPwdEntity.phoneCode) -> {
                toast(R.string.validate_phone_code)
            }
            !RegexUtils.isMatch("^[0-9a-zA-Z_]{6,18}$", forgetPwdEntity.password) -> {
                toast(R.string.validate_pwd)
            }
            // The password is non-blank by now, so a null confirmation fails this check.
            !TextUtils.equals(forgetPwdEntity.password, validatePwd.get()) -> {
                toast(R.string.validate_again_pwd)
            }
            else -> {
                setPwd()
            }
        }
    })

    //获取验证码
    var onClickGetCodeCommand = BindingCommand<Any>(BindingAction {
        // The phone format is checked before connectivity, and a code is requested only when both
        // pass.
        when {
            !RegexUtils.isMatch("^1[\\d]{10}", forgetPwdEntity.phone) -> {
                toast(R.string.validate_phone)
            }
            !NetworkUtils.isConnected() -> {
                toast(R.string.res_no_net_work)
            }
            else -> {
                getCode()
            }
        }
    })

    private fun setPwd() {
        // The entity is sent as a JSON body; the dialog shows on subscribe and doFinally dismisses
        // it after success or error.
        val disposable = _model.forgetpwd(jsonBody(forgetPwdEntity))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }
                .doFinally {
                    dismissDialog()
                }
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String) {
                        // When false, a successful reset also stores the password and login flags,
                        // clearing the hasPassword and logout keys.
                        if (!havePassword) {
                            // Finishes each activity in the app stack before routing to the next
                            // screen.
                            AppManager.getAppManager().activityStack.forEach {
                                AppManager.getAppManager().finishActivity(it)
                            }
                            sp().put("pwd", forgetPwdEntity.password)
                            sp().put("is_login",true)
                            sp().remove("hasPassword")
                            sp().remove("logout")
                            // A stored is_select_role of true routes to a main screen chosen by
                            // user type; otherwise launchRole is called.
                            if (sp().getBoolean("is_select_role", false)) {
                                AppManager.getAppManager().finishActivity(MainActivity::class.java)
                                when {
                                    Constants.USER_TYPE.isManufacture() -> ArouterCenter.launchManufactureMain()
                                    else -> {
                                        val map = mutableMapOf<String, Any>()
                                        map["CLASS"] = MainActivity::class.java
                                        // Launched through the base class's startActivityEvent,
                                        // which reads the target class from the CLASS key.
                                        this@ForgetPwdViewModel.mUC.startActivityEvent.postValue(map)
                                    }
                                }
                            } else {
                                Constants.AddLovelyCarSource.launchRole()
                            }
                        } else {
                            // A Void? result can only be null, so this branch finishes the screen
                            // on each successful result.
                            if (t == null) {
                                finish()
                            }
                        }
                    }

                    // Shows the server message on failure; a null message shows nothing.
                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                    }
                })
        addSubscribe(disposable)
    }

    private fun countDown() {
        // interval emits at once, then every second, and take limits it to count ticks. map
        // decrements count before the subscriber reads it, so the first tick shows 59 and the 60th
        // reaches 0, which resets count to 60 and re-enables the button.
        val disposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(count.toLong())
                .map {
                    count--
                }
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    // Disabling at subscribe keeps the button from starting a second timer while
                    // one runs.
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

    private fun getCode() {
        val appId = HttpConstants.TEST_APPID
        val timestamp = (System.currentTimeMillis() ).toString()
        // Nonce is a random UUID with dashes removed and uppercased, 32 characters.
        val nonce = UUID.randomUUID().toString().replace("-", "").toUpperCase()
        // Signs key=value pairs joined with no separators, in the order appId, nonce, phone,
        // secret, timestamp, and takes the MD5 hex in upper case.
        val sign = EncryptUtils.encryptMD5ToString("appId=${appId}nonce=${nonce}phone=${forgetPwdEntity.phone}secret=${HttpConstants.TEST_SECRET}timestamp=$timestamp")
                .toString().toUpperCase()
        val disposable = _model.generateWithSign(appId, timestamp, nonce, sign, forgetPwdEntity.phone)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String) {
                        // The countdown starts only after the server confirms the code was sent.
                        countDown()
                        toast("验证码发送成功")
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                    }

                })
        addSubscribe(disposable)
    }
}
