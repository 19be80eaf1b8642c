/*
 * Groups ProductEsV2Result items under one demand; open starts at zero.
 */
package com.obladex.home.entity

data class DemandProductContent(
        var demand: String? = null,
        var open : Int = 0,
        var productEsResultList: MutableList<ProductEsV2Result>? = null) {
}
