/*
 * Dagger module supplying AddressService, built by Retrofit.create from the graph's Retrofit
 * instance and kept once per ActivityScope component.
 */
package com.obladex.user.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.data.service.AddressService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class AddressModule {

    @ActivityScope
    @Provides
    fun provideAddressService(retrofit: Retrofit): AddressService {
        return retrofit.create(AddressService::class.java)
    }
}
