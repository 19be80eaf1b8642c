package com.obladex.order.ui.list

import com.umeng.socialize.bean.SHARE_MEDIA
import com.obladex.base.entity.ShareInfoEntity
import com.obladex.base.ext.showShare

class OpenAssembleShareHandler2(private val activity: OrderSearchResultActivity, private val entity: ShareInfoEntity?) : (Int) -> Unit{
    override fun invoke(it: Int) {
        // Only 1 means WeChat and every other value means Moments. The entity must be non-null.
        if(it==1){
            activity.showShare(SHARE_MEDIA.WEIXIN,entity!!)
        }else{
            activity.showShare(SHARE_MEDIA.WEIXIN_CIRCLE,entity!!)
        }
    }
}
