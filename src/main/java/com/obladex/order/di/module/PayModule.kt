/*
 * Supplies PayService from the shared Retrofit, one instance per ActivityScope component.
 */
package com.obladex.order.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.order.data.service.PayService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class PayModule {

    @ActivityScope
    @Provides
    fun providePayService(retrofit: Retrofit): PayService {
        return retrofit.create(PayService::class.java)
    }
}
