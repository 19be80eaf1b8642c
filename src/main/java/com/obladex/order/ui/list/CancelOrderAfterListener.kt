/*
 * Cancels the clicked row's order with the reason id chosen in the popup.
 */
package com.obladex.order.ui.list

import com.obladex.base.entity.Content

/**
 * 弹出框点击确定取消放单
 */
class CancelOrderAfterListener(private val fragment: OrderListFragment) : (Content) -> Unit {
    override fun invoke(it: Content) {
        // A null reason id is sent as 0.
        fragment.viewModel?.cancelorderAfter(
            fragment.mAdapter.data[fragment.clickPosition].code!!, it.id?.toInt()
                ?: 0
        )
    }
}
