/*
 * Loads configuration option lists through the injected model and marks the entries whose ids were
 * chosen earlier. getsys(code) loads the list for any code, and serverList() loads the
 * "serviceProject" list. Each one flags the items whose id appears in tempIdList or
 * tempServerIdList, adds them to the shared specialList, and publishes the full list through
 * listEvent or serviceList. result() then posts specialList inside Event.SpecialEvent and closes
 * the screen. Fill the id lists before a load, because only items present at load time get marked.
 */
package com.obladex.main.ui.apply

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.Content
import com.obladex.base.entity.SystemConfig
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.main.data.model.SpecialModel
import com.obladex.main.di.component.DaggerSpecialComponent

import java.util.ArrayList

class SpecialViewModel(application: Application) : BaseInjectViewModel<SpecialModel>(application) {

    /**
     * Shared by both loaders. result() sends whatever both have added, minus anything removed by
     * the clear in getsys.
     */
    var specialList:MutableList<Content> = ArrayList()
    var tempIdList = arrayListOf<Long>()
    var listEvent: SingleLiveEvent<List<Content>> = SingleLiveEvent()
    var tempServerIdList = arrayListOf<Long>()
    var serviceList: SingleLiveEvent<List<Content>> = SingleLiveEvent()

    /**
     * Injection supplies _model, so it has to run before any load call.
     */
    init {
        DaggerSpecialComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun getsys(code: String){
        // Clearing keeps repeated loads from adding duplicates. It also drops the items that
        // serverList added before.
        specialList.clear()
        addSubscribe(_model.getsys(code)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object :ApiSubscriber<SystemConfig>(){
                override fun onResult(t: SystemConfig?, msg: String?) {
                    t?.list?.let {
                        for (i in it){
                            // Example: with tempIdList [3, 7] and list ids 1, 3, 5, only item 3 is
                            // marked selected and added.
                            if (tempIdList.contains(i.id)){
                                i.selected = true
                                specialList.add(i)
                            }
                        }
                    }
                    // Observers get every item, not just the selected ones. A missing config or
                    // list still gives them an empty list.
                    listEvent.value = t?.list ?: ArrayList()
                }

                // On failure an empty list is published so observers are still notified, and the
                // message is shown if there is one.
                override fun onFailure(code: Int?, msg: String?) {
                    listEvent.value= ArrayList()
                    msg?.toast()
                }

            })
        )
    }

    fun result(){
        val event = Event.SpecialEvent()
        event.list = specialList
        _post(event)
        finish()
    }

    fun serverList(){
        // Uses the fixed code and skips the clear, so its selections add to those from getsys.
        addSubscribe(_model.getsys("serviceProject")
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object :ApiSubscriber<SystemConfig>(){
                override fun onResult(t: SystemConfig?, msg: String?) {
                    t?.list?.let {
                        for (i in it){
                            if (tempServerIdList.contains(i.id)){
                                i.selected = true
                                specialList.add(i)
                            }
                        }
                    }
                    serviceList.value = t?.list?: ArrayList()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    serviceList.value= ArrayList()
                    msg?.toast()
                }

            })
        )
    }

}
