/*
 * Plain data holder with two nullable strings, bcode and thpinfo, both null by default.
 */
package com.obladex.base.entity

data class PayQPayEntity(
    var bcode: String? = null,
    var thpinfo: String? = null
)
