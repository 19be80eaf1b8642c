/*
 * Holds an optional list of IDs whose entries may themselves be null.
 */
package com.obladex.item.entity

data class ReqDeleteList(
        var ids: List<Long?>? = null,
)
