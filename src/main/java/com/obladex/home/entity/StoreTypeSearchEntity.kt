/*
 * Wraps one page of StoreTypeContent entries with paging counters; every field, including the
 * list, may be null.
 */
package com.obladex.home.entity

data class StoreTypeSearchEntity (
    var currentPage : Int?=null,
    var pageSize : Int?=null,
    var total : Int?=null,
    var pages : Int?=null,
    var list : MutableList<StoreTypeContent>?=null
)
