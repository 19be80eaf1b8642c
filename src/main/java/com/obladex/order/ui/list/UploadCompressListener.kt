/*
 * Receives the compressed image from Luban, uploads its path through the detail view model and
 * shows that image in the pay dialog.
 */
package com.obladex.order.ui.list

import com.obladex.base.ext.setImg
import java.io.File
import top.zibin.luban.OnCompressListener

class UploadCompressListener(private  var result :List<String>,private val activity: OrderDetailActivity) :OnCompressListener {
    override fun onStart() {
    }

    override fun onSuccess(file: File?) {
        file?.apply {
            (activity.viewModel?.uploadImg(file.absolutePath))
            activity.payDialog?.ivPay?.setImg(file.absolutePath)
        }
    }

    // On compression failure, fall back to the original image
    override fun onError(e: Throwable?) {
        // Assumes result is non-empty, since only its first path is used.
        onSuccess(File(result[0]))
    }
}
