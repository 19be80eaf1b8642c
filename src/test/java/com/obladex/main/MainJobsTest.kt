package com.obladex.main

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.obladex.base.ext.sp
import com.obladex.main.ui.login.LoginActivity
import com.obladex.main.ui.main.MainActivity
import com.obladex.main.ui.main.TestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import zp.com.AppRunner
import zp.com.Host

/** The jobs of com.obladex.main (log in, register, reset the password, choose an identity, certification, the shell). */
@RunWith(AppRunner::class)
class MainJobsTest {

    /** Until the tab modules are in the build their routes are missing; the shell then shows main's placeholder tab. */
    private fun placeholderTabs() {
        for (path in listOf("/main_home/home", "/main_home/lovely_home", "/main_msg/msg", "/main_circle/circle", "/main_mine/mine")) {
            if (ARouter.getInstance().build(path).navigation() != null) continue
            val group = path.split("/")[1]
            LogisticsCenter.addRouteGroupDynamic(group, IRouteGroup { it[path] = RouteMeta.build(RouteType.FRAGMENT, TestFragment::class.java, path, group, null, -1, Int.MIN_VALUE) })
        }
    }

    /** A returning user whose saved password no longer works: the start-up login fails and opens the login screen. */
    private fun loginScreen(): Host {
        placeholderTabs()
        sp().put("phone", "13800000002")
        sp().put("pwd", "stale1")
        val app = Host.launch()
        assertTrue(app.screen(), app.top() is LoginActivity)
        return app
    }

    @Test
    fun logInWithPassword() {
        val app = loginScreen()
        app.type("et_account", "13800000002").type("et_pwd", "abc123").click("cb_content").click("登录")
        assertTrue(app.screen(), app.top() is MainActivity)
        assertEquals(3, sp().getInt("user_type"))
        assertTrue(sp().getBoolean("is_login"))
    }
}
