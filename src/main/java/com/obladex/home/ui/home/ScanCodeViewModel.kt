/*
 * Has no state of its own. Its init block asks the Dagger home-page component, built on the
 * application component, to inject its dependencies.
 */
package com.obladex.home.ui.home

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent

class ScanCodeViewModel(application: Application) :
    BaseInjectViewModel<HomePageModel>(application) {
    init {
        DaggerHomePageComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }


}
