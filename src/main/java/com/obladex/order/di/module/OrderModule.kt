/*
 * Supplies OrderService by letting Retrofit generate it, cached once per ActivityScope component.
 */
package com.obladex.order.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.order.data.service.OrderService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class OrderModule {
    @ActivityScope
    @Provides
    fun provideOrderService(retrofit: Retrofit): OrderService {
        return retrofit.create(OrderService::class.java)
    }
}
