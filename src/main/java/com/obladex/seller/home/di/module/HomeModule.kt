/*
 * Supplies the home API by having Retrofit generate a HomeService implementation, with one
 * instance per HomeComponent under ActivityScope.
 */
package com.obladex.seller.home.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.seller.home.data.service.HomeService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class HomeModule {
    @ActivityScope
    @Provides
    fun provideService(retrofit: Retrofit): HomeService = retrofit.create(HomeService::class.java)
}
