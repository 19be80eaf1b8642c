/*
 * Holds one page of account records plus its nullable paging counters.
 */
package com.obladex.user.entity

data class AccountEntity(
    var currentPage: Int? = null,
    var pageSize: Int? = null,
    var total: Int? = null,
    var pages: Int? = null,
    var list: List<AccountContent>? = null
)
