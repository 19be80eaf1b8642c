/*
 * Callback taking a chosen Content and passing the clicked row's code and the content id to the
 * view model.
 */
package com.obladex.order.ui.list

import com.obladex.base.entity.Content

class CancelOrderAfterHandler(private val activity: OrderSearchResultActivity) : (Content) -> Unit  {
    override fun invoke(it: Content) {
        // A null id is sent as 0.
        activity.viewModel?.cancelorderAfter(
            activity.mAdapter.data[activity.clickPosition].code!!, it.id?.toInt()?:0)
    }
}
