/*
 * Mutable brand string with two flags starting false; plain class, so equality is identity.
 */
package com.obladex.home.entity

class CarNameContent {
    var carBrand: String? = null
    var selected: Boolean = false
    var isExpandDate: Boolean = false
}
