/*
 * Wraps one SubAssmeblys record as a serializable multi-type adapter item.
 */
package com.obladex.epc.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class SubAssmeblyItem(
    var subAssmeblys: SubAssmeblys,
) : MultiItemEntity, Serializable {
    /**
     * Fixed at 1, so all instances share one view type.
     */
    override fun getItemType(): Int = 1
}
