/*
 * Robolectric tests that pin how replies are read. Recorder logs which ApiSubscriber callback
 * fires for an ApiResponse, and the converter test feeds raw JSON bodies to
 * MyGsonConverterFactory. The cases checked: 200 and 220 pass the data on, 400 fails with the
 * server's message, and 500 calls neither callback. A not-logged-in message sends the user to
 * LoginActivity, while 510 and 530 each show their own toast.
 */
package com.obladex.base.http

import com.blankj.utilcode.util.SPUtils
import com.obladex.base.http.gsonconverter.MyGsonConverterFactory
import com.obladex.main.ui.login.LoginActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import zp.com.AppRunner
import zp.com.Host

/** How every request's reply is read: the converter, then ApiSubscriber's codes. */
@RunWith(AppRunner::class)
class ApiRulesTest {
    /**
     * Turns each callback into one string, so the whole effect of a reply can be compared as a
     * list.
     */
    private class Recorder : ApiSubscriber<String>() {
        val seen = mutableListOf<String>()
        override fun onResult(data: String?, msg: String?) { seen += "result $data" }
        override fun onFailure(code: Int?, msg: String?) { seen += "failure $code $msg" }
    }

    /**
     * Runs the work posted to the main looper before the list is read, so callbacks and toasts
     * posted there are included.
     */
    private fun reply(code: Int, msg: String, data: String? = null) =
        Recorder().also { it.onNext(ApiResponse(code, msg, data)); shadowOf(Looper.getMainLooper()).idle() }.seen

    @Test
    fun successCodesHandTheDataOnAndOtherCodesFail() {
        assertEquals(listOf("result a"), reply(200, "ok", "a"))
        assertEquals(listOf("result b"), reply(220, "ok", "b"))
        assertEquals(listOf("failure 400 手机号格式不正确"), reply(400, "手机号格式不正确"))
        // A 500 reaches neither onResult nor onFailure, so the list stays empty.
        assertEquals(emptyList<String>(), reply(500, "busy"))
    }

    @Test
    fun notLoggedInSendsTheUserToLoginAndExpiredOrMissingLoginsSayWhy() {
        // Starts the app before the login cases, which open a screen and show toasts.
        Host.launch()
        SPUtils.getInstance().put("is_login", true)
        // A 200 whose message is the not-logged-in text delivers no data. Instead it clears
        // is_login and starts LoginActivity.
        assertEquals(emptyList<String>(), reply(200, "未登录"))
        assertTrue(!SPUtils.getInstance().getBoolean("is_login"))
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        assertEquals(emptyList<String>(), reply(510, "x"))
        assertEquals("token已过期，请重新登录", Host.lastToast())
        assertEquals(emptyList<String>(), reply(530, "x"))
        assertEquals("请先登录", Host.lastToast())
    }

    @Test
    fun aBodyWithoutAnIntCodeFailsTheCallAndStepCodesRaise() {
        // The Retrofit instance is only the argument that responseBodyConverter requires. No
        // request is sent.
        val converter = MyGsonConverterFactory.create().responseBodyConverter(ApiResponse::class.java, arrayOf(), Retrofit.Builder().baseUrl("http://x/").build())!!
        fun body(json: String) = json.toResponseBody("application/json".toMediaTypeOrNull())
        // A body with no int code and a body that is not JSON both fail the conversion with an
        // IOException instead of returning a response.
        assertTrue(runCatching { converter.convert(body("""{"msg":"no code"}""")) }.exceptionOrNull() is java.io.IOException)
        assertTrue(runCatching { converter.convert(body("""not json""")) }.exceptionOrNull() is java.io.IOException)
        // A body with code 900040 is thrown rather than returned, and ExceptionHandle maps the
        // thrown exception back to that same code.
        val step = runCatching { converter.convert(body("""{"code":900040,"msg":"","data":"need"}""")) }.exceptionOrNull()
        assertEquals(900040, ExceptionHandle.handleException(step!!).code)
    }
}
