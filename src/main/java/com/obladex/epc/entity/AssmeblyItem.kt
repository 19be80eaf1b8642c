/*
 * Wraps one Assmeblys as a top-level row of an expandable multi-type list, with SubAssmeblyItem
 * entries as its children.
 */
package com.obladex.epc.entity

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 一级列表
 */
data class AssmeblyItem(var assmeblys: Assmeblys?) : AbstractExpandableItem<SubAssmeblyItem>(), MultiItemEntity,
        Serializable {
    override fun getItemType(): Int {
        return TYPE_LEVEL_0
    }

    /**
     * Always zero, the top level of the expandable tree.
     */
    override fun getLevel(): Int {
        return 0
    }

    companion object {
        const val TYPE_LEVEL_0 = 0
        const val TYPE_LEVEL_1 = 1
    }
}
