/*
 * Sets cache directives based on connectivity. Offline requests are forced onto the cache, and
 * responses have their Cache-Control rewritten so the cache can serve them later.
 */
package com.obladex.base.http.interceptor

import android.content.Context
import com.obladex.base.utils.net.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

class HttpCacheHeadInterceptor(val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // max-age 0 with max-stale 7 days accepts a cached copy up to a week past its expiry.
        val FORCE_CACHE =
            CacheControl.Builder().maxAge(0, TimeUnit.SECONDS).maxStale(7, TimeUnit.DAYS).build()
        var request = chain.request()
        //没网络强制走缓存
        if (!NetworkUtils.isConnected(context)) {
            request = request.newBuilder().cacheControl(FORCE_CACHE).build()
        }
        val oriResponse = chain.proceed(request)
        // Connectivity is checked again here, so the response header can differ from the
        // request-side decision.
        return if (NetworkUtils.isConnected(context)) {
            //有网络的时候不使用缓存
            val maxAge = 0
            oriResponse.newBuilder().removeHeader("Pragma")
                .header("Cache-Control", "public ,max-age=$maxAge").build()
        } else {
            //无网络的时候缓存四周
            val maxStale = 60 * 60 * 24 * 28
            oriResponse.newBuilder().removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale").build()
        }
    }
}
