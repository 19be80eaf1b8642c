/*
 * Stores a customer's name, address and coordinates, all nullable.
 */
package com.obladex.base.entity

data class CustomerEntity(var name: String? = null, var lng: Double? = null, var lat: Double? = null,
                          var address: String? = null)
