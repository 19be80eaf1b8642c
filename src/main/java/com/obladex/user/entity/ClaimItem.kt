/*
 * Pairs an order detail with a row type; getItemType returns that type so a multi-item list
 * adapter can choose each row's layout.
 */
package com.obladex.user.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 功能：申请索赔
 */
class ClaimItem(val type: Int, val orderDetail: OrderDetail) : MultiItemEntity {

    override fun getItemType(): Int {
        return this.type
    }

    companion object {
        const val RETURN_TYPE = 1 //仅退款物品
        const val NORMAL_TYPE = 2 //有物品也可以退
    }
}
