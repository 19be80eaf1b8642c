/*
 * Pairs an optional series name with a selection flag that starts unselected.
 */
package com.obladex.home.entity

data class SeriesName(
        var seriesName : String? = null,
        var selected : Boolean = false )
