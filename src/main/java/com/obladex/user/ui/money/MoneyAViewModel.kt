/*
 * Fetches balance figures for reqAmount through the model and turns each one into a formatted
 * label held in an ObservableField, so views bound to those fields update when the result arrives.
 * Each of the four values becomes a two-decimal string, and a missing value or missing result
 * falls back to 0.00. A failure only shows the server message as a toast and leaves the fields as
 * they were.
 */
package com.obladex.user.ui.money

import android.app.Application
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.user.data.model.MineModel
import com.obladex.user.di.component.DaggerMineComponent
import com.obladex.user.entity.MoneyListEntity
import com.obladex.user.entity.ReqAmount

class MoneyAViewModel(application: Application) : BaseInjectViewModel<MineModel>(application) {
    init {
        DaggerMineComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    var amount = ObservableField<String>()
    var usableAmount = ObservableField<String>()
    var usedAmount = ObservableField<String>()
    var occupyAmount = ObservableField<String>()

    var amountId: Long? = -1

    /**
     * Sent as the request body of moneylist, so callers set its fields before calling it.
     */
    var reqAmount = ReqAmount()
    fun moneylist() {
        addSubscribe(
            _model.moneylist(reqAmount)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<MoneyListEntity>() {
                    override fun onResult(t: MoneyListEntity?, msg: String?) {
                        // Worked example: a usableAmount of 1234.5 gives "¥1234.50", and a null
                        // result gives "¥0.00". String.format uses the default locale, so the
                        // decimal separator follows the device locale.
                        usableAmount.set(
                            String.format(
                                "¥%.2f",
                                t?.usableAmount ?: 0.00
                            )
                        )
                        // The other three values follow the same two-decimal pattern after their
                        // label prefix, so an amount of 80 is shown as the prefix followed by
                        // 80.00.
                        amount.set(
                            String.format(
                                "智配金总额：%.2f",
                                t?.amount ?: 0.00
                            )
                        )
                        usedAmount.set(
                            String.format(
                                "已用总额：%.2f",
                                t?.usedAmount ?: 0.00
                            )
                        )
                        occupyAmount.set(
                            String.format(
                                "冻结总额：%.2f",
                                t?.occupyAmount ?: 0.00
                            )
                        )

                    }

                    // The failure code is ignored, and a null message shows nothing.
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(msg)
                        }
                    }
                })
        )

    }
}
