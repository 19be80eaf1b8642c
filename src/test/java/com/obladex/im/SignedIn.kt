package com.obladex.im

import android.os.Looper
import com.obladex.base.ext.sp
import org.robolectric.Shadows.shadowOf
import zp.com.Host
import java.time.Duration

/**
 * The app started by a returning user (saved phone and password, signed in before): the splash's
 * saved login runs and opens the main screen, where the privacy terms are agreed (the SDKs start).
 */
object SignedIn {
    fun start(phone: String = "13800000001"): Host {
        sp().put("phone", phone)
        sp().put("pwd", "abc123")
        sp().put("is_login", true)
        sp().put("first_install", true)
        val app = Host.launch().skipSplash()
        // blankj's SPUtils keeps the preferences of an earlier app of this JVM: the terms may be agreed already
        if (app.find("我已阅读并同意以上声明") != null) app.click("我已阅读并同意以上声明").click("同意")
        return app
    }
}

/** Lets the screens draw (the lists lay out their rows) and runs what is due within ms. */
fun Host.frame(ms: Long = 100): Host {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    return settle()
}

/** Presses the keyboard's search key in that field. */
fun Host.search(id: String): Host {
    (find(id) as android.widget.EditText).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
    return frame()
}

/** Clicks the shown text that starts with prefix (a list row whose text goes on), or its clickable parent. */
fun Host.tap(prefix: String): Host {
    fun find(v: android.view.View): android.view.View? {
        if (v.visibility != android.view.View.VISIBLE) return null
        if (v is android.widget.TextView && v.text.startsWith(prefix)) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
    var v = windows().reversed().firstNotNullOfOrNull { find(it) } ?: throw AssertionError("no \"$prefix…\" on screen:\n" + screen())
    while (!v.isClickable && v.parent is android.view.View) v = v.parent as android.view.View
    v.performClick()
    return frame()
}
