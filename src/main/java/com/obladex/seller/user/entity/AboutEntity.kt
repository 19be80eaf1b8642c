/*
 * Holds the about-page data returned by SettingService.about; every field is nullable.
 */
package com.obladex.seller.user.entity

data class AboutEntity(
    var id: Long? = null,
    var name: String? = null,
    var shortName: String? = null,
    var logoImgurl: String? = null,
    var website: String? = null,
    var telphone: String? = null
)
