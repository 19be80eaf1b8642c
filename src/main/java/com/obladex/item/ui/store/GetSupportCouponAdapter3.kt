/*
 * Lists spend-threshold tiers in yuan, each with its giftNum count, and shows the tv_dj view only
 * when isStandByOverlay is 1.
 */
package com.obladex.item.ui.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.ThreshouldsContent
import com.obladex.item.R

class GetSupportCouponAdapter3(var isStandByOverlay:Int, data: MutableList<ThreshouldsContent>) : BaseQuickAdapter<ThreshouldsContent,BaseViewHolder>(R.layout
        .item_get_support_coupon_3, data){
    override fun convert(helper: BaseViewHolder, item: ThreshouldsContent) {
        helper.setGone(R.id.tv_dj, isStandByOverlay == 1)
                .setText(R.id.tv_name,"满${item.threshould}元").setText(R.id.tv_num,"下单商品${item.giftNum}件")
    }
}
