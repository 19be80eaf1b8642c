/*
 * Dagger component that builds the app-wide object graph from AppModule and ApiModule and hands it
 * out in two ways. The inject methods fill the injectable members of the listed view models. The
 * getter methods expose the context, Retrofit, AppService and PartInfoDao directly.
 */
package com.obladex.base.di.component

import android.content.Context

import com.obladex.base.data.dao.PartInfoDao
import com.obladex.base.data.service.AppService
import com.obladex.base.di.module.ApiModule
import com.obladex.base.di.module.AppModule
import com.obladex.base.di.scope.AppScope
import com.obladex.base.ui.popup.coupon.GetCouponViewModel
import com.obladex.base.ui.viewmodel.BankViewModel
import com.obladex.base.ui.viewmodel.BrandCarSearchViewModel
import com.obladex.base.ui.viewmodel.BrandCarViewModel
import com.obladex.base.ui.viewmodel.BrandViewModel
import com.obladex.base.ui.viewmodel.CarNameViewModel
import com.obladex.base.ui.viewmodel.CarSeriesSearchViewModel
import com.obladex.base.ui.viewmodel.CarSeriesViewModel
import com.obladex.base.ui.viewmodel.ViewErrorViewModel

import dagger.Component

import retrofit2.Retrofit

/**
 * This scope lets each AppScope provider in both modules hand out one shared instance per
 * component.
 */
@AppScope
@Component(modules = [AppModule::class, ApiModule::class])
interface AppComponent {
    /**
     * Dagger picks the injector by the argument's declared type, so each view model needs its own
     * overload here.
     */
    fun inject(viewModel: GetCouponViewModel)
    fun inject(bankViewModel: BankViewModel)
    fun inject(carNameViewModel: CarNameViewModel)
    fun inject(carSeriesViewModel: CarSeriesViewModel)
    fun inject(viewModel: ViewErrorViewModel)
    fun inject(brandViewModel: BrandViewModel)
    fun inject(brandCarViewModel: BrandCarViewModel)
    fun inject(brandCarSearchViewModel: BrandCarSearchViewModel)
    fun inject(carSeriesSearchViewModel: CarSeriesSearchViewModel)

    fun getContext(): Context
    fun getRetrofit(): Retrofit

    fun getAppService() : AppService

    fun getPartInfoDao(): PartInfoDao
}
