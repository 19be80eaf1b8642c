/*
 * Handles the result codes of the account-period payment dialog. Code 1 submits the payment for
 * the view model's order group with the entered account. Code 0 closes the dialog and opens the
 * forgot-pay-password screen. Code -1 records a cancel event for the order, and any other code
 * does nothing.
 */
package com.obladex.order.ui.confirm

import com.obladex.base.entity.ReqAccountPeriodPay
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackPayEntity

class AccountPayCallback(private val activity: OrderV2Activity) : (Int, String) -> Unit {
    override fun invoke(type: Int, account: String) {
        when (type) {
            1 -> activity.viewModel?.accountperiodpay(
                ReqAccountPeriodPay(
                    activity.viewModel?.orderCodeGroup,
                    account
                )
            )
            0 -> {
                activity.accountDialog?.dismiss()
                // The phone number is read from local preferences, not from the view model.
                val phone = sp().getString("phone")
                ArouterCenter.launchForgetPayPwd(phone)
            }
            -1 -> {
                SensorsDataAPI.getInstance().orderBuy(
                    TrackPayEntity(
                        "取消",
                        activity.viewModel!!.orderCode,
                        activity.viewModel!!.countPrice.get(),
                        5, 0,
                        "取消订单账期支付"
                    )
                )
            }
        }

    }

}
