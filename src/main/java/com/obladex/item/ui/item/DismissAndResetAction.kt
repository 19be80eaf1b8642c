/*
 * assembleType is set to 0 before validate(0) runs, and a null popup or view model simply skips
 * its step.
 */
package com.obladex.item.ui.item

/**
 * 关闭弹窗，重置 assembleType 并校验
 */
internal class DismissAndResetAction(
    private val activity: ItemDetailV4Activity,
) : () -> Unit {
    override fun invoke() {
        activity.assembleInfoPopup?.dismiss()
        activity.viewModel?.assembleType = 0
        activity.viewModel?.validate(0)
    }
}
