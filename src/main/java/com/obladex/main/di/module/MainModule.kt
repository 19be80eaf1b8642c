/*
 * Dagger module supplying a Retrofit-generated MainService. Because the interface declares no
 * methods, the proxy has nothing to call.
 */
package com.obladex.main.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.main.data.service.MainService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MainModule {
  @ActivityScope
  @Provides
  fun provideMainService(retrofit: Retrofit): MainService =
    retrofit.create(MainService::class.java)
}
