package com.obladex.order.ui.list

/**
 * 取消订单按钮
 */
class CancelOrderAction(private val fragment: OrderListFragment, val position: Int) : () -> Unit {
    /**
     * The row at position must exist and carry an orderId; nothing runs without a viewModel.
     */
    override fun invoke() {
        fragment.viewModel?.cancelOrder(
            fragment.mAdapter.data[position]!!.orderId!!
        )
    }
}
