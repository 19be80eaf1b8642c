package com.obladex.base.utils

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import com.obladex.base.ext.toast

object DialogUtils {

    /**
     * 复制到剪贴板; toast is shown when not blank. isPrivate marks the clip as sensitive, so the
     * system does not preview its text.
     */
    fun setClipboard(context: Context, text: String, toast: String = "", isPrivate: Boolean = false) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", text)
        if (isPrivate && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            clip.description.extras = PersistableBundle().apply {
                putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
            }
        }
        clipboard.setPrimaryClip(clip)
        if (toast.isNotBlank()) toast.toast()
    }
}
