/*
 * Exposes an init entry that takes an optional crash directory, a path that defaults from that
 * directory, and an optional listener receiving a message and a Throwable.
 */
package com.obladex.base.utils.crash

import java.io.File

object CrashUtils {

    private val FILE_SEP = System.getProperty("file.separator")

    /**
     * 初始化
     *
     * @param crashDir 崩溃文件存储目录
     */
    fun init(
        crashDir: File? = null,
        crashDirPath: String = if (crashDir != null) crashDir!!.getAbsolutePath() else "",
        onCrashListener: ((String, Throwable) -> Unit)? = null
    ) {
    }

}
