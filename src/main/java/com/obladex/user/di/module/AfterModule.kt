/*
 * Dagger module supplying AfterService, built by Retrofit.create from the graph's Retrofit
 * instance and kept once per ActivityScope component.
 */
package com.obladex.user.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.data.service.AfterService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class AfterModule {

    @ActivityScope
    @Provides
    fun provideAfterService(retrofit: Retrofit): AfterService {
        return retrofit.create(AfterService::class.java)
    }
}
