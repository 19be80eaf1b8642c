/*
 * Holds one bank card's account number, account type, bank name and id.
 */
package com.obladex.base.entity

data class BankCardEntity(
    var acctno: String? = null,
    var accttype: String? = null,
    var bankname: String? = null,
    var id: String? = null
)
