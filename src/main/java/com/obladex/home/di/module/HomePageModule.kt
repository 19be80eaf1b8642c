/*
 * Dagger module that supplies the home page Retrofit service, built from the injected Retrofit
 * instance and cached once per ActivityScope component.
 */
package com.obladex.home.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.home.data.service.HomePageService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class HomePageModule () {
    @ActivityScope
    @Provides
    fun provideHomePageService(retrofit: Retrofit):HomePageService=retrofit.create(HomePageService::class.java)
}
