/*
 * Nullable dealer store record; contacts is a read-only List, but products is a MutableList
 * editable in place.
 */
package com.obladex.home.entity

data class DealerContent(
        var logoImgurl : String?,
        var productIds : String?,
        var intro : String?,
        var storeName : String?,
        var id: Long?,
        var advantageStoreId: Long?,
        var carBrandNames: String?,
        var contacts: List<ContactContent>?,
        var products: MutableList<ProductContent>?
)
