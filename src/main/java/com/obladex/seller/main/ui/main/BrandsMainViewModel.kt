/*
 * Builds a seller-main Dagger component from the application's AppComponent and injects itself
 * inside init, so injection has run by the time the constructor returns.
 */
package com.obladex.seller.main.ui.main

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.seller.main.ui.data.model.SellerMainModel
import com.obladex.seller.main.ui.di.component.DaggerSellerMainComponent

/**
 * 品牌商主页
 */
class BrandsMainViewModel(application: Application) : BaseInjectViewModel<SellerMainModel>(application) {
    /**
     * A fresh component is built for every view model instance.
     */
    init {
        DaggerSellerMainComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }
}
