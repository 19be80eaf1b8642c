/*
 * Links a company name and logo to a user id; every field defaults to null, so it can be built
 * empty.
 */
package com.obladex.manufacture.entity

data class FactoryBrand(
    var id: Long? = null,
    var companyName: String? = null,
    var companyLogo: String? = null,
    var userId: Long? = null
)
