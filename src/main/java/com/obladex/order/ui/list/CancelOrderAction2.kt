/*
 * Function object that cancels the order at its fixed adapter position; a null row or orderId
 * throws.
 */
package com.obladex.order.ui.list

class CancelOrderAction2(private val activity : OrderSearchResultActivity,private val position : Int) : () -> Unit  {
    override fun invoke() {
        activity.viewModel?.cancelOrder(
            activity.mAdapter.data[position]!!
                .orderId!!
        )
    }
}
