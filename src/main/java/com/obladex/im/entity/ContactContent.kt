/*
 * Mutable data class holding one contact's record; every property has a default, so Kotlin also
 * generates a no-argument constructor.
 */
package com.obladex.im.entity

/**
 * Only selected and imShowName are non-nullable; every other property defaults to null.
 */
data class ContactContent(var id: Long? = null, var userId: Long? = null, var contactUserId: Long? = null,
                          var companyName: String? = null, var name: String? = null, var remarkName: String? = null,
                          var phone: String? = null, var remarkNameLetter: String? = null, var isTop: Int? = null,
                          var createTime: Long? = null, var updateTime: Long? = null, var portraitUri: String? = null,
                          var selected: Boolean = false, var imShowName: String = "")
