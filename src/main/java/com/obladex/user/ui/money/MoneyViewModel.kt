/*
 * Loads one page of money records through the injected model and converts each record into an
 * expandable two-level row. The fragment sets the request fields and the refreshing flag, then
 * calls moneylist. Every response, whether a success or a failure, sets finishTaskEvent and
 * listEvent, in that order, and then clears refreshing.
 */
package com.obladex.user.ui.money

import android.app.Application
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.MineModel
import com.obladex.user.di.component.DaggerMineComponent
import com.obladex.user.entity.AmountContentContentLV1
import com.obladex.user.entity.AmountContentLV0Item
import com.obladex.user.entity.AmountContentLV1Item
import com.obladex.user.entity.MoneyListEntity
import com.obladex.user.entity.ReqAmount

class MoneyViewModel(
    application: Application
) : BaseInjectViewModel<MineModel>(application) {
    /**
     * Shared with the fragment, which sets the page, filters and type on this same object before
     * each call.
     */
    var reqAmount: ReqAmount = ReqAmount()  // 金额列表请求参数
    var listEvent: SingleLiveEvent<List<MultiItemEntity>?> = SingleLiveEvent()
    /**
     * True until a response is handled, so the fragment's observer can tell a refresh from an
     * appended page.
     */
    var refreshing = true
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    init {
        DaggerMineComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    // 分页加载金额列表
    fun moneylist() {
        addSubscribe(
            _model.moneylist(reqAmount)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<MoneyListEntity>() {
                    override fun onResult(t: MoneyListEntity?, msg: String?) {
                        finishTaskEvent.value = true
                        val newList = mutableListOf<MultiItemEntity>()
                        t?.run {
                            // Each record becomes a level-0 row with one level-1 child that holds
                            // the record's remark. A null page result gives an empty list.
                            this.pageResult?.list?.forEach { item ->
                                val entity = AmountContentLV0Item(item)
                                val entitySub = AmountContentLV1Item(AmountContentContentLV1(item.remark))
                                entity.addSubItem(entitySub)
                                newList.add(entity)
                            }
                        }
                        listEvent.value = newList
                        // Cleared only after listEvent is set, so the observer still sees the
                        // value for this request.
                        refreshing = false
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        finishTaskEvent.value = true
                        // Sends an empty list instead of null, so the fragment shows its error
                        // view and keeps earlier pages.
                        listEvent.value = arrayListOf()
                        refreshing = false
                    }
                })
        )
    }

}
