/*
 * Supplies CircleService by having Retrofit generate the interface's implementation, kept once per
 * component under @ActivityScope.
 */
package com.obladex.circle.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.circle.data.service.CircleService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CircleModule {

    @ActivityScope
    @Provides
    fun provideEpcService(retrofit: Retrofit): CircleService {
        return retrofit.create(CircleService::class.java)
    }
}
