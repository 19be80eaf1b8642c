/*
 * Decides from the stored "approve_status" preference whether the user may go on with an inquiry,
 * an add-to-cart or a fast purchase. Each gate method returns true for status 1 and for any code
 * other than 2 or 3. For 2 or 3 it shows a dialog and returns false, and for 3 that dialog can
 * open the apply-fail screen. The other methods answer simple status checks, and "user_type" is
 * also read. There is no shared state between calls, so every check sees the preference value
 * stored at the moment it runs.
 */
package com.obladex.base.dialog

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.R
import com.obladex.base.ext.showCustomButtonDialog
import com.obladex.base.ext.showCustomButtonSingleDialog
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter

/**
 * Holds no fields, so any instance gives the same results and methods can be called in any order.
 */
class ApplyStatusDialogUtil {


    /**
     * Gives the inquiry answer right away; the dialog callbacks run later, so the caller cannot
     * wait on the user's choice through this return value.
     */
    fun showInquiryDialog(context: Context): Boolean {
        val applyStatus = sp().getInt("approve_status")
        LogUtils.e("applyStatus", "applyStatus = $applyStatus")
        when (applyStatus) {
            1 -> {
                return true
            }
            2 -> {
                context.showCustomButtonSingleDialog(
                    context.getString(R.string.dialog_nice_title),
                    context.getString(R.string.dialog_applying_inquiry),
                    context.getString(R.string.dialog_confirm_fine),
                    false) {}
                return false
            }
            3 -> {
                // The first lambda opens the apply-fail screen through ArouterCenter, and the
                // second does nothing.
                context.showCustomButtonDialog(
                    context.getString(R.string.dialog_nice_title),
                    context.getString(R.string.dialog_apply_fail_inquiry),
                    context.getString(R.string.dialog_apply_next_time),
                    context.getString(R.string.dialog_apply_resent),
                    false,
                    false,
                    {
                        ArouterCenter.launchApplyFail()
                    },
                    {}
                )
                return false
            }
        }
        // Codes such as 0 or 4 reach this line and are treated the same as status 1.
        return true
    }

    /**
     * Branches exactly like showInquiryDialog but with add-to-cart strings; keep all three gates
     * in step if the status codes change.
     */
    fun showAddCartDialog(context: Context): Boolean {
        val applyStatus = sp().getInt("approve_status")
        LogUtils.e("applyStatus", "applyStatus = $applyStatus")
        when (applyStatus) {
            1 -> {
                return true
            }
            2 -> {
                context.showCustomButtonSingleDialog(
                    context.getString(R.string.dialog_nice_title),
                    context.getString(R.string.dialog_applying_add),
                    context.getString(R.string.dialog_confirm_fine),
                    false) {}
                return false
            }
            3 -> {
                context.showCustomButtonDialog(
                    context.getString(R.string.dialog_nice_title),
                    context.getString(R.string.dialog_apply_fail_add),
                    context.getString(R.string.dialog_apply_next_time),
                    context.getString(R.string.dialog_apply_resent),
                    false,
                    false,
                    {
                        ArouterCenter.launchApplyFail()
                    },
                    {}
                )
                return false
            }
        }
        return true
    }

    /**
     * Fast-purchase gate with the same 1, 2 and 3 branching; only the message strings differ from
     * the other two gates.
     */
    fun showFastPurchaseDialog(context: Context): Boolean {
        val applyStatus = sp().getInt("approve_status")
        LogUtils.e("applyStatus", "applyStatus = $applyStatus")
        when (applyStatus) {
            1 -> {
                return true
            }
            2 -> {
                context.showCustomButtonSingleDialog(
                    context.getString(R.string.dialog_nice_title),
                    context.getString(R.string.dialog_applying_purchase),
                    context.getString(R.string.dialog_confirm_fine),
                    false) {}
                return false
            }
            3 -> {
                context.showCustomButtonDialog(
                    context.getString(R.string.dialog_nice_title),
                    context.getString(R.string.dialog_apply_fail_purchase),
                    context.getString(R.string.dialog_apply_next_time),
                    context.getString(R.string.dialog_apply_resent),
                    false,
                    false,
                    {
                        ArouterCenter.launchApplyFail() },
                    {}
                )
                return false
            }
        }
        return true
    }

    /**
     * 审核状态是否为 1
     */
    fun dismissInquiryPermission(): Boolean {
        return sp().getInt("approve_status") == 1
    }

    /**
     * True only for status 2 or 3, the same two codes for which the gates refuse; the preference
     * is read twice.
     */
    fun hiddenPrice(): Boolean {
        return sp().getInt("approve_status") == 2 || sp().getInt(
            "approve_status") == 3
    }

    //  审核状态为 1 且用户类型为 5
    fun isLovelyCarOwner(): Boolean {
        return sp().getInt(
            "approve_status") == 1 && sp().getInt("user_type") == 5
    }

    /**
     * For example, status 1 with user_type 5 gives true, status 1 with user_type 3 gives false,
     * and status 3 gives true whatever the user type.
     */
    fun dismissApplyEntry(): Boolean = isLovelyCarOwner() || hiddenPrice()
}
