package com.obladex.order.ui.list

/**
 * 确认收货按钮
 */
class ConfirmDeliveryAction(val fragment: OrderListFragment, val position: Int) : () -> Unit {
    override fun invoke() {
        // Position is captured at creation, so it must still index the same order.
        fragment.viewModel?.confirmdelivery(
            fragment.mAdapter.data[position]!!.orderId!!
        )
    }
}
