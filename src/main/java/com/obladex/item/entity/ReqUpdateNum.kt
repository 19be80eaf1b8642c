/*
 * Carries a cart id, new quantity and active id for an update request; each field is nullable and
 * defaults to null.
 */
package com.obladex.item.entity

data class ReqUpdateNum(
    var cartId: Long? = null,
    var num: Int? = null,
    var activeId: Long? = null
)
