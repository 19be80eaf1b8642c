package com.obladex.order.ui.list

import com.obladex.base.entity.ReqPayHtmlIndex

class PayHtmlIndexAction(private val activity: OrderSearchResultActivity) : () -> Unit {
    override fun invoke() {
        // Sends whatever orderCodeGroup holds when clicked, which may be null.
        activity.viewModel?.payhtmlindex(
            ReqPayHtmlIndex(
                activity.viewModel?.orderCodeGroup
            )
        )
    }
}
