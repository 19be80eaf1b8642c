package com.obladex.res.widget.ext

import android.content.ClipboardManager
import android.content.Context

/**
 * 得到剪切板文本; "" when there is no clip or its first item holds no text.
 */
@JvmName("textFromClip")
fun getTextFromClip(context: Context): String {
    val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return ""
    if (!manager.hasPrimaryClip()) return ""
    return manager.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
}

/**
 * Receiver form of [getTextFromClip].
 */
fun Context.getTextFromClip(): String = getTextFromClip(this)

/**
 * 是否只由字母和数字组成 (ASCII only; "" is false).
 */
fun String.isLetterDigit(): Boolean = matches(Regex("^[a-zA-Z0-9]+$"))
