/*
 * Loads information categories for InfoV2Fragment and publishes them through a single-delivery
 * live event, with an all-categories entry always first.
 */
package com.obladex.circle.ui.info

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.circle.data.model.CircleModel
import com.obladex.circle.di.component.DaggerCircleComponent
import com.obladex.circle.entity.CategoryEntity

class InfoV2ViewModel(application: Application) : BaseInjectViewModel<CircleModel>(application) {
    /**
     * Dagger injects the model used as _model, so this must run before category is called.
     */
    init {
        DaggerCircleComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    var listEvent: SingleLiveEvent<List<CategoryEntity>> = SingleLiveEvent()

    fun category() {
        // Without the is_login flag nothing is requested and no list is emitted.
        if (!sp().getBoolean("is_login")) {
            return
        }
        // Requests category type 2 on the schedulers from RxUtils; the subscription is registered
        // through addSubscribe.
        _model.category(2)
            .compose(RxUtils.schedulersTransformer()).subscribeWith(object :
                ApiSubscriber<List<CategoryEntity>>() {
                override fun onResult(
                    t: List<CategoryEntity>?,
                    msg: String?
                ) {
                    val data: MutableList<CategoryEntity> =
                        ArrayList()
                    val categoryEntity =
                        CategoryEntity()
                    // The synthetic entry has id -1 and is marked selected, so a null or empty
                    // response still yields a one-item list.
                    categoryEntity.id = -1L
                    categoryEntity.content = "全部"
                    categoryEntity.selected = true
                    data.add(0, categoryEntity)
                    if (!t.isNullOrEmpty()) {
                        data.addAll(t)
                    }
                    listEvent.setValue(data)
                }

                // On failure only a toast is shown and no list is emitted, so the fragment keeps
                // its previous tabs.
                override fun onFailure(
                    code: Int?,
                    msg: String?
                ) {
                    msg?.toast()
                }
            }).apply { addSubscribe(this) }
    }
}
