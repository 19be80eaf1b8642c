/*
 * Ignores the AssembleType and asks the activity to show its assemble info popup, keeping only the
 * activity reference.
 */
package com.obladex.item.ui.item

import com.obladex.base.ui.popup.assemble.AssembleType

/**
 * 显示拼装信息弹窗
 */
internal class ShowAssembleInfoAction(private val activity: ItemDetailV4Activity) : Function1<AssembleType, Unit> {
    override fun invoke(assembleType: AssembleType) {
        activity.showAssembleInfoPopup()
    }
}
