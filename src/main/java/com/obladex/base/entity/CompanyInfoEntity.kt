/*
 * Holds nullable contact and licence details of a company, without Gson annotations.
 */
package com.obladex.base.entity

data class CompanyInfoEntity(
        var address: String?,
        var phone: String?,
        var companyName: String?,
        var name: String?,
        var licenseCode: String?
)
