/*
 * Fetches one page of rebate entries and wraps each one in a two-level expandable item for the
 * list adapter. rebatelist sends the shared reqRebateList, which the fragment edits directly. On
 * both success and failure it signals finishTaskEvent, then posts the items to listEvent, and only
 * then clears refreshing. Because of that order, an observer that runs during setValue still sees
 * the flag the request started with.
 */
package com.obladex.user.ui.rebate

import android.app.Application

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.MineModel
import com.obladex.user.di.component.DaggerMineComponent
import com.obladex.user.entity.RebateContentLV0Item
import com.obladex.user.entity.RebateContentLV1Item
import com.obladex.user.entity.RebateListContentContentLV1
import com.obladex.user.entity.RebateListEntity
import com.obladex.user.entity.ReqRebateList

class RebateDetailViewModel(application: Application) :
    BaseInjectViewModel<MineModel>(application) {
    /**
     * The same request object is reused for every call, so the page, remark, id and isAdd persist
     * until the fragment changes them.
     */
    var reqRebateList = ReqRebateList()
    var listEvent: SingleLiveEvent<List<MultiItemEntity>> = SingleLiveEvent<List<MultiItemEntity>>()
    /**
     * Starts true. The fragment sets it to true on each refresh, and it is set back to false after
     * every result or failure.
     */
    var refreshing = true
    var finishTaskEvent = SingleLiveEvent<Boolean>()

    init {
        DaggerMineComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun rebatelist() {
        // The call is run through RxUtils.schedulersTransformer(), and the subscription is
        // registered with addSubscribe.
        val subscribeWith = _model.rebatelist(reqRebateList)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<RebateListEntity>() {
                override fun onResult(t: RebateListEntity?, msg: String?) {
                    finishTaskEvent.value = true
                    // Each entry becomes one LV0 item with exactly one LV1 child that holds its
                    // amount and remark. A null result or null list produces an empty list.
                    val list: MutableList<MultiItemEntity> = ArrayList()
                    t?.pageResult?.list?.let {
                        for (rebateListContent in it) {
                            val rebateContentLV0Item =
                                RebateContentLV0Item(rebateListContent)
                            rebateContentLV0Item.addSubItem(
                                RebateContentLV1Item(
                                    RebateListContentContentLV1(
                                        rebateListContent.amount, rebateListContent.remark
                                    )
                                )
                            )
                            list.add(rebateContentLV0Item)
                        }
                    }
                    listEvent.setValue(list)
                    refreshing = false
                }

                override fun onFailure(code: Int?, msg: String?) {
                    super.onFailure(code, msg)
                    LogUtils.e("onFailure", msg)
                    finishTaskEvent.value = true
                    // A failure posts an empty list, so the fragment shows the empty view and ends
                    // load-more, since 0 is less than pageSize.
                    listEvent.setValue(java.util.ArrayList<MultiItemEntity>())
                    refreshing = false
                }
            })
        addSubscribe(subscribeWith)

    }
}
