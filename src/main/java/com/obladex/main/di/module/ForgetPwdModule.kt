/*
 * Dagger module that supplies ForgetPwdService by letting Retrofit generate an implementation from
 * the interface's annotations, once per scoped component.
 */
package com.obladex.main.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.main.data.service.ForgetPwdService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ForgetPwdModule {
  @ActivityScope
  @Provides
  fun provideForgetPwdService(retrofit: Retrofit): ForgetPwdService =
    retrofit.create(ForgetPwdService::class.java)
}
