/*
 * Handles button codes from the pay dialog on the order detail screen, where linepay runs only
 * after a voucher is present.
 */
package com.obladex.order.ui.list

import com.obladex.base.ext.toast

internal class LinePayVoucherAction(private val activity: OrderDetailActivity) :(Int)-> Unit {
    override fun invoke(p1: Int) {
        // 1: submit, 0: pick voucher image, -1: cancel
        if (p1 == 1){
            (if (activity.viewModel?.linePayVoucher.isNullOrBlank()){
                // A null or blank voucher keeps the dialog open and only shows a toast.
                toast("请上传支付凭证")
            }else{
                activity.viewModel?.linepay()
                activity.payDialog?.dismiss()
            })
        }
        if (p1 == 0){
            (activity.selectImgPopup?.showPopupWindow())
        }
        if (p1 == -1){
            // Cancelling clears the stored voucher, so a later submit hits the blank check again.
            activity.viewModel?.linePayVoucher = ""
            (activity.payDialog?.dismiss())
        }
    }
}
