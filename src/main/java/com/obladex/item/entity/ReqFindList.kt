/*
 * Same shape as ReqCount: one nullable cartType, defaulting to null.
 */
package com.obladex.item.entity

data class ReqFindList(
        var cartType: Int? = null,
)
