/*
 * A single shared object, so every caller gets the same instance wherever an AssembleType handler
 * is required.
 */
package com.obladex.order.ui.confirm

/**
 * 空操作的 AssembleType 回调,什么都不做。
 */
internal object NoopAssembleAction : (com.obladex.base.ui.popup.assemble.AssembleType) -> Unit {
    override fun invoke(it: com.obladex.base.ui.popup.assemble.AssembleType) {
    }
}
