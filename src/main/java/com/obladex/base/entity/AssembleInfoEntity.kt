/*
 * Wraps a status, a count and one nested page of entries, each nullable.
 */
package com.obladex.base.entity

data class AssembleInfoEntity (
    var status:Int?=null,
    var ingSum:Int?=null,
    var pageInfo:AssembleInfoContent?=null
)
