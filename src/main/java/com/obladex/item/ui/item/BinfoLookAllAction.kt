/*
 * Forwards the given ReqAssembleInfo to the activity's view model binfoLookAll, and does nothing
 * while that view model is null.
 */
package com.obladex.item.ui.item

import com.obladex.base.entity.ReqAssembleInfo

internal class BinfoLookAllAction(
    private val activity: ItemDetailV4Activity,
) : (ReqAssembleInfo) -> Unit {

    override fun invoke(otherReq: ReqAssembleInfo) {
        activity.viewModel?.binfoLookAll(otherReq)
    }
}
