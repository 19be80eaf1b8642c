/*
 * Supplies an EnquiryService generated by Retrofit, with one instance per component that installs
 * this module under ActivityScope.
 */
package com.obladex.seller.home.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.seller.enquiry.data.service.EnquiryService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class EnquiryModule {
    @ActivityScope
    @Provides
    fun provideService(retrofit: Retrofit): EnquiryService =
        retrofit.create(EnquiryService::class.java)
}
