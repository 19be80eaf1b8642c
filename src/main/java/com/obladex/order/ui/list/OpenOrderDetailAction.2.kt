package com.obladex.order.ui.list

import android.content.Intent
import android.os.Bundle

class OpenOrderDetailAction(private val activity: OrderSearchResultActivity) : () -> Unit {
    override fun invoke() {
        // The row at clickPosition needs a non-null orderId and status. Both travel in one Bundle
        // under "bundle".
        val bundle = Bundle()
        bundle.putLong(
            "order_id", activity.mAdapter.data
                .get(activity.clickPosition).orderId!!
        )
        bundle.putInt(
            "status", activity.mAdapter.data[activity.clickPosition].status!!
        )
        activity.startActivity(Intent(activity, OrderDetailActivity::class.java).apply {
            putExtra("bundle", bundle)
        })
    }
}
