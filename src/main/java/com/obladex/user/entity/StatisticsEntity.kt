/*
 * Holds one page of StatisticsContent rows with paging counters, all nullable.
 */
package com.obladex.user.entity

class StatisticsEntity(
        var list:MutableList<StatisticsContent>?=null,
        var currentPage: Int?=null,
        var total: Int?=null,
        var pages: Int?=null,
        var pageSize: Int?=null,
)
