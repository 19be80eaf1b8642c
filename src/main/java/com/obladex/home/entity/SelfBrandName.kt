/*
 * Holds three optional brand name strings and a mutable selection flag that starts false.
 */
package com.obladex.home.entity

data class SelfBrandName(
        var brandNameEn : String? = null,
        var brandNameCn : String? = null,
        var brandName : String? = null,
        var selected : Boolean = false)
