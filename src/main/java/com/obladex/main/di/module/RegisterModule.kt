/*
 * Dagger module supplying RegisterService as a Retrofit-generated implementation, created once per
 * ActivityScope component instance and then reused.
 */
package com.obladex.main.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.main.data.service.RegisterService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class RegisterModule {
  @ActivityScope
  @Provides
  fun provideRegisterService(retrofit: Retrofit): RegisterService =
    retrofit.create(RegisterService::class.java)
}
