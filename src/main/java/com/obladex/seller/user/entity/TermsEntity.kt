/*
 * Holds one title and its content text, both null until set.
 */
package com.obladex.seller.user.entity

data class TermsEntity(
    var title: String? = null,
    var content: String? = null
)
