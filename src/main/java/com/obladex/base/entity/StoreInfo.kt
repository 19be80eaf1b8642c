/*
 * Carries a store's details and timing as nullable properties; each defaults to null, so an empty
 * StoreInfo() is valid.
 */
package com.obladex.base.entity

data class StoreInfo(
    var parentId: Long? = null,
    var sellerId: Long? = null,
    var storeLogo: String? = null,
    var storeName: String? = null,
    var storeType: Int? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var countDownTime: Long? = null,
    var isEnd: Int? = null
)
