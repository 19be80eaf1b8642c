/*
 * Wraps a required, non-null mutable list of Long IDs with no default.
 */
package com.obladex.item.entity

data class ReqDeleteCart(
        var ids: MutableList<Long>)
