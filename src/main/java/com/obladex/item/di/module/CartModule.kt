/*
 * Dagger module that provides the cart service, built by Retrofit from its interface declaration.
 */
package com.obladex.item.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.item.data.service.CartService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class CartModule {

    /**
     * Scoped, so each component of this scope reuses one instance.
     */
    @ActivityScope
    @Provides
    fun provideCartService(retrofit: Retrofit): CartService {
        return retrofit.create(CartService::class.java)
    }
}
