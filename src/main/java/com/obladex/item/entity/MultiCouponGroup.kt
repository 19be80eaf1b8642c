/*
 * One row for a multi-type list adapter, whose layout is picked by getItemType against the
 * companion type constants.
 */
package com.obladex.item.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obladex.base.entity.GiftsContent

class MultiCouponGroup : MultiItemEntity {

    /**
     * 抵用券第一层级 无数据
     * 0 有数据
     */
    var isStandByOverlay = 0
    var giftNum: Int? = null

    //未设置类型时返回0
    private var itemType: Int? = null

    /**
     * An unset type yields 0, which matches no companion constant.
     */
    override fun getItemType(): Int {
        return itemType ?: 0
    }

    var spanSize: Int? = null

    /**
     * Returns the raw value, so callers can tell an unset null from 0.
     */
    fun getItemType_2(): Int? {
        return itemType
    }

    fun setItemType(itemType: Int?) {
        this.itemType = itemType
    }

    //标题
    var head: String? = null
    var content: GiftsContent? = null

    companion object {
        var TYPE_HEAD = 1
        var TYPE_CONTENT = 2
        var TYPE_CONTENT_COUPON = 3
    }
}
