/*
 * Dagger module that supplies StoreService through retrofit.create; ActivityScope reuses it across
 * all injections within one component.
 */
package com.obladex.seller.user.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.seller.user.data.service.StoreService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class StoreModule {

    @ActivityScope
    @Provides
    fun provideShopService(retrofit: Retrofit): StoreService {
        return retrofit.create(StoreService::class.java)
    }
}
