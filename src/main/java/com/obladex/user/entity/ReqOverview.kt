/*
 * Paged query with optional sellerId; a plain class, so no generated equals or copy.
 */
package com.obladex.user.entity

class ReqOverview(
    var sellerId: Long? = null,
    var pageSize: Int = 20,
    var currentPage: Int = 1
)
