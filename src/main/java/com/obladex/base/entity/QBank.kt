/*
 * Holds bank account fields, each nullable and defaulting to null, so any may be omitted when
 * building one.
 */
package com.obladex.base.entity

data class QBank(
		var accttype: String? = null,
		var id: Long? = null,
		var acctno: String? = null,
		var bankname: String? = null,
		var bankshort: String? = null,
		var acctname: String? = null,
		var mobile: String? = null
)
