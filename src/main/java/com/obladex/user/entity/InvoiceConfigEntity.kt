/*
 * Carries a nullable amount and deadline; omitted values stay null.
 */
package com.obladex.user.entity

data class InvoiceConfigEntity(var amount: Double? = null, var deadline: Int? = null)
