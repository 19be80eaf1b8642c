/*
 * View model behind the nickname screen. A Dagger SettingComponent injects its SettingModel at
 * construction, and updateNickName sends the name through that model on RxUtils schedulers. On
 * success it shows a toast, posts an UpdateNickNameEvent carrying the new name and finishes the
 * screen. On failure it shows the server message as a toast when there is one.
 */
package com.obladex.user.ui.setting

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.user.data.model.SettingModel
import com.obladex.user.di.component.DaggerSettingComponent

/**
 * @desc 修改昵称ViewModel
 */
class UpdateNickNameViewModel(application: Application) :
    BaseInjectViewModel<SettingModel>(application) {

    /**
     * Injection runs in init so that _model is set before updateNickName can use it.
     */
    init {
        //注入
        DaggerSettingComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun updateNickName(nickName:String){
         var disposable =_model.update(nickName).compose(RxUtils.schedulersTransformer())
             .subscribeWith(object: ApiSubscriber<Void>() {
                 override fun onResult(bean: Void?, msg: String?) {
                    toast("修改昵称成功")
                     _post(Event.UpdateNickNameEvent().apply {
                         this.nickName = nickName
                     })
                     finish()
                 }

                 override fun onFailure(code: Int?, message: String?) {
                         message?.let { toast(it) }
                 }
             })
        addSubscribe(disposable)
    }


}
