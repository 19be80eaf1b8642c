package com.obladex.order.ui.list

import com.obladex.base.entity.ReqPayConfirm
import com.obladex.res.widget.dialog.pay.PayPassView
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackPayEntity

class PayPassClickListener(private val fragment: OrderListFragment) : PayPassView.OnPayClickListener {
    /**
     * Runs once the password is complete. The password is sent as bankSafeCode along with the
     * stored settleCode, qBankId and thpinfo.
     */
    override fun onPassFinish(passContent: String) {

        //完成密码输入的时候
        //                                        拿到密码去验证支付
        fragment.viewModel?.qppayconfirmay(ReqPayConfirm(
                fragment.viewModel?.settleCode,
                fragment.viewModel?.qBankId,
                bankSafeCode = passContent,
                thpinfo = fragment.viewModel?.thpinfo
        ))

    }

    /**
     * Only closes the password dialog; no reset screen opens here.
     */
    override fun onPayForget() {

        //点击忘记密码
        fragment.payPassDialog?.dismiss()
    }

    override fun onPayClose() {

        // Records the cancelled card payment, with the price passed as text, so a null price
        // becomes "null".
        SensorsDataAPI.getInstance().orderBuy(
                TrackPayEntity("\u7acb\u5373\u652f\u4ed8", fragment.viewModel?.settleCode, "${fragment.viewModel?.price}", 1, 0, "\u53d6\u6d88\u8ba2\u94f6\u884c\u5361\u652f\u4ed8")
        )
        //点击关闭弹框
        if (fragment.activity != null) {
            // Dismisses only while an activity is attached, but the tracking call above always
            // runs.
            fragment.payPassDialog?.dismiss()

        }

    }
}
