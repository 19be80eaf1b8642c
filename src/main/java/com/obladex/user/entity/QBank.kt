/*
 * Bank account record; every field is nullable and defaults to null.
 */
package com.obladex.user.entity

data class QBank(
    var acctno: String? = null,
    var bankname: String? = null,
    var id: Long? = null,
)
