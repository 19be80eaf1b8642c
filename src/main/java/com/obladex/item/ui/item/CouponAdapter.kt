/*
 * Shows coupon rows in one of two layouts, chosen by the view type each entry reports. Type 1
 * shows only the title. Type 2 pairs the title with a label picked from the coupon type. Any other
 * view type binds nothing.
 */
package com.obladex.item.ui.item

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.item.R
import com.obladex.item.entity.CouponEntity

class CouponAdapter(data: MutableList<CouponEntity?>) : BaseMultiItemQuickAdapter<CouponEntity?, BaseViewHolder?>(
    data) {
    init {
        addItemType(1, R.layout.item_coupon_normal_layout)
        addItemType(2, R.layout.item_coupon_store_layout)
    }

    override fun convert(helper: BaseViewHolder, item: CouponEntity?) {
        when (helper.itemViewType) {
            1 -> helper.setText(R.id.tv_coupon_1, item?.title)
            2 -> {
                // couponType 1, 2 and 3 map to the store, product and brand labels; null or any
                // other value gets the stacking label.
                val type: String? =when(item?.couponType){
                    1 ->"店铺"
                    2 -> "商品"
                    3 -> "品牌"
                    else -> "叠加"
                }

                helper.setText(R.id.tv_ctype_1,type).setText(R.id.tv_cdes_1, item?.title ?: "")
            }
        }
    }
}
