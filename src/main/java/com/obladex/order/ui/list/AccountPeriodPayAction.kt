/*
 * Reacts to the account-period pay dialog on the order detail screen by sending a payment request
 * or starting the forgot-password flow.
 */
package com.obladex.order.ui.list

import com.obladex.base.entity.ReqAccountPeriodPay
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter

internal class AccountPeriodPayAction(private val activity: OrderDetailActivity) :(Int,String) -> Unit {
    override fun invoke(p1: Int,p2 :String) {
        // 1: pay with the entered password, 0: forgot password
        when (p1) {
            1 -> activity.viewModel?.accountperiodpay(ReqAccountPeriodPay(activity.viewModel?.orderCodeGroup,p2))
            0 -> {
                activity.accountDialog?.dismiss()
                ArouterCenter.launchForgetPayPwd(sp().getString("phone"))
            }
        }
    }
}
