/*
 * Mutable data class for one contact; every property has a default, and only imShowName is
 * non-nullable.
 */
package com.obladex.im.entity

data class PlatformContactContent(
    var userId: Long ?= null,
    var companyName: String ?= null,
    var name: String ?= null,
    var phone: String ?= null,
    var portraitUri: String ?= null,
    var isMain: Int ?= null,
    var imShowName: String = "",
    var userType: Int ?= null
)
