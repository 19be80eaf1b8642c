/*
 * Marks a top-level, expandable list row that wraps a nullable MoneyListContentContent and holds
 * AmountContentLV1Item children.
 */
package com.obladex.user.entity

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class AmountContentLV0Item(var v: MoneyListContentContent?) : AbstractExpandableItem<AmountContentLV1Item>(), MultiItemEntity, Serializable {
    companion object {
        /**
         * AmountContentLV1Item returns TYPE_LEVEL_1, so the two row types share these numbers.
         */
        const val TYPE_LEVEL_0 = 0
        const val TYPE_LEVEL_1 = 1
    }

    override fun getItemType(): Int {
        return TYPE_LEVEL_0;
    }

    /**
     * Level 0 is the top of the expand hierarchy.
     */
    override fun getLevel(): Int {
        return 0
    }

}
