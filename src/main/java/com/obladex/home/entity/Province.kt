/*
 * Name with a selection flag; the name can be reassigned, but selected is fixed when the object is
 * built.
 */
package com.obladex.home.entity

data class Province (var name: String, val selected: Boolean = false)
