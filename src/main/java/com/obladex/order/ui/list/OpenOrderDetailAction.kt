/*
 * Opens OrderDetailActivity for the row at the host's clickPosition, passing its orderId and
 * status inside a Bundle stored under the extra "bundle".
 */
package com.obladex.order.ui.list

import android.content.Intent
import android.os.Bundle

/**
 * 打开订单详情 of the row at clickPosition of the order list or of the search result.
 */
class OpenOrderDetailAction private constructor(
    private val fragment: OrderListFragment?,
    private val activity: OrderSearchResultActivity?
) : () -> Unit {

    constructor(fragment: OrderListFragment) : this(fragment, null)

    constructor(activity: OrderSearchResultActivity) : this(null, activity)

    override fun invoke() {
        (activity ?: fragment?.activity)?.run {
            // Reads the class field, so fragment data is used only when no activity was given.
            val data = activity?.mAdapter?.data ?: fragment!!.mAdapter.data
            val position = activity?.clickPosition ?: fragment!!.clickPosition
            val bundle = Bundle()
            bundle.putLong("order_id", data[position].orderId!!)
            bundle.putInt("status", data[position].status!!)
            val intent = Intent(this, OrderDetailActivity::class.java)
            intent.putExtra("bundle",bundle)
            startActivity(intent)
        }
    }
}
