/*
 * Cancels the remark dialog without saving. The typed text is never read, and the order's
 * postscript stays unchanged.
 */
package com.obladex.order.ui.confirm

import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.dialog.CustomDialog
import kotlin.jvm.internal.Ref

/**
 * 备注取消:隐藏软键盘并关闭弹窗。
 */
internal class RemarkCancelAction(
    private val msg: Ref.ObjectRef<EditText>,
    private val remarkDialog: Ref.ObjectRef<CustomDialog>,
) : () -> Unit {
    override fun invoke() {
        // The keyboard is hidden before the dialog is dismissed, in the same order
        // RemarkConfirmAction uses.
        KeyboardUtils.hideSoftInput(msg.element)
        remarkDialog.element?.dismiss()
    }
}
