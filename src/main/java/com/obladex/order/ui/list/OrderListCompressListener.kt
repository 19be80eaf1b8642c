/*
 * Receives the result of a Luban compression and passes the compressed file's path to the
 * fragment's view model for upload and to the payment dialog's image preview.
 */
package com.obladex.order.ui.list

import com.obladex.base.ext.setImg
import java.io.File
import top.zibin.luban.OnCompressListener

class OrderListCompressListener(val result: MutableList<String>, val fragment: OrderListFragment) : OnCompressListener {

    override fun onSuccess(file: File?) {
        file?.let {
            fragment.viewModel?.uploadImg(file.absolutePath)
            fragment.payDialog?.ivPay?.setImg(file.absolutePath)
        }
    }

    override fun onStart() {
    }

    // Falls back to the original, uncompressed image
    override fun onError(e: Throwable?) {
        // Only the first path in result is reused here, so result must hold at least one entry.
        onSuccess(File(result[0]))
    }
}
