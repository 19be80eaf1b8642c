/*
 * Holds one page of StaffContent items with paging counters, all nullable.
 */
package com.obladex.user.entity

data class StaffEntity(
        var currentPage:Int?=null,
        var pageSize:Int?=null,
        var total:Int?=null,
        var pages:Int?=null,
        var list:MutableList<StaffContent>?=null,
)
