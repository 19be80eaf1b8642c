/*
 * Handles the pay dialog's option index: 1 submits the voucher, 0 opens image selection, -1 clears
 * the voucher and closes; other values do nothing.
 */
package com.obladex.order.ui.list

import com.obladex.base.ext.toast

class SelectPayOptionHandler(private val activity: OrderSearchResultActivity) : (Int) -> Unit{
    override fun invoke(index: Int) {
        if(index==1){ //提交支付凭证
            // Without a voucher, submission is refused with a toast and the dialog stays open.
            if(activity.viewModel?.linePayVoucher.isNullOrBlank()){
                toast("请上传支付凭证")
            }else{
                activity.viewModel?.linepay()
                activity.payDialog?.dismiss()
            }
        }

        if (index==0){  //选择图片
            activity.selectImgPopup?.showPopupWindow()
        }

        if (index==-1){  //取消，清空凭证
            activity.viewModel?.linePayVoucher = ""
            activity.payDialog?.dismiss()
        }
    }
}
