/*
 * Holds bank card account details; no parameter has a default, so all seven must be passed, though
 * any may be null.
 */
package com.obladex.user.entity

data class BankCardConfirmEntity(var id:Long?
        ,var bankname:String?
        ,var acctno:String?
        ,var accttype:String?
        ,var bankshort:String?
        ,var acctname:String?
        ,var mobile:String?
)
