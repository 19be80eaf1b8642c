/*
 * Named entry with a sort value; every field is nullable and defaults to null.
 */
package com.obladex.seller.enquiry.entity

data class Quality(
    var id: Long? = null,
    var name: String? = null,
    var sort: Int? = null,
)
