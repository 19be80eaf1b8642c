package com.obladex.order.ui.list

import com.obladex.base.entity.ReqPayHtmlIndex

class PayHtmlIndexAction(private val fragment: OrderListFragment) : () -> Unit {
    override fun invoke() {
        // Sends the viewModel's current orderCodeGroup, which may be null.
        fragment.viewModel?.payhtmlindex(
                ReqPayHtmlIndex(
                        orderCode = fragment.viewModel?.orderCodeGroup
                )
        )
    }
}
