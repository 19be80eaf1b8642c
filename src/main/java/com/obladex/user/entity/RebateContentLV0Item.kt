/*
 * Top row of an expandable two-level list; it wraps nullable rebate content and collects
 * RebateContentLV1Item children.
 */
package com.obladex.user.entity

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class RebateContentLV0Item(
    var v: RebateListContentContent?
) : AbstractExpandableItem<RebateContentLV1Item>(), MultiItemEntity, Serializable {

    override fun getLevel(): Int {
        return 0
    }

    override fun getItemType(): Int {
        return TYPE_LEVEL_0
    }

    /**
     * Type codes shared with RebateContentLV1Item, which reports TYPE_LEVEL_1.
     */
    companion object {
        const val TYPE_LEVEL_0 = 0
        const val TYPE_LEVEL_1 = 1
    }
}
