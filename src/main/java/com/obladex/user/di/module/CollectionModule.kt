/*
 * Dagger module supplying CollectionService, built by Retrofit.create from the graph's shared
 * Retrofit instance and kept once per ActivityScope component.
 */
package com.obladex.user.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.data.service.CollectionService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CollectionModule {

    @ActivityScope
    @Provides
    fun provideCollectionService(retrofit: Retrofit): CollectionService {
        return retrofit.create(CollectionService::class.java)
    }
}
