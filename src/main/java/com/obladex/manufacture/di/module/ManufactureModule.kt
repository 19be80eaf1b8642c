/*
 * Provides the four Retrofit service interfaces to ManufactureComponent. Each one is made by
 * Retrofit.create from the Retrofit instance that AppComponent supplies.
 */
package com.obladex.manufacture.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.manufacture.data.service.ManufactureMineService
import com.obladex.manufacture.data.service.ManufactureService
import com.obladex.manufacture.data.service.PurchaseService
import com.obladex.manufacture.data.service.ShopService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ManufactureModule() {

    /**
     * ActivityScope here means one proxy per component instance, created on first request and then
     * cached.
     */
    @ActivityScope
    @Provides
    fun providesLovelyCarService(retrofit: Retrofit): ManufactureService = retrofit.create(ManufactureService::class.java)

    @ActivityScope
    @Provides
    fun providesManufactureMineService(retrofit: Retrofit): ManufactureMineService = retrofit.create(ManufactureMineService::class.java)

    @ActivityScope
    @Provides
    fun providesShopService(retrofit: Retrofit): ShopService = retrofit.create(ShopService::class.java)

    @ActivityScope
    @Provides
    fun providesPurchaseService(retrofit: Retrofit): PurchaseService = retrofit.create(PurchaseService::class.java)
}
