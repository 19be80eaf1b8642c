/*
 * Dagger module supplying SettingService, built by Retrofit.create from the graph's Retrofit
 * instance and kept once per ActivityScope component.
 */
package com.obladex.user.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.data.service.SettingService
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
