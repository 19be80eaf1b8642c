/*
 * One page of activity products with their store and a total count.
 */
package com.obladex.base.entity

data class AssembleActivitEntity (
    var list: List<ProductActivityResult>? = null,
    var storeInfo: StoreInfo? = null,
    var total: Int? = null
)
