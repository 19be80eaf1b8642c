/*
 * Serializable brand entry whose equality and hash code depend only on carBrandName, so
 * collections treat entries with the same name as one.
 */
package com.obladex.home.entity

import java.io.Serializable

class Result : Serializable {
    var manufacturer: String? = null
    var carBrandName: String? = null
    var fourSPrice: Double? = null
    var carBrandId: Long? = null
    var selected: Boolean = false

    /**
     * Manufacturer, price, id and selected state are ignored, and two entries with null names
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true
        if (other !is Result) return false
        val result = other as Result?
        return this.carBrandName == result!!.carBrandName
    }

    override fun hashCode(): Int {
        return carBrandName?.hashCode() ?: 0
    }
}
