/*
 * Handles the add-to-cart response on the item detail screen. It toasts the outcome and, when
 * btnName is non-empty, records an add-to-cart analytics event. On success it also asks the view
 * model to refresh the cart count. The tracked payload is model.orderDataList as JSON, with 1 for
 * success, or 0 plus the error message for failure.
 */
package com.obladex.item.ui.item

import com.google.gson.Gson
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAddCartEntity

class ItemDetailV3AddSubscriber(private val btnName: String, private val model: ItemDetailV3ViewModel) :
    ApiSubscriber<Int>() {
    override fun onFailure(code: Int?, msg: String?) {

        msg?.run {
            toast(this)
        }

        if (btnName.isNotEmpty()) {
            SensorsDataAPI.getInstance().addToCart(
                TrackAddCartEntity(
                    btnName,
                    Gson().toJson(
                        model.orderDataList
                    ), 0,
                    msg
                )
            )
        }
    }

    override fun onResult(t: Int?, msg: String?) {

        // transactionTypeEnum 1 shows the agent-cart message in place of the usual success toast.
        if (model.transactionTypeEnum == 1) {
            toast("已添加代理购物车，请登录PC端商城代理采购系统查看")
        } else {
            toast("加入购物车成功")
        }

        if (btnName.isNotEmpty()) {
            SensorsDataAPI.getInstance().addToCart(
                TrackAddCartEntity(
                    btnName,
                    Gson().toJson(
                        model.orderDataList
                    ), 1,
                    null
                )
            )
        }
        model.count()
    }
}
