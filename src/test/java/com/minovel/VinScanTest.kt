package com.minovel

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.minovel.activity.ScanVinActivity
import com.obladex.epc.buyer
import com.obladex.epc.plus
import com.obladex.inquiry.ui.publish.AddPartActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import zp.com.AppRunner

/** VIN scanning: the scan screen, whose recognition kernel is licensed, and what comes back from it. */
@RunWith(AppRunner::class)
class VinScanTest {
    @Test
    fun aVinHandedBackByTheScanScreenReachesTheInquiry() {
        val app = buyer("13800000002").plus().click("扫描VIN")
        shadowOf(app.top()!!.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        app.click("精确询价").click("bt_scan") // a dealer's inquiry opens on its quick tab
        // No licence ships: the kernel's activation is refused and the scanner says so.
        assertTrue(app.screen(), app.top() is ScanVinActivity && app.screen().contains("OCR核心激活失败"))
        // Behind the licence check: the scanner hands back a VIN as it does a recognised one.
        app.top()!!.setResult(Activity.RESULT_OK, Intent().putExtra("vinResult", "LSVAU2180N2183294"))
        app.top()!!.finish()
        app.settle()
        assertTrue(app.screen(), app.top() is AddPartActivity && app.screen().contains("2022款 1.5L 自动舒适版"))
    }
}
