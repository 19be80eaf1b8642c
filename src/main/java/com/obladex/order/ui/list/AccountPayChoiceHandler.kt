/*
 * Acts on the choice made in the account payment dialog, for whichever host built it. Type 0
 * closes that host's dialog and opens the forgotten-password screen with the stored phone. Type 1
 * asks the host's viewModel to pay its orderCodeGroup with the entered password.
 */
package com.obladex.order.ui.list

import com.obladex.base.entity.ReqAccountPeriodPay
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter

/**
 * 账户支付按钮 of the order list or of the search result.
 */
class AccountPayChoiceHandler private constructor(
    private val fragment: OrderListFragment?,
    private val activity: OrderSearchResultActivity?
) : (Int, String) -> Unit {

    /**
     * Leaves activity null, so every activity?. call in invoke is skipped.
     */
    constructor(fragment: OrderListFragment) : this(fragment, null)

    constructor(activity: OrderSearchResultActivity) : this(null, activity)

    override fun invoke(type: Int, account: String) {
        // Any other type does nothing.
        when (type) {
            0 -> {
                // 忘记支付密码
                fragment?.accountDialog?.dismiss()
                activity?.accountDialog?.dismiss()
                ArouterCenter.launchForgetPayPwd(sp().getString("phone"))
            }
            1 -> {
                fragment?.viewModel?.accountperiodpay(ReqAccountPeriodPay(fragment.viewModel?.orderCodeGroup, payPwd = account))
                activity?.viewModel?.accountperiodpay(ReqAccountPeriodPay(activity.viewModel?.orderCodeGroup, account))
            }
        }
    }
}
