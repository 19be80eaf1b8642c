package com.obladex.order.ui.list

import android.content.Intent
import android.os.Bundle

/**
 * 打开订单详情
 */
class OpenOrderDetailAction(private val fragment: OrderListFragment) : () -> Unit {
    override fun invoke() {
        // Does nothing when the fragment has no activity.
        fragment.activity?.run {
            val bundle = Bundle()
            // The clicked row must have both orderId and status. The detail screen receives them
            // in a Bundle under the extra "bundle".
            bundle.putLong("order_id", fragment.mAdapter.data[fragment.clickPosition].orderId!!)
            bundle.putInt("status", fragment.mAdapter.data[fragment.clickPosition].status!!)
            val intent = Intent(this, OrderDetailActivity::class.java)
            intent.putExtra("bundle",bundle)
            startActivity(intent)
        }
    }
}
