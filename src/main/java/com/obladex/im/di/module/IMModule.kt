/*
 * Dagger module that gives activity-scoped components an IMService built by the injected Retrofit
 * instance.
 */
package com.obladex.im.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.im.data.service.IMService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class IMModule {

    @ActivityScope
    @Provides
    fun provideIMService(retrofit: Retrofit) : IMService {
        return retrofit.create(IMService::class.java)
    }

}
