/*
 * Calls the activity's showAssembleInfoPopup for any AssembleType, holding no state besides the
 * activity reference.
 */
package com.obladex.item.ui.item

import com.obladex.base.ui.popup.assemble.AssembleType

/**
 * 显示拼装信息回调
 */
internal class ShowAssembleInfoFromSevenAction(private val activity: ItemDetailV4Activity) : Function1<AssembleType, Unit> {
  override fun invoke(type: AssembleType) {
    activity.showAssembleInfoPopup()
  }
}
