/*
 * Loads one rebate record's summary through the injected MineModel and turns it into observable
 * strings and a flag for data binding. The init block injects _model through the Dagger component,
 * so it is ready before rebatelist() is called. That call sends reqRebateList, then formats the
 * answer on the subscriber callback into the fields. The subscription goes to addSubscribe so the
 * base class can manage it.
 */
package com.obladex.user.ui.rebate

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.blankj.utilcode.util.TimeUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.user.data.model.MineModel
import com.obladex.user.di.component.DaggerMineComponent
import com.obladex.user.entity.RebateListEntity
import com.obladex.user.entity.ReqRebateList

class RebateDetailAViewModel(application: Application) :
    BaseInjectViewModel<MineModel>(application) {

    var rebateAmountId:Long=0L
    var usedStr= ObservableField("可用余额")
    var useAmount= ObservableField("可用余额")
    var usedAmount= ObservableField("可用余额")

    var time= ObservableField<String>()
    var price= ObservableField<String>()
    var isUse= ObservableBoolean(false)
    /**
     * rebatelist() sends this same object, so fields set on it before the call go into the
     * request.
     */
    var reqRebateList=ReqRebateList().apply {
        this.isAdd=0
    }

    init {
        DaggerMineComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun rebatelist() {
        _model.rebatelist(reqRebateList)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<RebateListEntity>() {
                override fun onResult(t: RebateListEntity?, msg: String?) {
                    // state 1 shows the frozen and usable amounts, otherwise the overdue total
                    if (t?.rebateAmountState==1){
                        isUse.set(true)
                        usedStr.set("可用余额")
                        // Missing amounts fall back to 0.00, so a null occupyAmount shows ¥0.00
                        // and 12.5 shows ¥12.50 after the prefix.
                        price.set("冻结金额："+String.format("¥%.2f",t?.occupyAmount?:0.00))
                        useAmount.set(String.format("¥%.2f",t?.usableAmount?:0.00))

                    }else{

                        // price is not set in this branch, so it keeps whatever an earlier call
                        // left in it.
                        isUse.set(false)
                        usedStr.set("过期总额")
                        useAmount.set(String.format("¥%.2f",t?.overdueAmount?:0.00))
                    }
                    usedAmount.set(String.format("¥%.2f",t?.usedAmount?:0.00))
                    // A null overdueDate becomes 0 ms and is formatted as the epoch in the device
                    // time zone.
                    time.set(TimeUtils.millis2String(t?.overdueDate?:0L,"yyyy年MM月dd日 HH:mm:ss")+" 过期")

                }

                // Only the message is shown, and the observable fields keep their previous values.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            }).let { addSubscribe(it) }
    }

}
