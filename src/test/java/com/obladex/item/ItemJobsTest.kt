package com.obladex.item

import org.junit.Assert.assertNull
import com.obladex.item.ui.store.StoreSelectFragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.im.SignedIn
import com.obladex.im.frame
import com.obladex.im.tap
import com.obladex.im.ui.msg.ConversationActivity
import com.obladex.im.ui.msg.NoticeMsgActivity
import com.obladex.item.ui.cart.CartV2Activity
import com.obladex.item.ui.item.AssembleActivityActivity
import com.obladex.item.ui.item.DiscountActivity
import com.obladex.item.ui.item.ItemDetailV4Activity
import com.obladex.item.ui.item.MsgPromotionActivity
import com.obladex.item.ui.store.GetSupportCouponActivity
import com.obladex.item.ui.store.SearchGuideActivity
import com.obladex.item.ui.store.SelfStoreAllActivity
import com.obladex.item.ui.store.StoreCenterInfoActivity
import com.obladex.item.ui.store.StoreCenterSearchV3Activity
import com.obladex.item.ui.store.StoreCenterV6Activity
import com.obladex.item.ui.store.StoreProductFragment
import com.obladex.item.ui.store.SupportCouponV2Activity
import com.obladex.order.ui.confirm.OrderV2Activity
import com.obladex.main.ui.main.MainActivity
import com.obladex.main.ui.main.TestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zp.com.AppRunner
import zp.com.Host

/** The jobs of com.obladex.item: a product's detail, the cart, coupons, group-buys, reminders, the store centre. */
@RunWith(AppRunner::class)
class ItemJobsTest {

    /** Until the tab modules are in the build their routes are missing; the shell then shows main's placeholder tab. */
    private fun placeholderTabs() {
        for (path in listOf("/main_home/home", "/main_home/lovely_home", "/main_msg/msg", "/main_circle/circle", "/main_mine/mine")) {
            if (ARouter.getInstance().build(path).navigation() != null) continue
            val group = path.split("/")[1]
            LogisticsCenter.addRouteGroupDynamic(group, IRouteGroup { it[path] = RouteMeta.build(RouteType.FRAGMENT, TestFragment::class.java, path, group, null, -1, Int.MIN_VALUE) })
        }
    }

    /** The app started by a returning buyer (张车主 unless another phone is given): skipping the splash logs in and opens the main screen. */
    private fun buyer(phone: String = "13800000001"): Host {
        placeholderTabs()
        sp().put("first_install", true)
        sp().put("agree_ment", true)
        sp().put("phone", phone)
        sp().put("pwd", "abc123")
        sp().put("is_login", true)
        val app = Host.launch().skipSplash()
        assertTrue(app.screen(), app.top() is MainActivity)
        return app
    }

    /** Opens a screen the way every list of the app does, through its route. */
    private fun Host.go(route: () -> Unit): Host {
        route()
        return settle()
    }

    /** The server's rows of a table where field = value (read as text: the server's classes are outside the app's sandbox). */
    private fun rows(table: String, field: String, value: Any): List<JsonObject> =
        (Host.server().store().where(table, field, value) as List<*>).map { JsonParser.parseString(it.toString()).asJsonObject }

    /** Sets a field of a server row. */
    private fun setField(table: String, id: Any, field: String, value: Number) {
        val store: Any = Host.server().store()
        val row: Any = store.javaClass.getMethod("find", String::class.java, String::class.java, Any::class.java).invoke(store, table, "id", id)
        row.javaClass.getMethod("addProperty", String::class.java, Number::class.java).invoke(row, field, value)
    }

    @Test
    fun viewProductDetail() {
        val app = buyer().go { ArouterCenter.launchItemDetail(104L) }
        assertTrue(app.top() is ItemDetailV4Activity)
        for (shown in listOf("博世  铱金火花塞  FR7KI332S  101905601F", "杭州市仓有货", "李记汽配商行", "52", "适用车型", "售后服务")) {
            assertNotNull(app.screen(), app.find(shown))
        }
    }

    @Test
    fun addToCartOrBuyNow() {
        val app = buyer().go { ArouterCenter.launchItemDetail(104L) }.click("加入购物车")
        val row = rows("cart", "userId", 1001).single()
        assertEquals("104", row.get("sellerProductId").asString)
        assertEquals(1, row.get("num").asInt)
        assertEquals("加入购物车成功", Host.lastToast())
        app.click("加入购物车")
        assertEquals(2, rows("cart", "userId", 1001).single().get("num").asInt)
        app.click("立即购买")
        assertTrue(app.screen(), app.top() is OrderV2Activity)
    }

    /** The detail's own checks before it settles: a store's own goods are refused, in the cart and to buy. */
    @Test
    fun ownStoreGoodsAreRefused() {
        val app = buyer("13800000002").go { ArouterCenter.launchItemDetail(104L) }
        app.click("加入购物车")
        assertEquals("自己店铺的商品不能加入购物车~", Host.lastToast())
        app.click("立即购买")
        assertEquals("不能购买自己店铺的商品哦~", Host.lastToast())
        assertTrue(rows("cart", "userId", 1002).isEmpty())
    }

    @Test
    fun claimACouponOnAProduct() {
        val app = buyer().go { ArouterCenter.launchItemDetail(104L) }.click("领券")
        assertNotNull(app.screen(), app.find("满100减10"))
        app.click("立即领取")
        // the first coupon listed is one of 李记's (the product's store)
        val sellers = rows("coupons", "sellerUserId", 1002).map { it.get("id").asString }
        assertEquals(1, rows("couponPackages", "userId", 1001).count { it.get("couponId").asString in sellers })
    }

    /** A group-buy: the buyer opens a group (stock and the buy limits in the popup), the opener of a group is sent to share it. */
    @Test
    fun openAGroupBuy() {
        val app = buyer().go { ArouterCenter.launchItemDetail(103L) }
        assertNotNull(app.screen(), app.find("1人在拼单，可直接参与"))
        app.click("发起拼团")
        assertNotNull(app.screen(), app.find("最少购买2件，最多购买80件"))
        assertNotNull(app.find("宁波市仓有货"))
    }

    /**
     * A group-buy no group is open on yet (the air filter): its terms show and 发起拼团 opens the group-buy popup, with no
     * error left uncaught on the way (on a device one ends the app; here the main thread's handler would only print it);
     * not below its 2 pieces, they are ordered at the group price (¥40, ¥10 freight).
     */
    @Test
    fun startAGroupBuy() {
        val errors = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val before = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> errors.add(e) }
        try {
            val app = buyer().go { ArouterCenter.launchItemDetail(102L) }
            assertNotNull(app.screen(), app.find("2-5人合拼2件商品"))
            app.click("发起拼团")
            assertNotNull(app.screen(), app.find("最少购买2件，最多购买150件"))
            app.click("bt_minus")
            assertEquals("该商品数量不能减少了哦~", Host.lastToast())
            app.click("iv_confirm")
            assertTrue(app.screen(), app.top() is OrderV2Activity && app.screen().contains("数量 2 | ¥60.00 | 40 | .00"))
            assertTrue(app.screen(), app.screen().contains("合计： | ¥ | 90 | .00"))
            app.click("提交订单")
            assertEquals(90.0, rows("orders", "buyerUserId", 1001).last().get("actuallyPrice").asDouble, 0.001)
            // the pay popup counts down the two hours left to pay
            assertTrue(app.screen(), Regex("\\| 0[12]:\\d\\d:\\d\\d \\|").containsMatchIn(app.screen()))
        } finally {
            main.uncaughtExceptionHandler = before
        }
        assertTrue(errors.toString(), errors.isEmpty())
    }

    @Test
    fun theOpenerOfAGroupIsSentToShareIt() {
        val app = buyer("13800000003").go { ArouterCenter.launchItemDetail(103L) }.click("发起拼团")
        assertNotNull(app.screen(), app.find("您已开团，请邀请好友参与拼团"))
        app.click("邀请好友")
        assertNotNull(app.screen(), app.find("拼团信息"))
    }

    @Test
    fun remindersOfAPromotionAndOfArrival() {
        val app = buyer().go { ArouterCenter.launchItemDetail(105L) }
        assertNotNull(app.screen(), app.find("bt_notice"))
        app.click("bt_notice")
        assertEquals("105", rows("promotionReminders", "userId", 1001).single().get("sellerProductId").asString)
        setField("products", 201, "stock", 0)
        app.go { ArouterCenter.launchItemDetail(201L) }.click("到货提醒")
        assertEquals("201", rows("arrivalReminders", "userId", 1001).single().get("sellerProductId").asString)
        assertNotNull(app.screen(), app.find("已设置到货提醒"))
    }

    @Test
    fun manageTheCart() {
        val app = buyer().go { ArouterCenter.launchItemDetail(104L) }.click("加入购物车").go { ArouterCenter.launchCart() }
        assertTrue(app.top() is CartV2Activity)
        app.click("cart_bt_plus")
        assertEquals(2, rows("cart", "userId", 1001).single().get("num").asInt)
        app.click("cart_cb_body")
        assertNotNull(app.screen(), app.find("¥78"))
        app.click("管理").click("删除(2)")
        assertTrue(rows("cart", "userId", 1001).isEmpty())
    }

    @Test
    fun visitAStoreAndFollowIt() {
        val app = buyer().go { ArouterCenter.launchStoreCenter(1002L, 1) }
        assertTrue(app.top() is StoreCenterV6Activity)
        assertNotNull(app.screen(), app.find("李记汽配商行"))
        app.click("tv_star")
        assertEquals(1, rows("shopCollections", "userId", 1001).count { it.get("sellerUserId").asString == "1002" })
        app.click("全部商品")
        assertNotNull(app.screen(), app.find("ll_sort"))
        assertTrue(app.screen(), app.screen().contains("曼牌 W68/3 机油滤清器"))
        app.click("ll_sort").click("tv_start").click("确定").click("tv_end").click("确定")
        val filter = (app.top() as StoreCenterV6Activity).supportFragmentManager.fragments.filterIsInstance<StoreSelectFragment>().single()
        assertNotNull(filter.viewModel!!.timeEvent!!.endTime)
        Thread.sleep(1100) // tv_start takes one tap a second
        app.click("tv_start").click("确定") // a new start drops the old end
        assertNull(app.screen(), filter.viewModel!!.timeEvent!!.endTime)
    }

    /** A store's coupon sheet (its more button) opens with a tab for each kind of coupon, the store's coupons in them; one is claimed. */
    @Test
    fun theStoresCouponSheet() {
        val app = buyer().go { ArouterCenter.launchStoreCenter(1004L, 1) }.click("iv_more")
        assertNotNull(app.screen(), app.find("商品券"))
        app.click("立即领取")
        assertTrue(rows("couponPackages", "userId", 1001).any { it.get("couponId").asLong == 1L })
    }

    @Test
    fun chatWithTheSellerFromAProduct() {
        val app = buyer().go { ArouterCenter.launchItemDetail(104L) }.click("客服")
        assertTrue(app.screen(), app.top() is ConversationActivity)
        assertEquals("1002", app.top()!!.intent.getStringExtra("targetId"))
    }

    /** The share board offers WeChat (the share host is a stand-in with no WeChat to hand the link to). */
    @Test
    fun shareAProduct() {
        val app = buyer().go { ArouterCenter.launchItemDetail(104L) }.click("iv_share")
        assertNotNull(app.screen(), app.find("分享到"))
        assertNotNull(app.find("WEIXIN_CIRCLE"))
    }

    /** The cart's own check before it settles (nothing chosen), then the order form. */
    @Test
    fun checkOutFromTheCart() {
        val app = buyer().go { ArouterCenter.launchItemDetail(104L) }.click("加入购物车").go { ArouterCenter.launchCart() }
        app.click("结算")
        assertEquals("您还未选中商品哦~", Host.lastToast())
        app.click("cart_cb_body").click("结算")
        assertTrue(app.screen(), app.top() is OrderV2Activity)
    }

    /** A refusal of the server when settling is shown, and the buyer stays in the cart. */
    @Test
    fun theCartShowsWhyTheServerRefusesToSettle() {
        val app = buyer().go { ArouterCenter.launchItemDetail(104L) }.click("加入购物车").click("加入购物车").go { ArouterCenter.launchCart() }
        setField("products", 104, "stock", 1)
        app.click("cart_cb_body").click("结算")
        assertTrue(app.screen(), app.screen().contains("库存不足"))
        assertTrue(app.top() is CartV2Activity)
    }

    @Test
    fun viewAStoreProfile() {
        val app = buyer().go { ArouterCenter.launchShopInfo(1002L) }
        assertTrue(app.top() is StoreCenterInfoActivity)
        assertTrue(app.screen(), app.screen().contains("李记汽配商行") && app.screen().contains("大众丰田常用件现货"))
    }

    @Test
    fun searchInsideAStore() {
        val app = buyer().go { ArouterCenter.launchStoreCenter(1002L, 1) }.click("tv_search_line")
        assertTrue(app.screen(), app.top() is SearchGuideActivity)
        assertTrue(((app.find("vp") as ViewPager).adapter as BaseFragmentAdapter).getItem(0) is StoreProductFragment)
        val field = app.type("et_search", "机油").find("et_search") as EditText
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.settle()
        assertTrue(app.screen(), app.top() is StoreCenterSearchV3Activity)
        assertTrue(app.screen(), app.screen().contains("机油滤清器"))
    }

    @Test
    fun browseASelfStoresProducts() {
        val app = buyer().go { ArouterCenter.launchStoreSelfAll(1002L) }
        assertTrue(app.top() is SelfStoreAllActivity)
        assertTrue(app.screen(), app.screen().contains("博世 铱金火花塞 FR7KI332S"))
    }

    @Test
    fun theGoodsACouponCovers() {
        val app = buyer().go { ArouterCenter.launchStoreSupportCoupon(31L) }
        assertTrue(app.top() is SupportCouponV2Activity)
        assertNotNull(app.screen(), app.find("满100元可用"))
        app.click("立即领取")
        assertEquals(1, rows("couponPackages", "userId", 1001).count { it.get("couponId").asString == "31" })
    }

    @Test
    fun aStoresFullGiveActivity() {
        val app = buyer().go { ArouterCenter.launchGetSupportCoupon(1L, sellerId = 1002L) }
        assertTrue(app.top() is GetSupportCouponActivity)
        assertTrue(app.screen(), app.screen().contains("店铺名称：李记汽配商行"))
    }

    /** A marketing message's goods, each opened from its notice (消息 → 平台公告): a discount list, a timed promotion, a store's group-buy. */
    @Test
    fun openAMarketingMessagesGoods() {
        val app = SignedIn.start("13800000001").click("i_msg").frame().tap("平台公告 (")
        assertTrue(app.screen(), app.top() is NoticeMsgActivity)
        app.click("查看优惠商品").frame()
        assertTrue(app.screen(), app.top() is DiscountActivity)
        assertTrue(app.screen(), app.screen().contains("机油滤清器") && app.screen().contains("空气滤清器"))
        app.back().frame().click("查看促销").frame()
        assertTrue(app.screen(), app.top() is MsgPromotionActivity)
        assertTrue(app.screen(), app.screen().contains("机油滤清器"))
        app.back().frame().click("去拼团").frame()
        assertTrue(app.screen(), app.top() is AssembleActivityActivity)
        assertTrue(app.screen(), app.screen().contains("博远品牌旗舰店"))
    }
}
