/*
 * Validates a logistics form and submits it against a claim. addsupply() checks the company,
 * tracking number and remark, copies the form into reqAddSupply and sends it through the model,
 * showing a dialog while the request runs. On success it posts an AddSupplyEvent carrying status,
 * which ClaimViewModel relays to its screen, and then closes the page. The activity must set the
 * claim number and status before the confirm command fires.
 */
package com.obladex.user.ui.claim

import android.app.Application

import com.blankj.utilcode.util.RegexUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.ext.appComponent
import com.obladex.base.ext._post
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.user.data.model.ClaimModel
import com.obladex.user.di.component.DaggerClaimComponent
import com.obladex.user.entity.LogisticsForm
import com.obladex.user.entity.ReqAddSupply
import com.obladex.user.event.Event

class EditLogisticsViewModel(application: Application) : BaseInjectViewModel<ClaimModel>(application) {

    var reqAddSupply = ReqAddSupply()
    var logisticsForm: LogisticsForm = LogisticsForm()

    /**
     * Copied unchanged into the posted AddSupplyEvent; stays -1 when the launching intent gave no
     * type.
     */
    var status = -1

    init {
        DaggerClaimComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun addsupply() {
        if (logisticsForm.logisticsCompany.isNullOrBlank() || logisticsForm.logisticsCompany!!.length>20) {
            toast("请输入正确物流公司")
            return
        }
        // The tracking number must be 1 to 30 letters or digits: "SF12345" passes, but "SF-123"
        // fails the regex.
        if (logisticsForm.logisticsCode.isNullOrBlank() || logisticsForm.logisticsCode!!.length>30 || !RegexUtils.isMatch(
                "^[0-9a-zA-Z]+$",
                logisticsForm.logisticsCode
            )
        ) {
            toast("请输入正确物流单号")
            return
        }
        // The remark is optional, so only its length is checked.
        if (!logisticsForm.logisticsRemark.isNullOrBlank() && logisticsForm.logisticsRemark!!.length > 100) {
            toast("备注最多可输100个字")
            return
        }

        reqAddSupply.logisticsForm = logisticsForm

        addSubscribe(
            _model.addsupply(reqAddSupply)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        toast("填写物流信息成功")
                        val event = Event.AddSupplyEvent()
                        event.success = true
                        event.status = status
                        event._post()
                        // The page closes only on success; on failure it stays open with the form
                        // intact for another try.
                        finish()

                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }

                })
        )

    }


    var onClickConfirmCommand = BindingCommand<Any?>(object : BindingAction {
        override fun call() {
            addsupply()
        }
    })

}
