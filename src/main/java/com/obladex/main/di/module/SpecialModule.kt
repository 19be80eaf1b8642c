/*
 * Dagger module supplying a Retrofit-generated SpecialService. Because the interface declares no
 * methods, the proxy has nothing to call.
 */
package com.obladex.main.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.main.data.service.SpecialService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class SpecialModule {
  @ActivityScope
  @Provides
  fun provideSpecialService(retrofit: Retrofit): SpecialService =
    retrofit.create(SpecialService::class.java)
}
