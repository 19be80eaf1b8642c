/*
 * Same request as SendShareInfoAction: entity msg parsed as a Long, null msg gives a null id, and
 * the AssembleType is ignored.
 */
package com.obladex.item.ui.item

import com.obladex.base.entity.OpenAssembleInfoEntity
import com.obladex.base.entity.ReqShareInfo
import com.obladex.base.ui.popup.assemble.AssembleType

/**
 * 分享信息
 */
internal class SendShareInfoRetryAction(
    private val activity: ItemDetailV4Activity,
    private val entity: OpenAssembleInfoEntity
) : (AssembleType) -> Unit {

    override fun invoke(type: AssembleType) {
        activity.viewModel?.info(ReqShareInfo(entity.msg?.toLong()))
    }
}
