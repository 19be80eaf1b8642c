package com.obladex.order.ui.list

internal class CancelOrderAction(private val activity: OrderDetailActivity) :() -> Unit{
    override fun invoke() {
        // Nothing happens without a viewModel; a null orderId throws.
        activity.viewModel?.cancelOrder(activity.viewModel?.orderId!!)
    }
}
