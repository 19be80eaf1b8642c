/*
 * Asks the system media scanner to index a saved file so galleries list it; a null context skips
 * it.
 */
package com.obladex.base.utils

import android.content.Context
import android.media.MediaScannerConnection

object LocalImageUtils {

    /**
     * 通知相册扫描新保存的图片
     */
    fun scanFile(context: Context?, path: String) {
        if (context == null) return
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(path), null, null)
    }
}
