/*
 * Bitmap helpers for sharing and saving images: they download image bytes over HTTP, render a view
 * into a bitmap, and write a bitmap as a PNG into the shared Pictures folder. After a save,
 * LocalImageUtils can register the file with the media scanner. No method keeps state between
 * calls.
 */
package com.obladex.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SDCardUtils
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

object BitmapUtil {

    /**
     * 下载网络图片的字节. Blocks, so call it off the main thread; null when the download fails.
     */
    fun getHtmlByteArray(url: String): ByteArray? {
        var conn: HttpURLConnection? = null
        return try {
            conn = URL(url).openConnection() as HttpURLConnection
            conn.connectTimeout = 10_000
            conn.readTimeout = 10_000
            // Any final status other than 200 yields null, and the error body is never read.
            if (conn.responseCode != HttpURLConnection.HTTP_OK) return null
            conn.inputStream.use { input ->
                val out = ByteArrayOutputStream()
                input.copyTo(out)
                out.toByteArray()
            }
        } catch (e: Exception) {
            LogUtils.e("getHtmlByteArray", e.message)
            null
        } finally {
            // Runs on every path, including the early null return, so the connection is released
            // each time.
            conn?.disconnect()
        }
    }

    /**
     * 截取View的内容
     */
    fun captureView(view: View): Bitmap {
        // Bitmap.createBitmap throws when the view has not been laid out yet, because its width or
        // height is then 0.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * 保存图片到相册 (Pictures folder); with notifyGallery the media scanner is told about the new
     * file so the gallery shows it. Returns whether the file was written.
     */
    fun saveImageToGallery(context: Context, bitmap: Bitmap, notifyGallery: Boolean): Boolean {
        val dir = SDCardUtils.getSDCardPathByEnvironment() + "/Pictures"
        if (!FileUtils.createOrExistsDir(dir)) return false
        // A millisecond timestamp as the file name keeps successive saves from overwriting each
        // other.
        val path = "$dir/${System.currentTimeMillis()}.png"
        val saved = try {
            FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            LogUtils.e("saveImageToGallery", e.message)
            false
        }
        if (saved && notifyGallery) {
            LocalImageUtils.scanFile(context, path)
        }
        return saved
    }
}
