/*
 * Pages CollectionContent items alongside paging counters, all nullable and defaulting to null.
 */
package com.obladex.user.entity

data class CollectionEntity(
    var currentPage:Int?=null,
    var pageSize:Int?=null,
    var total:Int?=null,
    var pages:Int?=null,
    var list:List<CollectionContent>?=null)
