/*
 * Tests the parts catalogue (EPC) as a returning buyer sees it. Each test starts with buyer() and
 * then opens screens by route, by clicks on visible texts, or with the VIN keyboard. It checks the
 * screen, toasts, the top activity and the server's rows. The monthly query count depends on the
 * phone: 13800000001 starts with 10 and 13800000003 with none. searchPart() drives the catalogue's
 * name search the way the keyboard does.
 */
package com.obladex.epc

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.obladex.base.ext.sp
import com.obladex.epc.ui.car.CarStep3Activity
import com.obladex.epc.ui.car.CarStep4Activity
import com.obladex.epc.ui.car.inquiry.CarStep3InquiryActivity
import com.obladex.home.ui.search.v2.ProductSearchActivity
import com.obladex.home.ui.search.v3.BatchSearchResultActivity
import com.obladex.inquiry.ui.publish.AddPartActivity
import com.obladex.base.module.arouter.ArouterCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zp.com.AppRunner
import zp.com.Host

/** The parts catalogue (EPC): by VIN within the month's quota, by structure, the parts basket. */
@RunWith(AppRunner::class)
class EpcJobsTest {
    /**
     * Logs in, sets the catalogue's inquiry type, launches the EPC route and settles; the type is
     * set before the route opens.
     */
    private fun epc(phone: String): Host {
        val host = buyer(phone)
        sp().put("epc_inquiry_type", 1) // as the home EPC icon sets it
        ArouterCenter.launchEpc()
        return host.settle()
    }

    @Test
    fun aTypedVinOpensItsCarAndUsesOneQueryOfTheMonth() {
        val host = epc("13800000001")
        // Opening a model by VIN costs one query, so the counter goes from 10 to 9 once the test
        // backs out twice.
        assertNotNull(host.find("剩余可用次数：10"))
        host.click("输入VIN码").typeVin("LSVAU2180N2183294").click("大众 朗逸 2022款 1.5L 自动舒适版")
        assertNotNull(host.screen(), host.find("发动机"))
        host.back().back()
        assertNotNull(host.screen(), host.find("剩余可用次数：9"))
    }

    @Test
    fun aVinOfSeveralConfigurationsListsThemAndAWrongVinIsRefused() {
        // This VIN matches two configurations, so both are listed for a choice instead of one
        // model opening directly.
        val host = epc("13800000001").click("输入VIN码").typeVin("LFV3A23C8J3000001")
        assertNotNull(host.find("大众 帕萨特 2018款 330TSI 豪华版"))
        assertNotNull(host.find("大众 帕萨特 2018款 380TSI 旗舰版"))
        // A 15-character VIN is refused for its format; the 17-character one below passes that
        // check but has no model.
        host.back().click("输入VIN码").typeVin("LFV3A23C8J30000")
        assertEquals("VIN码格式不正确", Host.lastToast())
        host.click("iv_cancel").typeVin("LFV3A23C8J300000X")
        assertEquals("未查询到该VIN码对应的车型", Host.lastToast())
    }

    @Test
    fun withNoQueryLeftTheCatalogueOffersToBuyMore() {
        // This phone has no queries left, so scanning shows the prompt to buy more instead of the
        // scanner.
        val host = epc("13800000003")
        assertNotNull(host.find("剩余可用次数：0"))
        host.click("扫描VIN码")
        assertNotNull(host.screen(), host.find("您本月的EPC查询次数已用完，若需继续使用请购买"))
    }

    @Test
    fun aPartFoundByStructureGoesIntoThePartsBasket() {
        // The path engine → lubrication and intake → oil filter group leads to the part number
        // 06A115561B.
        val host = epc("13800000001").click("输入VIN码").typeVin("LSVAU2180N2183294")
            .click("大众 朗逸 2022款 1.5L 自动舒适版")
            .click("发动机").click("润滑及进气系统").click("机油滤清器及支架")
        assertNotNull(host.screen(), host.find("06A115561B"))
        host.click("加入配件篮")
        ArouterCenter.launchPartsBasket()
        host.settle()
        assertNotNull(host.screen(), host.find("机油滤清器"))
        // Deleting the part needs a confirmation before it leaves the basket.
        host.click("删除").click("btn_exit")
        assertTrue(host.screen(), host.find("机油滤清器") == null)
    }

    /** Searches the catalogue of the car shown by a part's name, as the search field's keyboard action does. */
    private fun Host.searchPart(name: String): Host {
        click("快速框选").type("et_search", name)
        (find("et_search") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return settle()
    }

    @Test
    fun aPartFoundByNameOnTheCarGoesIntoTheBasketAndShowsItsDiagram() {
        val host = epc("13800000001").click("输入VIN码").typeVin("LSVAU2180N2183294")
            .click("大众 朗逸 2022款 1.5L 自动舒适版").searchPart("机油")
        assertTrue(host.screen(), host.top() is CarStep3Activity)
        host.click("加入配件篮")
        // The basket row is checked by searching its serialized text for the part number.
        assertTrue(rowsOf("partsBaskets", "userId", 1001).toString().contains("06A115561B"))
        host.click("搜索购买")
        assertTrue(host.screen(), host.top() is ProductSearchActivity && host.find("06A115561B") != null)
        // Going back from the product search returns to the part list, where the diagram shows a
        // quantity of 1.
        host.back().click("查看图解")
        assertTrue(host.screen(), host.top() is CarStep4Activity && host.find("用量：1") != null)
    }

    @Test
    fun partsPickedFromTheCatalogueJoinTheInquirysPartList() {
        // Starts an exact VIN inquiry from the shell's "+" and opens the catalogue from the
        // inquiry's add-part icon.
        val host = buyer("13800000002").plus().click("VIN码询价").click("精确询价").click("tv_vin_car").typeVin("LSVAU2180N2183294")
            .click("iv_epc_add").searchPart("机油")
        assertTrue(host.screen(), host.top() is CarStep3InquiryActivity)
        // Backing out twice returns to the inquiry's part list, which must show the part's name
        // and number.
        host.click("加入询价").back().back()
        assertTrue(host.screen(), host.top() is AddPartActivity && host.find("机油滤清器 06A115561B") != null)
    }

    @Test
    fun theBasketsPartsAreBoughtTogetherOrAskedFor() {
        // User 1002's basket already holds parts, so no catalogue visit is needed before buying or
        // asking.
        val host = buyer("13800000002")
        ArouterCenter.launchPartsBasket()
        host.settle().click("批量购买")
        assertTrue(host.screen(), host.top() is BatchSearchResultActivity && host.find("OEM：1K0129620D") != null)
        host.back().back().click("询价")
        assertTrue(host.screen(), host.top() is AddPartActivity && host.find("4S价：¥86.00") != null)
    }
}
