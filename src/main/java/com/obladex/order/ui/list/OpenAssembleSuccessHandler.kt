/*
 * Sends the group-buy share to WeChat for type 1 and to WeChat Moments for every other type, via
 * the fragment's activity.
 */
package com.obladex.order.ui.list

import com.umeng.socialize.bean.SHARE_MEDIA
import com.obladex.base.entity.ShareInfoEntity
import com.obladex.base.ext.showShare

/**
 * 拼团已发起
 */
class OpenAssembleSuccessHandler(val fragment: OrderListFragment, private val entity: ShareInfoEntity?) : (Int) -> Unit {
    override fun invoke(type: Int) {
        if (type == 1) {
            // Skipped entirely when the fragment is detached from its activity.
            fragment.activity?.showShare(SHARE_MEDIA.WEIXIN, entity!!)
        } else {
            fragment.activity?.showShare(SHARE_MEDIA.WEIXIN_CIRCLE, entity!!)
        }
    }
}
