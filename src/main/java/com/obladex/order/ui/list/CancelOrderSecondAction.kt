/*
 * Cancels the orderId of the row at the position fixed at construction, not at clickPosition.
 */
package com.obladex.order.ui.list

class CancelOrderSecondAction(private val fragment: OrderListFragment, val position: Int) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel?.cancelOrder(
            fragment.mAdapter.data[position]!!.orderId!!
        )
    }
}
