/*
 * Runs the manufacture jobs against the sandbox server, as a manufacturer (phone ending 05, user
 * 1005), a repair-shop buyer (03, user 1003) or a distributor (02). login() seeds a saved login so
 * the start-up skips the splash, guide and terms and lands in a shell. factory() and buyer() also
 * assert which shell that is. Each test then moves through the screens by clicks or ArouterCenter
 * routes via go(), and reads the results from the store through rows()/row(). Those return parsed
 * copies, so only update() changes a live row, and it must run before the tap whose server reply
 * it should affect.
 */
package com.obladex.manufacture

import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import com.obladex.manufacture.ui.factory.FactoryPreviewVideoFragment
import com.obladex.manufacture.ui.factory.FactoryFilePreviewActivity
import com.obladex.manufacture.entity.MultiFactoryFile
import com.obladex.manufacture.entity.FactoryFile
import android.os.Bundle
import android.content.Intent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.main.firstRunThenLogIn
import com.obladex.main.ui.main.MainActivity
import com.obladex.manufacture.ui.ManufactureMainActivity
import com.obladex.manufacture.ui.factory.FactoryDetailActivity
import com.obladex.manufacture.ui.join.JoinManufactureActivity
import com.obladex.manufacture.ui.mine.FollowFactoryActivity
import com.obladex.manufacture.ui.mine.FollowShopActivity
import com.obladex.manufacture.ui.parts.PartsActivity
import com.obladex.manufacture.ui.parts.PartsSpecialActivity
import com.obladex.manufacture.ui.product.ProductDetailActivity
import com.obladex.manufacture.ui.product.ShopActivity
import com.obladex.manufacture.ui.purchase.PurchaseByProductActivity
import com.obladex.manufacture.ui.purchase.PurchaseFragment
import com.obladex.manufacture.ui.purchase.PurchaseOrderActivity
import com.obladex.manufacture.ui.purchase.PurchaseOrderDetailActivity
import com.obladex.manufacture.ui.search.ShopSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import zp.com.AppRunner
import zp.com.Host

/** The jobs of com.obladex.manufacture (seed: 1005 the manufacturer 钱塘, 1003 a repair shop buying; factories 1005 and 2001). */
@RunWith(AppRunner::class)
@Config(qualifiers = "h1600dp")
class ManufactureJobsTest {
    /** A returning user (password saved) starts the app. */
    private fun login(phone: String): Host {
        // These flags pass the first-run guide and the terms; with is_login set, the start-up
        // signs in with the saved phone and pwd without showing a screen.
        sp().put("first_install", true)
        sp().put("agree_ment", true)
        sp().put("is_login", true)
        sp().put("phone", phone)
        sp().put("pwd", "abc123")
        return Host.launch().skipSplash()
    }

    /**
     * The manufacturer account must land in ManufactureMainActivity, which is the shell every
     * factory() test builds on.
     */
    private fun factory(): Host = login("13800000005").also { assertTrue(it.screen(), it.top() is ManufactureMainActivity) }

    /**
     * The repair-shop account lands in the buyer's MainActivity instead.
     */
    private fun buyer(): Host = login("13800000003").also { assertTrue(it.screen(), it.top() is MainActivity) }

    /** Runs one of the app's own navigations and waits for the screen it opens. */
    private fun Host.go(navigate: () -> Unit): Host = also { navigate() }.settle()

    /**
     * Each store row is re-parsed from its toString() into a fresh JsonObject, and the field is
     * compared as a string, so 1005 and "1005" both match; rows missing the field or holding JSON
     * null never match. The results are copies, and changing them leaves the store as it was.
     */
    private fun rows(table: String, field: String, value: Any): List<JsonObject> =
        (Host.server().store().table(table) as List<*>).map { JsonParser.parseString(it.toString()).asJsonObject }
            .filter { it.get(field)?.takeIf { e -> !e.isJsonNull }?.asString == value.toString() }

    /**
     * Null when nothing matches, so callers use !! where the row must exist.
     */
    private fun row(table: String, field: String, value: Any): JsonObject? = rows(table, field, value).firstOrNull()

    /** Changes a row on the server (its Gson is not the sandbox's: reached by reflection). */
    private fun update(table: String, id: Long, field: String, value: Number) {
        // Matches on the numeric id; first() throws when no row has that id.
        val live = (Host.server().store().table(table) as List<*>).first { JsonParser.parseString(it.toString()).asJsonObject.get("id").asLong == id }!!
        // addProperty is looked up on the row's own class because that Gson class is not the one
        // this test compiles against.
        live.javaClass.getMethod("addProperty", String::class.java, Number::class.java).invoke(live, field, value)
    }

    /**
     * The screen is dumped once and every text is checked against that same dump; a failure prints
     * the missing text and the whole screen.
     */
    private fun sees(app: Host, vararg texts: String) {
        val screen = app.screen()
        for (t in texts) assertTrue("\"$t\" not on screen:\n$screen", screen.contains(t))
    }

    @Test
    fun manufacturerLandsInTheManufactureShell() {
        val app = factory()
        sees(app, "甄选工厂", "消息", "我的")
        assertEquals(6, sp().getInt("user_type"))
    }

    /** The manufacturer logs in on a first run: the buyer's shell makes way for the manufacture shell. */
    @Test
    fun manufacturerLogsInToTheManufactureShell() {
        val app = firstRunThenLogIn("13800000005")
        assertTrue(app.screen(), app.top() is ManufactureMainActivity)
    }

    @Test
    fun homeFeedListsTheHighQualityFactories() {
        sees(factory(), "宁波钱塘汽配制造有限公司")
    }

    @Test
    fun selectedFactoriesTabListsEveryFactory() {
        sees(factory().click("甄选工厂"), "台州精工制动系统有限公司")
    }

    @Test
    fun factoryCardOpensFromMineCountsTheVisitAndOpensItsGoods() {
        val app = factory().click("我的").click("工厂名片")
        assertTrue(app.screen(), app.top() is FactoryDetailActivity)
        sees(app, "宁波钱塘汽配制造有限公司")
        // Opening the card once from Mine raises the factory's visitCount to 1.
        assertEquals(1L, row("factories", "userId", 1005)!!.get("visitCount").asLong)
        app.click("OEM：04152-YZZA6") // one of its goods, below its profile
        assertTrue(app.screen(), app.top() is ProductDetailActivity)
        // A video page of the card's preview outlives a configuration change.
        val video = MultiFactoryFile().apply { fileInfo = FactoryFile().apply { type = FactoryFile.TYPE_PRODUCT_VIDEO; fileType = FactoryFile.FILE_TYPE_VIDEO; fileUrl = "/file/video/line.mp4" } }
        val intent = Intent(RuntimeEnvironment.getApplication(), FactoryFilePreviewActivity::class.java)
            .putExtra("bundle", Bundle().apply { putSerializable("FileList", arrayListOf(video)) })
        // recreate() destroys the activity and builds it again, as a configuration change would;
        // exactly one video page must come back.
        val preview = Robolectric.buildActivity(FactoryFilePreviewActivity::class.java, intent).setup().recreate()
        val page = preview.get().supportFragmentManager.fragments.filterIsInstance<FactoryPreviewVideoFragment>().single()
        // The video path survives the recreate through the fragment's arguments.
        assertEquals("/file/video/line.mp4", page.requireArguments().getString("VideoPath"))
    }

    /** A chat's push tapped while the factory shell is open opens the sender's chat. */
    @Test
    fun aPushTappedWhileTheFactoryShellIsOpenOpensItsChat() {
        val app = factory()
        RuntimeEnvironment.getApplication().startActivity(Intent(RuntimeEnvironment.getApplication(), ManufactureMainActivity::class.java)
            .setData(android.net.Uri.parse("rong://zp.com/conversationlist?isFromPush=true")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("options", """{"rc":{"conversationType":"1","tId":"1005","fromUserId":"1002","id":"7"}}"""))
        app.settle()
        // takeIf gives null when the top screen is not a chat, so the assertion fails on null
        // rather than on a cast.
        assertEquals("1002", app.top()!!.takeIf { it is com.obladex.im.ui.msg.ConversationActivity }?.intent?.getStringExtra("targetId"))
    }

    @Test
    fun followAFactoryThenFindItInTheFollowList() {
        val app = factory().click("甄选工厂").click("台州精工制动系统有限公司")
        assertTrue(app.screen(), app.top() is FactoryDetailActivity)
        app.click("关注")
        // The follow is stored as a factoryFollows row from user 1005 to factory user 2001.
        assertNotNull(rows("factoryFollows", "userId", 1005).firstOrNull { it.get("factoryUserId").asLong == 2001L })
        app.back().click("我的").click("关注工厂")
        assertTrue(app.screen(), app.top() is FollowFactoryActivity)
        sees(app, "台州精工制动系统有限公司")
    }

    @Test
    fun visitAManufacturerShop() {
        val app = buyer().go { ArouterCenter.launchMFShop(1004) }
        assertTrue(app.screen(), app.top() is ShopActivity)
        sees(app, "博远品牌旗舰店")
    }

    @Test
    fun followedShopsAreListed() {
        val app = buyer().go { ArouterCenter.launchFollowShop() }
        assertTrue(app.screen(), app.top() is FollowShopActivity)
        sees(app, "李记汽配商行")
    }

    @Test
    fun viewAManufacturerProduct() {
        val app = buyer().go { ArouterCenter.launchProductDetail(501) }
        assertTrue(app.screen(), app.top() is ProductDetailActivity)
        sees(app, "机油滤清器", "起订量：500", "主营配件：滤清器,机油滤清器,空气滤清器")
    }

    @Test
    fun searchFactoriesAndProducts() {
        // The search for 滤清器 is routed straight to its result screen, and the seeded factory 1005
        // must be listed there.
        val app = factory().go { ArouterCenter.launchMFSearchResult(-1L, "滤清器", searchType = 0, type = 1, searchRegion = 3) }
        assertTrue(app.screen(), app.top() is ShopSearchActivity)
        sees(app, "宁波钱塘汽配制造有限公司")
    }

    @Test
    fun partsCatalogueOpensFromTheHome() {
        val app = factory().click("parts_line")
        assertTrue(app.screen(), app.top() is PartsActivity)
        sees(app, "机油滤清器")
    }

    /** The home's 特价货源 banner: a tap on its page (a picture) opens the special offers. */
    @Test
    fun specialSourceBannerOpensTheSpecialOffers() {
        val app = factory().click("parts_special_source")
        assertTrue(app.screen(), app.top() is PartsSpecialActivity)
    }

    @Test
    fun postAPurchaseRequestToAFactory() {
        // a certified distributor (1002) may buy from factories
        val app = login("13800000002").go { ArouterCenter.launchFactoryDetail(1005) }.click("purchase_btn")
        assertTrue(app.screen(), app.top() is PurchaseByProductActivity)
        // the form's own check: a request to a factory needs a part category
        app.click("发布求购")
        // Posting with no category is stopped by the form before any request is sent.
        assertEquals("请选择配件分类", Host.lastToast())
        // a target price typed from its decimal point stays in the field
        app.type("price_edit", ".5")
        assertNotNull(app.screen(), app.find(".5"))
        val form = (app.top() as PurchaseByProductActivity).supportFragmentManager.findFragmentById(R.id.purchase_fragment) as PurchaseFragment
        // the category screen, the quantity popup and the area dialog fill these
        form.viewModel.purchasePostEntity.apply { categoryId = "11"; categoryName = "机油滤清器"; requirement = "500"; provinceCode = 440000; provinceName = "广东省" }
        // a photo of the part: the grid's add tile, the camera (its permission asked first)
        app.click("iv_img").click("ll_camera").permit(true).takePicture()
        app.type("recommend_edit", "求购机油滤清器 W811").click("发布求购")
        val demand = row("demandOrders", "content", "求购机油滤清器 W811")!!
        assertTrue(demand.toString(), demand.get("productPicture").asString.isNotBlank())
        assertEquals(1002L, demand.get("buyerId").asLong)
        // Posting creates the demand for buyer 1002 and a negotiate order for it with seller 1005,
        // then opens the request's detail screen.
        assertEquals(1005L, row("negotiateOrders", "demandId", demand.get("id").asLong)!!.get("sellerId").asLong)
        assertTrue(app.screen(), app.top() is PurchaseOrderDetailActivity)
    }

    @Test
    fun buyerStopsAPurchaseRequest() {
        val app = buyer().go { ArouterCenter.launchPurchaseOrder(0) }
        assertTrue(app.screen(), app.top() is PurchaseOrderActivity)
        app.click("bt_stop").click("btn_exit")
        // Stopping and confirming sets demand 1's demandStatus to 4 on the server.
        assertEquals(4L, row("demandOrders", "id", 1)!!.get("demandStatus").asLong)
    }

    @Test
    fun factoryTakesALeadAndGetsTheBuyersPhone() {
        val app = factory().click("我的").click("rl_confirm")
        assertTrue(app.screen(), app.top() is PurchaseOrderActivity)
        app.click("立即接单")
        // Taking the lead moves negotiate order 1 from status 1 to 2.
        assertEquals(2L, row("negotiateOrders", "id", 1)!!.get("negotiateStatus").asLong)
        assertNull(app.screen(), app.find("立即洽谈")) // the taken lead leaves the 待接单 tab
        app.go { ArouterCenter.launchPurchaseOrderDetailManufacture(1) }.click("get_phone_btn")
        // Getting the buyer's phone sets isGetPhone to 1 on the same order.
        assertEquals(1L, row("negotiateOrders", "id", 1)!!.get("isGetPhone").asLong)
    }

    @Test
    fun aLeadTheBuyerStoppedMeanwhileIsNotHandedOver() {
        val app = factory().click("我的").click("rl_confirm")
        // The demand is stopped on the server after the list has loaded, so the screen still
        // offers the lead.
        update("demandOrders", 1, "demandStatus", 4)
        app.click("立即接单")
        assertEquals("采购方已终止该采购单", Host.lastToast())
        // The refused take leaves the negotiate order at status 1.
        assertEquals(1L, row("negotiateOrders", "id", 1)!!.get("negotiateStatus").asLong)
    }

    @Test
    fun joinAsAManufacturer() {
        val app = buyer().go { ArouterCenter.launchJoinManufacture() }
        assertTrue(app.screen(), app.top() is JoinManufactureActivity)
        app.click("申请入驻").type("tv_company_name", "东莞新锐汽配厂").type("user_name_text", "周新").type("tv_phone_text", "13900000011")
            .click("confirm_button")
        val apply = row("plantApplies", "companyName", "东莞新锐汽配厂")!!
        // The application row is stored under the applying buyer, 1003.
        assertEquals(1003L, apply.get("userId").asLong)
        assertEquals("申请成功", Host.lastToast())
    }

    @Test
    fun accountCentreShowsTheFactoryAndItsLeads() {
        val app = factory().click("我的")
        sees(app, "工厂名片", "关注工厂")
        // tv_count_1 shows 1, the count Mine displays for the factory's leads.
        assertEquals("1", app.find("tv_count_1").let { (it as android.widget.TextView).text.toString() })
    }
}
