/*
 * Holds an area's code and name, which are required, while the province and city code/name pairs
 * may be null.
 */
package com.obladex.inquiry.entity

data class InquiryAddressEntity(
    var areaCode: Long,
    var areaName: String,
    var provinceCode: Long?,
    var provinceName: String?,
    var cityCode: Long?,
    var cityName: String?
)
