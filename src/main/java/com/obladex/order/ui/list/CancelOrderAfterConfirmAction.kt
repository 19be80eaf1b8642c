/*
 * Sends the view model's code and the picked Content id, or 0 if it is absent, to
 * cancelorderAfter.
 */
package com.obladex.order.ui.list

import com.obladex.base.entity.Content

internal class CancelOrderAfterConfirmAction(private val activity: OrderDetailActivity) :(Content) -> Unit {
    override fun invoke(it: Content) {
        activity.viewModel?.cancelorderAfter(activity.viewModel?.code!!,it.id?.toInt()?:0)
    }
}
