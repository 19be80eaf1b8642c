/*
 * Builds dialogs and popups for a Context through extension functions: a loading overlay,
 * MaterialDialog confirmations, and variants built on CustomBaseDialog, CustomDialog and
 * CustomButtonDialog. The custom variants create the dialog, set its title, content and buttons in
 * one chain, call show(), and return the dialog so callers can close it later. Where a button both
 * runs a callback and dismisses, the callback runs first, while the dialog is still open. Button
 * labels left out or passed as empty text fall back to string resources.
 */
package com.obladex.base.ext

import android.content.Context
import android.graphics.Color
import androidx.annotation.LayoutRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.obladex.base.R
import com.obladex.base.dialog.CustomBaseDialog
import com.obladex.base.dialog.CustomButtonDialog
import com.obladex.base.dialog.CustomDialog
import com.obladex.base.entity.Area
import com.obladex.base.entity.City
import com.obladex.base.entity.ProvinceEntity
import razerdp.basepopup.BasePopupWindow

/**
 * Only builds and returns the popup; nothing here displays it, so the caller shows it and later
 * dismisses it.
 */
fun Context.showLoading(): BasePopupWindow =
    object : BasePopupWindow(this) {
        init {
            setContentView(R.layout.layout_loading) //加载布局
            setClipChildren(false)
            setBackgroundColor(Color.TRANSPARENT)
            // With both set to false, taps outside neither close the loading popup nor reach the
            // screen behind, so it stays until dismissed in code.
            setOutSideDismiss(false)
            setOutSideTouchable(false)
        }
    }

/**
 * Returned without show(), as are the two MaterialDialog confirm builders below, so the caller
 * must call show() on the result.
 */
fun Context.showLoadingDialog() = MaterialDialog(this).customView(
    R.layout.layout_loading,
    noVerticalPadding = true,
    horizontalPadding = false,
    dialogWrapContent = false
)

fun Context.showConfirmDialog(
    confirm: String = "确定",
    title: String,
    msg: String,
    callback: () -> Unit
) = MaterialDialog(this)
    .title(text = title)
    .message(text = msg)
    .positiveButton(text = confirm) {
        // The callback runs on the positive button, and no dismiss call is made here.
        callback()
    }

fun Context.showConfirmNoTitleDialog(
    confirm: String = "确定",
    msg: String,
    callback: () -> Unit
) = MaterialDialog(this)
    .message(text = msg)
    .positiveButton(text = confirm) {
        callback()
    }

fun Context.showKnowDialog(
    confirm: String = getString(R.string.confirm),
    msg: String
): CustomBaseDialog {
    val dialog = CustomBaseDialog(this)
    dialog.setTitle(getString(R.string.dialog_nice_title))
        .setContent(msg)
        .setNegativeButtonGone()
        .setPositiveButton(confirm) {
            // The only visible button just closes the dialog, because this variant takes no
            // callback.
            dialog.dismiss()
        }
        .show()
    return dialog
}

fun Context.showBasicDialog(
    confirm: String = getString(R.string.confirm),
    cancel: String = getString(R.string.cancel),
    title: String = getString(R.string.dialog_nice_title),
    content: String,
    callback: () -> Unit
): CustomBaseDialog {
    val dialog = CustomBaseDialog(this)
    dialog.setTitle(title)
        .setContent(content)
        .setPositiveButton(confirm) {
            // The callback runs before dismiss, so it still sees the dialog open; if the callback
            // throws, dismiss is not reached.
            callback()
            dialog.dismiss()
        }
        .setNegativeButton(cancel) {
            dialog.dismiss()
        }
        .show()
    return dialog
}


/**
 * This overload adds an optional cancel callback. Because title has no default here, a call that
 * leaves out title can only resolve to the overload above.
 */
fun Context.showBasicDialog(
    confirm: String = getString(R.string.confirm),
    cancel: String = getString(R.string.cancel),
    title: String,
    content: String,
    cancelCallback: (() -> Unit)? = null,
    confirmCallback: () -> Unit
): CustomBaseDialog {
    val dialog = CustomBaseDialog(this)
    dialog.setTitle(title)
        .setContent(content)
        .setPositiveButton(confirm) {
            confirmCallback()
            dialog.dismiss()
        }
        .setNegativeButton(cancel) {
            // A null cancelCallback means the negative button only closes the dialog.
            cancelCallback?.invoke()
            dialog.dismiss()
        }
        .show()
    return dialog
}


fun Context.showBasicNoTitleDialog(
    confirm: String = getString(R.string.confirm),
    cancel: String = getString(R.string.cancel),
    msg: String,
    callback: () -> Unit
): CustomBaseDialog {
    val dialog = CustomBaseDialog(this)
    dialog.setTitle("")
        .setContent(msg)
        .setPositiveButton(confirm) {
            callback()
            dialog.dismiss()
        }
        .setNegativeButton(cancel) {
            dialog.dismiss()
        }
        .show()
    return dialog
}

fun Context.showCustomDialog(
    title: String,
    @LayoutRes content: Int,
    callback: () -> Unit
): CustomDialog {
    val dialog = CustomDialog(this)
    dialog.setTitle(title)
        .setCustomView(content)
        .setPositiveButton(getString(R.string.confirm)) {
            // Confirm only invokes the callback and no dismiss is called here, so closing after
            // confirm is left to the callback or to the caller holding the returned dialog.
            callback()
        }
        .setNegativeButton(getString(R.string.cancel)) {
            dialog.dismiss()
        }
        .show()
    return dialog
}


fun Context.showCustomDialog(
    title: String,
    @LayoutRes content: Int,
    confirmCallback: () -> Unit,
    cancelCallback: () -> Unit
): CustomDialog {
    val dialog = CustomDialog(this)
    dialog.setTitle(title)
        .setCustomView(content)
        .setPositiveButton(getString(R.string.confirm)) {
            confirmCallback()
        }
        .setNegativeButton(getString(R.string.cancel)) {
            // Neither button dismisses in this overload, so both outcomes are wholly up to the
            // caller's callbacks.
            cancelCallback()
        }
        .show()
    return dialog
}


fun Context.showCustomButtonDialog(
    title: String,
    content: String,
    cancelText: String = "",
    confirmText: String = "",
    positiveGone: Boolean = false,
    negativeGone: Boolean = false,
    confirmCallback: () -> Unit,
    cancelCallback: () -> Unit
): CustomButtonDialog {
    val dialog = CustomButtonDialog(this)

    // Visibility flags are applied before the chain below, which still gives both buttons labels
    // and handlers.
    if(positiveGone)dialog.setPositiveButtonGone()
    if(negativeGone)dialog.setNegativeButtonGone()

    dialog.setTitle(title)
        .setContent(content)
        .setPositiveButton(confirmText.ifEmpty { getString(R.string.confirm) }) {
            confirmCallback()
            dialog.dismiss()
        }
        .setNegativeButton(cancelText.ifEmpty { getString(R.string.cancel) }) {
            cancelCallback()
            dialog.dismiss()
        }
        .show()
    return dialog
}

fun Context.showCustomButtonNegativeDialog(
    title: String,
    content: String,
    cancelText: String = "",
    cancelCallback: () -> Unit
): CustomButtonDialog {
    val dialog = CustomButtonDialog(this)
    dialog.setTitle(title)
        .setContent(content)
        .setPositiveButtonGone()
        .setNegativeButton(cancelText.ifEmpty { getString(R.string.cancel) }) {
            cancelCallback()
            dialog.dismiss()
        }
        .show()
    return dialog
}

fun Context.showCustomButtonSingleDialog(
    title: String,
    content: String,
    cancelText: String = "",
    canceledOnTouchOutside: Boolean = true,
    cancelCallback: () -> Unit
): CustomButtonDialog {
    val dialog = CustomButtonDialog(this)
    // Only a false value is passed on; true leaves the dialog's own default untouched.
    if (!canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside) //点击背景 是否关闭Dialog
    }
    dialog.setTitle(title)
        .setContent(content)
        .setSingleButton()
        .setSingButton(cancelText.ifEmpty { getString(R.string.cancel) }) {
            cancelCallback()
            dialog.dismiss()
        }
        .show()
    return dialog
}


fun Context.showAddressDialog(
    province: ArrayList<ProvinceEntity>,
    city: ArrayList<ArrayList<City>>,
    area: ArrayList<ArrayList<ArrayList<Area>>>
) {
}
