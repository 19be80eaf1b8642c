/*
 * Holds a brand's id, three name fields and a logo string.
 */
package com.obladex.manufacture.entity

data class MBrand(
    var id: Long? = null,
    var name: String? = null,
    var nameCn: String? = null,
    var nameEn: String? = null,
    var logo: String? = null
)
