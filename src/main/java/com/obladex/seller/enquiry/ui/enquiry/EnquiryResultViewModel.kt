/*
 * Loads the product search results and a product's price history for one enquiry buyer through the
 * injected model. Each result is delivered once to observers through its own SingleLiveEvent. key
 * and inquiryBuyerId are plain state that must be set before the request methods are called.
 */
package com.obladex.seller.enquiry.ui.enquiry

import android.app.Application
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.seller.enquiry.data.model.EnquiryModel
import com.obladex.seller.enquiry.di.component.DaggerEnquiryComponent
import com.obladex.seller.enquiry.entity.HistoryPriceEntity
import com.obladex.seller.enquiry.entity.InquiryProductEntity

class EnquiryResultViewModel(application: Application) : BaseInjectViewModel<EnquiryModel>(application) {
    /**
     * Receives an empty list rather than null when the server returns no data.
     */
    var listEvent = SingleLiveEvent<List<InquiryProductEntity>>()
    var historyPriceEntityEvent = SingleLiveEvent<HistoryPriceEntity>()
    var key = ObservableField<String>()
    /**
     * Sent with both requests; while it is left at 0, requests go out with 0.
     */
    var inquiryBuyerId: Long = 0

    /**
     * Injection fills _model, and both request methods depend on it.
     */
    init {
        DaggerEnquiryComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    /**
     * Searches with the current key text. The loading dialog opens on subscribe and closes in
     * doFinally, so it is dismissed after both success and failure.
     */
    fun findinquiryproduct() {
        addSubscribe(_model.findinquiryproduct(key.get(), inquiryBuyerId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<List<InquiryProductEntity>>() {
                    override fun onResult(t: List<InquiryProductEntity>?, msg: String?) {
                        listEvent.value = t ?: ArrayList()
                    }
                    override fun onFailure(code: Int?, msg: String?) {
                    // Failures are shown only as a toast of the server message; listEvent is not
                    // emitted.
                    msg?.toast()
                    }
                })
        )
    }

    /**
     * No loading dialog is shown, and failures are silent.
     */
    fun findhistoryprice(sellerProductId: Long) {
        addSubscribe(_model.findhistoryprice(sellerProductId, inquiryBuyerId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<HistoryPriceEntity>() {
                    override fun onResult(t: HistoryPriceEntity?, msg: String?) {
                        // A null result is dropped, so observers receive no event for it.
                        if (t != null) {
                            historyPriceEntityEvent.value = t
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                    }
                })
        )
    }

}
