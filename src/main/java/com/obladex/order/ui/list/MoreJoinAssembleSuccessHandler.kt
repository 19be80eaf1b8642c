/*
 * Handles the group-buy share popup for whichever host built it. Type 1 shares to WeChat, 2 to
 * WeChat Moments, and any other type opens the order detail, with orderId 0 when entity or its
 * order is missing.
 */
package com.obladex.order.ui.list

import com.umeng.socialize.bean.SHARE_MEDIA
import com.obladex.base.entity.ShareInfoEntity
import com.obladex.base.ext.showShare
import com.obladex.base.module.arouter.ArouterCenter

/**
 * The group-buy share popup's choice on the order list or on the search result.
 */
class MoreJoinAssembleSuccessHandler private constructor(
    val fragment: OrderListFragment?,
    private val activity: OrderSearchResultActivity?,
    val entity: ShareInfoEntity?
) : (Int) -> Unit {

    constructor(fragment: OrderListFragment, entity: ShareInfoEntity?) : this(fragment, null, entity)

    constructor(activity: OrderSearchResultActivity, entity: ShareInfoEntity?) : this(null, activity, entity)

    override fun invoke(type: Int) {
        // The activity host wins. A fragment shares through its attached activity, and nothing is
        // shared while that is null.
        val host = activity ?: fragment?.activity
        when (type) {
            1 -> host?.showShare(SHARE_MEDIA.WEIXIN, entity!!)
            2 -> host?.showShare(SHARE_MEDIA.WEIXIN_CIRCLE, entity!!)
            else -> ArouterCenter.launchOrderDetail(entity?.myOrder?.orderId ?: 0L)
        }
    }

}
