package com.obladex.main

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.obladex.base.ext.sp
import com.obladex.main.ui.login.ForgetPwdActivity
import com.obladex.main.ui.login.LoginActivity
import com.obladex.main.ui.login.RegisterActivity
import com.obladex.main.ui.login.SelectRoleActivity
import com.obladex.main.ui.main.MainActivity
import com.obladex.main.ui.main.TestFragment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

    /** The text of the last toast (ToastUtils shows it in its own view). */
    private fun toast(): String? {
        fun text(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return text(ShadowToast.getLatestToast()?.view)
    }

    /** A returning user whose saved password no longer works: the start-up login fails and opens the login screen. */
    private fun loginScreen(): Host {
        placeholderTabs()
        sp().put("phone", "13800000002")
        sp().put("pwd", "stale1")
        sp().put("first_install", true)
        sp().put("agree_ment", true)
        val app = Host.launch().click("bt_jump")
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

    @Test
    fun logInWithSmsCode() {
        val app = loginScreen().type("et_account", "13800000001").click("验证码登录").click("获取验证码")
        app.type("et_code", Host.server().store().smsCode("13800000001")).click("cb_content").click("登录")
        assertTrue(app.screen(), app.top() is MainActivity)
        assertEquals(5, sp().getInt("user_type"))
    }

    /** The form's own checks, the agreement tip, then a password the server refuses. */
    @Test
    fun loginFormChecksAndServerRefusal() {
        val app = loginScreen().type("et_account", "").click("登录")
        assertEquals("手机号不能为空", toast())
        Thread.sleep(2100) // the login button takes one tap in 2 s
        app.type("et_account", "13800000002").type("et_pwd", "abc").click("登录")
        assertEquals("密码不正确", toast())
        Thread.sleep(2100)
        app.type("et_pwd", "abc124").click("登录")
        assertTrue(app.screen().contains("请先阅读并同意以下协议"))
        Thread.sleep(2100)
        app.click("cb_content").click("登录")
        assertEquals("密码错误", toast())
        assertTrue(app.top() is LoginActivity)
    }

    @Test
    fun registerThenChooseIdentity() {
        val app = loginScreen().click("注册账号")
        assertTrue(app.top() is RegisterActivity)
        app.type("et_phone", "13900000001").click("获取验证码")
        app.type("et_code", Host.server().store().smsCode("13900000001")).type("et_pwd", "abc123").type("et_again_pwd", "abc124")
        app.click("cb_agreement").click("注册")
        assertEquals("两次输入的密码不一致", toast())
        app.type("et_again_pwd", "abc123").click("注册")
        assertTrue(app.screen(), app.top() is SelectRoleActivity)
        assertTrue(sp().getBoolean("is_login"))
    }

    @Test
    fun resetForgottenPassword() {
        val app = loginScreen().click("忘记密码")
        assertTrue(app.top() is ForgetPwdActivity)
        app.click("获取验证码").type("et_code", Host.server().store().smsCode("13800000002"))
        app.type("et_pwd", "newpw1").type("et_again_pwd", "newpw1").click("完成")
        assertTrue(app.screen() + toast(), app.top() is LoginActivity)
        app.type("et_account", "13800000002").type("et_pwd", "newpw1").click("cb_content").click("登录")
        assertTrue(app.screen(), app.top() is MainActivity)
    }
}
