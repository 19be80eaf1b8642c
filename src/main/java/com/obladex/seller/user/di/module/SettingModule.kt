/*
 * Dagger module that builds SettingService from the Retrofit instance supplied by AppComponent,
 * cached once per ActivityScope component instance.
 */
package com.obladex.seller.user.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.seller.user.data.service.SettingService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class SettingModule {

    @ActivityScope
    @Provides
    fun provideSettingService(retrofit: Retrofit): SettingService {
        return retrofit.create(SettingService::class.java)
    }
}
