/*
 * Backs the user profile screen. It loads profile data from MineModel through Rx requests and
 * copies the fields into observable bindings and one-shot events that the UI reads. It also
 * exposes click commands for checking in, returning to the main screen and opening settings. Each
 * request is registered through addSubscribe and passes through RxUtils.schedulersTransformer
 * before its callbacks update state. A successful check-in reloads the profile, and the userType
 * that myinfo fills in decides which settings screen opens.
 */
package com.obladex.seller.user.ui.mine

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.entity.MineEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.AppManager
import com.obladex.seller.user.data.model.MineModel
import com.obladex.seller.user.di.component.DaggerMineComponent
import com.obladex.seller.user.ui.setting.SettingActivity

class MineViewModel : BaseInjectViewModel<MineModel> {

    constructor(application: Application) : super(application) {
        // Injection runs in the constructor so the model that get_model returns is in place before
        // any request method is called.
        DaggerMineComponent.builder().appComponent(appComponent()).build().inject(this)
    }
    var status = ObservableField<String>()
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var headerUrl = ObservableField<String>()
    var businessName = ObservableField<String>()
    var realName = ObservableField<String>()
    /**
     * Filled in by myinfo. A value of 2 or 3 picks the settings route in onClickSettingCommand,
     * and any other value, including the initial 0, makes that click do nothing.
     */
    var userType = 0
    var signEvent = SingleLiveEvent<String>()
    var userLevel = ObservableField<String>()
    var showLv = ObservableBoolean()
    var myInfoEvent = SingleLiveEvent<MineEntity>()
    var phone = ""
    var targetIdEvent = SingleLiveEvent<Long>()
    /**
     * Taken from isMain and left at 0 when the response has no isMain value.
     */
    var mainAccount = 0
    var isPps = ObservableBoolean()

    fun mysign() {
        addSubscribe(
            get_model().mysign().compose(RxUtils.schedulersTransformer()).subscribeWith(object :
                ApiSubscriber<Int?>() {
                override fun onResult(t: Int?, msg: String?) {
                    // Shows the returned value with a leading plus, so 5 becomes "+5".
                    signEvent.value = "+$t"
                    // Reloads the profile so status and the other fields reflect the new check-in
                    // state.
                    myinfo()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        )
    }

    var onClickStatusCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Only the label that myinfo sets when isChecked is not 1 starts a check-in. The other
            // label and an unset status do nothing.
            when (status.get()) {
                "签到" -> {
                    mysign()
                }
            }
        }
    })
    fun myinfo() {
        addSubscribe(
            get_model().myinfo().compose(RxUtils.schedulersTransformer()).subscribeWith(object :
                ApiSubscriber<MineEntity?>() {
                override fun onResult(t: MineEntity?, msg: String?) {
                    // The event fires even when t is null, but the bindings below only change for
                    // a non-null response.
                    myInfoEvent.value = t
                    t?.let {
                        // Adds a fixed host in front of the image path from the response.
                        headerUrl.set("http://files.example" + it.headImgurl)
                        userLevel.set(it.userLevel)
                        // Hides the level badge when the level is null, empty or only whitespace.
                        if (it.userLevel.isNullOrBlank()) {
                            showLv.set(false)
                        } else {
                            showLv.set(true)
                        }
                        userType = it.userType!!
                        phone = it.phone ?: ""
                        mainAccount = it.isMain?.toInt() ?: 0
                        businessName.set("${it.companyName}")
                        realName.set("${it.nickname}")
                        status.set(if (it.isChecked?.toInt() == 1) "已签到" else "签到")
                    }

                    // Set to false on both success and failure, so observers see a completed
                    // request either way.
                    finishTaskEvent.value = false
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    finishTaskEvent.value = false
                }
            })
        )
    }

    var onClickChangeCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Closes every open activity before launching main with argument 0, so pressing back
            // does not return to this screen.
            AppManager.getAppManager().finishAllActivity();
            ArouterCenter.launchMain(0)
        }
    })

    var onClickSettingCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            when (userType) {
                2 -> {
                    // Type 2 opens the local SettingActivity through the base class's
                    // startActivityEvent, passing the class under the key "CLASS". Type 3 goes
                    // through the router instead.
                    mUC.startActivityEvent.postValue(
                        linkedMapOf<String, Any>().apply {
                            this["CLASS"] = SettingActivity::class.java
                        })
                }
                3 -> {
                    ArouterCenter.launchSetting()
                }
            }
        }
    })

    fun active() {
        addSubscribe(
            get_model().active(null, 0, null, null).compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Long?>() {
                    override fun onResult(t: Long?, msg: String?) {
                        // A null id from the response is ignored and no event fires.
                        t?.let {
                            targetIdEvent.value = it
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

}
