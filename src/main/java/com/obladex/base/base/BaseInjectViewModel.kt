package com.obladex.base.base

import android.app.Application
import javax.inject.Inject

/**
 * Detail：带有Model的ViewModel父类
 *
 */
open class BaseInjectViewModel<M : BaseModel>(application: Application) :
    BaseViewModel<M>(application) {
    //注入Model
    @Inject
    @get:JvmName("getInjectedModel")
    lateinit var _model: M

    /** The injected model, under the other names the view models read it by. */
    val model: M get() = _model

    fun get_model(): M = _model

    /**
     * Also clears the injected model. This throws if injection never set the lateinit _model.
     */
    override fun onCleared() {
        super.onCleared()
        _model.onCleared()
    }

}
