/*
 * Describes one row of a sortable list that holds more than one kind of row, with its kind given
 * by type.
 */
package com.obladex.home.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obladex.res.widget.side.SortBean

class SelectAddressItem(
    var type: Int,
    var city: CityEntity? = null,
    var history: List<CityEntity>? = null,
    var hot: List<CityEntity>? = null,
) : SortBean(), MultiItemEntity {
    /**
     * Returns the constructor value unchanged, so the adapter picks each row's layout from it.
     */
    override fun getItemType(): Int = type

    /**
     * Type values 1 to 4; nothing here checks that type is one of them.
     */
    companion object {
        const val TYPE_LOCATION = 1
        const val TYPE_HISTORY = 2
        const val TYPE_HOT = 3
        const val TYPE_CITY = 4
    }
}
