/*
 * A named sort option: name is required, selected defaults false, sort defaults to 1.
 */
package com.obladex.home.entity

data class SortEntity ( var name: String,
                        var selected: Boolean = false,
                        var sort: Int = 1)
