/*
 * Carries an optional user id, name, image and online flag.
 */
package com.obladex.item.entity

data class CustomerService(
	var userId: Long? = null,
	var customerName: String? = null,
	var image: String? = null,
	var isOnline: Int? = null)
