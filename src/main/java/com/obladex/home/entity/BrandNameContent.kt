/*
 * Plain class rather than a data class, so instances compare by identity and have no copy.
 */
package com.obladex.home.entity

class BrandNameContent {
    var brandName: String? = null
    var selected: Boolean = false
}
