/*
 * Drives login by phone code. The get-code command checks the number and the network, then
 * requestSignedCode signs a request with a timestamp, a nonce and an MD5 signature and sends it
 * through the injected LoginModel. A successful reply starts countDown, which disables the button
 * and rewrites its text each second from the shared count field until it reaches zero. A
 * frozen-account failure goes to freeEvent for the view, and other failures become toasts.
 * registerRxBus fills the phone field from register-success and sticky account-phone bus events.
 */
package com.obladex.main.ui.login

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.ext.appComponent
import com.obladex.base.ext._bus
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.http.HttpConstants
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.main.R
import com.obladex.main.data.model.LoginModel
import com.obladex.main.di.component.DaggerLoginComponent
import com.obladex.main.entity.GenerateEntity
import com.obladex.main.event.Event

import io.reactivex.Flowable

import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 *  @desc: 手机号登录
 *
 */

class PhoneCodeLoginViewModel(application: Application) : BaseInjectViewModel<LoginModel>(application) {

    var phone = ObservableField<String>()

    var code = ObservableField<String>()

    /**
     * Seconds left in the resend countdown; countDown decrements it and resets it to 60 once it
     * reaches 0.
     */
    private var count = 60

    var btGetCodeText = ObservableField<String>("获取验证码")

    /**
     * Bound to the get-code button's enabled state; false while a countdown runs.
     */
    var enabled = ObservableBoolean(true)

    var loginEvent = SingleLiveEvent<Boolean>()

    /**
     * Carries the freeze remark when sending the code fails with code 201033.
     */
    var freeEvent = SingleLiveEvent<String>()


    var onClickGetCodeCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            when {
                // A null phone is checked as "", so requestSignedCode is reached only with a
                // non-null number matching this pattern, which lets its !! calls succeed.
                !RegexUtils.isMatch("^1[\\d]{10}", phone.get() ?: "") -> {
                    toast(R.string.validate_phone)
                }
                !NetworkUtils.isConnected() -> toast(R.string.res_no_net_work)

                else -> requestSignedCode()
            }
        }
    })

    init {
        // Dagger fills the injected model here, and requestSignedCode relies on it.
        DaggerLoginComponent.builder().appComponent(appComponent()).build()
            .inject(this)
    }

    /**
     * 验证码短信2
     */
    private fun requestSignedCode() {
        val appId = HttpConstants.TEST_APPID
        val timeStamp = System.currentTimeMillis().toString()
        // 32 uppercase hex characters: a random UUID with its four hyphens removed.
        val nonce = UUID.randomUUID().toString().replace("-", "").toUpperCase()
        val secret = HttpConstants.TEST_SECRET
        val phoneV2 = phone.get()!!
        // Keys are joined with no separators in alphabetical order (appId, nonce, phone, secret,
        // timestamp); the secret only feeds the signature and is not passed to generateWithSign.
        val plainText =
            "appId=" + appId + "nonce=" + nonce + "phone=" + phoneV2 + "secret=" + secret + "timestamp=" + timeStamp
        // The signature is the uppercase hex MD5 of that string.
        val signature = EncryptUtils.encryptMD5ToString(plainText.toByteArray()).toString().toUpperCase()
        addSubscribe(model.generateWithSign(appId, timeStamp, nonce, signature, phone.get()!!)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith(object : ApiSubscriber<GenerateEntity>() {
                    override fun onResult(data: GenerateEntity?, msg: String?) {
                        countDown()
                        toast("验证码发送成功")
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        super.onFailure(code, msg)
                        msg?.let { toast(it) }
                    }

                    override fun onFailure(code: Int?, msg: String?, data: GenerateEntity?) {
			            // 201033 marks a frozen account: its remark goes to freeEvent and no toast
			            // is shown.
			            if (code==201033){
                        //处理用户账号已被冻结的情况
                            freeEvent.value = data?.freezeRemark//冻结备注
                        }else{
                            msg?.let { toast(it) }
                        }
                    }

                }))
    }

    /**
     * 倒计时
     */
    fun countDown() {
        // interval(0, 1s) fires at once and then every second, and take caps it at count ticks,
        // which is 60 when the chain is built. Each tick's map runs count--, so the first tick
        // shows "59s后重新获取". The 60th tick brings count to 0, which re-enables the button and
        // restores its text.
        addSubscribe(
                Flowable.interval(0, 1, TimeUnit.SECONDS)
                        .take(count.toLong()) //设置循环次数60次
                        .map { count-- } //映射，当发射一个元素的时候调用
                        .compose(RxUtils.schedulersTransformer()) //线程调度
                        .doOnSubscribe {
                            enabled.set(false)
                        }
                        .subscribe {
                            if (count == 0) {
                                count = 60
                                enabled.set(true)
                                btGetCodeText.set("获取验证码")
                            } else {
                                btGetCodeText.set(count.toString() + "s后重新获取")
                            }
                        }
        )
    }


    /**
     * The sticky subscription also receives an InputAccountPhone event that was posted before this
     * registration.
     */
    override fun registerRxBus() {
        // 注册成功后回填手机号
        addSubscribe(_bus().toObservable(Event.RegisterSuccess::class.java).subscribe {
            phone.set(it.phone)
        })

        // 回填已输入的账号手机号
        addSubscribe(_bus().toObservableSticky(Event.InputAccountPhone::class.java).subscribe {
            phone.set(it.phone)
        })


    }
}
