/*
 * Holds one shipping address with nullable fields, and derives a full address line and a masked
 * phone from them.
 */
package com.obladex.base.entity

import com.obladex.base.utils.HideDataUtil

data class RecAddressEntity(
    var id: Long? = null,
    var userName: String? = null,
    var phone: String? = null,
    var phoneTwo: String? = null,
    var provinceCode: Long? = null,
    var provinceName: String? = null,
    var cityCode: Long? = null,
    var cityName: String? = null,
    var areaCode: Long? = null,
    var areaName: String? = null,
    var address: String? = null,
    var remark: String? = null,
    var isDefault: Int? = null
) {
    /**
     * Joins province, city, area and street with no separator; each null part adds nothing, so all
     * nulls give an empty string.
     */
    fun specifyAddress(): String =
        (provinceName ?: "") + (cityName ?: "") + (areaName ?: "") + (address ?: "")

    /**
     * Masks only the primary phone, not phoneTwo.
     */
    fun hidePhone(): String = HideDataUtil.hidePhoneNo(phone)

}
