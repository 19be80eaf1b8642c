/*
 * Handles step one of changing a phone number. Two binding commands check the entered phone and
 * code. They then either request an SMS code or validate the pair through SettingModel. A
 * successful code request starts a one-second countdown that uses count, enabled and btGetCodeText
 * to lock and relabel the send button. A successful validation opens UpdatePhoneStep2Activity and
 * closes this screen.
 */
package com.obladex.user.ui.setting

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
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.http.HttpConstants
import com.obladex.base.rx.RxUtils
import com.obladex.user.R
import com.obladex.user.data.model.SettingModel
import com.obladex.user.di.component.DaggerSettingComponent
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

class UpdatePhoneStep1ViewModel(application: Application) : BaseInjectViewModel<SettingModel>(application) {
  var enabled = ObservableBoolean(true)
  var btGetCodeText = ObservableField<String>("获取验证码")
  /**
   * Seconds left before another code may be requested. countDown lowers it and sets it back to 60
   * at zero.
   */
  private var count = 60

  var phone = ObservableField<String>()
  var code = ObservableField<String>()

  init {
    DaggerSettingComponent.builder()
        .appComponent(appComponent())
        .build()
        .inject(this)
  }

  var onClickFinishCommand = BindingCommand<Any>(object : BindingAction {
    override fun call() {
      // valid() force-unwraps phone and code, so it is reached only after both pattern checks here
      // pass.
      if (!RegexUtils.isMatch("^1[\\d]{10}", phone.get())) {
        toast(R.string.validate_phone)
      } else if (!RegexUtils.isMatch("^[0-9]{6}$", code.get())) {
        toast(R.string.validate_phone_code)
      } else {
        valid()
      }
    }
  })

  var onClickGetCodeCommand = BindingCommand<Any>(object : BindingAction {
    override fun call() {
      if (!RegexUtils.isMatch("^1[\\d]{10}", phone.get())) {
        toast(R.string.validate_phone)
      } else if (!NetworkUtils.isConnected()) {
        toast(R.string.res_no_net_work)
      } else {
        sendCode()
      }
    }
  })

  private fun valid() {
    val subscriber: ApiSubscriber<Void> = _model
        .valid(phone.get()!!, code.get()!!)
        .compose(RxUtils.schedulersTransformer())
        .doOnSubscribe { showDialog() }
        .doFinally { dismissDialog() }
        .subscribeWith(object : ApiSubscriber<Void>() {

          override fun onResult(result: Void?, message: String) {
            // The target class travels under the "CLASS" key. finish() then closes this screen, so
            // going back from step two does not return here.
            mUC.startActivityEvent.postValue(mutableMapOf<String, Any>(Pair("CLASS", UpdatePhoneStep2Activity::class.java)))
            finish()
          }

          override fun onFailure(code: Int?, msg: String?) {
            msg?.let {
              toast(it)
            }
          }
        })
    addSubscribe(subscriber)
  }

  private fun sendCode() {
    val appId = HttpConstants.TEST_APPID
    val timestamp = System.currentTimeMillis().toString()
    // A random UUID with its hyphens removed and upper-cased gives a 32-character nonce.
    val nonce = UUID.randomUUID().toString().replace("-", "").uppercase(Locale.getDefault())
    val phoneValue = phone.get()!!
    // Request signature: upper-case MD5 of the parameters and the secret
    val key = EncryptUtils.encryptMD5ToString("appId=" + appId + "nonce=" + nonce + "phone=" + phoneValue + "secret=" + HttpConstants.TEST_SECRET + "timestamp=" + timestamp)
        .toString()
        .uppercase(Locale.getDefault())
    // The same appId, timestamp, nonce and phone that were signed are sent alongside the key.
    val disposable: ApiSubscriber<Void> = _model.generatePhone(
        appId,
        timestamp,
        nonce,
        key,
        phone.get()!!
    )
        .compose(RxUtils.schedulersTransformer())
        .subscribeWith(object : ApiSubscriber<Void>() {
          override fun onResult(result: Void?, message: String?) {
            // The countdown starts only after the server accepts the request, so a failed send
            // leaves the button enabled.
            countDown()
            toast("验证码发送成功")
          }

          override fun onFailure(code: Int?, msg: String?, data: Void?) {
            msg?.let {
              toast(it)
            }
          }
        })
    addSubscribe(disposable)
  }

  /**
   * take(count) fixes the number of ticks at 60 when the chain is built. Each tick lowers count
   * before the label changes, so the first tick shows 59 and the 60th tick brings count to 0.
   */
  fun countDown() {
    // Ticks once a second, disabling the button until the count reaches zero
    val disposable: Disposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
        .take(count.toLong())
        .map { count-- }
        .compose(RxUtils.schedulersTransformer())
        .doOnSubscribe { enabled.set(false) }
        .subscribe { aLong: Int ->
          if (count == 0) {
            count = 60
            enabled.set(true)
            btGetCodeText.set("获取验证码")
          } else {
            btGetCodeText.set(count.toString() + "S后重新获取")
          }
        }
    addSubscribe(disposable)
  }
}
