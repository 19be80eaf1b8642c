/*
 * Data holder for a product tag; every field is mutable and nullable except image.
 */
package com.obladex.user.entity

data class ProductTag(
    var id: Long? = null,
    var codeGroup: String? = null,
    var sellerProductId: String? = null,
    var serviceName: String? = null,
    var image: String,
    var months: Int? = null,
    var explain: Int? = null,
    var isDay: Int? = null,
)
