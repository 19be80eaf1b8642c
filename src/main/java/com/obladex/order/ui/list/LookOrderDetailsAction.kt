/*
 * Asks the detail screen's view model for order details with argument 1.
 */
package com.obladex.order.ui.list

internal class LookOrderDetailsAction(private val activity: OrderDetailActivity) :() -> Unit {
    override fun invoke() {
        activity.viewModel?.lookorderdetails(1)
    }
}
