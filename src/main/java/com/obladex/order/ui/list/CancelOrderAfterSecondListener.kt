/*
 * Cancels the order at the fragment's clickPosition with the picked Content's id, or 0 when that
 * id is null.
 */
package com.obladex.order.ui.list

import com.obladex.base.entity.Content

class CancelOrderAfterSecondListener(private val fragment: OrderListFragment) : (Content) -> Unit {
    override fun invoke(it: Content) {
        fragment.viewModel?.cancelorderAfter(
            fragment.mAdapter.data[fragment.clickPosition].code!!, it.id?.toInt()
                ?: 0
        )
    }

}
