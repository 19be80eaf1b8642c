package com.obladex.item.ui.item

import com.obladex.base.ui.popup.assemble.AssembleType

/**
 * 拼装信息弹窗空回调（不处理）
 */
internal object NoOpAssembleTypeAction : Function1<AssembleType, Unit> {
    /**
     * The body is empty, so passing this object makes the popup callback (every AssembleType
     * event) do nothing.
     */
    override fun invoke(type: AssembleType) {}
}
