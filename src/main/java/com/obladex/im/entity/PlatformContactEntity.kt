/*
 * Pairs a nullable contact list with paging counters that default to zero.
 */
package com.obladex.im.entity

data class PlatformContactEntity(
    var list: MutableList<PlatformContactContent> ?= null,
    var currentPage: Int ?= 0,
    var pageSize: Int ?=  0,
    var total: Int ?= 0,
    var pages: Int ?= 0
)
