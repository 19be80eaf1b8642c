/*
 * The body matches ShareInfoAction line for line, so a change to one needs the same change in the
 * other.
 */
package com.obladex.order.ui.confirm

import com.obladex.base.entity.ReqShareInfo

/**
 * 与 ShareInfoAction 相同:用当前 handleId 获取分享信息,
 * 静默异常。
 */
internal class ShareInfoRetryAction(
    private val activity: OrderV2Activity,
) : (com.obladex.base.ui.popup.assemble.AssembleType) -> Unit {
    override fun invoke(entity: com.obladex.base.ui.popup.assemble.AssembleType) {
        // handleId is converted to Long, or null if absent. Exceptions from that conversion or
        // from info are discarded silently.
        try {
            activity.viewModel?.info(ReqShareInfo(activity.viewModel?.handleId?.toLong()))
        } catch (e: Exception) {

        }
    }
}
