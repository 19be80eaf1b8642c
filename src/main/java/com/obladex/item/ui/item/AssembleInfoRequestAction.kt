/*
 * Handles an assemble popup callback by calling the view model's info with a ReqShareInfo built
 * from openInfo.msg, ignoring the AssembleType argument.
 */
package com.obladex.item.ui.item

import com.obladex.base.entity.OpenAssembleInfoEntity
import com.obladex.base.entity.ReqShareInfo
import com.obladex.base.ui.popup.assemble.AssembleType

/**
 * 拼装信息请求回调
 */
internal class AssembleInfoRequestAction(
    private val activity: ItemDetailV4Activity,
    private val openInfo: OpenAssembleInfoEntity,
) : Function1<AssembleType, Unit> {
    override fun invoke(type: AssembleType) {
        // A null msg gives a null id through the safe call, and the call is skipped entirely when
        // viewModel is null.
        activity.viewModel?.info(ReqShareInfo(openInfo.msg?.toLong()))
    }
}
