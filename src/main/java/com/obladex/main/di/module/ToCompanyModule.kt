/*
 * Dagger module supplying ToCompanyService as a Retrofit-generated implementation, and
 * ActivityScope makes each component instance create it only once.
 */
package com.obladex.main.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.main.data.service.ToCompanyService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ToCompanyModule {
  @ActivityScope
  @Provides
  fun provideToCompanyService(retrofit: Retrofit): ToCompanyService =
    retrofit.create(ToCompanyService::class.java)
}
