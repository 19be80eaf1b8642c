package com.obladex.home

import com.obladex.home.ui.search.ItemProvinceAdapter
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obladex.base.ext.sp
import com.obladex.base.http.HttpConstants
import com.obladex.home.ui.assemble.AssembleActivity
import com.obladex.home.ui.first.NewManActivity
import com.obladex.home.ui.home.ProductCenterActivity
import com.obladex.home.ui.home.RecommendActivity
import com.obladex.home.ui.home.ScanActivity
import com.obladex.home.ui.home.ScanCodeActivity
import com.obladex.home.ui.home.WebScanV2Activity
import com.obladex.home.ui.home.advantage.AdvantageActivity
import com.obladex.home.ui.home.advantage.AdvantageGuideActivity
import com.obladex.home.ui.home.car.HomeCarBrandActivity
import com.obladex.home.ui.home.oem.AvailableCarActivity
import com.obladex.home.ui.home.oem.OemReplaceActivity
import com.obladex.home.ui.home.oem.OemReplaceAddActivity
import com.obladex.home.ui.home.oem.OemSearchActivity
import com.obladex.home.ui.home.oem.PartSearchActivity
import com.obladex.home.ui.home.original.OriginalActivity
import com.obladex.home.ui.home.parts.CarPartActivity
import com.obladex.home.ui.home.v2.SelectAddressActivity
import com.obladex.home.ui.promotion.PromotionActivity
import com.obladex.home.ui.search.v2.ProductSearchActivity
import com.obladex.home.ui.search.v2.SearchActivity
import com.obladex.home.ui.search.v2.StoreSearchActivity
import com.obladex.home.ui.search.v2.car.CarProductSearchActivity
import com.obladex.home.ui.search.v3.BatchSearchResultActivity
import com.obladex.home.ui.search.vin.BatchSearchActivity
import com.obladex.home.ui.search.vin.SearchEpcActivity
import com.obladex.home.ui.self.GetCouponCenterActivity
import com.obladex.home.ui.self.NewAssembleActivity
import com.obladex.home.ui.self.SelfActivity
import com.obladex.home.ui.self.SelfNewProductActivity
import com.obladex.home.ui.self.search.SearchGuideActivity
import com.obladex.home.ui.self.search.SelfPromotionActivity
import com.obladex.main.ui.main.MainActivity
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.tab.TabLayout
import com.minovel.activity.ScanVinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zp.com.AppRunner
import zp.com.Host

/** The jobs of com.obladex.home: the home feeds (buyer and car owner) and every way to search and browse from them. */
@RunWith(AppRunner::class)
class HomeJobsTest {

    /** The app started by a returning buyer (王师傅, a repair shop, unless another phone is given): skipping the splash logs in and opens the home tab. */
    private fun buyer(phone: String = "13800000003"): Host {
        sp().put("first_install", true)
        sp().put("agree_ment", true)
        sp().put("phone", phone)
        sp().put("pwd", "abc123")
        sp().put("is_login", true)
        val app = Host.launch().skipSplash()
        assertTrue(app.screen(), app.top() is MainActivity)
        return app
    }

    private fun Host.on(cls: Class<out Activity>): Host {
        assertEquals(screen(), cls, top().javaClass)
        return this
    }

    private fun Host.shows(vararg texts: String): Host {
        val screen = screen()
        for (t in texts) assertTrue("\"$t\" not on\n$screen", screen.contains(t))
        return this
    }

    /** Taps a row of a list (or the view child of that row). */
    private fun Host.tap(list: String, child: String? = null, at: Int = 0): Host {
        var holder = (find(list) as RecyclerView?)?.findViewHolderForAdapterPosition(at)
        // the list's reply may still be on its way (a loaded machine)
        val until = System.currentTimeMillis() + 30_000
        while (holder == null && System.currentTimeMillis() < until) {
            Thread.sleep(250)
            holder = (settle().find(list) as RecyclerView?)?.findViewHolderForAdapterPosition(at)
        }
        val row = holder!!.itemView
        (if (child == null) row else row.findViewById<View>(row.resources.getIdentifier(child, "id", "zp.com"))).performClick()
        return settle()
    }

    /** The keyboard's search key on a field. */
    private fun Host.search(id: String, text: String): Host {
        type(id, text)
        (find(id) as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return settle()
    }

    private fun rows(table: String, field: String, value: Any): List<JsonObject> =
        (Host.server().store().where(table, field, value) as List<*>).map { JsonParser.parseString(it.toString()).asJsonObject }

    @Test
    fun browseTheHomeFeed() {
        buyer().shows("铱金火花塞")
        // the notice shown once is remembered
        assertTrue(sp().getString("notice_home").contains("春节发货安排"))
    }

    @Test
    fun browseTheCarOwnerHome() {
        buyer("13800000001").shows("大众 朗逸", "限时促销", "新品上市")
    }

    @Test
    fun chooseTheDeliveryCity() {
        val app = buyer().click("tv_address_line").on(SelectAddressActivity::class.java).click("宁波市")
        assertTrue(app.screen(), app.top() is MainActivity)
        assertTrue(sp().getString("location").contains("宁波市"))
        app.shows("宁波市")
    }

    @Test
    fun scanToConfirmAPcLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val app = buyer().click("iv_scan_w").on(ScanCodeActivity::class.java)
        // the camera (a host here) reads the PC site's code
        (app.top() as ScanCodeActivity).onScanQRCodeSuccess("obladexScanLogin:PC-0001")
        app.settle().on(ScanActivity::class.java)
        assertEquals(2, rows("scanLogins", "token", "obladexScanLogin:PC-0001").single().get("status").asInt)
        app.click("确认登录")
        assertEquals(3, rows("scanLogins", "token", "obladexScanLogin:PC-0001").single().get("status").asInt)
        assertTrue(app.screen(), app.top() is MainActivity)
    }

    /** What the scanner reads decides: plain text is only shown, a web address opens in the app, a PC login can be cancelled. */
    @Test
    fun scannedCodes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val app = buyer().click("iv_scan_w")
        val scanner = app.top() as ScanCodeActivity
        scanner.onScanQRCodeSuccess("ZP-12345")
        assertEquals("ZP-12345", Host.lastToast())
        scanner.onScanQRCodeSuccess("web.example/h5/pg?data=1") // a page code without its scheme
        assertEquals("无法识别", Host.lastToast())
        scanner.onScanQRCodeSuccess("http://web.example/p/1")
        app.settle().on(WebScanV2Activity::class.java).back()
        // a page code hands the login token only to the app's own web host
        scanner.onScanQRCodeSuccess("http://web.example/h5/pg?data=1")
        assertFalse(app.settle().on(WebScanV2Activity::class.java).top().intent.getStringExtra("url")!!.contains("token="))
        app.back()
        scanner.onScanQRCodeSuccess("${HttpConstants.API_WEB_TEST}/h5/pg?data=1")
        assertTrue(app.settle().on(WebScanV2Activity::class.java).top().intent.getStringExtra("url")!!.contains("token="))
        app.back()
        scanner.onScanQRCodeSuccess("obladexScanLogin:PC-0001")
        app.settle().on(ScanActivity::class.java).click("tv_3")
        assertEquals(4, rows("scanLogins", "token", "obladexScanLogin:PC-0001").single().get("status").asInt)
        assertTrue(app.screen(), app.top() is MainActivity)
    }

    @Test
    fun manageMyCarSeriesAndShopByOne() {
        val app = buyer().click("iv_tbb").on(HomeCarBrandActivity::class.java)
        app.click("编辑").click("iv_p").click("完成")
        assertEquals(1, rows("myCarSeries", "userId", 1003).size)
        app.click("大众 朗逸").on(CarProductSearchActivity::class.java).shows("选择车系", "博世 铱金火花塞 FR7KI332S")
        // my series show once the screen loads them again; five of them always stay
        app.back().back().click("iv_tbb").on(HomeCarBrandActivity::class.java).shows("大众 朗逸", "全部车系").click("编辑").click("iv_m")
        assertEquals("最少需要保留5个汽车品牌", Host.lastToast())
        app.click("完成")
        assertEquals(1, rows("myCarSeries", "userId", 1003).size)
        // a series other than the first tab loads its own products
        app.click("本田 雅阁").on(CarProductSearchActivity::class.java).shows("NGK 火花塞 ILZKR7B11")
        assertNull(app.screen(), app.find("博世 铱金火花塞 FR7KI332S"))
    }

    @Test
    fun searchProductsAndAddOneToTheCart() {
        val app = buyer().click("tv_search_w").on(SearchActivity::class.java)
            .search("et_search", "火花塞").on(ProductSearchActivity::class.java)
        app.shows("铱金火花塞")
        assertNull(app.find("空气滤清器"))
        app.click("iv_add")
        assertEquals(1, rows("cart", "userId", 1003).size)
    }

    /** An empty keyword is refused, a keyword nothing matches says so, the self-operated filter keeps only the zone's goods. */
    @Test
    fun productSearchRules() {
        val app = buyer().click("tv_search_w").search("et_search", "")
        assertEquals("检索条件不能为空", Host.lastToast())
        app.on(SearchActivity::class.java).search("et_search", "雨刮").on(ProductSearchActivity::class.java)
            .shows("抱歉！没有找到\"雨刮\"相关的商品")
        app.back().search("et_search", "机油滤清器").shows("博远 机油滤清器", "曼牌 机油滤清器").click("智配自营")
        val screen = app.screen()
        assertTrue(screen, screen.contains("博远 机油滤清器") && !screen.contains("曼牌"))
    }

    @Test
    fun searchStores() {
        val app = buyer().click("tv_search_w").click("店铺").search("et_search", "李记").on(StoreSearchActivity::class.java)
        app.shows("李记汽配商行", "主营：大众、丰田、本田")
    }

    @Test
    fun decodeAVinAndBatchSearchForThatCar() {
        val app = scanVin("13800000002").on(BatchSearchActivity::class.java).shows("LSVA U218 0N21 83294", "大众 朗逸")
        app.type("et_content", "机油滤清器\n火花塞").click("bt_search").on(BatchSearchResultActivity::class.java)
        app.shows("机油滤清器")
    }

    /** The car picked by brand, series and model; one product of each part searched is ticked, and both go into the cart. */
    @Test
    fun batchSearchForAPickedCarPutsTwoTickedPartsInTheCart() {
        val app = buyer().click("tv_search_w").click("VIN查配件").click("tv_vin").click("大众").click("朗逸").click("朗逸 2022款 1.5L 自动舒适版")
        app.type("et_content", "机油滤清器,火花塞").click("bt_search").on(BatchSearchResultActivity::class.java)
        val inCart = { rows("cart", "userId", 1003).sumOf { it.get("num").asLong } }
        val before = inCart()
        app.click("ll_cb").scroll(null).scroll(null).shows("博世 铱金火花塞 FR7KI332S").click("ll_cb").shows("共2类 2件商品").click("bt_add")
        assertEquals(before + 2, inCart())
    }

    /** The VIN search of the search page, with the VIN the scanner (a host here, camera and OCR) reads. */
    private fun scanVin(phone: String): Host {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val app = buyer(phone).click("tv_search_w").click("VIN查配件").on(SearchEpcActivity::class.java).click("扫描VIN")
        val epc = app.back().top()
        shadowOf(epc).receiveResult(Intent(epc, ScanVinActivity::class.java), Activity.RESULT_OK, Intent().putExtra("vinResult", "LSVAU2180N2183294"))
        return app.settle()
    }

    /** A VIN look-up costs one of the month's EPC queries: with none left it stops there; more than 20 part names are cut to 20 after a warning. */
    @Test
    fun vinQueriesAndBatchSearchLimits() {
        scanVin("13800000003").on(SearchEpcActivity::class.java)
        assertEquals("本月EPC查询次数已用完", Host.lastToast())
        val app = scanVin("13800000002").type("et_content", (1..21).joinToString("\n") { "配件$it" }).click("bt_search")
        app.shows("最多支持20条，继续查询则仅查询前20条数据？").click("确定").on(BatchSearchResultActivity::class.java).shows("20")
    }

    @Test
    fun lookUpAnOemNumber() {
        val app = buyer().click("ic_home_1").on(OemSearchActivity::class.java)
            .type("et_search", "06A115561B").click("搜索").on(PartSearchActivity::class.java)
        app.shows("68.00")
        app.click("查看适用车型").on(AvailableCarActivity::class.java).shows("朗逸 1.6L 手动舒适版")
        app.back().click("查看替换OEM").on(OemReplaceActivity::class.java).shows("06A115561")
        app.click("补充替换OEM").on(OemReplaceAddActivity::class.java).type("home_oem_edit", "06A115561C").click("tv_confirm")
        assertEquals("06A115561C", rows("replaceOems", "oems", "06A115561B").last().get("replaceOems").asString)
    }

    /** A number is needed; one nobody sells and with no 4S price says so and offers an inquiry instead. */
    @Test
    fun oemLookUpRules() {
        val app = buyer().click("ic_home_1").search("et_search", "")
        assertEquals("OEM码不能为空", Host.lastToast())
        app.search("et_search", "ABC123").on(PartSearchActivity::class.java).shows("无售", "暂未获取到4S店参考价~", "暂无商家在售，可发布询价")
    }

    @Test
    fun browseTheProductCentre() {
        val app = buyer("13800000002").click("产品中心").on(ProductCenterActivity::class.java).shows("滤清器", "博世", "火花塞、点火系统")
        // the filter's drawer: the scope's 大众 and 丰田 ticked off, 本田 on
        app.click("tv_confirm")
        // the drawer's letter index holds the brands' first letters
        assertEquals(listOf("B", "D", "F"), (app.find("rv_brand")!!.parent as View).findViewById<SideBar>(R.id.sb)?.letters)
        app.click("大众").click("丰田").click("本田").click("确定").shows("精工")
        assertNull(app.find("博世"))
    }

    @Test
    fun browseBigBrandDeals() {
        val app = buyer().click("iv_cs").on(AdvantageActivity::class.java).shows("博远 机油滤清器 BY-0101")
        // the search guide's part-number tab puts the cursor in the part-number field it shows
        val field = app.click("tv_search").on(AdvantageGuideActivity::class.java).find("et_search_oem") as EditText
        field.setText("06A")
        (app.find("tb") as TabLayout).getTabAt(1)!!.select()
        app.settle()
        assertTrue(app.screen(), field.isFocused && field.selectionStart == 3)
    }

    @Test
    fun browseOriginalFactoryParts() {
        buyer().click("iv_zxj").on(OriginalActivity::class.java).shows("博远 前刹车片 OE-3C0698151")
    }

    @Test
    fun browseDismantledCarParts() {
        buyer().click("iv_cij").on(CarPartActivity::class.java).shows("博世 点火线圈 0986221023").scroll("recycler").shows("博远 前刹车卡钳 BY-0901")
    }

    @Test
    fun browsePlatformFlashSales() {
        val app = buyer().tap("rv_discount_1", "rl_root").on(PromotionActivity::class.java).shows("抢购中", "博世 铱金火花塞 FR7KI332S 101905601F")
        app.click("ll_position").click("bt_reset") // the province popup's reset keeps 全国 picked
        assertTrue(app.screen(), ((app.find("rv_province") as RecyclerView).adapter as ItemProvinceAdapter).data[0].selected)
    }

    @Test
    fun browseTheGroupBuyZone() {
        buyer().tap("rv_assemble", "rl_root").on(AssembleActivity::class.java).shows("2-5人成团 2件起拼", "博远 空气滤清器 BY-0102")
    }

    @Test
    fun browseNewCustomerOffers() {
        buyer("13800000006").click("rl_xr_1").on(NewManActivity::class.java).shows("博远 前刹车片 BY-0301", "限购1件")
    }

    @Test
    fun browseRecommendedProducts() {
        buyer().click("tv_more").on(RecommendActivity::class.java).shows("铱金火花塞")
    }

    @Test
    fun browseTheSelfOperatedZone() {
        buyer().click("iv_zy").on(SelfActivity::class.java).shows("全部商品购买满99包邮", "满200减20", "博远  机油滤清器  BY-0101", "车系直达")
    }

    @Test
    fun claimACouponInTheCouponCentre() {
        val app = buyer("13800000001")
        val coupon = (Host.server().store().where("coupons", "id", 1) as List<*>).single()!!
        coupon.javaClass.getMethod("remove", String::class.java).invoke(coupon, "endTime") // a coupon with no end is valid for good
        app.click("rl_yh").on(GetCouponCenterActivity::class.java).shows("店铺券", "满200元可用", "有效期永久有效")
        app.click("立即领取")
        assertEquals("领取成功", Host.lastToast())
        assertEquals(1, rows("couponPackages", "userId", 1001).count { it.get("couponId").asInt == 1 })
    }

    @Test
    fun browseSelfZoneNewArrivals() {
        buyer("13800000001").tap("rv_xp").on(SelfNewProductActivity::class.java).shows("博远 机油滤清器 BY-0101 06A115561B")
    }

    @Test
    fun browseSelfZoneFlashSales() {
        buyer("13800000001").tap("rv_tj").on(NewAssembleActivity::class.java).shows("博远 机油滤清器 BY-0101 06A115561B", "宁波市仓有货", "限购50件")
    }

    @Test
    fun browseSelfZoneGroupBuysAndSearchThem() {
        val app = buyer("13800000001").tap("rv_pz").on(com.obladex.home.ui.self.SelfAssembleActivity::class.java).shows("博远  空气滤清器  BY-0102")
        app.click("et_search").on(SearchGuideActivity::class.java).search("et_search", "空气")
            .on(com.obladex.home.ui.self.search.SelfAssembleActivity::class.java).shows("空气滤清器")
    }

    @Test
    fun searchInsideTheSelfZone() {
        buyer("13800000001").tap("rv_tj").click("et_search").on(SearchGuideActivity::class.java).search("et_search", "机油")
            .on(SelfPromotionActivity::class.java).shows("机油滤清器", "宁波市仓有货")
    }
}
