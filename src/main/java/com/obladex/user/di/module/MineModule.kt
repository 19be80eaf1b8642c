/*
 * Dagger module supplying MineService, built by Retrofit.create from the graph's Retrofit instance
 * and kept once per ActivityScope component.
 */
package com.obladex.user.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.data.service.MineService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MineModule {

    @ActivityScope
    @Provides
    fun provideMineService(retrofit: Retrofit): MineService {
        return retrofit.create(MineService::class.java)
    }
}
