/*
 * Pairs a nullable product name with its nullable list of replacement OEM entries.
 */
package com.obladex.home.entity

data class FindReplaceOemsEntity(
        var productName:String? = null,
        var replaceOemsList: List<FindReplaceOem>? = null
) {
}
