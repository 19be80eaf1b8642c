/*
 * Whatever AssembleType arrives, assembleId is set to -1 first and findSellerProductById is called
 * after, with nothing done if viewModel is null.
 */
package com.obladex.item.ui.item

import com.obladex.base.ui.popup.assemble.AssembleType

/**
 * 拼装重置回调
 */
internal class AssembleResetFromSevenAction(private val activity: ItemDetailV4Activity) : Function1<AssembleType, Unit> {
  override fun invoke(type: AssembleType) {
    activity.viewModel?.assembleId = -1L
    activity.viewModel?.findSellerProductById()
  }
}
