package com.obladex.order.ui.list

import com.obladex.base.entity.ReqPayConfirm
import com.obladex.res.widget.dialog.pay.PayPassView
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackPayEntity

class PayPassClickListener(private val activity: OrderSearchResultActivity) : PayPassView.OnPayClickListener {
    override fun onPayClose() {
        // Logs the cancelled payment before closing. The viewModel must be non-null here.
        SensorsDataAPI.getInstance().orderBuy(TrackPayEntity("立即支付", activity.viewModel!!.settleCode, activity.viewModel!!.price.toString(), 1, 0,"取消订银行卡支付"))
        activity.payPassDialog?.dismiss()
    }

    /**
     * The dialog stays open after the password is entered. A null viewModel skips the confirm.
     */
    override fun onPassFinish(passContent: String?) {
        activity.viewModel?.qppayconfirmay(
            ReqPayConfirm(
                activity.viewModel?.settleCode,
                activity.viewModel?.qBankId,
                passContent,
                activity.viewModel?.thpinfo
            )
        )
    }

    /**
     * This only closes the dialog and sends no tracking event.
     */
    override fun onPayForget() {
        activity.payPassDialog?.dismiss()
    }

}
