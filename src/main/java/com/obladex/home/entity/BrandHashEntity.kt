/*
 * Groups non-null BrandName entries under one headChar, and both fields must be given.
 */
package com.obladex.home.entity

data class BrandHashEntity(
        var headChar: String,
        var brandNameList: MutableList<BrandName>
)
