/*
 * Loads pages of notification messages for NoticeActivity through the injected CircleModel. The
 * activity sets reqMessage's page and the refreshing flag before it calls message(), and reads
 * them again when listEvent fires.
 */
package com.obladex.circle.ui.circle

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.circle.data.model.CircleModel
import com.obladex.circle.di.component.DaggerCircleComponent
import com.obladex.circle.entity.MessageContent
import com.obladex.circle.entity.MessageEntity
import com.obladex.circle.entity.ReqMessage

/**
 *
 *  通知消息列表页
 */
class NoticeViewModel(application: Application): BaseInjectViewModel<CircleModel>(application) {

    var reqMessage = ReqMessage()

    var listEvent = SingleLiveEvent<List<MessageContent>>()

    var finishTaskEvent = SingleLiveEvent<Boolean>()

    var refreshing = true

    init {
        //1、依赖注入
        DaggerCircleComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)

    }

    fun message() {
        val subscribe = _model.message(reqMessage)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<MessageEntity>() {
                override fun onResult(t: MessageEntity?, msg: String?) {
                    finishTaskEvent.value = true
                    listEvent.value = t?.list
                    // Cleared only after listEvent is set, so the observer, when it is dispatched
                    // during that assignment, can still tell a refresh from a load-more.
                    refreshing = false
                }

                // A failure shows the server message, if any, and posts an empty list. The
                // activity then shows its empty view and stops load-more, just as it would for an
                // empty page.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                    finishTaskEvent.value = true
                    listEvent.value = ArrayList()
                    refreshing = false
                }
            })
        addSubscribe(subscribe)
    }

}
