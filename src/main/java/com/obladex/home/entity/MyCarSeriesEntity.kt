/*
 * Pairs a name with a nullable CarSeriesDtos list; both default to null.
 */
package com.obladex.home.entity

data class MyCarSeriesEntity(
        var name: String? = null,
        var carSeriesDtos: List<CarSeriesDtos>? = null
)
