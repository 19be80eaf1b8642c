/*
 * Supplies the goods API by having Retrofit generate a GoodsService implementation; ActivityScope
 * keeps one instance per GoodsComponent.
 */
package com.obladex.seller.goods.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.seller.goods.data.service.GoodsService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class GoodsModule {
    @ActivityScope
    @Provides
    fun provideService(retrofit: Retrofit): GoodsService = retrofit.create(GoodsService::class.java)
}
