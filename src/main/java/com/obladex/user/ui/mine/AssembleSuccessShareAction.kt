/*
 * Turns a numeric choice into a WeChat share of entity through the fragment's activity: 1 shares
 * to a chat and any other value to Moments.
 */
package com.obladex.user.ui.mine

import com.umeng.socialize.bean.SHARE_MEDIA
import com.obladex.base.entity.ShareInfoEntity
import com.obladex.base.ext.showShare

/**分享*/
internal class AssembleSuccessShareAction(private val fragment: MineFragment, private val entity: ShareInfoEntity?) :
        (Int) -> Unit {

    override fun invoke(action: Int) {
        if (action == 1) {
            // Nothing is shared while the fragment has no activity, and entity must be non-null
            // here because !! throws.
            fragment.activity?.showShare(SHARE_MEDIA.WEIXIN, entity!!)
        } else {
            fragment.activity?.showShare(SHARE_MEDIA.WEIXIN_CIRCLE, entity!!)
        }
    }
}
