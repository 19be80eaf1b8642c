package com.obladex.main

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.viewpager.widget.ViewPager
import com.obladex.base.entity.EpcDTO
import com.obladex.base.entity.EpcEntity
import com.obladex.base.ext._cache
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.AppManager
import com.obladex.inquiry.ui.form.InquiryDetailActivity
import com.obladex.im.SignedIn
import com.obladex.im.bridge
import com.obladex.im.ui.msg.ConversationActivity
import com.obladex.im.frame
import com.obladex.im.tap
import com.obladex.item.ui.item.ItemDetailV4Activity
import com.obladex.main.app.WebActivity
import com.obladex.main.app.WebContentActivity
import com.obladex.main.ui.apply.ApplyActivity
import com.obladex.main.ui.apply.ApplyFailActivity
import com.obladex.main.ui.apply.ApplySuccessActivity
import com.obladex.main.ui.apply.ApplyingActivity
import com.obladex.main.ui.login.ForgetPwdActivity
import com.obladex.main.ui.login.LoginActivity
import com.obladex.main.ui.login.RegisterActivity
import com.obladex.main.ui.login.SelectRoleActivity
import com.obladex.main.ui.main.MainActivity
import com.obladex.main.ui.main.PublishActivity
import com.obladex.main.ui.main.PublishScanListActivity
import com.obladex.order.ui.confirm.OrderV2Activity
import com.obladex.order.ui.confirm.RecommendOrderActivity
import com.obladex.order.ui.list.OrderDetailActivity
import com.obladex.res.widget.ProgressWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import io.rong.imkit.RongIM
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import zp.com.AppRunner
import zp.com.Host

/**
 * A first run as a user takes it: past the splash, a while on the guide (the splash's countdown runs out under
 * it), the terms agreed, into the shell, whose "+" asks a guest to log in: then the login with this phone.
 */
fun firstRunThenLogIn(phone: String): Host {
    val app = Host.launch().skipSplash()
    Thread.sleep(5500)
    app.settle().click("我已阅读并同意以上声明").click("同意").click("bt_go")
    (app.top() as MainActivity).inquiryClickEvent()
    return app.settle().type("et_account", phone).type("et_pwd", "abc123").click("cb_content").click("登录")
}

/** The jobs of com.obladex.main (log in, register, reset the password, choose an identity, certification, the shell). */
@RunWith(AppRunner::class)
class MainJobsTest {

    private var app: Host? = null

    /**
     * Every test starts as a fresh install: the app's saved settings live on in this JVM between tests, and so do
     * the screens an earlier test left open and its IM session, whose timers and messages would reach this one.
     */
    @Before
    fun freshInstall() {
        sp().clear()
        AppManager.getAppManager().activityStack.forEach { (it as? ComponentActivity)?.viewModelStore?.clear() }
        RongIM.getInstance().logout()
    }

    /** The app closes its screens (and their timers) so nothing of this test runs on into the next. */
    @After
    fun close() {
        AppManager.getAppManager().finishAllActivity()
        app?.settle()
    }

    /** Waits (up to 10 s) for replies still on the way until the condition holds. */
    private fun until(app: Host, condition: () -> Boolean): Boolean {
        for (i in 0 until 100) {
            if (condition()) return true
            Thread.sleep(100)
            app.settle()
        }
        return condition()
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

    /** The shell's centre "+" (the circle tab's publish button of the same id is on its page, not showing). */
    private fun publish(app: Host) = app.click("iv_publish")

    /** A guest past the guide (terms agreed) reaches the shell, whose account calls or centre "+" need a login: the login screen opens. */
    private fun loginScreen(): Host {
        sp().put("first_install", true)
        sp().put("agree_ment", true)
        val app = Host.launch().skipSplash().also { this.app = it }
        if (app.top() is MainActivity) publish(app)
        assertTrue(app.screen(), until(app) { app.top() is LoginActivity })
        return app
    }

    /** A saved login: the start-up logs in without a screen and opens the shell. */
    private fun loggedIn(phone: String): Host {
        sp().put("phone", phone)
        sp().put("pwd", "abc123")
        sp().put("is_login", true)
        sp().put("first_install", true)
        sp().put("agree_ment", true)
        val app = Host.launch().skipSplash().also { this.app = it }
        assertTrue(app.screen(), app.top() is MainActivity)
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

    /** The login from the first run's shell goes to the main screen, not to the splash's guide the countdown had posted. */
    @Test
    fun firstRunLogInEndsOnTheMainScreen() {
        val app = firstRunThenLogIn("13800000002").also { this.app = it }
        assertTrue(app.screen(), app.top() is MainActivity)
    }

    /** A guest's order list asks for the login; once logged in, back from the main screen finds no login screen left. */
    @Test
    fun logInFromTheOrdersLeavesNoLoginBehind() {
        sp().put("first_install", true)
        sp().put("agree_ment", true)
        val app = Host.launch().skipSplash().click("我的").click("全部订单").also { this.app = it }
        app.type("et_account", "13800000002").type("et_pwd", "abc123").click("cb_content").click("登录")
        assertTrue(app.screen(), app.top() is MainActivity)
        app.back()
        assertTrue(app.screen(), app.top() !is LoginActivity && AppManager.getAppManager().activityStack.none { it is LoginActivity })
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
        app.type("et_account", "13800000002").type("et_pwd", "abc")
        assertTrue(app.screen(), tapLogin(app) { toast() == "密码不正确" })
        app.type("et_pwd", "abc124")
        assertTrue(app.screen(), tapLogin(app) { app.screen().contains("请先阅读并同意以下协议") })
        app.click("cb_content")
        assertTrue(app.screen(), tapLogin(app) { toast() == "密码错误" })
        assertTrue(app.top() is LoginActivity)
    }

    /** Taps 登录 after the user's wait until [shown]: the button takes one tap in 2 s, and a loaded machine's timer thread may reopen it late. */
    private fun tapLogin(app: Host, shown: () -> Boolean): Boolean {
        for (tap in 1..3) {
            waitTwoSeconds()
            app.click("登录")
            if (shown()) return true
        }
        return false
    }

    /**
     * The user waits 2 s: on the clock the button's throttle reads, with a margin for its timer thread on a loaded
     * machine, and on the app's (the tip of a refused try hides after 1.5 s).
     */
    private fun waitTwoSeconds() {
        Thread.sleep(3500)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100))
    }

    @Test
    fun registerThenChooseIdentityOrAskSupport() {
        val app = loginScreen().click("注册账号")
        assertTrue(app.top() is RegisterActivity)
        app.type("et_phone", "13900000001").click("获取验证码")
        app.type("et_code", Host.server().store().smsCode("13900000001")).type("et_pwd", "abc123").type("et_again_pwd", "abc124")
        app.click("cb_agreement").click("bt_register")
        assertEquals("两次输入的密码不一致", toast())
        app.type("et_again_pwd", "abc123").click("bt_register")
        assertTrue(app.screen(), app.top() is SelectRoleActivity)
        assertTrue(sp().getBoolean("is_login"))
        app.click("connect_customer_service")
        assertTrue(app.screen(), app.top() is ConversationActivity && app.top()!!.intent.getStringExtra("targetId") == "1000")
        app.back().click("经销商")
        assertTrue(app.screen(), app.top() is ApplyActivity)
        app.click("提交")
        assertEquals("请输入企业名称", toast())
    }

    @Test
    fun resetForgottenPassword() {
        val app = loginScreen().click("忘记密码")
        assertTrue(app.top() is ForgetPwdActivity)
        app.type("et_phone", "13800000002").click("获取验证码").type("et_code", Host.server().store().smsCode("13800000002"))
        app.type("et_pwd", "newpw1").type("et_again_pwd", "newpw1").click("完成")
        assertTrue(app.screen() + toast(), app.top() is LoginActivity)
        app.type("et_account", "13800000002").type("et_pwd", "newpw1").click("cb_content").click("登录")
        assertTrue(app.screen(), app.top() is MainActivity)
    }

    /** A car owner applies to be a certified factory: licence (OCR) and factory photos, region, main brands, part categories. */
    @Test
    fun applyForCertification() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val app = loggedIn("13800000001")
        ArouterCenter.launchApply(3)
        app.settle().click("工厂").click("ll_1").click("ll_camera").takePicture()
        app.click("iv_head").click("ll_camera").takePicture()
        app.type("企业名称", "杭州张记汽配").type("法人姓名", "张三").type("营业执照注册号", "91330100MA2AB1234X").type("详细地址", "文一西路1号")
        app.click("et_address").click("确定")
        app.click("et_scope").click("丰田").click("本田").back()
        app.click("et_manufactured").click("制动系统").click("后刹车片").click("iv_back")
        assertTrue(app.screen(), app.screen().contains("丰田,本田") && app.screen().contains("后刹车片"))
        app.click("cb_agreement").click("提交")
        assertTrue(app.screen() + toast(), app.top() is ApplySuccessActivity)
        val user = (Host.server().store().where("users", "id", 1001) as List<*>).single().toString()
        assertTrue(user, user.contains("\"companyName\":\"杭州张记汽配\"") && user.contains("\"licenseImgurl\":\"/img/android/"))
        assertEquals(2, (Host.server().store().table("ossObjects") as List<*>).size)
    }

    /** A rejected application: the shell says so, the user fixes it and sends it again, then sees it under review. */
    @Test
    fun fixAndResubmitRejectedCertification() {
        val app = loginScreen().type("et_account", "13800000006").type("et_pwd", "abc123").click("cb_content").click("登录")
        app.click("to_edit")
        assertTrue(app.screen(), app.top() is ApplyFailActivity)
        assertTrue(app.screen().contains("营业执照照片不清晰"))
        app.type("企业名称", "苏州孙立汽配商行").click("重新提交")
        assertTrue(app.screen() + toast(), app.top() is ApplySuccessActivity)
        ArouterCenter.launchApplying()
        app.settle()
        assertTrue(app.top() is ApplyingActivity)
        assertTrue(app.screen(), app.screen().contains("苏州孙立汽配商行"))
    }

    @Test
    fun claimTemporaryTrial() {
        val app = loggedIn("13800000001")
        ArouterCenter.launchApplyTemp(1)
        app.settle().click("立即体验")
        assertEquals("请选择企业类型", toast())
        app.click("修理厂").type("企业名称", "杭州张记汽修").type("法人姓名", "张三").click("立即体验")
        assertTrue(app.screen(), app.top() is MainActivity)
        assertEquals(4, sp().getInt("user_type"))
    }

    /** The shell: the notice published for this version, the tabs, the centre "+" and its publish menu. */
    @Test
    fun mainShellNoticeTabsAndPublish() {
        val app = loggedIn("13800000002")
        assertTrue(app.screen(), until(app) { app.screen().contains("询价单支持按VIN码发布") })
        val tabs = (app.top() as MainActivity).supportFragmentManager.fragments.map { it.javaClass.simpleName }
        assertTrue(tabs.toString(), tabs.containsAll(listOf("HomeVJinFragment", "IMFragment", "CircleV2Fragment", "MineFragment")))
        app.click("消息")
        assertEquals(1, app.top()!!.findViewById<ViewPager>(R.id.vp_main).currentItem)
        publish(app)
        assertTrue(app.screen(), app.top() is PublishActivity && app.screen().contains("扫描VIN"))
        app.click("main_publish_close")
        assertTrue(app.top() is MainActivity)
        while (app.windows().size > 1) app.back() // the popups over the shell close first
        app.back()
        assertEquals("再返回退出智配", toast())
    }

    /** A chat's push tapped while the shell is open: the shell reads the new intent and opens the sender's chat. */
    @Test
    fun aPushTappedWhileTheShellIsOpenOpensItsChat() {
        val app = loggedIn("13800000003")
        RuntimeEnvironment.getApplication().startActivity(android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .setData(android.net.Uri.parse("rong://zp.com/conversationlist?isFromPush=true")).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("options", """{"rc":{"conversationType":"1","tId":"1003","fromUserId":"1002","id":"7"}}"""))
        app.settle()
        assertTrue(app.screen(), app.top() is ConversationActivity && app.top()!!.intent.getStringExtra("targetId") == "1002")
    }

    /** A shared inquiry link opened while the app is closed: it starts the app, whose shell opens the inquiry. */
    @Test
    fun openSharedInquiryLink() {
        val app = loggedIn("13800000002")
        AppManager.getAppManager().finishAllActivity()
        app.settle()
        app.openLink("zp://app.example/main?inquiryBuyerId=5&sendUserId=1002").skipSplash()
        assertTrue(app.screen(), app.top() is InquiryDetailActivity)
        assertEquals(5L, app.top()!!.intent.getLongExtra("inquiry_buyer_id", -1))
    }

    /** The link opened while the app is open: the inquiry over the shell, and back lands there (the link's screen keeps no history). */
    @Test
    fun sharedInquiryLinkBackLandsWhereItStarted() {
        val app = loggedIn("13800000003").openLink("zp://app.example/main?inquiryBuyerId=1&sendUserId=1003")
        assertTrue(app.screen(), app.top() is InquiryDetailActivity && app.screen().contains("XJ1718000000000001"))
        assertTrue(app.back().screen(), app.top() is MainActivity)
    }

    /** A VIN that decodes to several models: the user picks one for the inquiry. */
    @Test
    fun pickModelAfterVinDecode() {
        val app = loggedIn("13800000002")
        val models = arrayListOf(EpcEntity(tid = 1, vin = "LFV2A21K0A3000001", oemBrand = "大众", timerModelName = "速腾 1.6L"),
            EpcEntity(tid = 2, vin = "LFV2A21K0A3000001", oemBrand = "大众", timerModelName = "速腾 1.4T"))
        ArouterCenter.launchVinScanList(models, 3)
        app.settle()
        assertTrue(app.top() is PublishScanListActivity)
        app.click("大众 速腾 1.4T")
        assertEquals(2L, (_cache().getAsObject("epc_dto") as EpcDTO).epcEntity!!.tid)
    }

    /** The register screen's agreement opens as an H5 page. */
    @Test
    fun openProtocolPage() {
        val app = loginScreen().click("注册账号").click("《平台注册协议》")
        assertTrue(app.screen(), app.top() is WebContentActivity && app.screen().contains("平台注册协议"))
    }

    /** Buyer 1001's chat with the seller 李记 (1002), from the messages tab's contacts. */
    private fun sellerChat() = SignedIn.start().click("i_msg").frame().click("联系人").frame().click("李记汽配商行").frame()

    /**
     * What the seller's chat brings (the backend posts the cards): order 1's new freight opens that order, a
     * recommended order its order form, and a link to a recommended order placed before says why not.
     */
    @Test
    fun ordersPushedInChat() {
        val app = sellerChat().tap("订单编号：DD100001")
        assertTrue(app.screen(), app.top() is OrderDetailActivity && app.top()!!.intent.getLongExtra("order_id", -1) == 1L)
        app.back().frame().tap("订单编号：TJ100007")
        assertTrue(app.screen(), app.top() is OrderV2Activity && app.top()!!.intent.getStringExtra("handle_id") == "7")
        app.back().frame().tap("上次的推荐订单")
        assertTrue(app.screen(), app.top() is RecommendOrderActivity && app.screen().contains("该推荐订单已下单"))
    }

    /** A link in a chat message opens its H5 page, whose script bridge opens the product the page names; the activity-page route shows its page too. */
    @Test
    fun linkInChatOpensItsPage() {
        val app = sellerChat().tap("本店活动商品")
        assertTrue(app.screen(), app.top() is WebActivity && app.top()!!.intent.getStringExtra("url") == "https://h5.app.example/goods-list.html")
        app.bridge("callGoToGoodsDetail", """{"title":"铱金火花塞","id":104}""")
        assertTrue(app.screen(), app.top() is ItemDetailV4Activity && app.top()!!.intent.getLongExtra("id", -1) == 104L)
        ArouterCenter.launchActivityWeb("https://h5.app.example/goods-list.html")
        assertTrue(app.screen(), (app.settle().find("fl_web_view") as ViewGroup?)?.getChildAt(0) is ProgressWebView)
    }
}
