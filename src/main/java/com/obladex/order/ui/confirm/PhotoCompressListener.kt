/*
 * Receives compression results for the voucher photo and uploads the compressed file, then
 * previews it in the pay dialog's image view.
 */
package com.obladex.order.ui.confirm

import com.obladex.base.ext.setImg
import java.io.File
import top.zibin.luban.OnCompressListener

class PhotoCompressListener(private val activity: OrderV2Activity) : OnCompressListener {
    override fun onSuccess(file: File?) {
        if (file != null) {
            activity.viewModel?.uploadImg(file.absolutePath)
            activity.payDialog?.ivPay?.setImg(file.absolutePath)
        }
    }

    override fun onStart() {
    }

    override fun onError(e: Throwable) {
        // On failure, the uncompressed photo at activity.photoPath is used instead, so the upload
        // still happens.
        onSuccess(File(activity.photoPath))
    }

}
