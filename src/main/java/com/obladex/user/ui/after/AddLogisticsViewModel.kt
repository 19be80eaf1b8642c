/*
 * Validates and submits the logistics details held in reqAddlogistic, which the layout binds and
 * the activity seeds with an id. The confirm command calls addsupply. It stops at the first
 * failing check with a toast, otherwise it sends the request through AfterModel. On success it
 * posts two bus events and finishes the screen.
 */
package com.obladex.user.ui.after

import android.app.Application

import com.blankj.utilcode.util.RegexUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.user.data.model.AfterModel
import com.obladex.user.di.component.DaggerAfterComponent
import com.obladex.user.entity.ReqAddLogistic
import com.obladex.user.event.Event

class AddLogisticsViewModel(application: Application) : BaseInjectViewModel<AfterModel>(application) {

    var reqAddlogistic = ReqAddLogistic()


    var onClickConfirmCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            addsupply()
        }
    })

    init {
        DaggerAfterComponent.builder().appComponent(appComponent()).build().inject(this)
    }


    fun addsupply() {
        // Company must be non-blank and at most 20 characters. Null is already rejected by
        // isNullOrBlank, so the ?: 0 only satisfies the nullable type.
        if (reqAddlogistic.logisticsCompany.isNullOrBlank() || (reqAddlogistic.logisticsCompany?.length
                ?: 0) > 20
        ) {
            toast("请输入正确物流公司")
            return
        }

        // Code must be 1 to 30 ASCII letters or digits. For example, "SF12345" passes, "SF-123"
        // fails the regex, and a 31-character code fails the length check.
        if (reqAddlogistic.logisticsCode.isNullOrBlank() || (reqAddlogistic.logisticsCode?.length
                ?: 0) > 30 || !RegexUtils.isMatch(
                "^[0-9a-zA-Z]+$",
                reqAddlogistic.logisticsCode
            )
        ) {
            toast("请输入正确物流单号")
            return
        }

        // The remark is optional. Null or blank passes, and only a non-blank remark over 100
        // characters is rejected.
        if (!reqAddlogistic.logisticsRemark.isNullOrBlank() && (reqAddlogistic.logisticsRemark?.length
                ?: 0) > 100
        ) {
            toast("备注最多可输100个字")
            return
        }


        addSubscribe(_model.addlogistics(reqAddlogistic)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }
            .doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    toast("填写物流信息成功")
                    val event = Event.AddLogisticsEvent()
                    event.success = true
                    _post(event)

                    // Fully qualified because the base Event class shares its simple name with the
                    // imported com.obladex.user.event.Event.
                    val updateAfterEvent = com.obladex.base.event.Event.UpdateAfterEvent()
                    updateAfterEvent.success = true
                    _post(updateAfterEvent)

                    // Runs only on success, so a failed submit leaves the form open with its
                    // values.
                    finish()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }

            })
        )
    }
}
