/*
 * Shares shareInfo through the activity's showShare, sending it to WEIXIN for tag 1 and to
 * WEIXIN_CIRCLE for any other tag.
 */
package com.obladex.item.ui.item

import com.umeng.socialize.bean.SHARE_MEDIA
import com.obladex.base.entity.ShareInfoEntity
import com.obladex.base.ext.showShare

/**
 * 拼装分享弹窗回调
 */
internal class AssembleSharePopupAction(
    private val activity: ItemDetailV4Activity,
    private val shareInfo: ShareInfoEntity?,
) : Function1<Int, Unit> {
    override fun invoke(tag: Int) {
        // For example, tag 0 or 2 goes to WEIXIN_CIRCLE; shareInfo is unwrapped with !! in both
        // branches, so it must be non-null when the popup calls back.
        when (tag) {
            1 -> activity.showShare(
                SHARE_MEDIA.WEIXIN,
                shareInfo!!
            )
            else -> activity.showShare(
                SHARE_MEDIA.WEIXIN_CIRCLE,
                shareInfo!!
            )
        }
    }
}
