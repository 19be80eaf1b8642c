/*
 * Dagger module that produces StaffService through retrofit.create, scoped so each StaffComponent
 * instance creates the proxy only once.
 */
package com.obladex.seller.user.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.seller.user.data.service.StaffService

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
