/*
 * Resets the password for a phone number, then logs straight back in with the new password. The
 * get-code command checks the phone and network, asks the model for an SMS code and starts a
 * 60-second countdown that disables the button. The finish command validates phone, code, password
 * and confirmation, then calls the reset endpoint. On success it copies phone and password into
 * loginEntity and runs requestLogin. requestLogin stores the session, reconnects RongIM and
 * finishes the screen.
 */
package com.obladex.seller.user.ui.setting

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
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
import com.obladex.base.manager.IMManager
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.seller.user.R
import com.obladex.seller.user.data.model.SettingModel
import com.obladex.seller.user.di.component.DaggerSettingComponent
import com.obladex.seller.user.entity.ReqUpdatePwdEntity
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import java.util.concurrent.TimeUnit

class UpdatePwdViewModel(application: Application) : BaseInjectViewModel<SettingModel>(application) {

  /**
   * Runs before the property initializers below, so the injected model is ready before any command
   * can fire.
   */
  init {
    DaggerSettingComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
  }

  var updatePwdEntity: ReqUpdatePwdEntity = ReqUpdatePwdEntity()
  var validatePwd = ObservableField<String>()
  /**
   * Seconds left in the SMS cooldown; countDown decrements it to 0, then resets it to 60.
   */
  private var count:Int = 60

  var loginEntity: ReqLoginEntity = ReqLoginEntity()

  /**
   * Bound to the get-code button; false while a countdown is running.
   */
  var enabled = ObservableBoolean(true)
  var btGetCodeText = ObservableField<String>("获取验证码")
  /**
   * 单点击事件，切换密码输入框
   */
  var pwdSwitchEvent = SingleLiveEvent<Boolean>()
  var againPwdSwitchEvent = SingleLiveEvent<Boolean>()

  var onCheckedChangedSwitchPwdCommand = BindingCommand<Boolean>(null, BindingConsumer {
    pwdSwitchEvent.setValue(it)
  })

  var onCheckedChangedSwitchAgainPwdCommand = BindingCommand<Boolean>(null, BindingConsumer {
    againPwdSwitchEvent.setValue(it)
  })

  /**
   * 修改密码按钮
   */
  var onClickFinishCommand = BindingCommand<Any?>(BindingAction {
    // Checks run in this order and stop at the first failure, so only one toast shows. The phone
    // must be 11 digits starting with 1, the code exactly 6 digits, and the password 6–18 letters,
    // digits or underscores.
    if (!RegexUtils.isMatch("^1[\\d]{10}", updatePwdEntity.phone)) {
      toast(R.string.validate_phone)
      return@BindingAction
    }

    if (!RegexUtils.isMatch("^[0-9]{6}\$", updatePwdEntity.phoneCode)) {
      toast(R.string.validate_phone_code)
      return@BindingAction
    }

    if (!RegexUtils.isMatch("^[0-9a-zA-Z_]{6,18}\$", updatePwdEntity.password)) {
      toast(R.string.validate_pwd)
      return@BindingAction
    }

    // Compares the new password with the confirmation field; a null confirmation fails against any
    // valid password.
    if (!TextUtils.equals(updatePwdEntity.password, validatePwd.get())) {
      toast(R.string.validate_again_pwd)
      return@BindingAction
    }

    setPwd()
  })

  /**
   * 获取短信验证码按钮
   */
  var onClickGetCodeCommand = BindingCommand<Any?>(BindingAction {
    // Uses the same phone rule as the finish command, so a code is only requested for a number
    // that could also pass reset.
    if (!RegexUtils.isMatch("^1[\\d]{10}", updatePwdEntity.phone)) {
      toast(R.string.validate_phone)
      return@BindingAction
    }

    if (!NetworkUtils.isConnected()) {
      toast(R.string.res_no_net_work)
      return@BindingAction
    }
    getCode()
  })


  private fun requestLogin() {
    // The progress dialog opens on subscribe and closes in doFinally, so it closes on both success
    // and error.
    val disposable: Disposable = _model.login(loginEntity.jsonBody())
      .compose(RxUtils.schedulersTransformer())
      .doOnSubscribe {
        showDialog()
      }
      .doFinally {
        dismissDialog()
      }
      .subscribeWith(object : ApiSubscriber<UserEntity?>() {
        override fun onFailure(code: Int?, msg: String?) {
          msg?.let { toast(it) }
        }

        override fun onResult(t: UserEntity?, msg: String?) {
          t?.let { data ->

            data.token?.let { token -> sp().put("token", "${token.tokenType} ${token.accessToken}") }

            data.userType?.let { type -> setUserType(type) }

            data.phone?.let { sp().put("phone", it) }

            // Stores the password that was just set, copied in by setPwd.
            sp().put("pwd", loginEntity.password)

            data.mainAccount?.let { flag -> sp().put("main_account", flag) }

            _cache().put("login_info", data)

            IMManager.updateUserInfoCache(
              "${data.userId}",
              data.realname ?: "",
              Uri.parse("http://fileservers.example" + data.headImgurl)
            )

            //连接融云
            data.imToken?.let { imToken ->

              sp().put("im_token", imToken)

              // Logs out of any earlier IM session before connecting with the new user's token.
              RongIM.getInstance().logout()
              RongIMClient.connect(imToken, object : RongIMClient.ConnectCallback() {
                override fun onSuccess(userid: String?) {
                  LogUtils.dTag(
                    "RongClient", "连接融云成功,userId:${data.userId}"
                  )
                }

                override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                  LogUtils.dTag(
                    "RongClient", "连接融云失败,失败码:$errorCode"
                  )
                }

                override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {}
              })
            }
          }
          // Runs even when the response body is null, so the screen closes after any successful
          // login call.
          finish()
        }
      })
    addSubscribe(disposable)
  }


  private fun setPwd() {
    val disposable: Disposable = _model.forgetpwd(updatePwdEntity.jsonBody())
      .compose(RxUtils.schedulersTransformer())
      .doOnSubscribe {
        showDialog()
      }
      .doFinally {
        dismissDialog()
      }
      .subscribeWith(object : ApiSubscriber<Void?>() {
        override fun onResult(t: Void?, msg: String) {
          toast("修改登录密码成功")
          // The login request must carry the new credentials, so they are copied before
          // requestLogin starts.
          loginEntity.password = updatePwdEntity.password
          loginEntity.phone = updatePwdEntity.phone!!
          requestLogin()
        }

        override fun onFailure(code: Int?, msg: String?) {
          msg?.let { toast(it) }
        }
      })
    addSubscribe(disposable)
  }

  /**
   * Emits once per second, 60 times, with the first tick immediate. Each tick lowers count before
   * the subscriber reads it. So the first tick shows "59S后重新获取". The 60th tick brings count to 0,
   * re-enables the button and restores the label.
   */
  fun countDown() {
    val disposable: Disposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
      .take(count.toLong()) //设置循环次数
      .map { count-- } //转换
      .compose(RxUtils.schedulersTransformer()) //线程调度
      .doOnSubscribe { //开始倒计时,按钮不可点击
        enabled.set(false)
      }
      .subscribe { //结束倒计时,按钮可点击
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
    // The phone was already checked in onClickGetCodeCommand, which is the only caller of getCode.
    val disposable: Disposable = _model.generate(updatePwdEntity.phone!!)
      .compose(RxUtils.schedulersTransformer())
      .subscribeWith(object : ApiSubscriber<Void?>() {
        override fun onResult(t: Void?, msg: String?) {
          // The countdown starts only after the server accepts the request, so a failed request
          // leaves the button enabled.
          countDown()
          toast("验证码发送成功")
        }
      })
    addSubscribe(disposable)
  }
}
