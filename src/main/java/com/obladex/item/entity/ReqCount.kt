/*
 * Carries a single nullable cartType integer, null when left unset.
 */
package com.obladex.item.entity

data class ReqCount(
        var cartType: Int? = null,
)
