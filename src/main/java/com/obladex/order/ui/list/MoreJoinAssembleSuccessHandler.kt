package com.obladex.order.ui.list

import com.umeng.socialize.bean.SHARE_MEDIA
import com.obladex.base.entity.ShareInfoEntity
import com.obladex.base.ext.showShare
import com.obladex.base.module.arouter.ArouterCenter

class MoreJoinAssembleSuccessHandler(
    val fragment: OrderListFragment,
    val entity: ShareInfoEntity?
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        // Type 1 shares to WeChat and 2 to WeChat Moments, and both need a non-null entity. Any
        // other type opens the order detail, using 0 when entity or its order is missing.
        when (type) {
            1 -> fragment.activity?.showShare(SHARE_MEDIA.WEIXIN, entity!!)
            2 -> fragment.activity?.showShare(SHARE_MEDIA.WEIXIN_CIRCLE, entity!!)
            else -> ArouterCenter.launchOrderDetail(entity?.myOrder?.orderId ?: 0)
        }
    }

}
