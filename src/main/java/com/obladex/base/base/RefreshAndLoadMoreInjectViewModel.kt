/*
 * Refresh-and-load-more view model with an injected model whose onCleared runs after the
 * superclass's, so _model must be injected before clearing.
 */
package com.obladex.base.base

import android.app.Application
import javax.inject.Inject

open class RefreshAndLoadMoreInjectViewModel<M : BaseModel>(application: Application) :
    RefreshAndLoadMoreViewModel<M>(application) {

    @Inject
    lateinit var _model: M

    override fun onCleared() {
        super.onCleared()
        _model.onCleared()
    }

}
