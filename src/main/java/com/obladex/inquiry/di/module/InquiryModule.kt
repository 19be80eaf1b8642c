/*
 * Provides InquiryService to the inquiry component, built from the Retrofit instance Dagger passes
 * in.
 */
package com.obladex.inquiry.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.inquiry.data.service.InquiryService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class InquiryModule {

    @ActivityScope
    @Provides
    fun provideInquiryService(retrofit: Retrofit): InquiryService {
        // Retrofit generates the implementation from the interface's annotated methods.
        return retrofit.create(InquiryService::class.java)
    }
}
