/*
 * Resets the view model's load and submit requests to an unhandled state and reloads the order;
 * the AssembleType argument is ignored.
 */
package com.obladex.order.ui.confirm

/**
 * 重置下单与提交请求:handleId=null、source=1,sourceType=1,
 * 然后重新拉订单。
 */
internal class AssembleHandleResetAction(
    private val activity: OrderV2Activity,
) : (com.obladex.base.ui.popup.assemble.AssembleType) -> Unit {
    override fun invoke(it: com.obladex.base.ui.popup.assemble.AssembleType) {
        activity.viewModel?.reqLoadOrder?.handleId = null
        activity.viewModel?.reqOrderSubmit?.handleId = null

        activity.viewModel?.reqLoadOrder?.source = 1
        activity.viewModel?.reqOrderSubmit?.source = 1

        activity.viewModel?.sourceType = 1
        // Runs last, so the reload goes out with the handle already cleared and the source already
        // set to 1.
        activity.viewModel?.orderformload()
    }
}
