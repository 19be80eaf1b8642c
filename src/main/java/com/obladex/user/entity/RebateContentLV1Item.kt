/*
 * Child row under RebateContentLV0Item with non-null content; its item type is TYPE_LEVEL_1 from
 * there.
 */
package com.obladex.user.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class RebateContentLV1Item(
    var v: RebateListContentContentLV1
) : MultiItemEntity, Serializable{
    override fun getItemType(): Int {
        return RebateContentLV0Item.TYPE_LEVEL_1
    }
}
