/*
 * Nullable name and telephone pair, listed under a dealer's contacts.
 */
package com.obladex.home.entity

data class ContactContent(
        var name: String?,
        var telephone: String?
)
