/*
 * Dagger module supplying IntegralService, built by Retrofit.create from the graph's Retrofit
 * instance and kept once per ActivityScope component.
 */
package com.obladex.user.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.data.service.IntegralService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class IntegralModule {

    @ActivityScope
    @Provides
    fun provideIntegralService(retrofit: Retrofit): IntegralService {
        return retrofit.create(IntegralService::class.java)
    }
}
