package com.obladex.seller

import android.Manifest
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.LineChart
import com.obladex.base.ext.sp
import com.obladex.base.ui.common.WebIntegralActivity
import com.obladex.base.ui.common.WebInvitationActivity
import com.obladex.base.utils.AppManager
import com.obladex.im.ui.SellerIMFragment
import com.obladex.im.ui.msg.ConversationActivity
import com.obladex.item.ui.store.StoreCenterV6Activity
import com.obladex.main.firstRunThenLogIn
import com.obladex.main.ui.login.LoginActivity
import com.obladex.main.ui.main.MainActivity
import com.obladex.seller.enquiry.R
import com.obladex.seller.enquiry.ui.enquiry.EnquiryDetailActivity
import com.obladex.seller.goods.ui.goods.GoodsFragment
import com.obladex.seller.main.ui.main.BrandsMainActivity
import com.obladex.seller.main.ui.main.DealerMainActivity
import com.obladex.seller.user.ui.setting.SettingActivity
import com.obladex.seller.user.ui.staff.StaffActivity
import com.obladex.seller.user.ui.store.ItemDetailActivity as SellerItemDetailActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zp.com.AppRunner
import zp.com.Host

/** The seller mode's jobs: the shells, the dashboard, enquiries and quotes, the account centre, settings, sub-accounts. */
@RunWith(AppRunner::class)
class SellerJobsTest {

    private val store get() = Host.server().store()
    private var app: Host? = null

    /** The saved settings, the open screens and the IM session live on in this JVM: each test starts afresh. */
    @Before
    fun fresh() {
        sp().clear()
        AppManager.getAppManager().activityStack.forEach { (it as? ComponentActivity)?.viewModelStore?.clear() }
        RongIM.getInstance().logout()
    }

    @After
    fun close() {
        AppManager.getAppManager().finishAllActivity()
        app?.settle()
    }

    /** The server's rows as the app would read them (the server's JSON objects live outside the app's class loader). */
    private fun rows(table: String): List<JSONObject> = (store.table(table) as List<*>).map { JSONObject(it.toString()) }

    private fun row(table: String, field: String, value: Any): JSONObject =
        rows(table).first { it.opt(field)?.toString() == value.toString() }

    /** Changes a field of a server row. */
    private fun set(table: String, id: Long, field: String, value: Number) {
        val row = (store.table(table) as List<*>).first { JSONObject(it.toString()).getLong("id") == id }!!
        row.javaClass.getMethod("addProperty", String::class.java, Number::class.java).invoke(row, field, value)
    }

    /** A returning user (logged in before, password saved): the start logs in and opens the user's home. */
    private fun start(phone: String): Host {
        sp().put("agree_ment", true)
        sp().put("first_install", true)
        sp().put("is_login", true)
        sp().put("phone", phone)
        sp().put("pwd", "abc123")
        return Host.launch().skipSplash().also { app = it }
    }

    /** The dealer logs in (the buyer's home) and switches to the seller version from Mine. */
    private fun dealer(): Host {
        val app = start("13800000002").click("我的").click("切换卖家版")
        assertTrue(app.screen(), app.top() is DealerMainActivity)
        return app
    }

    private fun row(app: Host, list: Int, index: Int, id: Int): View =
        app.top().findViewById<RecyclerView>(list).getChildAt(index).findViewById(id)

    /** Pulls the list that shows this text down, to refresh it. */
    private fun Host.pull(text: String): Host {
        var v = find(text) as View
        while (v !is SmartRefreshLayout) v = v.parent as View
        v.autoRefresh(0, 100, 1f, false)
        return settle()
    }

    /** A photo from the camera (a device: it saves a picture where the app asked and reports it taken), cropped as it is. */
    private fun Host.photo(): Host {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return click("ll_camera").takePicture().click("完成")
    }

    private fun dealerStatus(): Int =
        rows("inquirySellers").first { it.getLong("inquiryBuyerId") == 101L && it.getLong("sellerUserId") == 1002L }.getInt("statusEnum")

    @Test
    fun brandSellerLandsInTheSellerShell() {
        val app = start("13800000004")
        assertTrue(app.screen(), app.top() is BrandsMainActivity)
        assertEquals(2, sp().getInt("sys_type"))
        assertTrue(app.screen(), app.screen().contains("首页 | 商品 | 消息 | 我的"))
        app.click("商品")
        val pager = app.top().findViewById<ViewPager>(com.obladex.seller.main.R.id.vp_main)
        assertTrue((pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(pager.currentItem) is GoodsFragment)
        app.click("消息")
        assertTrue(app.screen(), (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(pager.currentItem) is SellerIMFragment)
        assertTrue(app.screen(), app.screen().contains("在线客服"))
    }

    @Test
    fun dealerDashboardCountsInquiriesAndRecentOrders() {
        val app = start("13800000002")
        val order = row("orders", "sellerId", 1002).getLong("id")
        set("orders", order, "status", 3) // paid today
        set("orders", order, "actuallyPrice", 56000.0)
        set("orders", order, "createTime", System.currentTimeMillis())
        app.click("我的").click("切换卖家版")
        assertTrue(app.screen(), app.screen().contains("1 | 待抢单"))
        val chart = app.top().findViewById<LineChart>(com.obladex.seller.home.R.id.chart)
        val days = (chart.data.dataSets[0] as com.github.mikephil.charting.data.LineDataSet).entries
        assertEquals(7, days.size)
        assertEquals(6f, days[6].y) // 56000 in units of 10000, rounded
        assertEquals(1, app.top().findViewById<Banner<*, *>>(com.obladex.seller.home.R.id.banner).realCount) // the seller banner
    }

    @Test
    fun dealerGrabsAnInquiry() {
        val app = dealer().click("询价单").click("立即抢单")
        assertTrue(app.screen(), app.top() is EnquiryDetailActivity)
        assertTrue(app.screen(), app.screen().contains("提交报价"))
        assertEquals(2, dealerStatus())
        app.back().back().click("待报价").pull("您还没有待报价的报价单哦~") // the detail's guide, the detail; the grabbed one is now among those to quote
        assertTrue(app.screen(), app.screen().contains("丰田 卡罗拉 2020款 1.2T 自动先锋版 | 待报价"))
    }

    @Test
    fun dealerQuotesAnInquiry() {
        val app = dealer().click("询价单").click("立即抢单")
        // the wiper blades: a quote typed by hand
        row(app, R.id.recycler, 1, R.id.tv_report).performClick()
        app.settle().type("单价", "25.5").click("tv_brand").click("博世").click("确定")
        // the oil filter: the dealer's own product, found by the part's OEM
        app.click("选择商品")
        (app.find("et_search") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.settle().click("添加").back().click("提交报价")
        assertTrue(app.screen(), app.top() is DealerMainActivity)
        val quotes = rows("inquiryQuotes").filter { it.getLong("inquiryBuyerId") == 101L && it.getLong("inquirySellerId") == 1002L }
        assertEquals(listOf("105", "null"), quotes.map { it.opt("sellerProductId").toString() })
        assertEquals(25.5, quotes[1].getDouble("noTaxPrice"), 0.0)
        assertEquals(3, dealerStatus())
        assertEquals(2, row("inquiries", "id", 101).getInt("statusEnum")) // the buyer sees it quoted
    }

    /** The quote form checks its fields before it hands a line back. */
    @Test
    fun quoteFormChecks() {
        val app = dealer().click("询价单").click("立即抢单")
        row(app, R.id.recycler, 1, R.id.tv_report).performClick()
        app.settle().click("确定")
        assertEquals("请输入配件单价", Host.lastToast())
        app.type("单价", "0").click("确定")
        assertEquals("配件单价不能低于0元", Host.lastToast())
        app.type("单价", "12").click("确定")
        assertEquals("请选择品牌", Host.lastToast())
    }

    /** An inquiry no longer open cannot be grabbed: no detail opens. */
    @Test
    fun expiredInquiryCannotBeGrabbed() {
        val app = dealer().click("询价单")
        set("inquiries", 101, "offerEndTime", System.currentTimeMillis() - 1000)
        app.click("立即抢单")
        assertEquals("询价单已过期", Host.lastToast())
        assertTrue(app.screen(), app.top() is DealerMainActivity)
    }

    /** An inquiry grabbed but no longer open is checked before quoting: no detail opens, the list reloads. */
    @Test
    fun expiredInquiryCannotBeQuoted() {
        val app = dealer().click("询价单").click("立即抢单").back().back().pull("丰田 卡罗拉 2020款 1.2T 自动先锋版") // the detail's guide, the detail
        set("inquiries", 101, "offerEndTime", System.currentTimeMillis() - 1000)
        app.click("立即报价")
        assertEquals("询价单已过期", Host.lastToast())
        assertTrue(app.screen(), app.top() is DealerMainActivity)
        assertEquals(5, dealerStatus())
    }

    @Test
    fun chatWithTheEnquiringBuyer() {
        val app = dealer().click("询价单").click("丰田 卡罗拉 2020款 1.2T 自动先锋版").click("联系买家")
        assertTrue(app.screen() + Host.lastToast(), app.top() is ConversationActivity)
        var sent: List<Message> = emptyList()
        val buyer = app.top().intent.getStringExtra("targetId")
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, buyer, null, 0, 10,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>?) { sent = t.orEmpty() }
                override fun onError(e: RongIMClient.ErrorCode?) {}
            })
        assertTrue(sent.any { it.content is com.obladex.base.rong.entity.ConversationInquiryMessage })
    }

    @Test
    fun accountCentreAndSwitchBackToBuyer() {
        val app = dealer().click("我的").click("积分商城")
        assertTrue(app.screen() + Host.lastToast(), app.top() is WebIntegralActivity)
        app.back().click("联系客服")
        assertTrue(app.screen(), app.top() is ConversationActivity)
        app.back().click("iv_invitation")
        assertTrue(app.screen(), app.top() is WebInvitationActivity)
        app.back().click("iv_buyer")
        assertTrue(app.screen(), app.top() is MainActivity)
    }

    @Test
    fun brandSellerSettings() {
        val app = start("13800000004").click("我的").click("iv_setting")
        assertTrue(app.top() is SettingActivity)
        app.click("iv_head").photo()
        assertTrue(row("users", "id", 1004).getString("headImgurl").startsWith("/img/android/"))
        app.click("昵称").type("请输入昵称", "博远配件").click("确定")
        assertEquals("博远配件", row("users", "id", 1004).getString("nickname"))
        app.click("修改登录密码").click("获取验证码").type("请输入验证码", store.smsCode("13800000004"))
        app.type("请输入新密码", "pass456").type("请再次输入新密码", "pass456").click("完成")
        assertEquals("pass456", row("users", "id", 1004).getString("password"))
        app.click("手机号码").click("获取验证码").type("请输入验证码", store.smsCode("13800000004")).click("下一步")
        app.type("请输入新手机号", "13900000004").click("获取验证码").type("请输入验证码", store.smsCode("13900000004")).click("完成")
        assertEquals("13900000004", row("users", "id", 1004).getString("phone"))
    }

    @Test
    fun subAccountWithRoleAndRegion() {
        val app = start("13800000004").click("我的").click("员工管理")
        assertTrue(app.top() is StaffActivity)
        app.click("新增员工").type("请输入用户姓名", "小周").type("请输入手机号", "13900000009")
        app.type("请输入密码", "abc123").type("请再次输入密码", "abc123")
        app.click("ll_role").click("采购员").click("ll_scope").click("浙江省").click("确定").click("保存")
        val staff = row("users", "phone", "13900000009")
        assertEquals(1004, staff.getInt("parentId"))
        assertEquals(1, staff.getInt("roleId"))
        assertEquals("浙江省", staff.getJSONArray("areas").getJSONObject(0).getString("provinceName"))
        assertTrue(app.screen(), app.top() is StaffActivity && app.screen().contains("小周"))
    }

    /** My store (the store page buyers see), one of its products as the seller sees it, and a photo added to it. */
    @Test
    fun myStoreProductAndItsImages() {
        val app = dealer().click("我的").click("我的店铺")
        assertTrue(app.screen(), app.top() is StoreCenterV6Activity && app.find("李记汽配商行") != null)
        app.click("全部商品").click("博世 FR7KI332S 铱金火花塞 101905601F")
        assertTrue(app.screen(), app.top() is SellerItemDetailActivity && app.screen().contains("库存：杭州市仓有货"))
        val shown = app.top() as SellerItemDetailActivity // a detail without positions shows the more arrow
        shown.viewModel!!.itemDetailEvent.value = shown.viewModel!!.itemDetail!!.apply { positionsList = null }
        assertEquals(View.VISIBLE, app.settle().find("iv_more")!!.visibility)
        app.click("编辑图片")
        row(app, com.obladex.seller.user.R.id.recycler, 1, com.obladex.seller.user.R.id.iv_img).performClick() // the add slot
        app.settle().photo().click("保存")
        val images = row("products", "id", 104).getJSONArray("images")
        assertEquals(2, images.length())
        assertTrue(images.toString(), images.getString(1).startsWith("/img/android/"))
    }

    /** The brand seller logged in on a first run: the terms from the seller settings, then logout to the login screen. */
    @Test
    fun sellerLogsOut() {
        val app = firstRunThenLogIn("13800000004").also { this.app = it }.click("我的").click("iv_setting").click("隐私政策")
        assertTrue(app.screen(), app.screen().contains("服务条款"))
        app.back().click("退出登录")
        assertTrue(app.screen(), app.top() is LoginActivity)
        assertEquals(false, sp().getBoolean("is_login"))
    }

    /** A sub-account without the permission to see inquiries: the enquiry tab asks for none and says why. */
    @Test
    fun enquiriesNeedTheOfferPermission() {
        val app = start("13800001106").click("我的").click("切换卖家版").click("询价单")
        assertTrue(app.screen(), app.screen().contains("您还没有查看报价单的权限哦~"))
        assertTrue(app.screen(), !app.screen().contains("丰田 卡罗拉 2020款 1.2T 自动先锋版"))
    }
}
