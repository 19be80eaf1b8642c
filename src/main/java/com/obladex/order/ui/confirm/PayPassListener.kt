/*
 * Reacts to the pay password view. A finished password is sent for confirmation with the view
 * model's settleCode, qBankId and thpinfo. Closing records a cancel event and switches to
 * UnpaidActivity. Forgetting only dismisses the dialog.
 */
package com.obladex.order.ui.confirm

import android.content.Intent
import com.obladex.base.entity.ReqPayConfirm
import com.obladex.order.ui.pay.UnpaidActivity
import com.obladex.res.widget.dialog.pay.PayPassView
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackPayEntity

/**
 * Desc: 支付弹窗点击事件
 */
class PayPassListener(private val activity: OrderV2Activity) : PayPassView.OnPayClickListener {
    override fun onPassFinish(passContent: String) {
        activity.viewModel?.qppayconfirmay(
            ReqPayConfirm(
                activity.viewModel?.settleCode,
                activity.viewModel?.qBankId,
                passContent,
                activity.viewModel?.thpinfo
            )
        )
    }

    override fun onPayClose() {
        SensorsDataAPI.getInstance().orderBuy(
            TrackPayEntity(
                "立即支付",
                activity.viewModel!!.orderCode,
                activity.viewModel!!.countPrice.get(),
                1, 0,
                "取消订银行卡支付"
            )
        )
        activity.payPassDialog?.dismiss()
        // Finishing right after starting UnpaidActivity takes this confirm screen off the back
        // stack, so pressing back does not return to it.
        activity.startActivity(Intent(activity.context, UnpaidActivity::class.java))
        activity.finish()
    }
    override fun onPayForget() {
        activity.payPassDialog?.dismiss()
    }
}
