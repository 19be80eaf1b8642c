/*
 * Pairs an optional title with a customer record; every field defaults to null.
 */
package com.obladex.base.entity

data class WebAppLocationEntity(
    var title: String? = null,
    var customer: CustomerEntity? = null
)
