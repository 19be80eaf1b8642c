package com.obladex.epc

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obladex.base.ext.sp
import com.obladex.main.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import zp.com.Host

/**
 * A returning buyer: the app from its start logs in with the saved phone and password, past the
 * splash ad, into the shell. The publish and catalogue guides were seen before.
 */
fun buyer(phone: String): Host {
    for (key in listOf("first_install", "agree_ment", "is_login", "is_show_publish_guide", "is_show_publish_guide_vin", "is_show_inquiry_guide", "home_guide", "is_show_guide")) sp().put(key, true)
    sp().put("phone", phone)
    sp().put("pwd", "abc123")
    val host = Host.launch().skipSplash()
    assertTrue(host.screen(), host.top() is MainActivity)
    return host
}

/** The shell's centre "+". */
fun Host.plus(): Host = click("iv_publish")

/** Draws the screen for a second and a half: the host draws no frames, and a drawer slides open only as it is drawn. */
fun Host.drawn(): Host {
    repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val decor = top()!!.window.decorView
        decor.draw(Canvas(Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    }
    return settle()
}

/** Types a VIN on the app's VIN keyboard and confirms it. */
fun Host.typeVin(vin: String): Host {
    vin.forEach { click("bt_$it") }
    return click("确定")
}

/** The server's rows of a table where field = value (read as text: the server's classes are outside the app's sandbox). */
fun rowsOf(table: String, field: String, value: Any): List<JsonObject> =
    (Host.server().store().where(table, field, value) as List<*>).map { JsonParser.parseString(it.toString()).asJsonObject }

fun rows(table: String, field: String, value: Any): Int = rowsOf(table, field, value).size
