/*
 * Requests share info using the entity's msg parsed as a Long; the AssembleType is ignored, and a
 * null msg sends a null id.
 */
package com.obladex.item.ui.item

import com.obladex.base.entity.OpenAssembleInfoEntity
import com.obladex.base.entity.ReqShareInfo
import com.obladex.base.ui.popup.assemble.AssembleType

/**
 * 分享信息
 */
internal class SendShareInfoAction(
    private val activity: ItemDetailV4Activity,
    private val entity: OpenAssembleInfoEntity
) : (AssembleType) -> Unit {

    override fun invoke(type: AssembleType) {
        activity.viewModel?.info(ReqShareInfo(entity.msg?.toLong()))
    }

}
