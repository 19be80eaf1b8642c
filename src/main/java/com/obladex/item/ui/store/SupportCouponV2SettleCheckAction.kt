/*
 * When invoked, it runs the settle check on the activity's view model.
 */
package com.obladex.item.ui.store

class SupportCouponV2SettleCheckAction(private val activity: SupportCouponV2Activity) :
    () -> Unit {
    override fun invoke() {
        activity.viewModel.settlecheck()
    }
}
