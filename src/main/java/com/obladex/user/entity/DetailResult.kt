/*
 * Holds one detail record; every property is nullable and defaults to null.
 */
package com.obladex.user.entity

data class DetailResult(
    var id:Long?=null,
    var returnedRecordId:Long?=null,
    var field: String?=null,
    var title: String?=null,
    var content:String?=null,
    var seq: Long?=null,
    var image:Int?=null
)
