/*
 * Marks a child row under AmountContentLV0Item that wraps a non-null AmountContentContentLV1.
 */
package com.obladex.user.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 用户余额明细
 */
data class AmountContentLV1Item(var v: AmountContentContentLV1) : MultiItemEntity, Serializable {
    /**
     * Uses the parent's constant so both row types keep one numbering.
     */
    override fun getItemType(): Int {
        return AmountContentLV0Item.TYPE_LEVEL_1
    }


}
