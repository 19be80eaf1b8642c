/*
 * Drives phone verification by SMS code with observable fields bound to the layout. The get-code
 * command checks the phone format and network, then requests a code; only success starts a
 * countdown that disables the button and relabels it every second. The finish command checks the
 * phone and a six-digit code, then calls `valid`, which asks the host to open
 * `UpdatePhoneStep2Activity` and closes this screen. `count` is shared between the countdown's
 * `map` and its subscriber.
 */
package com.obladex.seller.user.ui.setting

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.seller.user.R
import com.obladex.seller.user.data.model.SettingModel
import com.obladex.seller.user.di.component.DaggerSettingComponent
import io.reactivex.Flowable
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class UpdatePhoneStep1ViewModel(application: Application) : BaseInjectViewModel<SettingModel>(application) {

    /**
     * Set to false when a countdown starts and back to true when `count` reaches 0.
     */
    var enabled = ObservableBoolean(true)
    var btGetCodeText: ObservableField<String> = ObservableField("获取验证码")
    /**
     * Seconds left in the countdown; it is reset to 60 once it hits 0, so the next countdown
     * starts full.
     */
    private var count = 60

    init {
        DaggerSettingComponent.builder().appComponent(appComponent())
            .build()
            .inject(this)
    }

    var phone: ObservableField<String> = ObservableField()
    var code: ObservableField<String> = ObservableField()

    var onClickGetCodeCommand = BindingCommand<Any>(BindingAction{
        // The pattern needs a 1 followed by ten digits, 11 in all, and `isMatch` tests the whole
        // input, so a 12-digit entry fails.
        if (!RegexUtils.isMatch("^1[\\d]{10}", phone.get())) {
            toast(R.string.validate_phone)
        } else if (!NetworkUtils.isConnected()) {
            toast(R.string.res_no_net_work)
        } else {
            getCode()
        }
    })

    var onClickFinishCommand = BindingCommand<Any>(BindingAction {
        if (!RegexUtils.isMatch("^1[\\d]{10}", phone.get())) {
            toast(R.string.validate_phone)
        } else if (!RegexUtils.isMatch("^[0-9]{6}$", code.get())) {
            toast(R.string.validate_phone_code)
        } else {
            valid()
        }
    })

    private fun valid() {
        // The `!!` assertions rely on `onClickFinishCommand` having validated both fields first.
        addSubscribe(
            _model.valid(phone.get()!!, code.get()!!).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String) {
                        // Ask the hosting activity to open step 2
                        val map: MutableMap<String, Any> = LinkedHashMap()
                        map["CLASS"] = UpdatePhoneStep2Activity::class.java
                        mUC.startActivityEvent.postValue(map)
                        // Closing step 1 after starting step 2 keeps the user from navigating back
                        // to it.
                        finish()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.run {
                            toast(this)
                        }
                    }
                })
        )
    }

    private fun getCode() {
        addSubscribe(
            _model.generatePhone(phone.get()!!)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                        // The countdown starts only once the server accepts the request, so a
                        // failed send leaves the button enabled.
                        countDown()
                        toast("验证码发送成功")
                    }
                })
        )
    }

    /**
     * `take(60)` gives 60 ticks, one per second, starting at once. The first tick lowers `count`
     * to 59 and shows `"59S后重新获取"`, and the 60th lowers it to 0. That final tick resets `count` to
     * 60, re-enables the button and restores `"获取验证码"`.
     */
    fun countDown() {
        addSubscribe(
            Flowable.interval(0, 1, TimeUnit.SECONDS).take(count.toLong())
                .map {
                    count--
                }
                .compose(RxUtils.schedulersTransformer())
                //如果已发送请求，使其不能再点击，防止重复点击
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
        )
    }

}
