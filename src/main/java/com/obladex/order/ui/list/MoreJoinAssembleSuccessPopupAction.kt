/*
 * Handles the popup choices. Type 1 shares to WeChat, type 2 to WeChat Moments, and any other
 * value opens the order detail of the shared entity's order.
 */
package com.obladex.order.ui.list

import com.umeng.socialize.bean.SHARE_MEDIA
import com.obladex.base.entity.ShareInfoEntity
import com.obladex.base.ext.showShare
import com.obladex.base.module.arouter.ArouterCenter

internal class MoreJoinAssembleSuccessPopupAction(private val activity: OrderDetailActivity,private  val entity :ShareInfoEntity?):(Int) -> Unit{
    override fun invoke(type: Int) {
        when(type){
            1 -> activity.showShare(SHARE_MEDIA.WEIXIN,entity!!)
            2 -> activity.showShare(SHARE_MEDIA.WEIXIN_CIRCLE,entity!!)
            else -> ArouterCenter.launchOrderDetail(entity?.myOrder?.orderId?:0L)
        }
    }

}
