/*
 * Shows one discount tier per row and words its threshold as an item count or an amount, depending
 * on discountCondition.
 */
package com.obladex.item.ui.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.ThreshouldsContent
import com.obladex.base.ext.priceFormat
import com.obladex.item.R

class GetSupportCouponAdapter1(var discountCondition: Int,var isStandByOverlay:Int, data: MutableList<ThreshouldsContent>) : BaseQuickAdapter<ThreshouldsContent,BaseViewHolder>(R.layout
        .item_get_support_coupon_1, data){
    override fun convert(helper: BaseViewHolder, item: ThreshouldsContent) {
        // With discountCondition 1 the threshold reads as pieces, so threshould 3 gives 满3件
        // followed by the formatted discount and 折; any other value reads it in yuan.
        helper.setText(R.id.tv_name,"${if (discountCondition == 1) "满${item.threshould}件${item.discount?.priceFormat()}折" else "满${item.threshould}元${item.discount?.priceFormat()}折"}")
    }
}
