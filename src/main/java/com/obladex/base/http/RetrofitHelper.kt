/*
 * Builds Retrofit instances for a given OkHttp client and base URL, each with the same converters
 * and an RxJava2 call adapter, through one shared helper.
 */
package com.obladex.base.http

import com.obladex.base.http.gsonconverter.MyGsonConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RetrofitHelper private constructor() {
    fun getRetrofit(client: OkHttpClient, url: String): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .baseUrl(url)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(MyGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    companion object {
        /**
         * The lazy SYNCHRONIZED delegate together with the private constructor yields a single
         * helper, even under concurrent first access.
         */
        val instance: RetrofitHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitHelper()
        }
    }
}
