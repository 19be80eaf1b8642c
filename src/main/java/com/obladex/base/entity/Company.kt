/*
 * Describes a company record as a Gson-mapped data class: its address with province, city and area
 * codes and names, licence and legal-person details, image URLs, a type number, and paired id and
 * name strings for car brands, categories, service projects and special services.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so callers must handle null for any field. The five properties
 * without SerializedName are matched by their Kotlin names under Gson's field naming.
 */
data class Company(
        @SerializedName("addressDetail")var addressDetail: String?,
        @SerializedName("areaCode")var areaCode: Long?,
        @SerializedName("areaName")var areaName: String?,
        @SerializedName("carBrandIds")var carBrandIds: String?,
        @SerializedName("carBrandNames")var carBrandNames: String?,
        @SerializedName("categoryNames")var categoryNames: String?,
        var categoryIds: String?,
        var serviceProjectIds: String?,
        var serviceProjectNames: String?,
        @SerializedName("cityCode")var cityCode: Long?,
        @SerializedName("cityName")var cityName: String?,
        @SerializedName("companyName")var companyName: String?,
        @SerializedName("doorHeadImgurl")var doorHeadImgurl: String?,//门头
        @SerializedName("legalPersonCard")var legalPersonCard: String?,//法人证件号
        @SerializedName("legalPersonName")var legalPersonName: String?,//联系人姓名
        @SerializedName("licenseCode")var licenseCode: String?, //统一社会信用代码
        @SerializedName("licenseImgurl")var licenseImgurl: String?,//执照
        @SerializedName("provinceCode")var provinceCode: Long?,
        @SerializedName("provinceName")var provinceName: String?,
        @SerializedName("typeEnum")var typeEnum: Int?, //公司类型
        var specialIds: String?, // 特色服务id
        var specialNames: String?// 特色服务name


)
