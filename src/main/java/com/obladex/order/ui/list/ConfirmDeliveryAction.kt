/*
 * Confirms receipt of one order through the host screen's view model. Each public constructor sets
 * exactly one host, so invoke runs a single branch. A null viewModel skips the call, while a null
 * orderId throws.
 */
package com.obladex.order.ui.list

/**
 * 确认收货按钮: the order of the detail screen, or the row at position of the order list or of the
 * search result.
 */
class ConfirmDeliveryAction private constructor(
    private val activity: OrderDetailActivity?,
    val fragment: OrderListFragment?,
    private val resultActivity: OrderSearchResultActivity?,
    val position: Int
) : () -> Unit {

    internal constructor(activity: OrderDetailActivity) : this(activity, null, null, -1)

    constructor(fragment: OrderListFragment, position: Int) : this(null, fragment, null, position)

    constructor(activity: OrderSearchResultActivity, position: Int) : this(null, null, activity, position)

    override fun invoke() {
        activity?.let {
            it.viewModel?.confirmdelivery(it.viewModel?.orderId!!)
        }
        fragment?.let {
            it.viewModel?.confirmdelivery(
                it.mAdapter.data[position]!!.orderId!!
            )
        }
        resultActivity?.let {
            // A null id is still stored in confirmOrderId, and the !! below throws only when
            // viewModel is set.
            val orderId = it.mAdapter.data[position].orderId
            it.confirmOrderId = orderId
            it.viewModel?.confirmdelivery(
                orderId!!
            )
        }
    }
}
