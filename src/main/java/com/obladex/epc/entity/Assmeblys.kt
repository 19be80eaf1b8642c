/*
 * Serializable assembly holding its sub-assemblies; isExpanded starts false, collapsed.
 */
package com.obladex.epc.entity

import java.io.Serializable

data class Assmeblys(
	var subAssmeblys: MutableList<SubAssmeblys>?,
	var assmeblyId: Long?,
	var assmeblyName: String?,
	var isExpanded: Boolean = false
) : Serializable
