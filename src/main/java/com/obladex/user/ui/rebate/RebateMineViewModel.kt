/*
 * Fetches the rebate summary from the injected MineModel off the main thread. It formats the four
 * amounts into observable strings for the layout's data binding and posts the rows to listEvent
 * for the screen. The Dagger injection in init must run before summary() uses _model. Each
 * response, whether it succeeds or fails, ends with a value on listEvent, and that value is what
 * lets the screen stop refreshing.
 */
package com.obladex.user.ui.rebate

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.MineModel
import com.obladex.user.di.component.DaggerMineComponent
import com.obladex.user.entity.SummaryContent
import com.obladex.user.entity.SummaryEntity

class RebateMineViewModel(application: Application) :
    BaseInjectViewModel<MineModel>(application) {
    var overdueAmount: ObservableField<String> = ObservableField("0.00")
    var rebateAmount: ObservableField<String> = ObservableField("0.00")
    /**
     * Unlike the other three amounts, the usable amount carries a ¥ prefix, both at start and
     * after each load.
     */
    var usableAmount: ObservableField<String> = ObservableField("¥0.00")
    var usedAmount: ObservableField<String> = ObservableField("0.00")
    var isNoData: ObservableBoolean = ObservableBoolean(false)
    var listEvent: SingleLiveEvent<List<SummaryContent>> = SingleLiveEvent<List<SummaryContent>>()

    init {
        DaggerMineComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun summary() {
        val subscriber = _model.summary()
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .subscribeWith(object : ApiSubscriber<SummaryEntity>() {
                override fun onResult(t: SummaryEntity?, msg: String?) {
                    // Each amount is rounded to two decimals, so 12.345 gives 12.35 and a usable
                    // amount of 5.0 gives ¥5.00; Java's formatter prints a null argument as null.
                    overdueAmount?.set(String.format("%.2f", t?.overdueAmount))
                    rebateAmount?.set(String.format("%.2f", t?.rebateAmount))
                    usableAmount?.set(String.format("¥%.2f", t?.usableAmount))
                    usedAmount?.set(String.format("%.2f", t?.usedAmount))
                    listEvent.value = t?.list ?: ArrayList()
                    // A null list has already been replaced by an empty one, and isNoData ends up
                    // true only when the response has at least one row.
                    if (t?.list.isNullOrEmpty()) {
                        isNoData?.set(false)
                    } else {
                        isNoData?.set(true)
                    }
                }

                // On failure the message is toasted if one is present, and an empty list is
                // posted; the amount fields keep their earlier values.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.run {
                        toast(this)
                    }
                    listEvent.value = ArrayList()
                }
            })
        addSubscribe(subscriber)
    }
}
