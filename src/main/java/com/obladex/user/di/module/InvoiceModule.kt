/*
 * Dagger module supplying InvoiceService, built by Retrofit.create from the graph's Retrofit
 * instance and kept once per ActivityScope component.
 */
package com.obladex.user.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.data.service.InvoiceService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class InvoiceModule {

    @ActivityScope
    @Provides
    fun provideInvoiceService(retrofit: Retrofit): InvoiceService {
        return retrofit.create(InvoiceService::class.java)
    }
}
