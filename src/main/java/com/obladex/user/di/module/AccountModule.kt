/*
 * Dagger module supplying AccountService, built by Retrofit.create from the graph's Retrofit
 * instance and kept once per ActivityScope component.
 */
package com.obladex.user.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.data.service.AccountService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class AccountModule {

    @ActivityScope
    @Provides
    fun provideAccountService(retrofit: Retrofit): AccountService {
        return retrofit.create(AccountService::class.java)
    }
}
