/*
 * Validates the purchase contact name and phone typed into two dialog fields. When both pass, it
 * copies them into the view model's contact request and calls addcontact; any failure only shows a
 * toast and changes nothing.
 */
package com.obladex.order.ui.confirm

import android.widget.EditText
import com.blankj.utilcode.util.RegexUtils
import com.obladex.base.ext.toast
import kotlin.jvm.internal.Ref

/**
 * 联系人提交:
 * 1. 校验姓名:必须中文且 ≤10 字
 * 2. 校验电话:必须是手机号,或不为空、≤15 字且包含'-'
 * 3. 写入 reqContact,触发 addcontact
 */
internal class ContactSubmitAction(
    private val name: Ref.ObjectRef<EditText>,
    private val phone: Ref.ObjectRef<EditText>,
    private val activity: OrderV2Activity,
) : () -> Unit {
    override fun invoke() {
        val nameText = name.element?.text.toString()
        val phoneText = phone.element?.text.toString()
        if (RegexUtils.isZh(nameText) && nameText.length <= 10) {
            if (!RegexUtils.isMobileSimple(phoneText)) {
                // A number that is not a simple mobile number is accepted only as a dashed
                // landline. For example, 010-1234567 is 11 characters and contains a dash, so it
                // passes; 0101234567 has no dash and is rejected.
                if (phoneText.isBlank() || phoneText.length > 15) {
                    toast("请输入正确采购联系人电话")
                } else {
                    if (!phoneText.contains("-")) {
                        toast("请输入正确采购联系人电话")
                    } else {
                        activity.viewModel?.reqContact?.phone = phoneText
                        activity.viewModel?.reqContact?.userName = nameText
                        activity.viewModel?.addcontact()
                    }
                }
            } else {
                // Phone and name are both written before addcontact is called, the same as in the
                // dashed-landline branch.
                activity.viewModel?.reqContact?.phone = phoneText
                activity.viewModel?.reqContact?.userName = nameText
                activity.viewModel?.addcontact()
            }
        } else {
            toast("请输入正确的采购联系人")
        }
    }
}
