package com.obladex.order.ui.list

internal class ConfirmDeliveryAction(private val activity: OrderDetailActivity) :() -> Unit{
    override fun invoke() {
        // Skipped when viewModel is null; a null orderId throws.
        activity.viewModel?.confirmdelivery(activity.viewModel?.orderId!!)
    }
}
