/*
 * Dagger module supplying ClaimService, built by Retrofit.create from the graph's Retrofit
 * instance and kept once per ActivityScope component.
 */
package com.obladex.user.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.data.service.ClaimService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ClaimModule {

    @ActivityScope
    @Provides
    fun provideClaimService(retrofit: Retrofit): ClaimService {
        return retrofit.create(ClaimService::class.java)
    }
}
