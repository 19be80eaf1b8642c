/*
 * Handles the offline-payment dialog codes. Code 1 submits only once a voucher has been uploaded.
 * Code 0 opens the image picker popup. Code -1 clears the voucher, closes the dialog and records a
 * cancel event.
 */
package com.obladex.order.ui.confirm

import com.obladex.base.ext.toast
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackPayEntity

class OfflinePayCallback(private val activity: OrderV2Activity) : (Int) -> Unit {
    override fun invoke(type: Int) {
        if (type == 1) {
            // A null or blank voucher blocks submission and only shows a toast, so the dialog
            // stays open.
            if (activity.viewModel?.linePayVoucher.isNullOrBlank()) {
                toast("请上传支付凭证")
            } else {
                activity.viewModel?.linepay()
                activity.payDialog?.dismiss()

            }
        }
        if (type == 0) {
            activity.selectImgPopup?.showPopupWindow()
        }
        if (type == -1) {
            activity.viewModel?.linePayVoucher = ""
            activity.payDialog?.dismiss()
            SensorsDataAPI.getInstance().orderBuy(
                TrackPayEntity(
                    "取消",
                    activity.viewModel!!.orderCode,
                    activity.viewModel!!.countPrice.get(),
                    6, 0,
                    "取消订单线下支付"
                )
            )
        }
    }


}
