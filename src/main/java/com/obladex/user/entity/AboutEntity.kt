/*
 * Mutable data holder whose fields all default to null, allowing no-argument construction.
 */
package com.obladex.user.entity

data class AboutEntity(
    var id: Long? = null,
    var name: String? = null,
    var shortName: String? = null,
    var logoImgurl: String? = null,
    var website: String? = null,
    var telphone: String? = null
)
