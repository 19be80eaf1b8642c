/*
 * Holds a token with its user's details; every property defaults to null.
 */
package com.obladex.im.entity

data class TokenEntity(
    var id: Long ?= null,
    var userId: Long ?= null,
    var name: String ?= null,
    var token: String ?= null,
    var portraitUri: String ?= null,
    var createTime: Long ?= null
)
