/*
 * Dagger module that builds MineService with retrofit.create; the Retrofit comes from
 * AppComponent, which must expose it as a provision method.
 */
package com.obladex.seller.user.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.seller.user.data.service.MineService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class MineModule {

    @ActivityScope
    @Provides
    fun provideService(retrofit: Retrofit): MineService {
        return retrofit.create(MineService::class.java)
    }
}
