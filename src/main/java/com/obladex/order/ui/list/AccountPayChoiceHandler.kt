package com.obladex.order.ui.list

import com.obladex.base.entity.ReqAccountPeriodPay
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter

/**
 * 账户支付按钮
 */
class AccountPayChoiceHandler(private val fragment: OrderListFragment) : (Int, String) -> Unit {
    override fun invoke(type: Int, account: String) {
        // 0 means a forgotten password and 1 submits the entered account. Other types are ignored.
        when (type) {
            0 -> {
                // 忘记支付密码
                fragment.accountDialog?.dismiss()
                // The account dialog is dismissed first, and the reset screen gets the stored
                // phone.
                ArouterCenter.launchForgetPayPwd(sp().getString("phone"))
            }
            1 -> {
                fragment.viewModel?.accountperiodpay(ReqAccountPeriodPay(fragment.viewModel?.orderCodeGroup, account = account))
            }
        }
    }
}
