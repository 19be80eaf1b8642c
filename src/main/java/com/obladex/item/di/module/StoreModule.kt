/*
 * Dagger module that provides the store service, built by Retrofit from its interface declaration.
 */
package com.obladex.item.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.item.data.service.StoreService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class StoreModule {

    /**
     * Scoped, so each component of this scope reuses one instance.
     */
    @ActivityScope
    @Provides
    fun provideStroreService(retrofit: Retrofit): StoreService {
        return retrofit.create(StoreService::class.java)
    }
}
