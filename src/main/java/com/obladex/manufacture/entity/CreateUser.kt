/*
 * Describes a user's identity, company, phone and two image URLs; all fields are nullable but must
 * be passed.
 */
package com.obladex.manufacture.entity

data class CreateUser(
    var id: Long?,
    var companyName: String?,
    var realname: String?,
    var phone: String?,
    var logoImgurl: String?,
    var headImgurl: String?
)
