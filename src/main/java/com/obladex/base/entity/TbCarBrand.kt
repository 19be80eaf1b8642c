package com.obladex.base.entity

/**
 * No field has a default, so all six, including the three ids, must be passed, even if null.
 */
data class TbCarBrand(
    var cId: Long?,
    var brandId: Long?,
    var brandName: String?,
    var firstSpell: String?,
    var id: Long?,
    var logo: String?
)
