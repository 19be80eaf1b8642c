/*
 * Nullable name plus a selection flag that defaults to false; both fields are mutable.
 */
package com.obladex.home.entity

data class QualityDTO (var name: String?,var selected: Boolean = false)
