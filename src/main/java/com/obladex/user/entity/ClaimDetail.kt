/*
 * Wraps a single isReturn field, which is nullable and null by default.
 */
package com.obladex.user.entity

data class ClaimDetail(
                       var isReturn:Int?=null
)
