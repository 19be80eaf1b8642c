/*
 * Groups four nullable ProductEsV2Result lists; an unset list stays null rather than empty.
 */
package com.obladex.home.entity

data class MultiObjectsEntity
(
        var baopin: List<ProductEsV2Result>? = null,
        var chaiche: List<ProductEsV2Result>? = null,
        var yuanchang: List<ProductEsV2Result>? = null,
        var jianhuo: List<ProductEsV2Result>? = null
)
