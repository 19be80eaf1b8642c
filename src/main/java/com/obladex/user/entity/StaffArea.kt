/*
 * Pairs an id with a province code and name; every field is optional.
 */
package com.obladex.user.entity

data class StaffArea(
    var id: Long? = null,
    /**
     * 省份
     */
    var provinceCode: Long? = null,
    var provinceName: String? = null

)
