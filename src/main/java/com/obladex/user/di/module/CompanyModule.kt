/*
 * Dagger module supplying CompanyService, built by Retrofit.create from the graph's Retrofit
 * instance and kept once per ActivityScope component.
 */
package com.obladex.user.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.data.service.CompanyService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CompanyModule {

    @ActivityScope
    @Provides
    fun provideCompanyService(retrofit: Retrofit): CompanyService {
        return retrofit.create(CompanyService::class.java)
    }
}
