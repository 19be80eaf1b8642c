package com.obladex.item.ui.item

import com.obladex.base.ui.popup.assemble.AssembleType

/**
 * 空 AssembleType 事件
 */
internal object NoOpAssembleTypeAction : (AssembleType) -> Unit {
    /**
     * The body is empty, so passing this makes every AssembleType event do nothing.
     */
    override fun invoke(it: AssembleType) {
    }
}
