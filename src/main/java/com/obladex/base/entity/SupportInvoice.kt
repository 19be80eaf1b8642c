/*
 * Pairs a non-null integer code with a non-null text value.
 */
package com.obladex.base.entity

data class SupportInvoice(
    var code: Int,
    var value: String
)
