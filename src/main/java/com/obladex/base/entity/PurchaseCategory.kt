/*
 * Pairs a purchase category's id with its name; either may be null.
 */
package com.obladex.base.entity

data class PurchaseCategory(
		var id: Long?,
		var name: String?
)
