/*
 * Handles the offline-payment voucher dialog by button type: 1 submits, 0 picks an image, and -1
 * clears and closes.
 */
package com.obladex.order.ui.list

import com.obladex.base.ext.toast

/**
 * 线下凭证上传
 */
class LinePayVoucherHandler(private val fragment: OrderListFragment) : (Int) -> Unit {

    override fun invoke(type: Int) {
        if (type == 1) {
            // Submits only once a voucher is set; otherwise it shows a toast and leaves the dialog
            // open.
            if (fragment.viewModel?.linePayVoucher.isNullOrBlank().not()) {
                fragment.viewModel?.linepay()
                fragment.payDialog?.dismiss()
            } else {
                "\u8bf7\u4e0a\u4f20\u652f\u4ed8\u51ed\u8bc1".toast()
            }
        }
        if (type == 0) {
            fragment.selectImgPopup?.showPopupWindow()
        }
        if (type == -1) {
            // Cleared so that a later submit needs a new voucher.
            fragment.viewModel?.linePayVoucher = ""
            fragment.payDialog?.dismiss()
        }
    }
}
