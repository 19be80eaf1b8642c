/*
 * Holds one car brand for display, with a selected flag starting false.
 */
package com.obladex.manufacture.entity

data class MyCarBrand(
    var id: Long? = null,
    var brandId: Long? = null,

    var brandName: String? = null,
    var firstSpell: String? = null,
    var isSupportEpc: Int? = null,
    var selected: Boolean = false,
    var logo: String? = null
)
