/*
 * Lets the user search parts for the cached vehicle, fetch a part's price and keep a running count
 * of added parts, then posts the chosen list in an AddInfoEvent and closes. loadEpcDTO fills vin
 * and tid from the cache, and both network calls send them, so it needs to run before a search or
 * a price lookup. Search results and prices reach the screen through single live events, while the
 * added-parts label is an observable field.
 */
package com.obladex.inquiry.ui.publish

import android.app.Application
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.entity.EpcDTO
import com.obladex.base.entity.InquiryDetail
import com.obladex.base.ext._cache
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.inquiry.data.model.InquiryModel
import com.obladex.inquiry.di.component.DaggerInquiryComponent
import com.obladex.inquiry.entity.PartsEntity
import com.obladex.inquiry.event.Event

class AddPartInfoViewModel(application: Application) :
    BaseInjectViewModel<InquiryModel>(application) {

    private var tid: Long = 0
    var vin: String? = null
    private var epcDTO: EpcDTO? = null

    /**
     * Entries chosen on the screen; the confirm command posts this list and closes the screen.
     */
    var leftList = ArrayList<InquiryDetail>()
    var rightListEvent = SingleLiveEvent<List<PartsEntity>?>()
    var countSelect = ObservableField("已添加配件（0）")
    var count = 0

    var priceEvent = SingleLiveEvent<Double?>()

    var onClickConfirmCommand =
        BindingCommand<Any?>(object : BindingAction {
            override fun call() {
                val event = Event.AddInfoEvent()
                event.list = leftList
                _post(event)
                finish()
            }
        })

    init {
        DaggerInquiryComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)


    }


    fun findpartslikename(keyWord: String) {
        addSubscribe(
            _model.findpartslikename(vin, tid, keyWord)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object :
                    ApiSubscriber<List<PartsEntity>>() {
                    override fun onResult(t: List<PartsEntity>?, msg: String?) {
                        // The typed keyword always comes first, followed by the matches
                        val list = ArrayList<PartsEntity>()
                        list.add(PartsEntity(kpsName = keyWord))
                        // An empty or null result still posts a one-element list holding only the
                        // keyword.
                        if (t != null && t.isNotEmpty()) {
                            list.addAll(t)
                        }
                        rightListEvent.value = list
                    }

                    // A failed search only shows the message, leaving the last posted list in
                    // place.
                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                    }
                })
        )
    }

    fun findpricebykpscode(keyCode: String) {
        addSubscribe(
            _model.findpricebykpscode(vin, tid, keyCode)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Double>() {
                    override fun onResult(t: Double?, msg: String?) {
                        priceEvent.value = t
                    }

                    // A failure and a successful null price both post null, so observers get a
                    // value either way.
                    override fun onFailure(code: Int?, msg: String?) {
                        priceEvent.value = null
                    }
                })
        )
    }


    fun loadEpcDTO() {
        val obj = _cache().getAsObject("epc_dto")
        // A missing or non-EpcDTO cache entry gives null, and the elvis fallbacks below keep the
        // previous tid and vin.
        epcDTO = obj as? EpcDTO
        tid = epcDTO?.epcEntity?.tid ?: tid
        vin = epcDTO?.vin ?: vin
    }

    fun setCountSelect(isAdd: Boolean) {
        // For example count 2 with isAdd true becomes 3, and the label shows 3 in its brackets.
        if (isAdd) {
            count++
        } else {
            count--
        }
        countSelect.set("已添加配件（$count）")
    }
}
