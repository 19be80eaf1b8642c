/*
 * Shares the given share info to WeChat when type is 1, and to WeChat Moments for any other type.
 * The entity must be non-null by then.
 */
package com.obladex.order.ui.confirm

import com.umeng.socialize.bean.SHARE_MEDIA
import com.obladex.base.entity.ShareInfoEntity
import com.obladex.base.ext.showShare

class AssembleSuccessShare(private val activity: OrderV2Activity, private val entity: ShareInfoEntity?) : (Int) -> Unit {
    override fun invoke(type: Int) {
        if(type==1){
            activity.showShare(SHARE_MEDIA.WEIXIN, entity!!)

        }else{
            activity.showShare(SHARE_MEDIA.WEIXIN_CIRCLE, entity!!)
        }
    }

}
