package com.obladex.im

import android.os.Looper
import androidx.activity.ComponentActivity
import com.obladex.base.ext.sp
import com.obladex.base.rx.RxBus
import com.obladex.base.utils.AppManager
import io.reactivex.subjects.PublishSubject
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import org.robolectric.Shadows.shadowOf
import zp.com.Host
import java.time.Duration

/**
 * The app started by a returning user (saved phone and password, signed in before): the splash's
 * saved login runs and opens the main screen, where the privacy terms are agreed (the SDKs start).
 * What an earlier test of this JVM left is forgotten first, as a new process would (the runner empties
 * the saved settings): the view models of its screens and its event bus (screens an earlier test
 * closed without destroying them still listen there), and the IM host's conversations (its stand-in
 * keeps them for the JVM's life, as the stand-in server, reset at each start, keeps its data).
 */
object SignedIn {
    fun start(phone: String = "13800000001"): Host {
        AppManager.getAppManager().activityStack.forEach { (it as? ComponentActivity)?.viewModelStore?.clear() }
        RxBus::class.java.getDeclaredField("bus").apply { isAccessible = true }.set(RxBus.getDefault(), PublishSubject.create<Any>().toSerialized())
        (RxBus::class.java.getDeclaredField("stickyEvents").apply { isAccessible = true }.get(RxBus.getDefault()) as MutableMap<*, *>).clear()
        RongIM.getInstance().logout()
        for (field in listOf("store", "fetched", "notificationStatus")) {
            val kept = RongIMClient::class.java.getDeclaredField(field).apply { isAccessible = true }.get(RongIMClient.getInstance())
            if (kept is MutableMap<*, *>) kept.clear() else (kept as MutableSet<*>).clear()
        }
        sp().put("phone", phone)
        sp().put("pwd", "abc123")
        sp().put("is_login", true)
        sp().put("first_install", true)
        return Host.launch().skipSplash().click("我已阅读并同意以上声明").click("同意")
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

/**
 * The web page of the top screen (shown, or still loading outside the screen) finishes loading, as the WebView
 * host reports it, and its script calls the bridge ("android") with json.
 */
fun Host.bridge(method: String, json: String): Host {
    fun page(v: android.view.View): android.webkit.WebView? = v as? android.webkit.WebView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { page(g.getChildAt(it)) } }
    val screen = top()!!
    val page = page(screen.window.decorView) ?: screen.javaClass.declaredFields.first { android.webkit.WebView::class.java.isAssignableFrom(it.type) }
        .apply { isAccessible = true }.get(screen) as android.webkit.WebView
    shadowOf(page).webChromeClient?.onProgressChanged(page, 100)
    val bridge = shadowOf(page).getJavascriptInterface("android")
    bridge.javaClass.getMethod(method, String::class.java).apply { isAccessible = true }.invoke(bridge, json)
    return settle()
}
