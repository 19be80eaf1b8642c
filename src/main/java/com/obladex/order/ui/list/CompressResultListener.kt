/*
 * Receives the result of an image compression and passes the file path both to the view model's
 * upload and to the pay dialog's image; on error it falls back to the first path in result.
 */
package com.obladex.order.ui.list

import com.obladex.base.ext.setImg
import java.io.File
import top.zibin.luban.OnCompressListener

/**
 *
 *  压缩结果监听
 */
class CompressResultListener(private val result: List<String>, private val activity: OrderSearchResultActivity) : OnCompressListener {

    override fun onError(e: Throwable?) {
        // 压缩失败时使用原图
        onSuccess(File(result[0]))
    }

    override fun onSuccess(file: File?) {
        if (file != null) {
            activity.viewModel?.uploadImg(file.absolutePath)
            activity.payDialog?.ivPay?.setImg(file.absolutePath)
        }
    }

    override fun onStart() {
    }


}
