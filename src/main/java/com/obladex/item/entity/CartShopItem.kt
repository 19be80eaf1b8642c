/*
 * Lets a cart shop row serve as an entity in a multi-type list adapter.
 */
package com.obladex.item.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class CartShopItem: MultiItemEntity {
    override fun getItemType(): Int {
        TODO("not implemented")
    }
}
