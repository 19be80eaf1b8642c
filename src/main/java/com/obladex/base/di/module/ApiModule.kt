/*
 * Dagger module that builds the network chain. OkHttpHelper yields an HTTPS OkHttpClient, and
 * RetrofitHelper joins it with the base URL into a Retrofit. That Retrofit then creates the
 * AppService implementation. Every provider is AppScope, so each of these is built once per
 * component.
 */
package com.obladex.base.di.module

import android.app.Application

import com.blankj.utilcode.util.Utils
import com.obladex.base.data.service.AppService
import com.obladex.base.di.scope.AppScope
import com.obladex.base.http.HttpConstants
import com.obladex.base.http.OkHttpHelper
import com.obladex.base.http.RetrofitHelper

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
class ApiModule {
    /**
     * Every Retrofit from this module points at HttpConstants.API_TEST.
     */
    private val BASE_URL = HttpConstants.API_TEST

    @AppScope
    @Provides
    fun provideRetrofitHelper(): RetrofitHelper {
        return RetrofitHelper.instance
    }

    @AppScope
    @Provides
    fun provideOkHttpHelper(): OkHttpHelper {
        // Takes the global Application from Utils, not an injected context.
        val app: Application = Utils.getApp()
        return OkHttpHelper.getInstance(app)
    }

    @AppScope
    @Provides
    fun provideHttpClient(okHttpHelper: OkHttpHelper): OkHttpClient {
        return okHttpHelper.getHttpsClient()
    }

    @AppScope
    @Provides
    fun provideHttpRetrofit(retrofitHelper: RetrofitHelper, okHttpClient: OkHttpClient):Retrofit{
        return retrofitHelper.getRetrofit(okHttpClient, BASE_URL)
    }

    @AppScope
    @Provides
    fun provideAppService(retrofit: Retrofit):AppService{
        return retrofit.create(AppService::class.java)
    }
}
