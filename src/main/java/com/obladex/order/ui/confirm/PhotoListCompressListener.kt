/*
 * Does the same voucher upload and preview as PhotoCompressListener, but for a list of picked
 * image paths.
 */
package com.obladex.order.ui.confirm

import com.obladex.base.ext.setImg
import java.io.File
import top.zibin.luban.OnCompressListener

class PhotoListCompressListener(private val result: List<String>,
        private val activity: OrderV2Activity
) : OnCompressListener {
    override fun onSuccess(file: File?) {
        if (file != null) {
            activity.viewModel?.uploadImg(file.absolutePath)
            activity.payDialog?.ivPay?.setImg(file.absolutePath)
        }
    }

    override fun onStart() {
    }

    override fun onError(e: Throwable) {
        // On failure, falls back to the first uncompressed path, so result must hold at least one
        // entry.
        onSuccess(File(result[0]))
    }

}
