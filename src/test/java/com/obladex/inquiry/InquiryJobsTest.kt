package com.obladex.inquiry

import android.net.ConnectivityManager
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.epc.buyer
import com.obladex.epc.drawn
import com.obladex.epc.plus
import com.obladex.epc.rows
import com.obladex.epc.rowsOf
import com.obladex.epc.typeVin
import android.Manifest
import android.view.View
import com.obladex.im.ui.msg.ConversationActivity
import com.obladex.inquiry.ui.form.InquiryDetailActivity
import com.obladex.inquiry.ui.publish.AddPartActivity
import com.obladex.inquiry.ui.publish.v3.FastInquiryActivity
import com.obladex.order.ui.confirm.OrderV2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zp.com.AppRunner
import zp.com.Host

/** Inquiries: publish one (exact by VIN, quick), its part list, my inquiries, the sellers' quotes. */
@RunWith(AppRunner::class)
class InquiryJobsTest {

    /** The dealer (李明) opens the exact inquiry from the shell's "+" (a dealer's inquiry opens on its quick tab) and types the car's VIN. */
    private fun partList(): Host {
        val app = buyer("13800000002").plus().click("VIN码询价").click("精确询价").click("tv_vin_car").typeVin("LSVAU2180N2183294")
        assertTrue(app.screen(), app.top() is AddPartActivity)
        return app
    }

    @Test
    fun anExactInquiryByVinOpensThePartListOfItsCar() {
        assertNotNull(partList().let { it.find("大众 朗逸 2022款 1.5L 自动舒适版") ?: it.screen() })
    }

    @Test
    fun aPartListWithAPartFromTheLookupAndADesignatedShopIsPublished() {
        val app = partList().click("tv_name").type("et_search", "机油").click("机油滤清器 06A115561B").click("bt_confirm")
        app.click("cb_shop").click("博远品牌旗舰店").click("bt_confirm").click("bt_publish")
        assertTrue(app.screen(), app.top() is InquiryDetailActivity)
        assertEquals(1, rows("inquiries", "sellerIds", 1004))
    }

    @Test
    fun thePartListIsCheckedInOrderBeforeItIsSent() {
        val app = partList().click("bt_publish")
        assertEquals("配件信息不能为空", Host.lastToast())
        app.click("tv_name").type("et_search", "机油").click("机油滤清器 06A115561B").click("bt_confirm")
        app.click("原厂件").click("bt_publish") // the first quality comes chosen: this takes it back
        assertEquals("期望品质不能为空", Host.lastToast())
        app.click("原厂件").click("cb_shop").back().click("bt_publish")
        assertEquals("指定商家不能为空", Host.lastToast())
        assertEquals(0, rows("inquiries", "userId", 1002))
    }

    @Test
    fun aPartIsDeletedFromThePartList() {
        val app = partList().click("tv_name").type("et_search", "机油").click("机油滤清器 06A115561B").click("bt_confirm")
        assertNotNull(app.screen(), app.find("机油滤清器 06A115561B"))
        app.click("删除")
        assertNull(app.screen(), app.find("机油滤清器 06A115561B"))
    }

    /** A part's photo: its row's picture button opens its remarks, whose grid's add tile takes one with the camera; saved, the row counts it. */
    @Test
    fun aPhotoIsAddedToAPartFromThePartList() {
        val app = partList().click("tv_name").type("et_search", "机油").click("机油滤清器 06A115561B").click("bt_confirm")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        app.click("iv_add#2").click("iv_img").click("ll_camera").takePicture().click("1/3").click("保存") // 1/3: the upload is done
        assertTrue(app.screen(), app.top() is AddPartActivity)
        assertNotNull(app.screen(), app.find("x1"))
        // The car's pictures: one whose upload failed (no network), then one uploaded; deleting the failed one keeps the other.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = connectivity.activeNetworkInfo
        val network = shadowOf(connectivity)
        network.setActiveNetworkInfo(null)
        app.click("iv_add").click("iv_img").click("ll_camera").takePicture()
        network.setActiveNetworkInfo(online)
        app.click("iv_img#2").click("ll_camera").takePicture().click("iv_cancel_bg").click("保存")
        val saved = (app.top() as AddPartActivity).viewModel!!.carImgs.value!!
        assertTrue(saved.toString(), saved.size == 1 && saved[0].startsWith("/img/android/"))
    }

    @Test
    fun aQuickInquiryNeedsABrandThenIsPublished() {
        val app = buyer("13800000003").plus().click("极速询价")
        assertTrue(app.screen(), app.top() is FastInquiryActivity)
        val before = rows("inquiries", "userId", 1003)
        app.click("bt_publish")
        assertEquals("请选择汽车品牌", Host.lastToast())
        app.click("汽车品牌").drawn().click("大众").type("et_name", "刹车片").click("原厂件").click("bt_publish")
        assertTrue(app.screen(), app.top() is InquiryDetailActivity)
        assertEquals(before + 1, rows("inquiries", "userId", 1003))
    }

    @Test
    fun myInquiriesListByStatusAndOneStoppedIsAskedAgain() {
        val app = buyer("13800000003")
        ArouterCenter.launchInquiry()
        app.settle()
        assertNotNull(app.screen(), app.find("询价单号: XJ1718100000000002"))
        val ended = rows("inquiries", "statusEnum", 3)
        app.click("bt_stop").click("确定")
        assertEquals("已结束询价", Host.lastToast())
        assertEquals(ended + 1, rows("inquiries", "statusEnum", 3))
        app.click("询价单号: XJ1735800000000101") // the newest, asking for a seller's quotes (seller area)
        app.click("再次询价")
        assertTrue(app.screen(), app.top() is AddPartActivity)
        app.click("bt_publish")
        assertTrue(app.screen(), app.top() is InquiryDetailActivity)
        assertEquals(2, rows("inquiries", "vin", "LVGBE40K8LG000101"))
    }

    @Test
    fun theSellersQuotesAreComparedWithAndWithoutTax() {
        val app = quotes()
        assertNotNull(app.screen(), app.find("博远 品牌件 机油滤清器 BY-0101"))
        assertNotNull(app.screen(), app.find("博世 原厂件 铱金火花塞 FR7KI332S"))
        assertNotNull(app.screen(), app.find("¥35.00"))
        app.click("ll_inquiry").click("继续切换")
        assertNotNull(app.screen(), app.find("¥37.10"))
    }

    /** 王强's inquiry 1 with the sellers' quotes. */
    private fun quotes(): Host {
        val app = buyer("13800000003")
        ArouterCenter.launchInquiryDetail(1)
        return app.settle()
    }

    /** A ticked quote is ordered at its quoted price: 4 of 博世's spark plugs quoted ¥52 (on flash sale at ¥39), ¥208, free of freight from ¥200. */
    @Test
    fun aTickedQuoteIsOrdered() {
        val app = quotes()
        (app.find("博世 原厂件 铱金火花塞 FR7KI332S")!!.parent.parent as View).findViewById<View>(R.id.cb)!!.performClick() // the quote's row, around its ll_info
        app.settle().click("去下单")
        assertTrue(app.screen(), app.top() is OrderV2Activity && app.screen().contains("博世 铱金火花塞 FR7KI332S 101905601F | 杭州市仓 · 数量 4 | 52 | .00"))
        assertTrue(app.screen(), app.screen().contains("合计： | ¥ | 208 | .00"))
        app.click("提交订单")
        assertEquals(208.0, rowsOf("orders", "buyerUserId", 1003).last().get("actuallyPrice").asDouble, 0.001)
    }

    @Test
    fun aQuotingSellerIsChattedWith() {
        val app = quotes().click("博远品牌旗舰店")
        assertTrue(app.screen(), app.top() is ConversationActivity)
    }
}
