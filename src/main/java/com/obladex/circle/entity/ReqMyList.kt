/*
 * Paging values with an optional blog type, which stays null unless set.
 */
package com.obladex.circle.entity

data class ReqMyList(
    var currentPage: Int = 1,
    var pageSize: Int = 20,
    var blogType: Int? = null
)
