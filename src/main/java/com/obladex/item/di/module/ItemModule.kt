/*
 * Dagger module that provides the item service, built by Retrofit from its interface declaration.
 */
package com.obladex.item.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.item.data.service.ItemService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ItemModule{

    /**
     * Scoped, so each component of this scope reuses one instance.
     */
    @ActivityScope
    @Provides
    fun provideItemService(retrofit: Retrofit): ItemService {
        return retrofit.create(ItemService::class.java)
    }
}
