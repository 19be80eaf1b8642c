/*
 * Sends the entity to WeChat for type 1 and to WeChat Moments for every other type; both paths
 * require a non-null entity.
 */
package com.obladex.order.ui.list

import com.umeng.socialize.bean.SHARE_MEDIA
import com.obladex.base.entity.ShareInfoEntity
import com.obladex.base.ext.showShare

internal class OpenAssembleSuccessShareConfirmAction(private val activity: OrderDetailActivity,private  val entity :ShareInfoEntity?):(Int) -> Unit {
    override fun invoke(type: Int) {
        if (type == 1){
            activity.showShare(SHARE_MEDIA.WEIXIN,entity!!)
        }else{
            activity.showShare(SHARE_MEDIA.WEIXIN_CIRCLE,entity!!)
        }
    }
}
