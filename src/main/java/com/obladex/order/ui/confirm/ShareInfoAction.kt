/*
 * Requests share info for the view model's current handleId; the AssembleType argument is unused.
 */
package com.obladex.order.ui.confirm

import com.obladex.base.entity.ReqShareInfo

/**
 * 用当前 handleId 调一次 `info(ReqShareInfo(id))` 获取分享信息,
 * 任何异常静默。
 */
internal class ShareInfoAction(
    private val activity: OrderV2Activity,
) : (com.obladex.base.ui.popup.assemble.AssembleType) -> Unit {
    override fun invoke(entity: com.obladex.base.ui.popup.assemble.AssembleType) {
        // A null handleId passes null into ReqShareInfo. Any exception from converting handleId or
        // from calling info is caught and dropped.
        try {
            activity.viewModel?.info(ReqShareInfo(activity.viewModel?.handleId?.toLong()))
        } catch (e: Exception) {

        }
    }
}
