/*
 * Callback that reloads the order form through the view model when invoked.
 */
package com.obladex.order.ui.confirm

class PopupDisNoticeReload1(private val activity: OrderV2Activity) : () -> Unit {
    override fun invoke() {
        activity.viewModel?.orderformload()
    }

}
