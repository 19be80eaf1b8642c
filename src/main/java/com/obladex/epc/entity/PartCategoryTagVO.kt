/*
 * Holds a parts category label and whether it is currently selected.
 */
package com.obladex.epc.entity

import java.io.Serializable

data class PartCategoryTagVO(
    var partsCategory: String? = null,
    var selected: Boolean = false
) : Serializable
