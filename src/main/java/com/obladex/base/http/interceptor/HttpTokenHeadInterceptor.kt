/*
 * Reads the "token" value through sp() and, when it is not blank, attaches it to the request as
 * the Authorization header.
 */
package com.obladex.base.http.interceptor

import com.obladex.base.ext.sp
import okhttp3.Interceptor
import okhttp3.Response

class HttpTokenHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = sp().getString("token", "")
        if (token.isBlank()) {
            return chain.proceed(chain.request())
        }
        // The header value is the raw token, with no scheme prefix added.
        return chain.proceed(chain.request().newBuilder().addHeader("Authorization", token).build())
    }
}
