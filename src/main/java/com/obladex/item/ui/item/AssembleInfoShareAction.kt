/*
 * Ignores the AssembleType it receives and calls the view model's info with a ReqShareInfo whose
 * id is openInfo.msg converted by toLong(), or null when msg is null.
 */
package com.obladex.item.ui.item

import com.obladex.base.entity.OpenAssembleInfoEntity
import com.obladex.base.entity.ReqShareInfo
import com.obladex.base.ui.popup.assemble.AssembleType

/**
 * 拼装信息分享
 */
internal class AssembleInfoShareAction(
    private val activity: ItemDetailV4Activity,
    private val openInfo: OpenAssembleInfoEntity,
) : Function1<AssembleType, Unit> {
    override fun invoke(type: AssembleType) {
        activity.viewModel?.info(ReqShareInfo(openInfo.msg?.toLong()))
    }
}
