/*
 * Whatever type is picked, resets both the load and submit requests to source 1 with no handleId,
 * then reloads the order form. The type argument is never read.
 */
package com.obladex.order.ui.confirm

import com.obladex.base.ui.popup.assemble.AssembleType

class AssembleTypeHandler(private val activity: OrderV2Activity) : (AssembleType) -> Unit {
    override fun invoke(type: AssembleType) {
        activity.viewModel?.reqOrderSubmit?.source = 1
        activity.viewModel?.reqLoadOrder?.source = 1
        activity.viewModel?.reqLoadOrder?.handleId = null
        activity.viewModel?.reqOrderSubmit?.handleId = null
        activity.viewModel?.orderformload()
    }
}
