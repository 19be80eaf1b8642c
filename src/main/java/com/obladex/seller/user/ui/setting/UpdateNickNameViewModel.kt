/*
 * Sends a nickname change through the injected `_model` on the schedulers supplied by `RxUtils`.
 * On success it shows a toast, posts an `UpdateNickNameEvent` carrying the new name and closes the
 * screen. On failure it shows the server message, if there is one. The Dagger `inject` call in
 * `init` runs before any request can be made.
 */
package com.obladex.seller.user.ui.setting

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.event.Event
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.ext._post
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.seller.user.data.model.SettingModel
import com.obladex.seller.user.di.component.DaggerSettingComponent

class UpdateNickNameViewModel(application: Application) : BaseInjectViewModel<SettingModel>(application) {

    init {
        DaggerSettingComponent.builder().appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * The nickname is passed to `_model.update` exactly as given, with no check here for blank or
     * overlong input.
     */
    fun updateNickName(nickName: String) {
        addSubscribe(
            _model.update(nickName).compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                        toast("修改昵称成功")
                        // The event carries the `nickName` argument rather than a value returned
                        // by the server, so listeners receive the text the caller supplied.
                        _post(Event.UpdateNickNameEvent().apply {
                            this.nickName = nickName
                        })
                        // `finish` comes after the post, so the event is sent before the screen
                        // closes.
                        finish()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // If `msg` is null the failure is silent.
                        msg?.run {
                            toast(this)
                        }
                    }
                })
        )
    }

}
