/*
 * A ViewModel typed on MineModel whose only work is having DaggerMineComponent, built on the app
 * component, inject it during construction.
 */
package com.obladex.user.ui.mine

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.user.data.model.MineModel
import com.obladex.user.di.component.DaggerMineComponent

class WebCRMViewModel(application: Application) : BaseInjectViewModel<MineModel>(application) {

    init {
        DaggerMineComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }
}
