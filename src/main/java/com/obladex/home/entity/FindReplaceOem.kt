/*
 * Holds replaceOems as one string, plus isSale and productName; all default to null.
 */
package com.obladex.home.entity

data class FindReplaceOem(
    var replaceOems: String? = null,
    var isSale: Int? = null,
    var productName: String? = null
)
