package com.obladex.order.ui.list

import com.umeng.socialize.bean.SHARE_MEDIA
import com.obladex.base.entity.ShareInfoEntity
import com.obladex.base.ext.showShare
import com.obladex.base.module.arouter.ArouterCenter

class MoreJoinAssembleSuccessHandler(private val activity: OrderSearchResultActivity, private val entity: ShareInfoEntity?) : (Int) -> Unit{
    override fun invoke(it: Int) {
       // 1 and 2 share the entity, which must then be non-null.
       when(it){
           1->{
               activity.showShare(SHARE_MEDIA.WEIXIN,entity!!)
           }
           2->{
               activity.showShare(SHARE_MEDIA.WEIXIN_CIRCLE,entity!!)
           }
           else->{
               // Any other value opens the order detail, passing 0 when the entity or its order id
               // is null.
               ArouterCenter.launchOrderDetail(entity?.myOrder?.orderId ?: 0L)
           }
       }
    }
}
