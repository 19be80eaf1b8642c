/*
 * Shares the group-buy info through the fragment's activity: type 1 to WeChat, any other type to
 * WeChat Moments.
 */
package com.obladex.order.ui.list

import com.umeng.socialize.bean.SHARE_MEDIA
import com.obladex.base.entity.ShareInfoEntity
import com.obladex.base.ext.showShare

/**
 * 拼团已发起
 */
class OpenAssembleSuccessAltHandler(val fragment: OrderListFragment, private val entity: ShareInfoEntity?) : (Int) -> Unit {
    override fun invoke(type: Int) {
        if (type == 1) {
            // Nothing is shared while the fragment has no activity.
            fragment.activity?.showShare(SHARE_MEDIA.WEIXIN, entity!!)
        } else {
            fragment.activity?.showShare(SHARE_MEDIA.WEIXIN_CIRCLE, entity!!)
        }
    }
}
