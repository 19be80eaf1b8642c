/*
 * Dagger module supplying InvitationService, built by Retrofit.create from the graph's shared
 * Retrofit instance and kept once per ActivityScope component.
 */
package com.obladex.user.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.data.service.InvitationService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class InvitationModule {

    @ActivityScope
    @Provides
    fun provideInvitationService(retrofit: Retrofit): InvitationService {
        return retrofit.create(InvitationService::class.java)
    }
}
