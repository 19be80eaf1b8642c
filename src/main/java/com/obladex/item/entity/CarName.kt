/*
 * Holds a car name and its selection flag, both defaulted.
 */
package com.obladex.item.entity

data class CarName(
    /* 品牌 */
    var carName: String? = null,
    /* 是否选中状态 */
    var selected: Boolean = false
)
