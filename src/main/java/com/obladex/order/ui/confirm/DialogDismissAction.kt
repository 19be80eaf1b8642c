/*
 * Closes the activity's current dialog; it does nothing when no dialog is set.
 */
package com.obladex.order.ui.confirm

/**
 * 弹窗关闭动作:关掉 activity 上挂着的 dialog。
 */
internal class DialogDismissAction(
    private val activity: OrderV2Activity,
) : () -> Unit {
    override fun invoke() {
        activity.dialog?.dismiss()
    }
}
