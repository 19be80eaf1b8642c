package com.obladex.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import com.obladex.base.entity.EpcDTO
import com.obladex.base.ext._cache
import com.obladex.base.ext.sp
import com.obladex.base.ui.common.BankActivity
import com.obladex.base.ui.common.BrandCarActivity
import com.obladex.base.ui.common.CarNameActivity
import com.obladex.base.ui.common.CarSeriesActivity
import com.obladex.base.ui.common.CarSeriesSearchActivity
import com.obladex.base.ui.common.VinErrorActivity
import com.obladex.base.utils.AppManager
import com.obladex.epc.ui.search.EpcActivity
import com.obladex.home.ui.search.vin.BatchSearchActivity
import com.obladex.home.ui.search.vin.SearchEpcActivity
import com.obladex.main.ui.main.MainActivity
import com.obladex.user.ui.seller.ToSellerActivity
import io.rong.imkit.RongIM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import zp.com.AppRunner
import zp.com.Host

/** The shared screens' jobs (com.obladex.base): pick a car, a bank; re-type a VIN (main brands and part categories: MainJobsTest.applyForCertification). */
@RunWith(AppRunner::class)
class BaseJobsTest {
    private var app: Host? = null

    @Before
    fun freshInstall() {
        sp().clear()
        RongIM.getInstance().logout()
    }

    @After
    fun close() {
        AppManager.getAppManager().finishAllActivity()
        app?.settle()
    }

    /** A saved login opens the shell; then the screen that the job starts from. */
    private fun from(phone: String, screen: Class<out Activity>): Host {
        sp().put("first_install", true)
        sp().put("agree_ment", true)
        sp().put("is_login", true)
        sp().put("phone", phone)
        sp().put("pwd", "abc123")
        val app = Host.launch().skipSplash().also { this.app = it }
        assertTrue(app.screen(), app.top() is MainActivity)
        app.top()!!.startActivity(Intent(app.top(), screen))
        return app.settle().also { assertTrue(it.screen(), it.top()!!.javaClass == screen) }
    }

    private fun epcDto() = _cache().getAsObject("epc_dto") as EpcDTO

    /** EPC's brand pick: brand, series, then the model, which is kept for the query. */
    @Test
    fun pickCarByBrandSeriesAndModel() {
        val app = from("13800000002", EpcActivity::class.java).click("tv_vin")
        assertTrue(app.screen(), app.top() is BrandCarActivity)
        app.click("大众")
        assertTrue(app.screen(), app.top() is CarSeriesActivity)
        app.click("朗逸")
        assertTrue(app.screen(), app.top() is CarNameActivity)
        app.click("朗逸 2022款 1.5L 自动舒适版")
        assertEquals(5001L, epcDto().epcEntity!!.tid)
    }

    /** The brand's series search: once its series list has loaded, part of a name finds the series, which opens its models (the user may leave the app and come back); a model opens its parts search. */
    @Test
    fun searchSeriesByPartOfName() {
        val app = from("13800000002", SearchEpcActivity::class.java).click("选择车型").click("大众")
        app.type("et_search", "朗").enter("et_search")
        assertTrue(app.screen(), app.top() is CarSeriesSearchActivity)
        app.enter("et_search").click("朗逸")
        assertTrue(app.screen(), app.top() is CarNameActivity)
        // leaving the app here reports the page with no title: the series search sends none
        app.leaveAndReturn()
        app.click("朗逸 2022款 1.5L 自动舒适版")
        assertTrue(app.screen(), app.top() is BatchSearchActivity)
    }

    /** A VIN photo the recognition cannot read: the user types it on the VIN keyboard and the query runs. */
    @Test
    fun retypeUnreadableVin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val app = from("13800000002", EpcActivity::class.java).click("tv_picture").click("ll_camera")
        shadowOf(app.top()).receiveResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, null) // the camera took it
        app.settle()
        assertTrue(app.screen(), app.top() is VinErrorActivity)
        "LSVAU2180N218329".forEach { app.click("bt_$it") }
        app.click("bt_confirm")
        assertEquals("VIN码格式不正确", ShadowToast.getTextOfLatestToast())
        app.click("bt_4").click("bt_confirm")
        assertTrue(app.screen(), app.top() !is VinErrorActivity)
        assertEquals("LSVAU2180N2183294", epcDto().vin)
    }

    /** Opening a seller account: the bank is picked from the letter-sorted list. */
    @Test
    fun pickOpeningBank() {
        val app = from("13800000003", ToSellerActivity::class.java).click("et_bank")
        assertTrue(app.screen(), app.top() is BankActivity)
        app.click("中国建设银行").click("确定")
        assertTrue(app.screen(), app.top() is ToSellerActivity && app.screen().contains("中国建设银行"))
    }
}
