/*
 * Dagger module supplying BankCardService, built by Retrofit.create from the graph's Retrofit
 * instance and kept once per ActivityScope component.
 */
package com.obladex.user.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.data.service.BankCardService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class BankCardModule {

    @ActivityScope
    @Provides
    fun provideBankCardService(retrofit: Retrofit): BankCardService {
        return retrofit.create(BankCardService::class.java)
    }
}
