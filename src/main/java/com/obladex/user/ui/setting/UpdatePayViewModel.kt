/*
 * Backs the payment-password screen, keeping the form values in updatePwdEntity and validatePwd
 * and exposing click commands that validate them in a fixed order before calling the SettingModel.
 * Requesting a code builds a signed request, and on success starts a one-second countdown that
 * disables the code button and rewrites its label until it re-enables. Submitting sends the
 * entity, shows a dialog during the call and closes the screen on success. The two switch commands
 * only forward the checked state to SingleLiveEvents that the activity observes. Every
 * subscription is handed to addSubscribe.
 */
package com.obladex.user.ui.setting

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
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.http.HttpConstants
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.R
import com.obladex.user.data.model.SettingModel
import com.obladex.user.di.component.DaggerSettingComponent
import com.obladex.user.entity.ReqUpdatePayEntity

import io.reactivex.Flowable

import java.util.UUID
import java.util.concurrent.TimeUnit

class UpdatePayViewModel(application: Application) : BaseInjectViewModel<SettingModel>(application) {


    var updatePwdEntity: ReqUpdatePayEntity = ReqUpdatePayEntity()
    var validatePwd: ObservableField<String> = ObservableField()
    /**
     * Seconds left in the countdown; countDown decrements it on each tick and resets it to 60 when
     * it reaches zero.
     */
    private var count = 60
    /**
     * Cleared when a countdown subscribes and set again when it finishes.
     */
    var enabled: ObservableBoolean = ObservableBoolean(true)
    var btGetCodeText: ObservableField<String> = ObservableField("获取验证码")
    var pwdSwitchEvent = SingleLiveEvent<Boolean>()
    var againPwdSwitchEvent = SingleLiveEvent<Boolean>()

    var onClickFinishCommand: BindingCommand<*>
    var onCheckedChangedSwitchPwdCommand = BindingCommand<Boolean>(null, BindingConsumer { t -> pwdSwitchEvent.setValue(t) })
    var onCheckedChangedSwitchAgainPwdCommand = BindingCommand<Boolean>(null, BindingConsumer { t -> againPwdSwitchEvent.setValue(t) })
    var onClickGetCodeCommand: BindingCommand<*>


    init {

        // Fills _model through the SettingComponent; setPwd and getCode both call it.
        DaggerSettingComponent.builder().appComponent(appComponent()).build().inject(this)


        // 修改支付密码
        onClickFinishCommand = BindingCommand<Any>(BindingAction {


            // Checks run top to bottom and only the first failure is toasted. The phone must start
            // with 1 followed by ten digits, the code must be exactly six digits, the password 6
            // to 18 letters, digits or underscores, and the repeat must equal it. Example:
            // password abc12 fails the length rule, so the repeat is never compared.
            when {

                !RegexUtils.isMatch("^1[\\d]{10}", updatePwdEntity.phone) -> {

                    toast(R.string.validate_phone)
                }
                !RegexUtils.isMatch("^[0-9]{6}$", updatePwdEntity.phoneCode) -> {

                    toast(R.string.validate_phone_code)
                }
                !RegexUtils.isMatch("^[0-9a-zA-Z_]{6,18}$", updatePwdEntity.password) -> {

                    toast(R.string.validate_pwd)
                }
                !TextUtils.equals(updatePwdEntity.password, validatePwd.get()) -> {

                    toast(R.string.validate_again_pwd)
                }
                else -> {

                    setPwd()
                }
            }

        })


        // 获取验证码
        onClickGetCodeCommand = BindingCommand<Any>(BindingAction {


            // Phone format and connectivity are checked first; either failure shows a toast and
            // sends nothing.
            when {


                !RegexUtils.isMatch("^1[\\d]{10}", updatePwdEntity.phone) -> {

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
    }




    /**
     * 修改密码
     */
    private fun setPwd() {

        // The dialog opens on subscribe and closes in doFinally, so it is dismissed after both
        // success and failure.
        var logsOutDisposable = _model.update(updatePwdEntity)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<Void>() {

                override fun onResult(t: Void?, msg: String) {

                    toast("修改密码成功")
                    // 修改成功后，关闭页面
                    finish()
                }

                override fun onFailure(code: Int?, msg: String?) {

                    msg?.let { toast(it) }
                }
            })

        addSubscribe(logsOutDisposable)
    }


    /**
     * 获取验证码
     */
    private fun getCode() {

        val appId = HttpConstants.TEST_APPID
        val timestamp = System.currentTimeMillis().toString()
        // A random UUID with hyphens removed and upper-cased, giving 32 hex characters.
        val nonce = UUID.randomUUID().toString().replace("-", "").toUpperCase()

        //签名
        val sign = EncryptUtils.encryptMD5ToString(
            StringBuilder()
                .append("appId=").append(appId)
                .append("nonce=").append(nonce)
                .append("phone=").append(updatePwdEntity.phone)
                .append("secret=").append(HttpConstants.TEST_SECRET)
                .append("timestamp=").append(timestamp)
                .toString()
        )
            .toUpperCase()

        var codeDisposable = _model.generatePay(
            appId,
            timestamp,
            nonce,
            sign,
            updatePwdEntity.phone ?: ""
        )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {


                override fun onResult(t: Void?, msg: String?) {

                    // The countdown starts only after the server reports success.
                    countDown()
                    toast("验证码发送成功")

                }

                override fun onFailure(code: Int?, msg: String?, data: Void?) {

                    msg?.let { toast(it) }
                }

            })
        addSubscribe(codeDisposable)
    }


    fun countDown() {

        // interval emits at once and then every second. take fixes the tick count from count when
        // the chain is built (60), and map decrements count on each tick. Example: the first tick
        // leaves count at 59 and the label reads 59S; the sixtieth leaves 0, which restores 60,
        // enables the button and resets the label.
        val disposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .take(count.toLong())
            .map { count-- }
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { enabled.set(false) }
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


}
