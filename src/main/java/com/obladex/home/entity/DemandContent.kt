/*
 * Demand name and count, both null by default; selected starts false.
 */
package com.obladex.home.entity

data class DemandContent(
        var name: String? = null,
        var count: Int? = null,
        var selected : Boolean = false)
