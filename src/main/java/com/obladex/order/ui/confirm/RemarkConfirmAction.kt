/*
 * Saves the remark typed in the dialog as the postscript of the adapter item at position, then
 * redraws that row. Invalid input leaves the dialog open.
 */
package com.obladex.order.ui.confirm

import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.dialog.CustomDialog
import com.obladex.base.ext.toast
import kotlin.jvm.internal.Ref

/**
 * 备注确认:
 * 1. 校验不能为空且 <=50 字
 * 2. 隐藏软键盘
 * 3. 关闭弹窗
 * 4. 回写订单备注并刷新 adapter 条目
 */
internal class RemarkConfirmAction(
    private val msg: Ref.ObjectRef<EditText>,
    private val remarkDialog: Ref.ObjectRef<CustomDialog>,
    private val activity: OrderV2Activity,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        val s = msg.element?.text.toString()
        // Blank input is ignored with no toast, so the dialog stays open. For example, 51 or more
        // characters shows a toast and keeps the dialog open.
        if (!s.isBlank()) {
            if (s.length > 50) {
                toast("留言不能大于50字")
            } else {
                KeyboardUtils.hideSoftInput(msg.element)
                remarkDialog.element?.dismiss()
                // The adapter's list is edited in place, so notifyItemChanged is needed before the
                // new remark appears.
                activity.mAdapter.data[position].postscript = s
                activity.mAdapter.notifyItemChanged(position)
            }
        }
    }
}
