/*
 * Calls cancelorderAfter with the detail screen's code and the chosen Content id, or 0 when that
 * id is null.
 */
package com.obladex.order.ui.list

import com.obladex.base.entity.Content

internal class CancelOrderAfterAction(private val activity: OrderDetailActivity) :(Content) -> Unit {
    override fun invoke(it: Content) {
        activity.viewModel?.cancelorderAfter(activity.viewModel?.code!!,it.id?.toInt()?:0)
    }
}
