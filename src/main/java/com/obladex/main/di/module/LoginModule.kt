/*
 * In this Dagger module, provideRegisterService returns a Retrofit-generated LoginService that is
 * created once per component instance.
 */
package com.obladex.main.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.main.data.service.LoginService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class LoginModule {
  @ActivityScope
  @Provides
  fun provideRegisterService(retrofit: Retrofit): LoginService =
    retrofit.create(LoginService::class.java)
}
