/*
 * Reloads the order through the view model; it does nothing while the view model is null.
 */
package com.obladex.order.ui.confirm

/**
 * 重新拉取订单数据的通用动作,直接调用 `VM.orderformload()`。
 */
internal class OrderFormReloadAction(
    private val activity: OrderV2Activity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel?.orderformload()
    }
}
