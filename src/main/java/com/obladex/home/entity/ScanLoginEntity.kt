/*
 * Holds an optional title string, which is null by default.
 */
package com.obladex.home.entity

data class ScanLoginEntity(
    var title: String? = null
)
