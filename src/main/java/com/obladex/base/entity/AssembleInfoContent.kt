/*
 * Holds one page of results: paging counters plus the listed entries, all nullable.
 */
package com.obladex.base.entity

data class AssembleInfoContent (
    var currentPage:Int?=null,
    var pageSize:Int?=null,
    var total:Int?=null,
    var pages:Int?=null,
    var list:List<AssembleInfoContentContent>?=null
)
