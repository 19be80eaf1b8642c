/*
 * Loads one page of integral records through the injected model and reports the outcome to the
 * view through single-shot events. Each findlist call sends reqIntegral, emits the page list to
 * listEvent if it is non-empty, or an empty list on failure. Both outcomes then fire
 * finishTaskEvent and clear refreshing.
 */
package com.obladex.user.ui.integral

import android.app.Application

import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.IntegralModel
import com.obladex.user.di.component.DaggerIntegralComponent
import com.obladex.user.entity.IntegralEntity
import com.obladex.user.entity.PageFormContent
import com.obladex.user.entity.ReqIntegral

import io.reactivex.disposables.Disposable

class IntegralViewModel(application:Application) : BaseInjectViewModel<IntegralModel>(application) {

    var listEvent: SingleLiveEvent<List<PageFormContent>> = SingleLiveEvent()
    //是否刷新状态
    var refreshing = true
    //任务结束事件
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var integral = ObservableField<String>("0")

    //请求实体
    var reqIntegral:ReqIntegral = ReqIntegral(0, 0)

    init {
        // Dagger injection runs at construction, so it is done before any findlist call uses the
        // model.
        DaggerIntegralComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun findlist(){
        val subscriber:Disposable =_model.findlist(reqIntegral)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object: ApiSubscriber<IntegralEntity>(){

                override fun onResult(t: IntegralEntity?, msg: String?) {
                    var pageList = t?.pageForm?.list
                    // A null or empty list sends nothing to listEvent, so observers keep their
                    // previous list, while finishTaskEvent still fires below.
                    if(!pageList.isNullOrEmpty()) {
                        listEvent.value = t?.pageForm?.list
                    }
                    finishTaskEvent.value = true
                    refreshing=false
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                    // Unlike the success path, failure always emits an empty list, so observers
                    // see the list cleared.
                    listEvent.value = ArrayList()
                    finishTaskEvent.value = true
                    refreshing=false
                }

            })
        // The disposable is handed to the base view model so it tracks this request.
        addSubscribe(subscriber)

    }



}
