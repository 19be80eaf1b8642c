/*
 * Describes a discounted product offer with its seller, price, image, position, supported cars,
 * service tags and rebate group.
 */
package com.obladex.item.entity

import com.obladex.base.entity.ServiceTagStore

/**
 * Every field defaults to null, so callers may fill in any subset of fields.
 */
data class DiscountEntity(
	/*
    discountId
     */
	var id: Long? = null,
	var name: String? = null,
	var brandName: String? = null,
	var price: Double? = null,
	var companyName: String? = null,
	var image: String? = null,
	var positions: Position? = null,
	var cars: List<String>? = null,//支持的车型信息

    //主营服务
	var serviceTagStoreList: List<ServiceTagStore>? = null,

    var userId: Long? = null,

    //商品类型(轮胎：1  保养2)
    var typeEnum: Int? = null,

    var isTax: Int? = null,

    var isRemind: Int? = null,

    //返利Id
    var rebateGroupId: Long? = null,
    var isRebate: Int? = null,
    var isProprietary: Int? = null
)
