package com.obladex.base.http

import android.app.Application
import com.obladex.base.http.interceptor.HttpCacheHeadInterceptor
import com.obladex.base.http.interceptor.HttpTokenHeadInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * Builds the one OkHttp client of the app: the login token on every request, and a disk cache
 * that answers when the network is down.
 */
class OkHttpHelper private constructor(private val application: Application) {
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .cache(Cache(File(application.cacheDir, "http"), 10L * 1024 * 1024))
            .addInterceptor(HttpTokenHeadInterceptor())
            .addInterceptor(HttpCacheHeadInterceptor(application))
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    fun getHttpsClient(): OkHttpClient = client

    companion object {
        @Volatile
        private var instance: OkHttpHelper? = null

        fun getInstance(application: Application): OkHttpHelper =
            instance ?: synchronized(this) { instance ?: OkHttpHelper(application).also { instance = it } }
    }
}
