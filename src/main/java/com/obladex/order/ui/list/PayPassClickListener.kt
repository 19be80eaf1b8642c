package com.obladex.order.ui.list

import com.obladex.base.entity.ReqPayConfirm
import com.obladex.res.widget.dialog.pay.PayPassView
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackPayEntity

class PayPassClickListener(private val activity: OrderDetailActivity) :PayPassView.OnPayClickListener{

    /**
     * The forgot-password tap is ignored here.
     */
    override fun onPayForget() {
    }

    override fun onPayClose() {
        // Tracking runs before the dialog closes; a null viewModel throws here, leaving it open.
        SensorsDataAPI.getInstance().orderBuy(TrackPayEntity("立即支付",activity.viewModel!!.settleCode,activity.viewModel!!.price.toString(),1,0,"取消订银行卡支付"))

        activity.payPassDialog?.dismiss()
    }

    override fun onPassFinish(passContent: String) {
        // Runs once the full password is entered, sent with bank id and thpinfo.
        activity.viewModel?.qppayconfirmay(ReqPayConfirm(activity.viewModel?.orderCodeGroup,activity.viewModel?.qBankId,passContent,activity.viewModel?.thpinfo))
    }

}
