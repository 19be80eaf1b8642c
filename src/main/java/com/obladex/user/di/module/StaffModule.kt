/*
 * Dagger module supplying StaffService, built by Retrofit.create from the graph's Retrofit
 * instance and kept once per ActivityScope component.
 */
package com.obladex.user.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.data.service.StaffService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class StaffModule {

    @ActivityScope
    @Provides
    fun provideStaffService(retrofit: Retrofit): StaffService {
        return retrofit.create(StaffService::class.java)
    }
}
