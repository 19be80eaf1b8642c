/*
 * Supplies LovelyCarService to LovelyCarComponent by having the shared Retrofit build it, with one
 * instance per ActivityScope component.
 */
package com.obladex.lovelycar.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.lovelycar.data.service.LovelyCarService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * 爱车Module
 */
@Module
class LovelyCarModule {

    @Provides
    @ActivityScope
    fun providesLovelyCarService(retrofit: Retrofit): LovelyCarService {
        return retrofit.create(LovelyCarService::class.java)
    }

}
