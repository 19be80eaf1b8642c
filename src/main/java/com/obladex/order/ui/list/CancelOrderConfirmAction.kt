/*
 * Cancels the detail screen's order by its orderId, and is skipped when viewModel is null.
 */
package com.obladex.order.ui.list

internal class CancelOrderConfirmAction(private val activity: OrderDetailActivity) :() -> Unit{
    override fun invoke() {
        activity.viewModel?.cancelOrder(activity.viewModel?.orderId!!)
    }
}
