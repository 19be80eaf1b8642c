/*
 * Pairs a quality name with a selection flag that starts unselected.
 */
package com.obladex.manufacture.entity

data class QualityName(
    var qualityName: String? = null,
    var selected: Boolean = false
)
