/*
 * Holds a nullable id, name and isStock value, each defaulting to null.
 */
package com.obladex.base.entity

data class StockInfo(var id: Long? = null, var name: String? = null, var isStock: Int? = null)
