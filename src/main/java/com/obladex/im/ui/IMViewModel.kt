/*
 * Backs the IM screens with an IMModel and gets its dependencies at construction: it builds the IM
 * Dagger component from the app component and injects itself.
 */
package com.obladex.im.ui

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.im.data.model.IMModel
import com.obladex.im.di.component.DaggerIMComponent

/**
 * IMViewModel
 */
class IMViewModel(application: Application) :
        BaseInjectViewModel<IMModel>(application) {

    init {
        DaggerIMComponent.builder().appComponent(appComponent()).build().inject(this)
    }

}
