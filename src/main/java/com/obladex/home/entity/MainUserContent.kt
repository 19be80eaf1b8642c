/*
 * Pairs a store name with a user id, both nullable and defaulting to null.
 */
package com.obladex.home.entity

data class MainUserContent(
        var storeName: String? = null,
        var userId: Long? = null
)
