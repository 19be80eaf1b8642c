/*
 * Gives every request failure a code and a message to show. ResponseThrowable passes through
 * unchanged, and MyException keeps its own code. HTTP, parse, timeout and connection errors get
 * fixed codes. Anything else becomes UNKNOWN with its own message.
 */
package com.obladex.base.http

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

/**
 * Turns any failure of a request into a ResponseThrowable with a code and a message to show.
 */
object ExceptionHandle {
    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val HTTP_ERROR = 1003
    const val TIMEOUT_ERROR = 1006

    /**
     * Types are checked in order. For example, an HttpException with status 404 gives HTTP_ERROR
     * and the message 网络错误(404).
     */
    @JvmStatic
    fun handleException(e: Throwable): ResponseThrowable = when (e) {
        is ResponseThrowable -> e
        is MyException -> ResponseThrowable(e, e.code, e.data ?: "")
        is HttpException -> ResponseThrowable(e, HTTP_ERROR, "网络错误(${e.code()})")
        is JsonParseException, is JSONException -> ResponseThrowable(e, PARSE_ERROR, "解析错误")
        is SocketTimeoutException -> ResponseThrowable(e, TIMEOUT_ERROR, "连接超时")
        is ConnectException, is UnknownHostException -> ResponseThrowable(e, NETWORK_ERROR, "网络连接失败，请检查网络")
        else -> ResponseThrowable(e, UNKNOWN, e.message ?: "未知错误")
    }
}
