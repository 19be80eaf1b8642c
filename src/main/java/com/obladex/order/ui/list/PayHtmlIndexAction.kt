package com.obladex.order.ui.list

import com.obladex.base.entity.ReqPayHtmlIndex

/**
 * Loads the payment options of the order group picked on the order list or on the search result.
 */
class PayHtmlIndexAction private constructor(
    private val fragment: OrderListFragment?,
    private val activity: OrderSearchResultActivity?
) : () -> Unit {

    constructor(fragment: OrderListFragment) : this(fragment, null)

    constructor(activity: OrderSearchResultActivity) : this(null, activity)

    override fun invoke() {
        // Sends the viewModel's current orderCodeGroup when clicked, which may be null.
        fragment?.viewModel?.payhtmlindex(
                ReqPayHtmlIndex(
                        code = fragment.viewModel?.orderCodeGroup
                )
        )
        activity?.viewModel?.payhtmlindex(
            ReqPayHtmlIndex(
                activity.viewModel?.orderCodeGroup
            )
        )
    }
}
