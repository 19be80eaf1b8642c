/*
 * ViewModel for the goods screen whose GoodsModel type comes through BaseInjectViewModel's generic
 * parameter.
 */
package com.obladex.seller.goods.ui.goods

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.seller.goods.data.model.GoodsModel
import com.obladex.seller.goods.di.component.DaggerGoodsComponent

class GoodsViewModel(application: Application) :
    BaseInjectViewModel<GoodsModel>(application) {

    /**
     * Builds a new GoodsComponent on the app's AppComponent and injects this instance during
     * construction, before the ViewModel is used.
     */
    init {
        DaggerGoodsComponent
        .builder()
        .appComponent(appComponent())
        .build()
        .inject(this)
    }


}
