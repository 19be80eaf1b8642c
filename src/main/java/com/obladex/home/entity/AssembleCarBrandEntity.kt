/*
 * Car brands grouped under one heading string; both fields are nullable but required.
 */
package com.obladex.home.entity

data class AssembleCarBrandEntity(
    var headChar: String?,
    var brandNameList: List<AssembleCarBrand>?
)
