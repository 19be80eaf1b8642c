/*
 * Sets the view model's assembleId to -1 and then calls findSellerProductById; both steps are
 * skipped when viewModel is null.
 */
package com.obladex.item.ui.item

import com.obladex.base.ui.popup.assemble.AssembleType

/**
 * 拼装重置回调
 */
internal class AssembleResetAction(private val activity: ItemDetailV4Activity) : Function1<AssembleType, Unit> {
    override fun invoke(type: AssembleType) {
        activity.viewModel?.assembleId = -1L
        activity.viewModel?.findSellerProductById()
    }
}
