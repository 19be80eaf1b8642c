/*
 * Wraps a Product with a type code for a multi-type list adapter.
 */
package com.obladex.user.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 商品列表item实体类
 */
class ItemProduct(val type: Int, val product: Product) : MultiItemEntity {
    companion object {
        const val SELECT_TYPE = 1
        const val NORMAL_TYPE = 2//普通类型
    }

    /**
     * Returns the constructor value; any Int is accepted.
     */
    override fun getItemType(): Int = type
}
