/*
 * Pairs an id with a province code and a name, all nullable.
 */
package com.obladex.seller.user.entity

data class StaffArea(
    var id: Long? = null,
    var provinceCode: Long? = null,
    var provinceName: String? = null
)
