/*
 * Holds the seller selection for SelectShopActivity and runs the seller search. cityCode,
 * isInvoice and tid are set before searching, and tid comes from the cached EPC object through
 * loadEpcDTO. Each result is checked against selectList by id, so sellers picked earlier come back
 * ticked, and is then handed to listEvent. A failure shows its message and posts an empty list.
 * count and countStr track how many sellers are picked, moved one step at a time by setCount.
 */
package com.obladex.inquiry.ui.publish

import android.app.Application
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.entity.EpcDTO
import com.obladex.base.ext._cache
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.inquiry.data.model.InquiryModel
import com.obladex.inquiry.di.component.DaggerInquiryComponent
import com.obladex.inquiry.entity.InquirySellerEntity
import com.obladex.inquiry.event.Event
import com.obladex.base.http.ApiSubscriber

class SelectShopViewModel(application: Application) :
    BaseInjectViewModel<InquiryModel>(application) {

    private var epcDTO: EpcDTO? = null
    /**
     * Stays null when the cache has no EPC object or it lacks epcEntity, and is then passed to the
     * query as null.
     */
    private var tid: Long? = null
    var isInvoice: Int = 0
    var cityCode: Long = 0
    var selectList: MutableList<InquirySellerEntity> = mutableListOf()
    /**
     * count is not derived from selectList; callers keep the two in step through setCount or by
     * setting it directly.
     */
    var count: Int = 0

    init {
        DaggerInquiryComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun loadEpcDTO() {
        // Anything stored under this key that is not an EpcDTO gives null.
        epcDTO = _cache().getAsObject("epc_dto") as? EpcDTO
        epcDTO?.epcEntity?.let {
            tid = it.tid
        }
    }

    var listEvent: SingleLiveEvent<List<InquirySellerEntity>> = SingleLiveEvent()
    var countStr: ObservableField<String> = ObservableField("已选（0）")

    fun findinquiryseller(storeName: String?) {
        addSubscribe(
            _model.findinquiryseller(cityCode, isInvoice, tid, storeName)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<InquirySellerEntity>>() {
                    override fun onResult(t: List<InquirySellerEntity>?, msg: String?) {
                        // Selected ids are gathered once per response so that each result seller
                        // can be matched by id.
                        val ids =
                            if (selectList.isNullOrEmpty()) mutableListOf() else selectList.map { it.id }
                                .toMutableList()
                        if (ids.isNotEmpty()) {
                            // Flags are only ever set to true here; sellers not in the selection
                            // keep the selected value they arrived with.
                            t?.forEach {
                                if (ids.contains(it.id)) {
                                    it.selected = true
                                }
                            }
                        }
                        // t may be null, and the activity treats that like an empty list.
                        listEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        // An empty list makes the activity show its "no match" error view.
                        listEvent.value = mutableListOf()
                    }
                })
        )


    }

    /**
     * Posts the whole selected list and closes the screen; when nothing is selected it does
     * nothing.
     */
    var onClickConfirmCommand: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            if (selectList.isNotEmpty()) {
                Event.AddShopEvent().apply {
                    this.list = selectList
                }._post()
                finish()
            }
        }

    })

    /**
     * Moves count by exactly one and rewrites the label; for example, count 2 with isAdd true
     * becomes 3, and the label shows 3.
     */
    fun setCount(isAdd: Boolean) {
        if (isAdd) {
            count += 1
        } else {
            count -= 1
        }
        countStr.set("已选（${count}）")
    }
}
