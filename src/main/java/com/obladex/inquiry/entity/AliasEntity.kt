/*
 * Mutable name and alias pair with a timerId; all fields default to null.
 */
package com.obladex.inquiry.entity

data class AliasEntity(
    var name: String? = null,
    var alias: String? = null,
    var timerId: Long? = null
)
