/*
 * Holds one list entry as mutable, nullable properties that all default to null, so callers can
 * set any subset; it nests PromotionInfo and MyOrder values.
 */
package com.obladex.user.entity

/**
 * Because every parameter has a default, the JVM also gets a no-argument constructor, and equals,
 * hashCode, toString and copy cover all seventeen properties.
 */
data class AssembleShareListEntity (
  var id: Long? = null,
  var spellgroupPromotionId: Long? = null,
  var productId: Long? = null,
  var bpellgroupCode: String? = null,
  var bpellgroupStatus: Int? = null,
  var openTime: Long? = null,
  var goodsNumTotal: Int? = null,
  var sucNum: Int? = null,
  var peopleTotal: Int? = null,
  var needPeopleSum: Int? = null,
  var surplusTime: Long? = null,
  var sellerProductImage: String? = null,
  var sellerProductPrice: Double? = null,
  var actualPrice: Double? = null,
  var sellerProductName: String? = null,
  var promotionInfo: PromotionInfo? = null,
  var myOrder: MyOrder? = null
)
