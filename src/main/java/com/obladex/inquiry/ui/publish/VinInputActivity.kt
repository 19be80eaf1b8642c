/*
 * Shows a VIN entry popup over an empty screen and sends the entered VIN to the app service with a
 * decode type chosen from the caller's source. Matched vehicle models go to the scan-list route.
 * The popup's dismiss listener ends the activity, so closing the popup in any way finishes this
 * screen, including the dismiss after a successful lookup.
 */
package com.obladex.inquiry.ui.publish

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.obladex.base.constant.Constants
import com.obladex.base.entity.EpcEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.res.widget.popup.SelectPublishTypePopup
import com.obladex.res.widget.popup.enums.SelectVinType
import io.reactivex.disposables.CompositeDisposable
import razerdp.basepopup.BasePopupWindow

/**
 * 手动输入VIN码（/publish/publish_vin_input）：用VIN键盘输入，查询车型后进入车型选择列表，
 * 列表按来源 fromEPC（EPC、批量搜索、发布询价）继续。
 */
class VinInputActivity : AppCompatActivity() {

    /**
     * Holds the lookup subscription so onDestroy can cancel a request that is still in flight.
     */
    private val disposables = CompositeDisposable()
    private lateinit var popup: SelectPublishTypePopup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
        title = "VIN码识别"
        // A missing extra falls back to FROM_EPC, which query turns into decode type 2.
        val fromEPC = intent.getIntExtra("fromEPC", Constants.VINInputType.FROM_EPC)
        // Only a VIN selection starts a lookup; any other type leaves the popup open and does
        // nothing.
        popup = SelectPublishTypePopup(this, View.GONE) { type, vin ->
            if (type == SelectVinType.VIN) query(vin, fromEPC)
        }
        popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                finish()
            }
        })
        // The popup is shown once the decor view has been processed, because the popup needs the
        // activity window to attach to.
        window.decorView.post { popup.showPopupWindow() }
    }

    /**
     * An inquiry's VIN (FROM_PUBLISH) is decoded as type 1; the catalogue's and the batch search's
     * as type 2.
     */
    private fun query(vin: String, fromEPC: Int) {
        val typeEnum = if (fromEPC == Constants.VINInputType.FROM_PUBLISH) 1 else 2
        disposables.add(appComponent().getAppService().vin(vin, typeEnum)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<EpcEntity>>() {
                override fun onResult(t: List<EpcEntity>?, msg: String?) {
                    // A null or empty result keeps the popup open, so another VIN can be tried.
                    if (t.isNullOrEmpty()) {
                        "未查询到该VIN码对应的车型".toast()
                        return
                    }
                    // Each model gets the queried VIN before the list is copied into a new
                    // ArrayList for the route.
                    t.forEach { it.vin = vin }
                    ArouterCenter.launchVinScanList(ArrayList(t), fromEPC)
                    // Dismissing here calls finish through the listener set in onCreate, after the
                    // list screen has been launched.
                    popup.dismiss()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            }))
    }

    override fun onDestroy() {
        // Clearing disposes a pending lookup, so onResult cannot touch the popup of a destroyed
        // activity.
        disposables.clear()
        super.onDestroy()
    }
}
