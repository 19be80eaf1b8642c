/*
 * Pairs a nullable Int type with a nullable openId string.
 */
package com.obladex.base.entity

data class WXEntity(
    var type: Int? = null,
    var openId: String? = null
)
