/*
 * Holds one collection entry; every field is nullable and defaults to null.
 */
package com.obladex.user.entity

data class CollectionContent(
    var id:Long?=null,
    var sellerUserId:Long?=null,
    var shopName: String?=null,
    var shopLogo: String?=null,
    var storeType:Int?=null,
    var address:String?=null,
    var carBrandList:List<String>?=null)
