/*
 * Backs an info screen: it loads a count and a list of circle posts through the injected
 * CircleModel and sends a like request, handing each result to views through single-fire live
 * events. Every request runs through RxUtils' scheduler transformer and is registered with
 * addSubscribe. An UpdateInfoEvent from the app bus only asks the view to refresh, by posting true
 * on refreshEvent. Callers fill reqList and reqZanHandle before calling list or zanHandle; init
 * presets blogType 2 and type 3 on them.
 */
package com.obladex.circle.ui.info

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.CountEntity
import com.obladex.base.event.Event
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext._bus
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.circle.data.model.CircleModel
import com.obladex.circle.di.component.DaggerCircleComponent
import com.obladex.circle.entity.CircleContent
import com.obladex.circle.entity.CircleEntity
import com.obladex.circle.entity.ReqList
import com.obladex.circle.entity.ReqZanHandle

class InfoViewModel(application: Application) : BaseInjectViewModel<CircleModel>(application) {

    var refreshEvent =  SingleLiveEvent<Boolean>()  //更新信息
    var countEvent =  SingleLiveEvent<CountEntity>()
    var listEvent =  SingleLiveEvent<List<CircleContent>>()
    var reqList = ReqList()
    /**
     * Set to false after each list response, success or failure; this class never sets it back to
     * true, so callers reset it when they start a refresh.
     */
    var refreshing = true  //是否刷新中
    var finishTaskEvent =  SingleLiveEvent<Boolean>()  //请求结束

    var reqZanHandle = ReqZanHandle() //点赞啊
    var zanEvent =  SingleLiveEvent<Int>()


    override fun registerRxBus() {
        var putBookTabEvent = _bus().toObservable(Event.UpdateInfoEvent::class.java)
            .subscribe {
                refreshEvent?.value = true
            }
        addSubscribe(putBookTabEvent)
    }

    init {
        // Field initializers run before this block, so reqList and reqZanHandle already exist when
        // these presets are applied.
        reqList.blogType = 2
        reqZanHandle.type = 3

        // Fills _model; count, list and zanHandle all call it, so they work only after this
        // injection.
        DaggerCircleComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun count() {
        val subscriber = _model.count()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CountEntity>(){
                override fun onResult(t: CountEntity?, msg: String?) {
                    countEvent?.value = t
                }

                // Failures are dropped silently, so countEvent keeps its last value.
                override fun onFailure(code: Int?, msg: String?) {
                }

            })

        addSubscribe(subscriber)
    }

    fun list() {
        // Without the stored login flag no request is made and no finishTaskEvent is posted, so a
        // waiting refresh indicator is not stopped here.
        if (!sp().getBoolean("is_login")) {
            return
        }
        val subscriber = _model.list(reqList)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CircleEntity>(){
                override fun onResult(t: CircleEntity?, msg: String?) {
                    finishTaskEvent?.value = true
                    // A null body or null list is posted as an empty list, so observers always get
                    // a non-null list.
                    listEvent?.value = t?.list ?: ArrayList()
                    refreshing = false

                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                    finishTaskEvent?.value = true
                    refreshing = false
                }

            })

        addSubscribe(subscriber)
    }


    /**
     * status is not put into reqZanHandle; it only picks the toast and the value posted on
     * zanEvent, e.g. 0 posts 0 after an unlike, while 1 or any other value posts 1.
     */
    fun zanHandle(status: Int) {
        val subscriber = _model.zanHandle(reqZanHandle)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe{ showDialog() }
            .doFinally{ dismissDialog() }
            .subscribeWith(object : ApiSubscriber<Void>(){
                override fun onResult(t: Void?, msg: String?) {
                    if (status == 0) {
                        toast("取消点赞成功")
                        zanEvent?.value = 0
                    } else {
                        toast("点赞成功")
                        zanEvent?.value = 1
                    }

                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }

            })

        addSubscribe(subscriber)
    }

}
