/*
 * Describes one car brand; all fields are nullable except selected, which starts as false.
 */
package com.obladex.home.entity

data class MyCarBrand(
        var id: Long? = null,
        var brandId: Long? = null,
        var brandName: String? = null,
        var firstSpell: String? = null,
        var isSupportEpc: Int? = null,
        //是否选中
        var selected: Boolean = false,
        var logo: String? = null
)
