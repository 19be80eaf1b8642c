/*
 * Wraps a nullable list of MFLeast entries in one object.
 */
package com.obladex.manufacture.entity

data class MFLeasts(
    var list: List<MFLeast>? = null
)
