package com.obladex.order.ui.list

import com.obladex.base.entity.ReqPayConfirm
import com.obladex.res.widget.dialog.pay.PayPassView
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackPayEntity

/**
 * The quick-pay code pad of the order detail, the order list or the search result.
 */
class PayPassClickListener private constructor(
    private val activity: OrderDetailActivity?,
    private val fragment: OrderListFragment?,
    private val resultActivity: OrderSearchResultActivity?
) : PayPassView.OnPayClickListener {

    constructor(activity: OrderDetailActivity) : this(activity, null, null)

    constructor(fragment: OrderListFragment) : this(null, fragment, null)

    constructor(activity: OrderSearchResultActivity) : this(null, null, activity)

    /**
     * The forgot-password tap is ignored on the detail screen. On the list and the search result it
     * only closes the dialog (no reset screen opens here, and no tracking event is sent).
     */
    override fun onPayForget() {
        //点击忘记密码
        fragment?.payPassDialog?.dismiss()
        resultActivity?.payPassDialog?.dismiss()
    }

    override fun onPayClose() {
        activity?.let {
            // Tracking runs before the dialog closes; a null viewModel throws here, leaving it open.
            SensorsDataAPI.getInstance().orderBuy(TrackPayEntity("立即支付",it.viewModel!!.settleCode,it.viewModel!!.price.toString(),1,0,"取消订银行卡支付"))

            it.payPassDialog?.dismiss()
        }
        fragment?.let {
            // Records the cancelled card payment, with the price passed as text, so a null price
            // becomes "null".
            SensorsDataAPI.getInstance().orderBuy(
                    TrackPayEntity("\u7acb\u5373\u652f\u4ed8", it.viewModel?.settleCode, "${it.viewModel?.price}", 1, 0, "\u53d6\u6d88\u8ba2\u94f6\u884c\u5361\u652f\u4ed8")
            )
            //点击关闭弹框
            if (it.activity != null) {
                // Dismisses only while an activity is attached, but the tracking call above always
                // runs.
                it.payPassDialog?.dismiss()

            }
        }
        resultActivity?.let {
            // Logs the cancelled payment before closing. The viewModel must be non-null here.
            SensorsDataAPI.getInstance().orderBuy(TrackPayEntity("立即支付", it.viewModel!!.settleCode, it.viewModel!!.price.toString(), 1, 0,"取消订银行卡支付"))
            it.payPassDialog?.dismiss()
        }
    }

    /**
     * Runs once the code is complete; the dialog stays open. The detail screen sends it with its
     * order group code, the list and the search result with the stored settleCode; each with the
     * bank id and thpinfo. A null viewModel skips the confirm.
     */
    override fun onPassFinish(passContent: String?) {
        activity?.let {
            it.viewModel?.qppayconfirmay(ReqPayConfirm(it.viewModel?.orderCodeGroup,it.viewModel?.qBankId,passContent,it.viewModel?.thpinfo))
        }
        fragment?.let {
            //完成密码输入的时候
            //                                        拿到密码去验证支付
            it.viewModel?.qppayconfirmay(ReqPayConfirm(
                    it.viewModel?.settleCode,
                    it.viewModel?.qBankId,
                    smscode = passContent,
                    thpinfo = it.viewModel?.thpinfo
            ))
        }
        resultActivity?.let {
            it.viewModel?.qppayconfirmay(
                ReqPayConfirm(
                    it.viewModel?.settleCode,
                    it.viewModel?.qBankId,
                    passContent,
                    it.viewModel?.thpinfo
                )
            )
        }
    }

}
