/*
 * Drives the second step of binding a bank card: the layout edits reqApplyBindBank and smsCode,
 * the two commands validate them, and the model's calls send SMS codes and confirm the binding.
 * The first code request calls applybindbank and stores the returned thpinfo in reqApplyBindBank.
 * Later requests see that thpinfo and call againsendsms instead, and confirmation sends the same
 * object with smscode filled in. Each successful send starts a 60-second countdown that disables
 * the code button and rewrites its label, and a confirmed binding posts events and finishes the
 * page.
 */
package com.obladex.user.ui.bankcard

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.blankj.utilcode.util.RegexUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.entity.ProtocolEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.ext._post
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.R
import com.obladex.user.data.model.BankCardModel
import com.obladex.user.di.component.DaggerBankCardComponent
import com.obladex.user.entity.BankCardConfirmEntity
import com.obladex.user.entity.ReqApplyBindBank
import com.obladex.user.event.Event

import io.reactivex.Flowable

import java.util.concurrent.TimeUnit

class BankCardNewStep2ViewModel(application: Application) :
    BaseInjectViewModel<BankCardModel>(application) {
    /**
     * Only chooses which agreement text the unchecked-box toast shows, in both confirm branches.
     */
    var isCCCMB = false
    var bankCode: ObservableField<String> = ObservableField()
    var bankName: ObservableField<String> = ObservableField()
    var cardTypeStr: ObservableField<String> = ObservableField()
    var showView: ObservableBoolean = ObservableBoolean(false)
    var bankCard: ObservableField<String> = ObservableField()

    /**
     * Shared request object: filled by the screen and reused for every send, resend and confirm
     * call, carrying thpinfo from the first send to the later ones.
     */
    var reqApplyBindBank: ReqApplyBindBank = ReqApplyBindBank()

    //是否可以点击获取验证码按钮
    var enabled: ObservableBoolean = ObservableBoolean(true)
    var smsCode: ObservableField<String> = ObservableField()
    //倒计时按钮内容显示
    var btGetCodeText = ObservableField("获取验证码")

    //倒计时，单位：秒
    var count = 60
    /**
     * Only 1 makes a successful confirm also post NewBankCardEvent; the default -1 does not.
     */
    var launchType = -1

    /**
     * Assigned in init and read as the agreement checkbox before any confirm request is sent.
     */
    lateinit var checkBoxSelect: ObservableField<Boolean>//选择框

    /**
     * Set true at the start of every confirm tap, even one that then fails validation.
     */
    var hideKeyboard = SingleLiveEvent<Boolean>()

    /**
     * 查看协议内容
     */
    fun protocol(type: Int) {
        // Opens the fetched agreement's content and title in a web page, using empty strings when
        // the result or a field is null; failures only toast the message.
        addSubscribe(
            _model.protocol(type)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith(object : ApiSubscriber<ProtocolEntity>() {
                    override fun onResult(t: ProtocolEntity?, msg: String?) {
                        ArouterCenter.launchWebContent(
                            t?.content ?: "",
                            t?.title ?: ""
                        )
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.apply { toast(msg) }
                    }

                })
        )
    }

    init {
        //Dagger注入
        DaggerBankCardComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
        checkBoxSelect = ObservableField(false)
    }

    /**
     * 点击确认按钮
     */
    var onClickConfirmCommand: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            hideKeyboard.value = true
            // Checks run in order and stop at the first failure: name, ID number, mobile (1
            // followed by ten digits, whole string), SMS code, then cvv2 and validdate only when
            // accttype is "02", and last the checkbox; only when all pass is applybindbnakconfirm
            // called.
            reqApplyBindBank.run {
                if (acctname.isNullOrBlank()) {
                    toast("姓名不能为空")
                } else if (idno.isNullOrBlank()) {
                    toast("身份证号不能为空")
                } else if (!RegexUtils.isMatch("^1[\\d]{10}", mobile)) {
                    toast("请输入正确的手机号")
                } else if (smsCode.get().isNullOrBlank()) {
                    toast(R.string.validate_phone_code)
                } else if (accttype == "02") {
                    if (cvv2.isNullOrBlank()) {
                        toast("cvv2不能为空")
                    } else if (validdate.isNullOrBlank()) {
                        toast("信用卡有效期不能为空")
                    } else {
                        if (checkBoxSelect.get() == false) {
                            if (isCCCMB)
                                toast("同意《快捷支付扣款授权确认书》、《招商银行信用卡快捷支付服务协议》")
                            else
                                toast("同意《快捷支付扣款授权确认书》")
                        } else {
                            applybindbnakconfirm()
                        }
                    }
                } else {
                    if (checkBoxSelect.get() == false) {
                        if (isCCCMB)
                            toast("同意《快捷支付扣款授权确认书》、《招商银行信用卡快捷支付服务协议》")
                        else
                            toast("同意《快捷支付扣款授权确认书》")
                    } else {
                        applybindbnakconfirm()
                    }
                }
            }



        }
    })


    /**
     * 点击获取验证码
     */
    var onClickGetCodeCommand: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            // Same checks as confirm minus the SMS code and checkbox, so a code can be requested
            // before the user agrees.
            reqApplyBindBank.run {
                if (acctname.isNullOrBlank()) {
                    toast("姓名不能为空")
                } else if (idno.isNullOrBlank()) {
                    toast("身份证号不能为空")
                } else if (!RegexUtils.isMatch("^1[\\d]{10}", mobile)) {
                    toast("请输入正确的手机号")
                } else if (accttype == "02") {
                    if (cvv2.isNullOrBlank()) {
                        toast("cvv2不能为空")
                    } else if (validdate.isNullOrBlank()) {
                        toast("信用卡有效期不能为空")
                    } else {
                        getCode()
                    }
                } else {
                    getCode()
                }
            }
        }
    })

    private fun getCode() {
        // A non-blank thpinfo means an earlier applybindbank succeeded, so this only asks for a
        // new SMS with the same request.
        if (!reqApplyBindBank.thpinfo.isNullOrBlank()) { //再次发送验证码
            addSubscribe(
                _model.againsendsms(reqApplyBindBank)
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .subscribeWith(object : ApiSubscriber<String>() {
                        override fun onFailure(code: Int?, msg: String?) {
                            msg?.apply { toast(msg) }
                        }

                        override fun onResult(t: String?, msg: String?) {
                            countDown()
                        }

                    })
            )
        } else {
            addSubscribe(
                _model.applybindbank(reqApplyBindBank)
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .subscribeWith(object : ApiSubscriber<String>() {
                        override fun onResult(t: String?, msg: String?) {
                            // Kept for resends and for the confirm request that reuses this
                            // object.
                            reqApplyBindBank.thpinfo = t
                            countDown()
                        }

                        override fun onFailure(code: Int?, msg: String?) {
                            msg?.apply { toast(msg) }
                        }

                    })
            )
        }
    }


    /**
     * 绑定信息确认
     */
    fun applybindbnakconfirm() {
        // Copies the typed code into the shared request just before it is sent.
        reqApplyBindBank.smscode = smsCode.get()
        addSubscribe(
            _model.applybindbnakconfirm(reqApplyBindBank)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith(object : ApiSubscriber<BankCardConfirmEntity>() {
                    override fun onResult(t: BankCardConfirmEntity?, msg: String?) {

                        toast("绑定银行卡成功")
                        Event.BankCardEvent().apply {
                            success = true
                            _post(this)
                        }

                        // Only when launchType is 1 is the new card passed back; if t is null the
                        // title becomes "null null" and id is null.
                        if (launchType == 1) {
                            com.obladex.base.event.Event.NewBankCardEvent().apply {
                                this.title = "${t?.acctname} ${t?.acctno}"
                                this.id = t?.id
                                _post(this)
                            }
                        }
                        // Closes the page after the events are posted, on every successful result.
                        finish()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.apply { toast(msg) }
                    }

                })
        )
    }

    /**
     * 倒计时
     */
    private fun countDown() {
        //倒计时60秒，一次1秒

        Flowable.interval(0, 1, TimeUnit.SECONDS)//每隔一秒发射
            .take(count.toLong()) //设置循环次数
            .map { aLong: Long -> count-- }
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .doOnSubscribe {
                // Disables the code button as soon as the timer is subscribed, before the first
                // tick.
                enabled.set(false)
            }
            .subscribe {
                // Each tick has already decremented count in map: the tick at 0 s shows 59, and
                // the 60th tick, at 59 s, brings count to 0, so it is reset to 60 for the next
                // send and the button is re-enabled.
                if (count == 0) {
                    //复原
                    count = 60
                    enabled.set(true)
                    btGetCodeText.set("获取验证码")
                } else {
                    btGetCodeText.set(count.toString() + "S后重新获取")
                }
            }
            .let { disposable ->
                addSubscribe(disposable)
            }
    }
}
