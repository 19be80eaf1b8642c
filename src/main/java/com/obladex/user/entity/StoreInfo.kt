/*
 * Holds a store's id, parent id, name, logo, company and address, all nullable.
 */
package com.obladex.user.entity

data class StoreInfo (
    var id: Long? = null,
    var parentId: Long? = null,
    var storeName: String? = null,
    var storeLogo: String? = null,
    var companyName: String? = null,
    var addressDetail: String? = null,
)
