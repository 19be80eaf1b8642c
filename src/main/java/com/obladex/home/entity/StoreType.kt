/*
 * Holds a nullable code and value pair, plus a selected flag that starts false.
 */
package com.obladex.home.entity

data class StoreType(
    var code: Int?=null,
    var value: String?=null,
    var selected: Boolean=false,
)
