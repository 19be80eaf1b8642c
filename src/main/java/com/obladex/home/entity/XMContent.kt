/*
 * Holds an optional name and a type code that defaults to zero.
 */
package com.obladex.home.entity

data class XMContent(
    var type: Int = 0,
    var name: String? = null,
)
