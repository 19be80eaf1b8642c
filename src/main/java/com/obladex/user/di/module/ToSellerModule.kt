/*
 * Dagger module supplying ToSellerService, built by Retrofit.create from the graph's Retrofit
 * instance and kept once per ActivityScope component.
 */
package com.obladex.user.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.data.service.ToSellerService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ToSellerModule {

    @ActivityScope
    @Provides
    fun provideToSellerService(retrofit: Retrofit): ToSellerService {
        return retrofit.create(ToSellerService::class.java)
    }
}
