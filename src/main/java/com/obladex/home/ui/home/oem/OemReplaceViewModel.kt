/*
 * Holds the state for looking up and adding OEM replacement relations and runs both network calls.
 * findreplaceoemslist queries by oem and productName, publishes the returned list on listEvent and
 * stores the returned product name both in newProductName and in the shared request.
 * addbuyerreplaceoems posts that same request and, on success, emits its type on resultEvent. Both
 * calls show a dialog on subscribe, dismiss it in doFinally, and register their disposable with
 * addSubscribe. The request's productName is filled only by a successful lookup.
 */
package com.obladex.home.ui.home.oem

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.FindReplaceOem
import com.obladex.home.entity.FindReplaceOemsEntity
import com.obladex.home.entity.ReqAddBuyerReplaceOems
import com.obladex.home.entity.Result

class OemReplaceViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {
    var productName:String = ""
    var newProductName:String = ""
    var oem:String = ""
    var list = arrayListOf<Result>()
    /**
     * Shared request: the activity sets oems, type, replaceOems and remark, and the lookup sets
     * productName, and it is posted as it stands.
     */
    var reqAddBuyerReplaceOems: ReqAddBuyerReplaceOems = ReqAddBuyerReplaceOems()
    var listEvent = SingleLiveEvent<List<FindReplaceOem>>()
    var resultEvent = SingleLiveEvent<Int>()
    init {
        // Injection in init supplies _model before either call can run.
        DaggerHomePageComponent
            .builder()
            .appComponent(appComponent())
            .build().inject(this)
    }

    fun findreplaceoemslist(){
        val disposable = _model.findreplaceoemslist(oem,productName)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }
            .doFinally {
                // doFinally dismisses the dialog after success, failure or disposal alike.
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<FindReplaceOemsEntity>() {
                override fun onResult(t:FindReplaceOemsEntity?,msg:String?) {
                    listEvent.value = t?.replaceOemsList
                    // newProductName falls back to "", while the request's productName may stay
                    // null.
                    newProductName = t?.productName ?: ""
                    reqAddBuyerReplaceOems.productName = t?.productName
                }
                override fun onFailure(code: Int?, msg: String?) {
                    if(msg!=null){
                        toast(msg)
                    }
                    // On failure an empty list is published so observers clear the old entries.
                    listEvent?.value = arrayListOf()
                }
            })
        addSubscribe(disposable)
    }

    fun addbuyerreplaceoems(){
        val disposable = _model.addbuyerreplaceoems(reqAddBuyerReplaceOems)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }
            .doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<Void?>() {
                override fun onResult(t:Void?,msg:String?) {
                    when(reqAddBuyerReplaceOems.type){
                        2 ->{ toast("提交成功")}else ->{
                            toast("提交成功")
                        }
                    }
                    // Emitted after the toast, so observers get the type only on success, for
                    // example 1 from OemReplaceAddActivity.
                    resultEvent.value = reqAddBuyerReplaceOems.type
                }
                override fun onFailure(code: Int?, msg: String?) {
                    // Failure only shows the message, and resultEvent is not set.
                    if(msg!=null){
                        toast(msg)
                    }
                }
            })
        addSubscribe(disposable)
    }
}
